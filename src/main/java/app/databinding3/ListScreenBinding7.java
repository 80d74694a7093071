/*
 * Abstract data binding base for a list screen. It keeps a save button, header and footer
 * containers, a RecyclerView and an empty-state container with its text as public final
 * references. Subclasses pass every view, including the app bar and toolbar, through one long
 * constructor.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ListScreenBinding7 extends ViewDataBinding {

    public final Button saveButton;
    public final ConstraintLayout rootLayout;
    public final LinearLayout emptyContainer;
    public final LinearLayout headerContainer;
    public final LinearLayout footerContainer;
    public final RecyclerView recyclerView;
    public final TextView emptyText;

    /**
     * Parameter order must be followed exactly by subclasses. linearHeader is stored as
     * headerContainer, linearFooter as footerContainer, emptyLayout as emptyContainer and
     * emptyLabel as emptyText. The app bar, appBarMain and toolbar are accepted but get no field.
     */
    protected ListScreenBinding7(Object _bindingComponent, View _root, int _localFieldCount,
                                 AppBarLayout appbar, Button saveButton, LinearLayout appBarMain,
                                 LinearLayout linearHeader, LinearLayout linearFooter,
                                 ConstraintLayout rootLayout, RecyclerView recyclerView,
                                 LinearLayout emptyLayout, TextView emptyLabel,
                                 Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.headerContainer = linearHeader;
        this.footerContainer = linearFooter;
        this.rootLayout = rootLayout;
        this.emptyContainer = emptyLayout;
        this.recyclerView = recyclerView;
        this.emptyText = emptyLabel;
    }
}
