/*
 * Binds a confirmation dialog's text views and rating bar to one observable
 * WorkTicketDetailViewModel. setWorkTicketModel registers the model as observed field 0, so its
 * property notifications reach onFieldChange, which turns each property id into its own dirty bit.
 * executeBindings snapshots and clears the bits, calls only the getters whose mask meets the
 * snapshot, then writes each view under that same mask. Bit 1 (model replaced) and bit 2048 (full
 * rebind) sit in every mask, so either one refreshes all views.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.RupiahUtils;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.workticket.WorkTicketDetailViewModel;

public class ConfirmationDialogBinding extends WorkTicketBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final LinearLayout mRootLayout;
    private final TextView mTitle;
    private final AppCompatRatingBar mRating;
    /**
     * Bit 1 is the model itself, bits 2 through 1024 are single model properties and 2048 is a
     * full rebind. The initial -1 keeps a binding pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        // These views have ids but no expressions, and they take slots 12 to 16 of the bindings
        // array.
        ConfirmationDialogBinding.sViewsWithIds.put(R.id.progress, 12);
        ConfirmationDialogBinding.sViewsWithIds.put(R.id.main_content, 13);
        ConfirmationDialogBinding.sViewsWithIds.put(R.id.confirmation_description, 14);
        ConfirmationDialogBinding.sViewsWithIds.put(R.id.button_negative, 15);
        ConfirmationDialogBinding.sViewsWithIds.put(R.id.button_positive, 16);
    }

    public ConfirmationDialogBinding(final DataBindingComponent bindingComponent, final View view) {
        // mapBindings fills a 17-slot array. Slot 0 is the root, 1 the title and 8 the rating bar;
        // the other slots go to the parent constructor by index.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, ConfirmationDialogBinding.sIncludes, ConfirmationDialogBinding.sViewsWithIds));
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;

        if (113 == variableId) {
            this.setWorkTicketModel((WorkTicketDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 2048, which every mask in executeBindings contains.
            mDirtyFlags = 2048L;
        }
        requestRebind();
    }

    private ConfirmationDialogBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 1 declares one observable field slot, the one setWorkTicketModel registers. Each
        // bindings index must match the parameter order the parent constructor expects.
        super(bindingComponent, root, 1, (TextView) bindings[6], (Button) bindings[15], (Button) bindings[16], (TextView) bindings[7], (TextView) bindings[14], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[10], (ScrollView) bindings[13], (TextView) bindings[9], (View) bindings[12], (EditText) bindings[11], (TextView) bindings[3], (TextView) bindings[2]);
        // mapBindings finds views through their layout tags, and these are cleared once the views
        // are captured.
        addressText.setTag(null);
        categoryText.setTag(null);
        customerNameText.setTag(null);
        visitDateText.setTag(null);
        descriptionText.setTag(null);
        mRootLayout = (LinearLayout) bindings[0];
        mRootLayout.setTag(null);
        mTitle = (TextView) bindings[1];
        mTitle.setTag(null);
        mRating = (AppCompatRatingBar) bindings[8];
        mRating.setTag(null);
        priorityText.setTag(null);
        reasonInput.setTag(null);
        bodyText.setTag(null);
        subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setWorkTicketModel(WorkTicketDetailViewModel model) {
        // Registering the new model in slot 0 replaces any earlier registration, so later
        // notifications from it arrive in onFieldChange with localFieldId 0.
        this.updateRegistration(0, model);
        this.workTicketModel = model;
        synchronized (this) {
            mDirtyFlags |= (long) 1L;
        }
        this.notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot 0 is the only field slot, so any other id is ignored.
        if (localFieldId == 0) {
            return onChangeWorkTicketModel((WorkTicketDetailViewModel) object, fieldId);
        }

        return false;
    }

    // Each observed property of the model marks its own dirty bit.
    private boolean onChangeWorkTicketModel(final WorkTicketDetailViewModel workTicketModel, final int fieldId) {
        // Property id 0 sets bit 1, the same bit as replacing the model, so a whole-object
        // notification refreshes every view. Each other id sets one bit that a single mask below
        // tests; for example, id 9 sets bit 2, which only the title mask 2051 contains.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 9) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId == 106) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        } else if (fieldId == 104) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        } else if (fieldId == 41) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        } else if (fieldId == 283) {
            synchronized (this) {
                mDirtyFlags |= 32L;
            }
            return true;
        } else if (fieldId == 74) {
            synchronized (this) {
                mDirtyFlags |= 64L;
            }
            return true;
        } else if (fieldId == 352) {
            synchronized (this) {
                mDirtyFlags |= 128L;
            }
            return true;
        } else if (fieldId == 188) {
            synchronized (this) {
                mDirtyFlags |= 256L;
            }
            return true;
        } else if (fieldId == 7) {
            synchronized (this) {
                mDirtyFlags |= 512L;
            }
            return true;
        } else if (fieldId == 228) {
            synchronized (this) {
                mDirtyFlags |= 1024L;
            }
            return true;
        }

        // Unlisted property ids return false, so no rebind is scheduled for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final WorkTicketDetailViewModel workTicketModel = this.workTicketModel;
        // Each string stays null unless its mask matches and the model is non-null. A null model
        // therefore writes null text into every view on refresh.
        String workTicketModelVisitDate = null;
        String workTicketModelActionReason = null;
        String workTicketModelSubTitle = null;
        String workTicketModelCategory = null;
        String workTicketModelTitle = null;
        String workTicketModelDescription = null;
        String workTicketModelCustomerName = null;
        String workTicketModelAddress = null;
        String workTicketModelBodyText = null;
        String priorityLabel = null;

        int ratingValue = 0;

        // 4095 covers all twelve bits, so this block runs on any change. The inner masks then
        // limit which getters are called.
        if ((dirtyFlags & 4095L) != 0) {

            // 2305 = 2048 + 256 + 1, meaning a full rebind, property 188 or a new model. Notifying
            // property 188 alone sets 256, so only the priority is read, and only the rating bar
            // and priority label are written.
            if ((dirtyFlags & 2305L) != 0) {
                Integer workTicketModelPriority = null;
                if (workTicketModel != null) {
                    workTicketModelPriority = workTicketModel.getPriority();

                }
                // safeUnbox turns a null priority, including the case where the model is null,
                // into 0 for the rating.
                ratingValue = ViewDataBinding.safeUnbox(workTicketModelPriority);
                // The label is built from the boxed priority rather than the unboxed rating, so it
                // receives null when the priority or the model is null.
                priorityLabel = RupiahUtils.priorityLabel(workTicketModelPriority);
            }
            // 2081 = 2048 + 32 + 1; property 283 sets bit 32 and only this mask tests it.
            if ((dirtyFlags & 2081L) != 0) {
                if (workTicketModel != null) {
                    workTicketModelVisitDate = workTicketModel.getVisitDate();
                }
            }
            if ((dirtyFlags & 3073L) != 0) {
                if (workTicketModel != null) {
                    workTicketModelActionReason = workTicketModel.getActionReason();
                }
            }
            if ((dirtyFlags & 2053L) != 0) {
                if (workTicketModel != null) {
                    workTicketModelSubTitle = workTicketModel.getSubTitle();
                }
            }
            if ((dirtyFlags & 2177L) != 0) {
                if (workTicketModel != null) {
                    workTicketModelCategory = workTicketModel.getCategory();
                }
            }
            if ((dirtyFlags & 2051L) != 0) {
                if (workTicketModel != null) {
                    workTicketModelTitle = workTicketModel.getTitle();
                }
            }
            if ((dirtyFlags & 2561L) != 0) {
                if (workTicketModel != null) {
                    workTicketModelDescription = workTicketModel.getDescription();
                }
            }
            if ((dirtyFlags & 2065L) != 0) {
                if (workTicketModel != null) {
                    workTicketModelCustomerName = workTicketModel.getCustomerName();
                }
            }
            if ((dirtyFlags & 2113L) != 0) {
                if (workTicketModel != null) {
                    workTicketModelAddress = workTicketModel.getAddress();
                }
            }
            if ((dirtyFlags & 2057L) != 0) {
                if (workTicketModel != null) {
                    workTicketModelBodyText = workTicketModel.getBodyText();
                }
            }
        }
        // Each view is written under the same mask used when its value was read, so a view is
        // never set from a getter that was skipped.
        if ((dirtyFlags & 2113L) != 0) {

            TextViewBindingAdapter.setText(addressText, workTicketModelAddress);
        }
        if ((dirtyFlags & 2177L) != 0) {

            TextViewBindingAdapter.setText(categoryText, workTicketModelCategory);
        }
        if ((dirtyFlags & 2065L) != 0) {

            TextViewBindingAdapter.setText(customerNameText, workTicketModelCustomerName);
        }
        if ((dirtyFlags & 2081L) != 0) {

            TextViewBindingAdapter.setText(visitDateText, workTicketModelVisitDate);
        }
        if ((dirtyFlags & 2561L) != 0) {

            TextViewBindingAdapter.setText(descriptionText, workTicketModelDescription);
        }
        if ((dirtyFlags & 2051L) != 0) {

            TextViewBindingAdapter.setText(mTitle, workTicketModelTitle);
        }
        if ((dirtyFlags & 2305L) != 0) {

            RatingBarBindingAdapter.setRating(mRating, ratingValue);

            TextViewBindingAdapter.setText(priorityText, priorityLabel);
        }
        if ((dirtyFlags & 3073L) != 0) {

            TextViewBindingAdapter.setText(reasonInput, workTicketModelActionReason);
        }
        if ((dirtyFlags & 2057L) != 0) {

            TextViewBindingAdapter.setText(bodyText, workTicketModelBodyText);
        }
        if ((dirtyFlags & 2053L) != 0) {

            TextViewBindingAdapter.setText(subtitleText, workTicketModelSubTitle);
        }
    }
}
