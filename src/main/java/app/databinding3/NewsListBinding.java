package app.databinding3;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.elsavex.advoticssalesforce.marketing.view.activities.news.activities.NewsListActivity;

/** Views and variables of the layout that NewsListBinding2 binds. */
public abstract class NewsListBinding extends ViewDataBinding {
    public final android.widget.LinearLayout availableNews;
    public final android.widget.RelativeLayout layAll;
    public final android.widget.RelativeLayout layNews;
    public final android.widget.RelativeLayout layTutorial;
    public final androidx.recyclerview.widget.RecyclerView newsList;
    public final android.widget.RelativeLayout progressBar;
    public final com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout refreshNews;
    public final android.widget.ImageView rightIcon;
    public final android.widget.TextView textAll;
    public final android.widget.TextView textNews;
    public final android.widget.TextView textTutorial;
    public final android.widget.RelativeLayout unavailableNews;

    protected NewsListActivity.NewsListCallback presenter;

    protected NewsListBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.LinearLayout availableNews,
            android.widget.RelativeLayout layAll,
            android.widget.RelativeLayout layNews,
            android.widget.RelativeLayout layTutorial,
            androidx.recyclerview.widget.RecyclerView newsList,
            android.widget.RelativeLayout progressBar,
            com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout refreshNews,
            android.widget.ImageView rightIcon,
            android.widget.TextView textAll,
            android.widget.TextView textNews,
            android.widget.TextView textTutorial,
            android.widget.RelativeLayout unavailableNews) {
        super(bindingComponent, root, localFieldCount);
        this.availableNews = availableNews;
        this.layAll = layAll;
        this.layNews = layNews;
        this.layTutorial = layTutorial;
        this.newsList = newsList;
        this.progressBar = progressBar;
        this.refreshNews = refreshNews;
        this.rightIcon = rightIcon;
        this.textAll = textAll;
        this.textNews = textNews;
        this.textTutorial = textTutorial;
        this.unavailableNews = unavailableNews;
    }

    public abstract void setPresenter(NewsListActivity.NewsListCallback value);
}
