/*
 * Binds a sales order screen with a table, a line chart and an input field, and turns a click on
 * that input into a callback that carries the current type string. setModel and setType store the
 * callback and the string and set flags 0x1 and 0x2. executeBindings acts only on the all-bindings
 * flag 0x4, which attaches the click listener. Both values are read when the click happens, so a
 * new model or type takes effect at the next click with no view update.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.binding.listener.ClickListener;
import com.elsavex.advmulia.R;

public class SalesOrderChartBinding extends ChartBinding implements ClickListener.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // Views found by id fill slots 2 to 10. Slot 1 is the input field and slot 0 is the root
        // layout, so mapBindings is asked for 11 slots.
        viewsWithIds.put(R.id.viewTable, 2);
        viewsWithIds.put(R.id.tvNumber, 3);
        viewsWithIds.put(R.id.tvDate, 4);
        viewsWithIds.put(R.id.tvQty, 5);
        viewsWithIds.put(R.id.listSalesOrder, 6);
        viewsWithIds.put(R.id.viewGraphic, 7);
        viewsWithIds.put(R.id.label_sumbu_y, 8);
        viewsWithIds.put(R.id.chart, 9);
        viewsWithIds.put(R.id.label_sumbu_x, 10);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener clickCallback;


    public SalesOrderChartBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }
    private SalesOrderChartBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.LineChart) bindings[9]
            , (android.widget.EditText) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.typeText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new ClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 12 takes the callback and id 183 the type string, and any other id returns false. A
        // value of the wrong type fails its cast with ClassCastException.
        if (12 == variableId) {
            setModel((com.elsavex.advoticssalesforce.activities.salesorder.item.listener.TextResultCallback) variable);
        }
        else if (183 == variableId) {
            setType((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void setModel(com.elsavex.advoticssalesforce.activities.salesorder.item.listener.TextResultCallback ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setType(java.lang.String Type) {
        // A null type is accepted here and is passed on as null at the next click.
        this.type = Type;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Bits 0x1 and 0x2 are never tested here, so a rebind after setModel or setType changes no
        // view. Only invalidateAll, which includes the call in the constructor, reaches this
        // branch.
        if ((dirtyFlags & 0x4L) != 0) {
            this.typeText.setOnClickListener(clickCallback);
        }
    }
    // callback impls
    @Override
    public final void onViewClicked(int sourceId , android.view.View callbackArg_0) {
        com.elsavex.advoticssalesforce.activities.salesorder.item.listener.TextResultCallback viewModel = this.viewModel;
        // Both values are read at click time, so the latest setModel and setType calls apply
        // without any rebind.
        java.lang.String type = this.type;
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // If no callback is set, the click does nothing.
        if (viewModelJavaLangObjectNull) {




            viewModel.onTextEntered(type);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): type
        flag 2 (0x4L): all bindings
    flag mapping end*/
}
