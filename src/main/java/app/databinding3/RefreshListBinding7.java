/*
 * Abstract base binding for a searchable, refreshable list screen. It keeps eight views in public
 * final fields set by the constructor, including the search field, floating button, list, progress
 * bar, empty-state layout and pull-to-refresh layout. Two protected Boolean variables, empty and
 * loading, have abstract setters that a concrete binding implements.
 */
package app.databinding3;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

/** Views and variables of the layout that ServiceTicketBinding5 binds. */
public abstract class RefreshListBinding7 extends ViewDataBinding {
    public final EditText searchText;
    public final ConstraintLayout containerLayout;
    public final FloatingActionButton fab;
    public final RecyclerView recyclerView;
    public final ConstraintLayout mainViewOnProgressServiceTicket;
    public final ProgressBar progressBar5;
    public final ConstraintLayout emptyLayout;
    public final SwipyRefreshLayout refreshLayout;

    /**
     * Both flags are boxed Booleans and start null, so a subclass reading them sees a third state
     * besides true and false.
     */
    protected Boolean empty;
    protected Boolean loading;

    protected RefreshListBinding7(Object bindingComponent, View root, int localFieldCount,
            EditText searchText,
            ConstraintLayout containerLayout,
            FloatingActionButton fab,
            RecyclerView recyclerView,
            ConstraintLayout mainViewOnProgressServiceTicket,
            ProgressBar progressBar5,
            ConstraintLayout emptyLayout,
            SwipyRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.searchText = searchText;
        this.containerLayout = containerLayout;
        this.fab = fab;
        this.recyclerView = recyclerView;
        this.mainViewOnProgressServiceTicket = mainViewOnProgressServiceTicket;
        this.progressBar5 = progressBar5;
        this.emptyLayout = emptyLayout;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Abstract, so each concrete binding decides how the flags are stored and when the views
     * refresh.
     */
    public abstract void setLoading(Boolean value);
    public abstract void setEmpty(Boolean value);
}
