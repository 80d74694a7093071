/*
 * Binds a sales-order history detail layout to a SalesOrderViewModel, and also drives an included
 * shimmer layout. setModel stores the model and marks bit 0x80. executeBindings then reads seven
 * LiveData getters from the model, registers an observer on each in its own slot, and writes their
 * values into seven text views. When one LiveData changes, onFieldChange maps its slot to one
 * dirty bit, so the next pass rewrites only that view. Invalidation, pending checks, the lifecycle
 * owner and execution are all forwarded to the included binding, and LiveData updates arrive only
 * after a lifecycle owner is set.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.pos.progress.viewmodel.SalesOrderViewModel;

import com.elsavex.advmulia.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class PosHistoryDetailBindingImpl extends ShimmerListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts(12) matches the 12-slot array. The entry places the shimmer layout,
        // included inside the view in slot 1, into slot 9 as its own binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(
            1
            , new String[] {"dialog_pos_history_detail_shimmer"}
            , new int[] {9}
            , new int[] {R.layout.dialog_pos_history_detail_shimmer});
        sViewsWithIds = new SparseIntArray();
        // ly_main and rv_order_item carry plain ids rather than binding tags, so they are mapped
        // here to slots 10 and 11.
        sViewsWithIds.put(R.id.ly_main, 10);
        sViewsWithIds.put(R.id.rv_order_item, 11);
    }
    private final android.widget.LinearLayout rootLayout;
    /**
     * The included layout's binding keeps its own dirty state, separate from mDirtyFlags, so every
     * lifecycle call below is repeated on it.
     */
    private final BaseViewBinding shimmerBinding;

    private long mDirtyFlags = 0xffffffffffffffffL;
    public PosHistoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PosHistoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 7 reserves one observer slot for each LiveData read in executeBindings,
        // numbered 0 to 6 as in onFieldChange.
        super(bindingComponent, root, 7
            , (LinearLayout) bindings[10]
            , (ShimmerFrameLayout) bindings[1]
            , (RecyclerView) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            );
        this.shimmerContainer.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shimmerBinding = (BaseViewBinding) bindings[9];
        setContainedBinding(this.shimmerBinding);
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the invalidate-all bit. Every update mask in executeBindings includes
                // it, so the next pass re-reads every LiveData and rewrites every text.
                mDirtyFlags = 0x100L;
        }
        shimmerBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A rebind is also pending when only the included layout has changes.
        if (shimmerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 269 is the model's variable id, the same id passed to notifyPropertyChanged in setModel.
        // Any other id returns false so the caller knows it was not taken.
        if (269 == variableId) {
            setModel((SalesOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(SalesOrderViewModel Model) {
        // The model itself is not observed; only the LiveData objects read from it get registered,
        // during executeBindings.
        this.mModel = Model;
        synchronized(this) {
            // 0x80 is in all seven update masks, so a new model makes the next pass call each of
            // its seven getters and move the observers onto the new LiveData instances.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(269);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData registrations deliver changes only once a lifecycle owner is set, so the owner
        // is passed on to the included binding too.
        shimmerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each case marks one
        // bit. Unknown slots return false, which asks for no rebind.
        switch (localFieldId) {
        case 0 :
            return onChangeCodeText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeTitleText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 2 :
            return onChangeStatusText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 3 :
            return onChangeDateText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 4 :
            return onChangeSubtitleText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 5 :
            return onChangeAmountText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 6 :
            return onChangeNoteText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCodeText(androidx.lifecycle.MutableLiveData<java.lang.String> object, int fieldId) {
        // fieldId 0 means the LiveData value changed. Bit 0x1 lies in mask 0x181, so the next pass
        // refreshes only the status text, which reads getConsumerName.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleText(androidx.lifecycle.MutableLiveData<java.lang.String> object, int fieldId) {
        // Bit 0x2 lies in mask 0x182, so only the total text, read from getFormattedTotalPrice, is
        // refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusText(androidx.lifecycle.MutableLiveData<java.lang.String> object, int fieldId) {
        // Bit 0x4 lies in mask 0x184, so only the subtitle text, read from getPaymentMethod, is
        // refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDateText(androidx.lifecycle.MutableLiveData<java.lang.String> object, int fieldId) {
        // Bit 0x8 lies in mask 0x188, so only the amount text, read from getPhoneNumber, is
        // refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitleText(androidx.lifecycle.MutableLiveData<java.lang.String> object, int fieldId) {
        // Bit 0x10 lies in mask 0x190, so only the header text, read from getTitle, is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAmountText(androidx.lifecycle.MutableLiveData<java.lang.String> object, int fieldId) {
        // Bit 0x20 lies in mask 0x1a0, so only the price text, read from getVehicleNumber, is
        // refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoteText(androidx.lifecycle.MutableLiveData<java.lang.String> object, int fieldId) {
        // Bit 0x40 lies in mask 0x1c0, so only the count text, read from getVehicleType, is
        // refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. Changes that arrive during the pass set
            // fresh bits and trigger another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SalesOrderViewModel model = this.mModel;
        java.lang.String modelStatusValue = null;
        java.lang.String modelTotalValue = null;
        java.lang.String modelSubtitleValue = null;
        java.lang.String modelAmountValue = null;
        java.lang.String modelHeaderValue = null;
        java.lang.String modelPriceValue = null;
        java.lang.String modelCountValue = null;

        // 0x1ff covers all nine flag bits. Each block below tests one LiveData bit plus 0x80 (new
        // model) and 0x100 (invalidate all).
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                LiveData modelStatus = null;
                if (model != null) {
                    // read model.getConsumerName()
                    modelStatus = model.getConsumerName();
                }
                // Registration runs even with a null LiveData, which drops any observer still held
                // in slot 0 for a previous model.
                updateLiveDataRegistration(0, modelStatus);

                // With no model or an unset value the string stays null, and the view's text is
                // cleared.
                if (modelStatus != null) {
                    // read model.getConsumerName().getValue()
                    modelStatusValue = (java.lang.String) modelStatus.getValue();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                LiveData modelTotal = null;
                if (model != null) {
                    // read model.getFormattedTotalPrice()
                    modelTotal = model.getFormattedTotalPrice();
                }
                updateLiveDataRegistration(1, modelTotal);

                if (modelTotal != null) {
                    // read model.getFormattedTotalPrice().getValue()
                    modelTotalValue = (java.lang.String) modelTotal.getValue();
                }
            }
            // Example: if only the payment-method LiveData posts a value, dirtyFlags is 0x4. Since
            // 0x4 & 0x184 is nonzero, only this block and the subtitle write run, and the other
            // six views are untouched.
            if ((dirtyFlags & 0x184L) != 0) {
                LiveData modelSubtitle = null;
                if (model != null) {
                    // read model.getPaymentMethod()
                    modelSubtitle = model.getPaymentMethod();
                }
                updateLiveDataRegistration(2, modelSubtitle);

                if (modelSubtitle != null) {
                    // read model.getPaymentMethod().getValue()
                    modelSubtitleValue = (java.lang.String) modelSubtitle.getValue();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                LiveData modelAmount = null;
                if (model != null) {
                    // read model.getPhoneNumber()
                    modelAmount = model.getPhoneNumber();
                }
                updateLiveDataRegistration(3, modelAmount);

                if (modelAmount != null) {
                    // read model.getPhoneNumber().getValue()
                    modelAmountValue = (java.lang.String) modelAmount.getValue();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                LiveData modelHeader = null;
                if (model != null) {
                    // read model.getTitle()
                    modelHeader = model.getTitle();
                }
                updateLiveDataRegistration(4, modelHeader);

                if (modelHeader != null) {
                    // read model.getTitle().getValue()
                    modelHeaderValue = (java.lang.String) modelHeader.getValue();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                LiveData modelPrice = null;
                if (model != null) {
                    // read model.getVehicleNumber()
                    modelPrice = model.getVehicleNumber();
                }
                updateLiveDataRegistration(5, modelPrice);

                if (modelPrice != null) {
                    // read model.getVehicleNumber().getValue()
                    modelPriceValue = (java.lang.String) modelPrice.getValue();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                LiveData modelCount = null;
                if (model != null) {
                    // read model.getVehicleType()
                    modelCount = model.getVehicleType();
                }
                updateLiveDataRegistration(6, modelCount);

                if (modelCount != null) {
                    // read model.getVehicleType().getValue()
                    modelCountValue = (java.lang.String) modelCount.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.header, modelHeaderValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.subtitle, modelSubtitleValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.amount, modelAmountValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.count, modelCountValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.price, modelPriceValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.total, modelTotalValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.status, modelStatusValue);
        }
        // The included shimmer layout is bound at the end of the same pass, after this layout's
        // texts are written.
        ViewDataBinding.executeBindingsOn(shimmerBinding);
    }
    /* flag mapping
        flag 0 (0x1L): model.getConsumerName()
        flag 1 (0x2L): model.getFormattedTotalPrice()
        flag 2 (0x4L): model.getPaymentMethod()
        flag 3 (0x8L): model.getPhoneNumber()
        flag 4 (0x10L): model.getTitle()
        flag 5 (0x20L): model.getVehicleNumber()
        flag 6 (0x40L): model.getVehicleType()
        flag 7 (0x80L): model
        flag 8 (0x100L): null
    flag mapping end*/
}
