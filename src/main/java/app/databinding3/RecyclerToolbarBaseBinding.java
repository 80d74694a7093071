/*
 * Abstract binding base for a list screen under an app bar with a title, an action button and an
 * image. The first TextView, the Button, the ImageView and the RecyclerView become public fields
 * by argument position, so subclasses must keep the declared order.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class RecyclerToolbarBaseBinding extends ViewDataBinding {

    public final TextView titleText;

    public final Button actionButton;

    public final ImageView imageView;

    public final RecyclerView listView;

    protected RecyclerToolbarBaseBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout paramAppBarLayout, TextView paramTextView1, Button paramButton, ImageView paramImageView, RecyclerView paramRecyclerView, TextView paramTextView2) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = paramTextView1;
        this.actionButton = paramButton;
        this.imageView = paramImageView;
        this.listView = paramRecyclerView;
    }
}
