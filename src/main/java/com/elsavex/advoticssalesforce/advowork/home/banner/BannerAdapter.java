/*
 * Shows advertisement images as horizontal cards in a RecyclerView and reports taps on them. The
 * list starts empty and grows through addBanners, which appends and then triggers a full redraw.
 * Each bind sets the card's margins from the row's place in the list and loads the image URL into
 * the card. Each view holder's click handler looks the URL up again by adapter position and hands
 * it to the listener set through setOnBannerClickListener.
 */
package com.elsavex.advoticssalesforce.advowork.home.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.CardImageBinding;
import app.util.DialogHelper;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.Advertisement;

import java.util.ArrayList;
import java.util.List;

public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.BannerViewHolder> {

    private List<Advertisement> banners = new ArrayList<>();
    private Context context;
    /**
     * Set through setOnBannerClickListener and read on each tap, so a listener set later still
     * applies to cards already on screen.
     */
    private OnBannerClickListener listener;

    BannerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(BannerViewHolder holder, int position) {
        // Outer edges get 16dp and inner edges 8dp. With three banners, the gap between
        // neighbouring cards is 8 + 8 = 16dp, which matches the 16dp at each end. A single banner
        // gets 16dp on the left and 8dp on the right.
        if (banners.size() > 1){
            if (position == 0){
                applyMargins(holder.binding.cardView, 16,8,8,8);
            }else if (position == banners.size() - 1){
                applyMargins(holder.binding.cardView, 8,8,16,8);
            }else{
                applyMargins(holder.binding.cardView, 8,8,8,8);
            }
        }else {
            applyMargins(holder.binding.cardView, 16,8,8,8);
        }

        DialogHelper.getInstance().loadImageWithFallback(holder.binding.imageView, banners.get(position).getImageUrl(), R.drawable.ic_image_asset_default);

    }

    @Override
    public BannerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner, parent,false);
        return new BannerViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return banners.size();
    }

    void setOnBannerClickListener(OnBannerClickListener listener){
        this.listener = listener;
    }

    /**
     * Appends rather than replaces, so calling it twice with the same list shows each banner
     * twice.
     */
    void addBanners(List<Advertisement> banners){
        this.banners.addAll(banners);
        notifyDataSetChanged();
    }

    // Margins are given in dp and converted to pixels
    private void applyMargins(View view,int left, int top, int right, int bottom){
        // Views whose layout params carry no margins are left untouched. Each dp value is
        // converted and truncated to whole pixels, and requestLayout makes the new margins take
        // effect.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            int pxLeft = (int) DialogHelper.getInstance().dpToPx(context, left);
            int pxTop = (int) DialogHelper.getInstance().dpToPx(context, top);
            int pxRight = (int) DialogHelper.getInstance().dpToPx(context, right);
            int pxBottom = (int) DialogHelper.getInstance().dpToPx(context, bottom);
            layoutParams.setMargins(pxLeft, pxTop, pxRight, pxBottom);
            view.requestLayout();
        }
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {

        CardImageBinding binding;
        BannerViewHolder(View view) {
            super(view);
            binding = (CardImageBinding) DataBindingUtil.bind(view);
            view.setOnClickListener(v -> {
                // Clicks that arrive before a listener is set, or before the row has a position,
                // are ignored.
                int position = getAdapterPosition();
                if (listener!=null && position != RecyclerView.NO_POSITION)
                listener.onBannerClick(v, banners.get(position).getImageUrl());
            });
        }
    }

    public interface OnBannerClickListener{
        void onBannerClick(View view, String imageUrl);
    }
}
