/*
 * Declares a data-binding class for a list screen with a title, an action button, an icon, a list
 * and a search input, kept as public final references that screen code can use directly.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class SearchListBinding extends ViewDataBinding {

    public final TextView titleText;
    public final Button actionButton;
    public final ImageView iconImage;
    public final RecyclerView itemList;
    public final EditText searchInput;

    /**
     * The first three arguments go to ViewDataBinding unchanged, and the named views are stored as
     * given.
     */
    protected SearchListBinding(Object bindingComponent, View root_, int localFieldCount,
            AppBarLayout appBarLayout, TextView titleText, Button actionButton, 
            ImageView iconImage, RecyclerView itemList, EditText searchInput, 
            TextView toolbar) {
        super(bindingComponent, root_, localFieldCount);
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.itemList = itemList;
        this.searchInput = searchInput;
    }

}
