/*
 * Binds ArticleModel entries to news rows showing title, content, date, URL and viewer count, with
 * an icon and badge chosen by article type. Tapping a row opens NewsDetailActivity with the
 * article as the ARG_NEWS extra, started for result with request code 1, which requires the
 * context to be an Activity. The list is held by reference: setItems swaps it and getItems exposes
 * it, so a caller that changes it must then notify the adapter itself.
 */
package app.news.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.marketing.view.activities.news.activities.NewsDetailActivity;

import app.notification.article.ArticleModel;

import java.util.ArrayList;
import java.util.List;

public class NewsListAdapter extends RecyclerView.Adapter<NewsListAdapter.NewsViewHolder> {

    private Context context;
    private List<ArticleModel> items = new ArrayList<>();

    public NewsListAdapter(Context context, List<ArticleModel> items) {
        this.context = context;
        // Keeps the caller's list itself, not a copy; changes the caller makes show up after a
        // notify call.
        this.items = items;
    }

    @Override
    public NewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_list, parent, false);
        return new NewsViewHolder(layoutView);
    }

    @Override
    public void onBindViewHolder(NewsViewHolder holder, int position) {
        ArticleModel newsItem = items.get(position);
        holder.titleView.setText(newsItem.getTitle());
        holder.contentView.setText(newsItem.getContent());
        holder.dateView.setText(newsItem.getDate());
        holder.urlView.setText(newsItem.getContentUrl());

        // The type is compared in lower case, so "NWS" and "nws" both get the Berita style, and
        // every other type gets the Tutorial style.
        if (newsItem.getType().toLowerCase().equals("nws")) {
            holder.iconView.setImageResource(R.drawable.ic_berita);
            holder.badgeLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.roundrect_all_orange));
            holder.badgeText.setTextColor(ContextCompat.getColor(context, R.color.orangeFFB100));
            holder.badgeText.setText("Berita");
        } else {
            holder.iconView.setImageResource(R.drawable.ic_tutorial);
            holder.badgeLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.roundrect_all_green_3));
            holder.badgeText.setTextColor(ContextCompat.getColor(context, R.color.colorGreen4AB75D));
            holder.badgeText.setText("Tutorial");
        }

        // Set on every bind, so a recycled row opens the article currently bound to it, not the
        // one it showed before.
        holder.newsItemLayout.setOnClickListener(v -> {
            Intent intentNews = new Intent(context, NewsDetailActivity.class);
            intentNews.putExtra("ARG_NEWS", newsItem);
            ((Activity) context).startActivityForResult(intentNews, 1);
        });

        // The label string is a format pattern that String.format fills with the article's viewer
        // count.
        holder.viewerCountView.setText(String.format(context.getResources().getString(R.string.label_viewer_count), newsItem.getViewers()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up each row's views once at creation, so binding a recycled row needs no findViewById
     * calls.
     */
    public static class NewsViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout newsItemLayout;
        private ImageView iconView;
        private RelativeLayout badgeLayout;
        private TextView badgeText, titleView, contentView, dateView, urlView, viewerCountView;

        public NewsViewHolder(View v) {
            super(v);

            newsItemLayout = v.findViewById(R.id.itemNews);
            iconView = v.findViewById(R.id.itemIcon);
            badgeLayout = v.findViewById(R.id.itemBadge);
            badgeText = v.findViewById(R.id.itemBadgeText);
            titleView = v.findViewById(R.id.itemTitle);
            contentView = v.findViewById(R.id.itemContent);
            dateView = v.findViewById(R.id.itemDate);
            urlView = v.findViewById(R.id.itemUrl);
            viewerCountView = v.findViewById(R.id.viewerCount);
        }
    }

    /**
     * Replaces the list reference without notifying; the caller must call notifyDataSetChanged
     * afterwards.
     */
    public void setItems(List<ArticleModel> items) {
        this.items = items;
    }

    public List<ArticleModel> getItems() {
        return items;
    }
}
