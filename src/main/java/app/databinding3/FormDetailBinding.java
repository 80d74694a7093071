/*
 * Exposes ten views of a form detail layout as final fields: icon and arrow images, top, body and
 * spinner layouts, value and hint texts, an item list, a category spinner and a text input. The
 * constructor stores each view it is given in the matching field after ViewDataBinding gets the
 * binding component, root and local field count. The class adds no logic of its own.
 */
package app.databinding3;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FormDetailBinding extends ViewDataBinding {

    public final ImageView iconImage;
    public final LinearLayout topLayout;
    public final LinearLayout bodyLayout;
    public final TextView valueText;
    public final RecyclerView itemList;
    public final ImageView arrowImage;
    public final TextView hintText;
    public final LinearLayout spinnerLayout;
    public final Spinner categorySpinner;
    public final EditText inputText;

    protected FormDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconImage, LinearLayout topLayout, LinearLayout bodyLayout, TextView valueText, RecyclerView itemList, ImageView arrowImage, TextView hintText, LinearLayout spinnerLayout, Spinner categorySpinner, EditText inputText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.topLayout = topLayout;
        this.bodyLayout = bodyLayout;
        this.valueText = valueText;
        this.itemList = itemList;
        this.arrowImage = arrowImage;
        this.hintText = hintText;
        this.spinnerLayout = spinnerLayout;
        this.categorySpinner = categorySpinner;
        this.inputText = inputText;
    }

}
