/*
 * Binds the finish-service-ticket screen to a FinishTicketModel, an ImageItem, an item position
 * and two Boolean switches. The model and image item are observed in local slots 0 and 1, and each
 * setter sets one bit in mDirtyFlags before requesting a rebind. executeBindings pushes the
 * model's three text values into the inputs, toggles visibility of the submit, content, editable
 * and photo views, loads the image and writes a position counter. Three inverse listeners write
 * the user's edits back into the model, completing two-way binding.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.revamp.serviceticket_advowork.finishserviceticket.FinishTicketModel;
import com.elsavex.advoticssalesforce.base.ViewUtils;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.google.android.material.appbar.AppBarLayout;

public class ActivityFinishServiceTicketBinding extends FinishServiceTicketBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final TextView mCountView;
    private final TextView mSubtitleView;
    private final TextView mTitleView;
    private final TextView mTotalView;
    /**
     * Two-way binding for noteInput: each edit reads the current text and stores it with setNote.
     * The model is looked up at change time, and edits made while no model is set are dropped.
     */
    private androidx.databinding.InverseBindingListener mNoteWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(noteInput);
            FinishTicketModel model = finishServiceTicket;
            boolean hasModel = true;
            if (model == null) {
                hasModel = false;
            }

            if (hasModel) {
                model.setNote(text);
            }

        }
    };
    /**
     * Copies each edit of descriptionInput into the model with setLatitude, the same value
     * executeBindings writes into that input; with no model the edit is dropped.
     */
    private androidx.databinding.InverseBindingListener mReferenceWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String ref = TextViewBindingAdapter.getTextString(descriptionInput);
            FinishTicketModel model = finishServiceTicket;
            boolean hasModel = true;
            if (model == null) {
                hasModel = false;
            }

            if (hasModel) {
                model.setLatitude(ref);
            }

        }
    };
    /**
     * Pairs titleInput with the model's longitude in both directions: edits go to setLongitude
     * here, and getLongitude fills the input in executeBindings.
     */
    private androidx.databinding.InverseBindingListener mTicketWatcher = new androidx.databinding.InverseBindingListener() {

        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(titleInput);
            FinishTicketModel model = finishServiceTicket;
            boolean hasModel = true;
            if (model == null) {
                hasModel = false;
            }

            if (hasModel) {
                model.setLongitude(text);
            }

        }
    };
    /**
     * Bits: 1 is the model, 2 the image item, 4 the item position, 8 submitEnabled, 16 editable
     * and 32 a full invalidate. Higher bits are set only inside executeBindings, for its own pass.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRootLayout;

    static {
        // Slots 16 to 18 hold views found by id, past the tagged slots 0 to 15, which gives the
        // array size of 19.
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.imageButtonBack, 17);
        sViewsWithIds.put(R.id.toolbarServiceTicketNo, 18);
    }

    public ActivityFinishServiceTicketBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityFinishServiceTicketBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves slot 0 for the model and slot 1 for the image item. Views
        // are passed in the parent's parameter order, and the root plus four text views the parent
        // does not take are kept here.
        super(bindingComponent, root, 2, (Button) bindings[14], (EditText) bindings[4], (EditText) bindings[5], (EditText) bindings[2], (ImageButton) bindings[17], (ImageView) bindings[10], (ConstraintLayout) bindings[15], (RecyclerView) bindings[13], (ImageView) bindings[9], (TextView) bindings[11], (LinearLayout) bindings[8], (TextView) bindings[6], (AppBarLayout) bindings[16], (TextView) bindings[18]);
        this.submitButton.setTag(null);
        this.titleInput.setTag(null);
        this.noteInput.setTag(null);
        this.descriptionInput.setTag(null);
        this.photoImage.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTitleView = (TextView) bindings[1];
        this.mTitleView.setTag(null);
        this.mSubtitleView = (TextView) bindings[12];
        this.mSubtitleView.setTag(null);
        this.mTotalView = (TextView) bindings[3];
        this.mTotalView.setTag(null);
        this.mCountView = (TextView) bindings[7];
        this.mCountView.setTag(null);
        this.contentLayout.setTag(null);
        this.photoList.setTag(null);
        this.arrowImage.setTag(null);
        this.titleText.setTag(null);
        this.sectionLayout.setTag(null);
        this.labelText.setTag(null);
        this.setRootTag(root);
        // Sets bit 32 so the first pass binds everything and attaches the inverse listeners.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Maps variable ids 295, 115, 99, 263 and 315 to their setters, and other ids return
        // false. A value of the wrong type throws ClassCastException at the cast.
        boolean handled = true;
        if (295 == variableId) {
            this.setItemPosition((Integer) variable);
        } else if (115 == variableId) {
            this.setFinishServiceTicket((FinishTicketModel) variable);
        } else if (99 == variableId) {
            this.setSubmitEnabled((Boolean) variable);
        } else if (263 == variableId) {
            this.setImageItem((ImageItem) variable);
        } else if (315 == variableId) {
            this.setEditable((Boolean) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void setItemPosition(Integer itemPosition) {
        this.itemPosition = itemPosition;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    public void setFinishServiceTicket(FinishTicketModel finishServiceTicket) {
        // Observing the model in slot 0 routes its notifications to onPresenterChange.
        this.updateRegistration(0, finishServiceTicket);
        this.finishServiceTicket = finishServiceTicket;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public void setSubmitEnabled(Boolean submitEnabled) {
        this.submitEnabled = submitEnabled;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    public void setEditable(Boolean editable) {
        this.editable = editable;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(315);
        super.requestRebind();
    }

    @Override
    public void setImageItem(ImageItem imageItem) {
        // Slot 1 observes the image item, so its notifications arrive in onPhotoChange.
        this.updateRegistration(1, imageItem);
        this.imageItem = imageItem;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 is part of every mask tested in executeBindings, so this alone rebinds all
            // views.
            this.mDirtyFlags = 32L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed;
        switch (localFieldId) {
            case 0:
                changed = this.onPresenterChange((FinishTicketModel) object, fieldId);
                break;
            case 1:
                changed = this.onPhotoChange((ImageItem) object, fieldId);
                break;
            default:
                changed = false;
        }

        return changed;
    }

    /**
     * Only whole-object notifications (field id 0) mark the model dirty. Notifications for a
     * single property return false and cause no rebind, so the inputs refresh only on those or
     * when the model is replaced.
     */
    private boolean onPresenterChange(FinishTicketModel model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * The image item follows the same rule: field id 0 sets bit 2, which reruns the photo
     * visibility and image load.
     */
    private boolean onPhotoChange(ImageItem item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing under the lock means changes made while this pass runs set new bits and
            // schedule another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Integer itemPosition = this.itemPosition;
        FinishTicketModel ticket = this.finishServiceTicket;
        Boolean submitEnabled = this.submitEnabled;
        ImageItem imageItem = this.imageItem;
        Boolean editable = this.editable;

        boolean positionIsNull = false;
        // Mask 36 is 32 and 4 combined; a null position is counted as 0 when the counter is built
        // below.
        if ((dirtyFlags & 36L) != 0L) {
            positionIsNull = itemPosition == null;
            dirtyFlags |= positionIsNull ? 512L : 256L;
        }

        String latitude = null;
        String note = null;
        String longitude = null;
        // Mask 33 is 32 and 1 combined; with no model the three values stay null, so the inputs
        // are cleared.
        if ((dirtyFlags & 33L) != 0L && ticket != null) {
            latitude = ticket.getLatitude();
            note = ticket.getNote();
            longitude = ticket.getLongitude();
        }

        // Enabling submit shows the submit button and hides the content layout.
        int contentVisibility = View.VISIBLE;
        int submitVisibility = View.VISIBLE;
        // Mask 40 is 32 and 8 combined; a null submitEnabled unboxes to false, which shows the
        // content layout and hides the submit button.
        if ((dirtyFlags & 40L) != 0L) {
            boolean isSubmitEnabled = safeUnbox(submitEnabled);
            if (isSubmitEnabled) {
                dirtyFlags |= 128L | 524288L;
            } else {
                dirtyFlags |= 64L | 262144L;
            }

            contentVisibility = isSubmitEnabled ? View.GONE : View.VISIBLE;
            submitVisibility = isSubmitEnabled ? View.VISIBLE : View.GONE;
        }

        boolean hasImage = false;
        int placeholderVisibility = View.VISIBLE;
        int imageVisibility = View.VISIBLE;
        // Mask 34 is 32 and 2 combined. Bit 2048 is added only when an image item exists, and the
        // URL lookup below depends on that bit.
        if ((dirtyFlags & 34L) != 0L) {
            hasImage = imageItem != null;
            boolean noImage = imageItem == null;
            if (hasImage) {
                dirtyFlags |= 2048L | 8192L;
            } else {
                dirtyFlags |= 1024L | 4096L;
            }

            dirtyFlags |= noImage ? 32768L : 16384L;
            placeholderVisibility = noImage ? View.VISIBLE : View.GONE;
            imageVisibility = hasImage ? View.VISIBLE : View.GONE;
        }

        int editableVisibility = View.VISIBLE;
        // Mask 48 is 32 and 16 combined. The sense is inverted: editable true hides the listed
        // views, and false or null shows them.
        if ((dirtyFlags & 48L) != 0L) {
            boolean isEditable = safeUnbox(editable);
            dirtyFlags |= isEditable ? 131072L : 65536L;
            editableVisibility = !isEditable ? View.VISIBLE : View.GONE;
        }

        long counterFlags = dirtyFlags & 36L;
        // Example: itemPosition 7 gives "7/150" and null gives "0/150". Without bit 4 or 32 the
        // text is null and labelText is left alone.
        String counterText = counterFlags != 0L ? (positionIsNull ? 0 : itemPosition.intValue()) + "/150" : null;
        String imageUrl = (dirtyFlags & 2048L) != 0L && imageItem != null ? imageItem.getLocalImageUrl() : null;
        long imageFlags = dirtyFlags & 34L;
        // With no image, the loader receives an empty string. When the image bits are clear, the
        // loading block below is skipped.
        if (imageFlags != 0L) {
            if (!hasImage) {
                imageUrl = "";
            }
        } else {
            imageUrl = null;
        }

        // On the first pass, text is set before the watchers are attached below, so the initial
        // values are not written back to the model through them.
        if ((dirtyFlags & 33L) != 0L) {
            TextViewBindingAdapter.setText(this.titleInput, longitude);
            TextViewBindingAdapter.setText(this.noteInput, note);
            TextViewBindingAdapter.setText(this.descriptionInput, latitude);
        }

        if ((dirtyFlags & 32L) != 0L) {
            // Attached only on a full pass; each listener looks up the model when it fires, so a
            // new model needs no reattachment.
            TextViewBindingAdapter.setTextWatcher(this.titleInput, null, null, null, this.mTicketWatcher);
            TextViewBindingAdapter.setTextWatcher(this.noteInput, null, null, null, this.mNoteWatcher);
            TextViewBindingAdapter.setTextWatcher(this.descriptionInput, null, null, null, this.mReferenceWatcher);
        }

        if ((dirtyFlags & 48L) != 0L) {
            // Example: editable true makes editableVisibility GONE, hiding both inputs, the four
            // text views, the photo list and the section layout.
            this.titleInput.setVisibility(editableVisibility);
            this.descriptionInput.setVisibility(editableVisibility);
            this.mTitleView.setVisibility(editableVisibility);
            this.mSubtitleView.setVisibility(editableVisibility);
            this.mTotalView.setVisibility(editableVisibility);
            this.mCountView.setVisibility(editableVisibility);
            this.photoList.setVisibility(editableVisibility);
            this.sectionLayout.setVisibility(editableVisibility);
        }

        if ((dirtyFlags & 40L) != 0L) {
            this.submitButton.setVisibility(submitVisibility);
            this.contentLayout.setVisibility(contentVisibility);
        }

        if (imageFlags != 0L) {
            // With an image, photoImage and titleText are hidden and arrowImage shows the file or
            // URL. With none, the first two are shown, and arrowImage is hidden and given an empty
            // URL.
            this.photoImage.setVisibility(placeholderVisibility);
            this.arrowImage.setVisibility(imageVisibility);
            ViewUtils.loadFileOrUrlImage(this.arrowImage, imageUrl);
            this.titleText.setVisibility(placeholderVisibility);
        }

        if (counterFlags != 0L) {
            TextViewBindingAdapter.setText(this.labelText, counterText);
        }

    }
}
