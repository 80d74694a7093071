/*
 * Concrete binding for an order row that shows six text values from a SalesOrderViewModel, each
 * exposed as a LiveData of String. setModel stores the model and raises bit 0x40. executeBindings
 * then re-reads every affected LiveData, moves the matching observer slot onto it and copies its
 * current value into one or two TextViews. When an observed LiveData later emits, the matching
 * onChangeModel method raises that slot's own bit, so the next pass refreshes just the views fed
 * by that LiveData.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import app.pos.progress.viewmodel.SalesOrderViewModel;

public class OrderItemBinding3 extends ShimmerListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is placed by ID, at slot 8; the root and seven text views fill
        // slots 0 to 7 through their binding tags.
        sViewsWithIds.put(R.id.rv_order_item, 8);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Bits 0x1 to 0x20 match observer slots 0 to 5 (getTitle, getVehicleNumber, getVehicleType,
     * getConsumerName, getPaymentMethod, getPhoneNumber), 0x40 is the model and 0x80 is
     * invalidate-all.
     */
    private long mDirtyFlags = -1L;

    public OrderItemBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private OrderItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 6 gives one observer slot per LiveData; the first two view arguments are
        // passed as null instead of being taken from the bindings array.
        super(bindingComponent, root, 6
                , null
                , null
                , (RecyclerView) bindings[8]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.header.setTag(null);
        this.subtitle.setTag(null);
        this.amount.setTag(null);
        this.count.setTag(null);
        this.price.setTag(null);
        this.total.setTag(null);
        this.status.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 269 is the BR id of the model variable; any other id is rejected with false.
        if (269 == variableId) {
            setModel((SalesOrderViewModel) variable);
        }
        else {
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
            // 0x80 is inside every read and write mask, so this refreshes all six values.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings, so a
        // LiveData change lands on the bit for its own views.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelStatus((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelFooter((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ModelTitle, int fieldId) {
        // LiveData changes arrive with field id 0; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDate(androidx.lifecycle.MutableLiveData<java.lang.String> ModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ModelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelStatus(androidx.lifecycle.MutableLiveData<java.lang.String> ModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> ModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFooter(androidx.lifecycle.MutableLiveData<java.lang.String> ModelFooter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means bits set by a LiveData callback during
            // this pass wait for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once; the six locals stay null when their branch is skipped or the
        // model is null.
        SalesOrderViewModel model = this.mModel;
        LiveData<java.lang.String> titleData = null;
        LiveData<java.lang.String> countData = null;
        LiveData<java.lang.String> priceData = null;
        LiveData<java.lang.String> amountData = null;
        LiveData<java.lang.String> statusData = null;
        LiveData<java.lang.String> subtitleData = null;
        java.lang.String modelTitle = null;
        java.lang.String modelPrice = null;
        java.lang.String modelCount = null;
        java.lang.String modelStatus = null;
        java.lang.String modelSubtitle = null;
        java.lang.String modelAmount = null;

        // 0xFF covers every bit, so this read phase runs whenever anything is dirty.
        if ((dirtyFlags & 0xFFL) != 0) {

            // Example: the title LiveData emits and sets 0x1; 0x1 & 0xC1 is non-zero, so only this
            // block and the header write run, while the other five masks (0xC2 to 0xE0) miss it.
            if ((dirtyFlags & 0xC1L) != 0) {
                    // read model.title
                    if (model != null) {
                        titleData = model.getTitle();
                    }
                    // Called even with a null LiveData so the slot drops its old source when the
                    // model is cleared or replaced.
                    updateLiveDataRegistration(0, titleData);

                // A null LiveData or a value never set leaves the text null, which clears the
                // view.
                if (titleData != null) {
                    modelTitle = titleData.getValue();
                }
            }
            // Slot 1 reads getVehicleNumber, and its value goes to the price view.
            if ((dirtyFlags & 0xC2L) != 0) {
                    // read model.vehicleNumber
                    if (model != null) {
                        priceData = model.getVehicleNumber();
                    }
                    updateLiveDataRegistration(1, priceData);

                if (priceData != null) {
                    modelPrice = priceData.getValue();
                }
            }
            // Slot 2 reads getVehicleType for the count view.
            if ((dirtyFlags & 0xC4L) != 0) {
                    // read model.vehicleType
                    if (model != null) {
                        countData = model.getVehicleType();
                    }
                    updateLiveDataRegistration(2, countData);

                if (countData != null) {
                    modelCount = countData.getValue();
                }
            }
            // Slot 3 reads getConsumerName for the status view.
            if ((dirtyFlags & 0xC8L) != 0) {
                    // read model.consumerName
                    if (model != null) {
                        statusData = model.getConsumerName();
                    }
                    updateLiveDataRegistration(3, statusData);

                if (statusData != null) {
                    modelStatus = statusData.getValue();
                }
            }
            // Slot 4 reads getPaymentMethod for the subtitle view.
            if ((dirtyFlags & 0xD0L) != 0) {
                    // read model.paymentMethod
                    if (model != null) {
                        subtitleData = model.getPaymentMethod();
                    }
                    updateLiveDataRegistration(4, subtitleData);

                if (subtitleData != null) {
                    modelSubtitle = subtitleData.getValue();
                }
            }
            // Slot 5 reads getPhoneNumber, which is shown in both the amount and total views.
            if ((dirtyFlags & 0xE0L) != 0) {
                    // read model.phoneNumber
                    if (model != null) {
                        amountData = model.getPhoneNumber();
                    }
                    updateLiveDataRegistration(5, amountData);

                if (amountData != null) {
                    modelAmount = amountData.getValue();
                }
            }
        }
        // Writes use the same masks as the reads, so a view is written only when its value was
        // just read.
        if ((dirtyFlags & 0xC1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.header, modelTitle);
        }
        if ((dirtyFlags & 0xD0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, modelSubtitle);
        }
        if ((dirtyFlags & 0xE0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, modelAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.total, modelAmount);
        }
        if ((dirtyFlags & 0xC4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.count, modelCount);
        }
        if ((dirtyFlags & 0xC2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, modelPrice);
        }
        if ((dirtyFlags & 0xC8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, modelStatus);
        }
    }

    @Override
    public void setModel(@Nullable SalesOrderViewModel model) {
        this.mModel = model;
        synchronized(this) {
            // 0x40 is in all six masks, so a new model re-reads and re-registers every LiveData.
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding under the same BR id that setVariable accepts.
        notifyPropertyChanged(269);
        super.requestRebind();
    }
}
