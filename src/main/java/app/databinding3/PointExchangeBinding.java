/*
 * Binds a layout whose submit button forwards clicks to a PointExchangeListener held in the trs
 * variable. The public constructor maps the inflated view tree into a five-slot array and hands
 * the exchanged-point field, progress layout and scroll view to the parent, keeping the root and
 * button here. mDirtyFlags records pending work: 0x2, set by invalidateAll, makes executeBindings
 * attach the click listener, while 0x1, set by setTrs, only schedules a rebind because the
 * listener reads trs when the click happens.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.ThousandSeparatorEditText;
import com.elsavex.advoticssalesforce.marketing.view.activities.points.trs.PointExchangeListener;

import app.binding.listener.ClickListener;

public class PointExchangeBinding extends PointsFormBinding
        implements ClickListener.ClickCallback {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 2 to 4 of the bindings array; slots 0 and 1, the root and submit
     * button, are not listed here.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.scrollView_content, 3);
        sViewsWithIds.put(R.id.editText_exchangedPoint, 4);
    }

    @NonNull
    private final Button mSubmitButton;
    @Nullable
    private final View.OnClickListener mSubmitClickListener;
    @NonNull
    private final LinearLayout mRootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings is true before the first pass;
     * invalidateAll in the constructor then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public PointExchangeBinding(
            @NonNull final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        // 5 is the size of the bindings array, one more than the highest slot index 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PointExchangeBinding(
            @NonNull final DataBindingComponent bindingComponent,
            @NonNull final View root,
            @NonNull final Object[] bindings) {
        super(
                bindingComponent, root, 0,
                (ThousandSeparatorEditText) bindings[4],
                (LinearLayout) bindings[2],
                (ScrollView) bindings[3]);
        mRootLayout = (LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find the view.
        mRootLayout.setTag(null);
        mSubmitButton = (Button) bindings[1];
        mSubmitButton.setTag(null);
        // Stores this binding on the root view so it can later be looked up from the view.
        setRootTag(root);
        // listeners
        mSubmitClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable final Object viewModel) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable.
        if (12 == variableId) {
            setTrs((PointExchangeListener) viewModel);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing pending bits with 0x2, the only bit
            // executeBindings reads.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTrs(@Nullable final PointExchangeListener viewModel) {
        this.trs = viewModel;
        synchronized (this) {
            // executeBindings never tests 0x1; the bit only keeps hasPendingBindings true until
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        // request rebind
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs meanwhile leaves its bit
        // for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            mSubmitButton.setOnClickListener(mSubmitClickListener);
        }
    }

    @Override
    public final void onViewClicked(final int listenerId, final View source) {
        // Reads trs once into a local, so the null check and the call see the same listener; when
        // none is set the click is dropped.
        @Nullable
        final PointExchangeListener viewModel = trs;
        if (viewModel != null) {
            viewModel.onPointExchanged(source);
        }

    }
}
