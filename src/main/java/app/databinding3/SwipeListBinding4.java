package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

/**
 * Base binding for a screen with two lists, a header card and a swipe refresh layout.
 */
public abstract class SwipeListBinding4 extends ViewDataBinding {

    public final RecyclerView secondListView;
    public final CardView headerCard;
    public final SwipyRefreshLayout refreshLayout;
    public final ImageView leftImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ProgressBar progressBar;
    public final ImageView rightImage;
    public final RecyclerView listView;

    protected SwipeListBinding4(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar, CardView blueLayout, ImageView buttonWarnButton, ImageView circleImage, ProgressBar progressBar, RecyclerView recyclerView, RecyclerView secondListView, CardView headerCard, SwipyRefreshLayout refreshLayout, TextView text, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.secondListView = secondListView;
        this.headerCard = headerCard;
        this.refreshLayout = refreshLayout;
        // Field names differ from parameter names here. leftImage holds buttonWarnButton,
        // rightImage holds circleImage, and listView holds recyclerView. The appBar, blueLayout
        // and text arguments are not kept.
        this.leftImage = buttonWarnButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.progressBar = progressBar;
        this.rightImage = circleImage;
        this.listView = recyclerView;
    }
}
