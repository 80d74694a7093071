/*
 * Backs a sales order screen that holds a table view and a line chart, and turns a click on one
 * input into a callback. Its setters store the model (a TextInputCallback) and the type (a
 * String). A single click listener is built in the constructor and attached on a full pass. At
 * click time, onViewClicked hands the current type to the current model, so changing either one
 * needs no view update.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.listener.ClickListener;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.TextInputCallback;
import com.github.mikephil.charting.charts.LineChart;

public class SalesOrderGraphBinding extends LineChartBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Id-mapped slots are 2 to 10. Slot 0 is the root and slot 1 is left for a view the layout
        // tags for binding.
        sViewsWithIds.put(R.id.viewTable, 2);
        sViewsWithIds.put(R.id.tvNumber, 3);
        sViewsWithIds.put(R.id.tvDate, 4);
        sViewsWithIds.put(R.id.tvQty, 5);
        sViewsWithIds.put(R.id.listSalesOrder, 6);
        sViewsWithIds.put(R.id.viewGraphic, 7);
        sViewsWithIds.put(R.id.label_sumbu_y, 8);
        sViewsWithIds.put(R.id.chart, 9);
        sViewsWithIds.put(R.id.label_sumbu_x, 10);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final android.view.View.OnClickListener clickCallback;

    // System
    private long mDirtyFlags = -1L;

    public SalesOrderGraphBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SalesOrderGraphBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LineChart) bindings[9]
                , (EditText) bindings[1]
                , (TextView) bindings[10]
                , (TextView) bindings[8]
                , (RecyclerView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (RelativeLayout) bindings[7]
                , (LinearLayout) bindings[2]
        );
        this.typeText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new app.binding.listener.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the model id and 183 the type id. A value of the wrong type fails its cast, and
        // other ids return false.
        if (12 == variableId) {
            setModel((TextInputCallback) variable);
        }
        else if (183 == variableId) {
            setType((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable TextInputCallback Model) {
        this.mModel = Model;
        synchronized(this) {
            // The bit is recorded, but executeBindings reacts only to 0x4, so this rebind changes
            // no view; the new model is read when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable String Type) {
        this.mType = Type;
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
        // Only a full invalidation attaches the listener, so it is set after construction and
        // after any later invalidateAll, not on each setter call.
        if ((dirtyFlags & 0x4L) != 0) {
            this.typeText.setOnClickListener(clickCallback);
        }
    }

    @Override
    public final void onViewClicked(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        TextInputCallback model = this.mModel;
        // Reading both fields once means the null check and the call use the same model, even if a
        // setter runs on another thread in between.
        String type = this.mType;
        boolean modelJavaLangObjectNull = false;

        // Example: with a model set and type "qty", a click calls model.onTextEntered("qty"). With
        // a null model the click does nothing, and a null type is passed through as null.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            model.onTextEntered(type);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
