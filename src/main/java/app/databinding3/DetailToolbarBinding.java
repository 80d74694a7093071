/*
 * Abstract binding that holds typed references to a screen's toolbar, title and subtitle texts,
 * content and footer rows, card, progress bar and save and cancel buttons, plus a slot for a
 * ConsumerDetailViewModel. A subclass locates the views and passes them through the constructor.
 * The constructor stores them in public final fields, so callers reach the views without lookups.
 * setViewModel is left for the subclass to implement.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import app.pos.progress.viewmodel.ConsumerDetailViewModel;

public abstract class DetailToolbarBinding extends ViewDataBinding {

    // variables
    protected ConsumerDetailViewModel mViewModel;
    // views
    public final Button buttonCancel;
    public final Button buttonSave;
    public final CardView cardView;
    public final LinearLayout layoutContent;
    public final LinearLayout layoutFooter;
    public final ProgressBar progressBar;
    public final Toolbar toolbar;
    public final TextView textTitle;
    public final TextView textSubtitle;


    /**
     * Arguments arrive in the subclass's own unpacking order. localFieldCount is passed to
     * ViewDataBinding unchanged, as the number of observable fields the subclass watches.
     */
    protected DetailToolbarBinding(Object _bindingComponent, View _root, int localFieldCount
            , AppBarLayout appBarFragmentTracking, FrameLayout content, Button buttonCancel, Button buttonSave
            , CardView cardView, ImageView imageViewSharedImage, LinearLayout layoutContent, LinearLayout layoutFooter, FrameLayout loadingAction, ProgressBar progressBar
            , TextView sectionName, TextView sharedAction, Toolbar toolbar, TextView textTitle, TextView textSubtitle
    ) {
        super(_bindingComponent, _root, localFieldCount
        );
        this.buttonCancel = buttonCancel;
        this.buttonSave = buttonSave;
        this.cardView = cardView;
        this.layoutContent = layoutContent;
        this.layoutFooter = layoutFooter;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
    }

    /**
     * The implementing subclass decides how the model is stored and when the views refresh.
     */
    public abstract void setViewModel(
            ConsumerDetailViewModel ViewModel);
}
