/*
 * Binds a points screen layout where the total text, when clicked, forwards to the onSpinnerClick
 * method of the RedeemPointsFragment passed to setListModel. executeBindings builds or reuses one
 * PointsClickHandler, points it at the current fragment and sets it as the text's click listener.
 * With no fragment the listener is cleared. Bit 0x1 marks a new fragment and bit 0x2 a full
 * invalidation.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.marketing.view.activities.points.l.RedeemPointsFragment;

public class PointsGridBinding extends PointsListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 2 to 5 come from ids; slot 0 is the root and slot 1 the total text, which is found
        // by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.scrollView_content, 3);
        sViewsWithIds.put(R.id.laySpinner, 4);
        sViewsWithIds.put(R.id.points_grid_options, 5);
    }

    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout4;

    public PointsGridBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots, indexes 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PointsGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.ScrollView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout4 = (RelativeLayout) bindings[0];
        this.rootLayout4.setTag(null);
        // totalText carries an expression, so its mapping tag is cleared once the field is set.
        this.totalText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 345 is the id that setListModel notifies with; other ids return false.
        if (345 == variableId) {
            setListModel((RedeemPointsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListModel(RedeemPointsFragment listModel) {
        this.listModel = listModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(345);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RedeemPointsFragment listModel = this.listModel;
        PointsClickHandler listModelClickHandler = null;

        // Either bit redoes the listener. Example: setting a fragment after the first pass leaves
        // flags at 0x1, so the existing handler is re-pointed and set again.
        if ((dirtyFlags & 0x3L) != 0) {
            if (listModel != null) {
                // The handler is created on the first non-null fragment and reused on every later
                // pass.
                if (mClickHandler == null) {
                    mClickHandler = new PointsClickHandler();
                }
                listModelClickHandler = mClickHandler.withPresenter(listModel);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // listModelClickHandler stays null when the fragment is null, so the text's click
            // listener is removed.
            this.totalText.setOnClickListener(listModelClickHandler);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Shared across passes so each rebind re-points one handler instead of making a new one.
     */
    private PointsClickHandler mClickHandler;

    /**
     * Adapts View.OnClickListener to the fragment's onSpinnerClick, passing the clicked view
     * straight through.
     */
    public static class PointsClickHandler implements android.view.View.OnClickListener{
        private RedeemPointsFragment presenter;
        public PointsClickHandler withPresenter(RedeemPointsFragment x) {
            this.presenter = x;
            // Stores the fragment in either case but returns null for a null one, so the caller
            // installs no listener; otherwise it returns this same instance.
            return (x == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View callbackArg_0) {
            // presenter is non-null whenever the binding installed this handler, because
            // withPresenter returned it only for a non-null fragment.
            presenter.onSpinnerClick(callbackArg_0);
        }
    }

}
