/*
 * Abstract base for a searchable list screen that exposes a root layout, a header, a filter bar, a
 * footer, a search field, a SwipyRefreshLayout and a RecyclerView as public final fields for
 * subclasses and callers.
 */
package app.databinding3;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class SwipeListBinding6 extends ViewDataBinding
{
    public final ConstraintLayout rootLayout;
    public final LinearLayout layoutHeader;
    public final LinearLayout layoutFilter;
    public final LinearLayout layoutFooter;
    public final EditText etSearch;
    public final SwipyRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;

    /**
     * The parameter order differs from the field order: the search field, the refresh layout and
     * the list come before the root layout. Subclasses must cast their slots in this exact
     * sequence.
     */
    protected SwipeListBinding6(final Object bindingComponent, final View view, final int localFieldCount, final EditText etSearch, final SwipyRefreshLayout swipeRefresh, final RecyclerView recyclerView, final ConstraintLayout rootLayout, final LinearLayout layoutHeader, final LinearLayout linearLayout, final LinearLayout layoutFilter, final LinearLayout layoutFooter) {
        // localFieldCount is passed through so a subclass can register that many observable
        // fields.
        super(bindingComponent, view, localFieldCount);
        this.etSearch = etSearch;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.layoutHeader = layoutHeader;
        this.layoutFilter = layoutFilter;
        this.layoutFooter = layoutFooter;
    }
}
