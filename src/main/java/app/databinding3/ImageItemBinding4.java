/*
 * Holds typed references to a layout's card, action and back buttons, two image views, scroll
 * container, progress bar and two lists, plus one bindable ImageItem. A concrete subclass
 * implements setImageItem; the view fields are final and set once in the constructor.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advoticssalesforce.models.ImageItem;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ImageItemBinding4 extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ImageView photoView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView secondRecyclerView;

    @Bindable
    protected ImageItem imageItem;

    protected ImageItemBinding4(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout, CardView cardView, Button button, ImageButton imageButton, ImageView imageView, ImageView imageView2, NestedScrollView nestedScrollView, ProgressBar progressBar, RecyclerView recyclerView, RecyclerView recyclerView2, TextView textView, TextView textView2, TextView textView3) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.actionButton = button;
        this.backButton = imageButton;
        this.iconView = imageView;
        this.photoView = imageView2;
        this.scrollView = nestedScrollView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.secondRecyclerView = recyclerView2;
    }

    public abstract void setImageItem(@Nullable ImageItem imageItem);
}
