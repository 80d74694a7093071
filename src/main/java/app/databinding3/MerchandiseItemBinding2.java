/*
 * Binds one merchandise row: the row's TextView shows the merchandise name, and a click on the
 * container reports the position and merchandise to a selection listener. Three setters store a
 * model, a position and a listener, each setting its own dirty bit (0x1, 0x2 and 0x4), while 0x8
 * stands for a full invalidation. The model is observed in local slot 0, so its property changes
 * come back through onFieldChange and set 0x1 again. Clicks go through a ClickListener that calls
 * onViewClicked, which reads the fields at click time.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.MerchandiseSelectListener;
import com.elsavex.advoticssalesforce.models.MerchandiseModel;

public class MerchandiseItemBinding2 extends AbstractMerchandiseItemBinding2 implements app.binding.listener.ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No views carry ids; both slots are found through their binding tags.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    private final android.widget.TextView mNameView;
    private final android.view.View.OnClickListener mCallback;

    public MerchandiseItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MerchandiseItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single slot 0 used by
        // updateRegistration for the model.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[0]
        );
        this.container.setTag(null);
        this.mNameView = (android.widget.TextView) bindings[1];
        this.mNameView.setTag(null);
        setRootTag(root);
        // listeners
            mCallback = new app.binding.listener.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Each id is the one its setter passes to notifyPropertyChanged; any other id returns
        // false.
        if (8 == variableId) {
            setMerchandise((MerchandiseModel) variable);
        }
        else if (308 == variableId) {
            setPosition((Integer) variable);
        }
        else if (91 == variableId) {
            setSalesPerson((MerchandiseSelectListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMerchandise(MerchandiseModel merchandise) {
        // Registering first makes the binding listen to the new model and drop the previous one in
        // slot 0; a null model simply stops listening.
        updateRegistration(0, merchandise);
        this.merchandise = merchandise;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setPosition(Integer position) {
        // Position and listener are read only when a click happens, so their bits 0x2 and 0x4
        // trigger a pass that updates no view.
        this.position = position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(308);
        super.requestRebind();
    }
    @Override
    public void setSalesPerson(MerchandiseSelectListener salesPerson) {
        this.salesPerson = salesPerson;
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elsavex.advoticssalesforce.models.MerchandiseModel merchandise = this.merchandise;
        java.lang.String merchandiseMerchandiseName = null;

        // 0x9 covers a model change (0x1) or a full pass (0x8). With a null model the name stays
        // null, which clears the text.
        if ((dirtyFlags & 0x9L) != 0) {
                if (merchandise != null) {
                    // read merchandise.merchandiseName
                    merchandiseMerchandiseName = merchandise.getMerchandiseName();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener object never changes, so it is set only on the full pass that follows
            // invalidateAll.
            this.container.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mNameView, merchandiseMerchandiseName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMerchandise((com.elsavex.advoticssalesforce.models.MerchandiseModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMerchandise(com.elsavex.advoticssalesforce.models.MerchandiseModel merchandise, int fieldId) {
        // Only field id 0 marks the model dirty; a notification for any other field id returns
        // false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onViewClicked(int flag, android.view.View callbackArg_0) {
        // Copies the fields first so the call sees one consistent set of values. With no listener
        // the click is ignored, and a null position or merchandise is passed on as is.
        com.elsavex.advoticssalesforce.activities.salesorder.item.listener.MerchandiseSelectListener salesPerson = this.salesPerson;
        com.elsavex.advoticssalesforce.models.MerchandiseModel merchandise = this.merchandise;
        java.lang.Integer position = this.position;

        boolean salesPersonJavaLangObjectNull = false;

        salesPersonJavaLangObjectNull = (salesPerson) != (null);
        if (salesPersonJavaLangObjectNull) {
            salesPerson.onMerchandiseSelected(position, merchandise);
        }
    }
}
