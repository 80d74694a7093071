/*
 * Abstract binding base for a swipe-to-refresh screen with two lists, a photo area, title and
 * status texts and a progress bar. These are exposed as public final fields whose names describe
 * their role rather than the constructor parameters they come from.
 */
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

public abstract class SwipeListBinding4 extends ViewDataBinding {

    public final RecyclerView planogramList;
    public final CardView supportingPhotosSection;
    public final SwipyRefreshLayout swipeRefresh;
    public final ImageView backButton;
    public final TextView titleText;
    public final TextView statusText;
    public final TextView placementMessageText;
    public final ProgressBar loadingView;
    public final ImageView mainPhotoImage;
    public final RecyclerView supportingPhotosList;

    protected SwipeListBinding4(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar, CardView blueLayout, ImageView buttonWarnButton, ImageView circleImage, ProgressBar progressBar, RecyclerView recyclerView, RecyclerView secondListView, CardView headerCard, SwipyRefreshLayout refreshLayout, TextView text, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        // planogramList takes the second list argument, supportingPhotosSection the header card
        // and swipeRefresh the refresh layout.
        this.planogramList = secondListView;
        this.supportingPhotosSection = headerCard;
        this.swipeRefresh = refreshLayout;
        // Field names differ from parameter names here. backButton holds buttonWarnButton,
        // mainPhotoImage holds circleImage, and supportingPhotosList holds recyclerView. The
        // appBar and blueLayout arguments are not kept.
        this.backButton = buttonWarnButton;
        this.titleText = titleText;
        // statusText is fed from the subtitle argument and placementMessageText from the plain
        // text argument.
        this.statusText = subtitleText;
        this.placementMessageText = text;
        this.loadingView = progressBar;
        this.mainPhotoImage = circleImage;
        this.supportingPhotosList = recyclerView;
    }
}
