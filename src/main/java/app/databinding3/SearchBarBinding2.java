/*
 * Holds the views of a search bar layout (four text views, a search EditText, two icons and a
 * container) without variables or binding logic.
 */
package app.databinding3;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SearchBarBinding2 extends ViewDataBinding {
    public final TextView titleView;
    public final TextView subtitleView;
    public final EditText searchField;
    public final ImageView startIcon;
    public final ImageView endIcon;
    public final LinearLayout container;
    public final TextView hintView;
    public final TextView footerView;

    /**
     * Arguments are stored in order: the first two TextViews to titleView and subtitleView, the
     * EditText to searchField, the two ImageViews to startIcon and endIcon, the LinearLayout to
     * container, and the last two TextViews to hintView and footerView.
     */
    protected SearchBarBinding2(Object bindingComponent, View root, int localFieldCount, TextView textView, TextView invalidText, EditText searchEdittext, ImageView label, ImageView shadowFrame, LinearLayout searchText, TextView autoCloseCameraView, TextView autoCompleteTextView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = textView;
        this.subtitleView = invalidText;
        this.searchField = searchEdittext;
        this.startIcon = label;
        this.endIcon = shadowFrame;
        this.container = searchText;
        this.hintView = autoCloseCameraView;
        this.footerView = autoCompleteTextView;
    }
}
