/*
 * Abstract base that only holds typed references to the views of a list screen: a button, a search
 * field, a floating action button, the main layout, a progress layout, a swipe-to-refresh
 * container, a RecyclerView and an error layout. A subclass resolves these views from its layout
 * and passes them up through the constructor. After that they are fixed public fields for callers
 * to read.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class EventListBinding extends ViewDataBinding {

    public final Button button;
    public final EditText searchCard;
    public final FloatingActionButton fab;
    public final ConstraintLayout mainView;
    public final LinearLayout progress;
    public final SwipyRefreshLayout swipeRefresh;
    public final RecyclerView menuList;
    public final LinearLayout errorLayout;

    protected EventListBinding(Object component, View root, int index, Button button, EditText searchCard, FloatingActionButton fab, ConstraintLayout mainView, LinearLayout progress, SwipyRefreshLayout swipeRefresh, RecyclerView menuList, LinearLayout errorLayout) {
        // index is passed through as the count of observed local fields the subclass will use.
        super(component, root, index);
        this.button = button;
        this.searchCard = searchCard;
        this.fab = fab;
        this.mainView = mainView;
        this.progress = progress;
        this.swipeRefresh = swipeRefresh;
        this.menuList = menuList;
        this.errorLayout = errorLayout;
    }
}
