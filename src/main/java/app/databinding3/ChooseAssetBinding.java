/*
 * Binds a choose-asset list screen that has no bindable variables. It finds fifteen views in one
 * pass, hands fourteen of them to RefreshListBinding and keeps the root ConstraintLayout itself.
 * Nothing is ever bound, so a binding pass only clears the dirty flag and the views keep whatever
 * other code sets on them.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class ChooseAssetBinding extends RefreshListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, which
     * is why the array has 15 entries.
     */
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        (viewIds = new SparseIntArray()).put(R.id.title, 1);
        ChooseAssetBinding.viewIds.put(R.id.tv_title, 2);
        ChooseAssetBinding.viewIds.put(R.id.ly_search, 3);
        ChooseAssetBinding.viewIds.put(R.id.edt_search_choose_asset, 4);
        ChooseAssetBinding.viewIds.put(R.id.buttonScanQR, 5);
        ChooseAssetBinding.viewIds.put(R.id.empty_layout_asset, 6);
        ChooseAssetBinding.viewIds.put(R.id.image_empty, 7);
        ChooseAssetBinding.viewIds.put(R.id.tv_asset_not_found, 8);
        ChooseAssetBinding.viewIds.put(R.id.progress_bar_choose_asset, 9);
        ChooseAssetBinding.viewIds.put(R.id.refreshList_chooseAsset, 10);
        ChooseAssetBinding.viewIds.put(R.id.recyclerView_choose_asset_list, 11);
        ChooseAssetBinding.viewIds.put(R.id.emptyWrapperSupplier, 12);
        ChooseAssetBinding.viewIds.put(R.id.textViewSearchResult, 13);
        ChooseAssetBinding.viewIds.put(R.id.onlineSearch, 14);
    }

    private long dirtyFlags;
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * mapBindings walks the view tree once and returns the views by slot, and the private
     * constructor then distributes them.
     */
    public ChooseAssetBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, ChooseAssetBinding.includes, ChooseAssetBinding.viewIds));
    }

    private ChooseAssetBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view, @NonNull final Object[] array) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 5
        // (R.id.buttonScanQR) goes first as a LinearLayout and slot 14 (R.id.onlineSearch) is the
        // Button. A slot whose view has a different type fails its cast here.
        super(bindingComponent, view, 0, (LinearLayout) array[5], (EditText) array[4], (LinearLayout) array[6], (LinearLayout) array[12], (ImageView) array[7], (LinearLayout) array[3], (Button) array[14], (ProgressBar) array[9], (RecyclerView) array[11], (SwipyRefreshLayout) array[10], (TextView) array[13], (LinearLayout) array[1], (TextView) array[8], (TextView) array[2]);
        this.dirtyFlags = -1L;
        // The base class has no field for the root, so this binding keeps its own reference.
        this.rootView = (ConstraintLayout) array[0];
        ((View) this.rootView).setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Setting the flag to 1 makes hasPendingBindings true until the scheduled rebind runs
     * executeBindings and resets it to 0.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * Returns true for any id without storing the value.
     */
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        return true;
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
