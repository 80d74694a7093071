/*
 * Binds the asset event list layout: a search field, a create button, a pull-to-refresh list, and
 * loading, empty and not-found views with a reload button. The nine views are located once by
 * resource id through sViewsWithIds and kept as public fields for callers to drive. No variables
 * or observable fields are bound, so rebinding only clears the dirty flag.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

/**
 * Binding of fragment_list_asset_event: the asset event list with its search field, create
 * button, loading, empty and not-found states. It binds no expressions of its own.
 */
public class AssetEventListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, so mapBindings can find these views by
     * id rather than by binding tag.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 must stay in step with the casts in the constructor; slot 0 is the root.
        sViewsWithIds.put(R.id.search_input, 1);
        sViewsWithIds.put(R.id.create_button, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.loading_view, 5);
        sViewsWithIds.put(R.id.empty_layout, 6);
        sViewsWithIds.put(R.id.not_found_layout, 7);
        sViewsWithIds.put(R.id.not_found_text, 8);
        sViewsWithIds.put(R.id.reload_button, 9);
    }

    public final EditText searchInput;
    public final Button createButton;
    public final SwipyRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final ProgressBar loadingView;
    public final LinearLayout emptyLayout;
    public final LinearLayout notFoundLayout;
    public final TextView notFoundText;
    public final Button reloadButton;
    private final View mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1;

    public AssetEventListBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root plus the nine mapped views; a view id missing from the layout leaves
        // its slot null, and its field is then null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private AssetEventListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0: no observable fields, so onFieldChange is never needed.
        super(bindingComponent, root, 0
                );
        this.mboundView0 = (View) bindings[0];
        // Clears the root's tag once mapBindings has used it; setRootTag then attaches this
        // binding to the root.
        this.mboundView0.setTag(null);
        this.searchInput = (EditText) bindings[1];
        this.createButton = (Button) bindings[2];
        this.refreshLayout = (SwipyRefreshLayout) bindings[3];
        this.recyclerView = (RecyclerView) bindings[4];
        this.loadingView = (ProgressBar) bindings[5];
        this.emptyLayout = (LinearLayout) bindings[6];
        this.notFoundLayout = (LinearLayout) bindings[7];
        this.notFoundText = (TextView) bindings[8];
        // A slot holding a view of another type fails its cast here with ClassCastException.
        this.reloadButton = (Button) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so every id is rejected.
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
