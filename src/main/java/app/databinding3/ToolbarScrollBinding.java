/*
 * Abstract binding base for a toolbar-and-scroll screen. It exposes the list, scroll view,
 * toolbar, title, buttons and search field as public fields, and declares a String mText that
 * getText reads, with setText left to subclasses.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ToolbarScrollBinding extends ViewDataBinding {
    public final FloatingActionButton addButton;
    public final Button cancelButton;
    public final LinearLayout contentLayout;
    public final LinearLayout footerLayout;
    protected String mText;
    public final RecyclerView listView;
    public final NestedScrollView scrollView;
    public final Button saveButton;
    public final EditText searchInput;
    public final Toolbar toolbar;
    public final TextView titleView;

    /**
     * Fields are filled by position, not by parameter name: bar becomes contentLayout, stub
     * becomes addButton, the two Buttons become cancelButton then saveButton, view becomes
     * footerLayout, and the last five fill the search input, list, scroll view, toolbar and title.
     */
    protected ToolbarScrollBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout app, LinearLayout bar, FloatingActionButton stub, LinearLayout button, Button text, Button scrollable, LinearLayout view, EditText searchInputView, RecyclerView titleView2, NestedScrollView contentTextView, Toolbar buttonBar, TextView buttonLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = bar;
        this.addButton = stub;
        this.cancelButton = text;
        this.saveButton = scrollable;
        this.footerLayout = view;
        this.searchInput = searchInputView;
        this.listView = titleView2;
        this.scrollView = contentTextView;
        this.toolbar = buttonBar;
        this.titleView = buttonLayout;
    }

    /**
     * Returns mText as last stored; nothing in this class assigns it, so it is null until
     * something else sets it.
     */
    public String getText() {
        return this.mText;
    }

    public abstract void setText(String text);
}
