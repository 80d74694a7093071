/*
 * Binds a list screen that has a refresh layout, an empty state and a ripple, and wires its
 * floating add button to a close callback. The add button receives mCallback41 during a full
 * rebind. mCallback41 is built with this binding as its callback, and onViewClicked reads
 * listModel at click time and calls its onClose. executeBindings never checks bit 1, which
 * setListModel sets; a new model takes effect on the next click because the field is read then.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.listener.ClickListener;

import com.elsavex.advmulia.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.rodolfonavalon.shaperipplelibrary.ShapeRipple;
import qr.listeners.CloseClickListener;

public class HistoryListBinding2  extends ListRippleBinding   implements ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener mCallback41;
    private long mDirtyFlags = -1L;

    static {
        // Maps layout ids to slots 2–8 for views that are only looked up. Slots 0 and 1 hold the
        // root layout and the floating action button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.history_list_layout, 2);
        sViewsWithIds.put(R.id.history_list, 3);
        sViewsWithIds.put(R.id.history_empty_layout, 4);
        sViewsWithIds.put(R.id.history_empty_img, 5);
        sViewsWithIds.put(R.id.history_empty_title, 6);
        sViewsWithIds.put(R.id.history_empty_desc, 7);
        sViewsWithIds.put(R.id.ripple, 8);
    }

    public HistoryListBinding2(DataBindingComponent bindingComponent, View view)    {
        // 9 is the total slot count, covering slots 0 through 8.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private HistoryListBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr)    {
        // No observables are tracked, hence 0 local fields and an onFieldChange that always
        // returns false.
        super(bindingComponent, view, 0, (TextView) objArr[7], (ImageView) objArr[5], (RelativeLayout) objArr[4], (TextView) objArr[6], (RecyclerView) objArr[3], (SwipyRefreshLayout) objArr[2], (RelativeLayout) objArr[0], (FloatingActionButton) objArr[1], (ShapeRipple) objArr[8]);
        this.footerLayout.setTag(null);
        this.addButton.setTag(null);
        setRootTag(view);
        // Created before invalidateAll, so the listener exists when the first pass installs it.
        mCallback41 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)    {
        return false;
    }

    @Override
    protected void executeBindings()    {

        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;

    }

        // Only bit 2, set by invalidateAll, installs the listener. The same listener object is
        // reused on every full rebind.
        if ((dirtyFlags & 2) != 0) {
            this.addButton.setOnClickListener(mCallback41);
        }
    }

    @Override
    public final void onViewClicked(int index, View view) {
        CloseClickListener listModel = this.listModel;
        // The view index is not consulted. With no list model set, a click does nothing.
        boolean listModelJavaLangObjectNull = false;
        listModelJavaLangObjectNull = listModel != null;
        if (listModelJavaLangObjectNull) {
            listModel.onClose(view);
        }
    }

    @Override
    public boolean hasPendingBindings()    {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll()    {

        synchronized (this) {
            // Bit 2 is the only bit executeBindings acts on.
            mDirtyFlags = 2;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value)    {
        boolean result = true;
        if (294 == variableId)    {
            setListModel((CloseClickListener) value);
        }
        else {
            result = false;
        }
        return result;
    }

    @Override
    public void setListModel(CloseClickListener ListModel)    {
        this.listModel = ListModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(294);
        super.requestRebind();
    }
}
