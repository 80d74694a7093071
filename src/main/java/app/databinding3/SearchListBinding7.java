/*
 * Abstract binding base that exposes two lists, a footer layout and a search field as public final
 * fields.
 */
package app.databinding3;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchListBinding7 extends ViewDataBinding {
    public final LinearLayout footerLayout;
    public final RecyclerView listOne;
    public final RecyclerView listTwo;
    public final EditText searchInput;

    /**
     * Views are stored by position, not by parameter name: the first RecyclerView becomes listOne,
     * the second listTwo, then the footer and the input.
     */
    protected SearchListBinding7(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout readOnlyTextView, LinearLayout taxLayout, RecyclerView titleView, RecyclerView actionButton, LinearLayout footer, EditText input) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listOne = titleView;
        this.listTwo = actionButton;
        this.footerLayout = footer;
        this.searchInput = input;
    }
}
