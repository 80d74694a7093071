/*
 * Binds one survey response choice to a radio button, its label, a container background, an
 * optional free-text answer field and a list whose visibility follows the choice's image. There
 * are two observable slots: slot 0 holds the choice's ImageItem and slot 1 holds the
 * ResponseChoice. Each slot sets its own dirty bit, so an image change updates only the list's
 * visibility, while a choice change refreshes every view. The answer field is two-way, with
 * inputListener writing typed text back through setAnswer.
 */
package app.databinding3;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.question.ResponseChoice;
import com.elsavex.advoticssalesforce.components.ElsavexTextInputEditText;
import com.elsavex.advoticssalesforce.models.ImageItem;

public class SurveyPhotoAnswerBinding extends InputListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout photoContainer;
    @NonNull
    private final TextView labelText;
    @NonNull
    private final RadioButton radioButton;

    /**
     * Runs after each text change in input and copies the text into the current choice; it does
     * nothing while no choice is set.
     */
    private InverseBindingListener inputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(input);
            ResponseChoice viewModel = SurveyPhotoAnswerBinding.this.viewModel;
            final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setAnswer(textString);
            }
        }
    };
    private long mDirtyFlags = -1L;

    public SurveyPhotoAnswerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SurveyPhotoAnswerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is re-registered to the current image on every binding pass, and slot 1 is set to
        // the choice in setViewModel.
        super(bindingComponent, root, 2
                , (ElsavexTextInputEditText) bindings[5]
                , (LinearLayout) bindings[1]
                , (RecyclerView) bindings[4]
        );
        this.input.setTag(null);
        this.photoContainer = (LinearLayout) bindings[0];
        this.photoContainer.setTag(null);
        this.labelText = (TextView) bindings[2];
        this.labelText.setTag(null);
        this.radioButton = (RadioButton) bindings[3];
        this.radioButton.setTag(null);
        this.container.setTag(null);
        this.list.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // 0x4 is the full-rebind bit: it belongs to all three masks in executeBindings and is
            // the only bit that installs the text watcher.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 95 is accepted and passed to setViewModel; other ids report false.
        if (95 == variableId) {
            setViewModel((ResponseChoice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public ResponseChoice getViewModel() {
        return this.viewModel;
    }

    public void setViewModel(@Nullable ResponseChoice ViewModel) {
        // Moves the slot-1 listener to the new choice, or only drops the old one for null, before
        // the choice is stored and bit 0x2 is set.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onImageChanged((ImageItem) object, fieldId);
            case 1 :
                return onAnswerChanged((ResponseChoice) object, fieldId);
        }
        return false;
    }
    private boolean onImageChanged(ImageItem object, int fieldId) {
        // Image events count only for field id 0, a whole-object change. They set 0x1, which
        // reaches the 0x7 list block but not the 0x6 block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }
    private boolean onAnswerChanged(ResponseChoice object, int fieldId) {
        // Choice events with field id 0 set 0x2; other field ids return false, so no rebind is
        // scheduled for them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock lets changes that arrive during this pass mark bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelResponseChoiceText = null;
        Drawable containerBackground = null;
        java.lang.String viewModelAnswer = null;
        boolean viewModelSelected = false;
        ImageItem viewModelImage = null;
        java.lang.String viewModelImageGetRemoteImageUrl = null;
        int templistGONEListVISIBLE = 0;
        java.lang.Boolean viewModelTextInputVisible = null;
        boolean safeUnboxViewModelTextInputVisible = false;
        int viewModelTextInputVisibleViewVISIBLEViewGONE = 0;
        com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.question.ResponseChoice viewModel = this.viewModel;
        boolean viewModelImageGetRemoteImageUrlEmpty = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.image
                    viewModelImage = viewModel.getImage();
                }
                // Registering here follows whichever image the choice returns right now; a null
                // image drops the old registration, so a replaced ImageItem stops triggering
                // rebinds.
                updateRegistration(0, viewModelImage);


                if (viewModelImage != null) {
                    // read viewModel.image.remoteImageUrl
                    viewModelImageGetRemoteImageUrl = viewModelImage.getRemoteImageUrl();
                }
                // Only a URL equal to the empty string hides the list; a null URL, a missing image
                // or a missing choice leaves the flag false and the list VISIBLE.
                if (viewModelImageGetRemoteImageUrl != null) {
                    // read viewModel.image.remoteImageUrl.empty
                    viewModelImageGetRemoteImageUrlEmpty = viewModelImageGetRemoteImageUrl.equals("");
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelImageGetRemoteImageUrlEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read viewModelImageGetRemoteImageUrl.empty ? View.GONE : View.VISIBLE
                templistGONEListVISIBLE = ((viewModelImageGetRemoteImageUrlEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // Text, selection and input visibility are read only for a choice change or a full rebind;
        // an image-only change gives 0x1 & 0x6 == 0 and skips them.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.responseChoiceText
                    viewModelResponseChoiceText = viewModel.getResponseChoiceText();
                    // read viewModel.selected
                    viewModelSelected = viewModel.isSelected();
                    // read viewModel.textInput
                    viewModelTextInputVisible = viewModel.getTextInput();
                    // read viewModel.answer
                    viewModelAnswer = viewModel.getAnswer();
                }
            // Selection picks the container background, the selected drawable or the unselected
            // one, looked up through the container's resources.
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelSelected) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.selected ? @drawable/advo_check_box_background_selected : @drawable/advo_radiobutton_unselected
                containerBackground = ((viewModelSelected) ? (getDrawableFromResource(container, R.drawable.advo_check_box_background_selected)) : (getDrawableFromResource(container, R.drawable.advo_radiobutton_unselected)));
                // read safeUnbox(viewModel.textInputVisible)
                safeUnboxViewModelTextInputVisible = safeUnbox(viewModelTextInputVisible);
            // getTextInput may return null; safeUnbox turns that into false, so the answer field
            // is shown only for TRUE.
            if((dirtyFlags & 0x6L) != 0) {
                if(safeUnboxViewModelTextInputVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read safeUnbox(viewModel.textInputVisible) ? View.VISIBLE : View.GONE
                viewModelTextInputVisibleViewVISIBLEViewGONE = ((safeUnboxViewModelTextInputVisible) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Visibility follows textInput but editing follows selection, so a shown field stays
            // disabled until the choice is selected, and a hidden field still receives the answer
            // text.
            this.input.setVisibility(viewModelTextInputVisibleViewVISIBLEViewGONE);
            this.input.setEnabled(viewModelSelected);
            // setText leaves the field alone when the text already matches, so an answer echoed
            // back through inputListener is not set again.
            TextViewBindingAdapter.setText(this.input, viewModelAnswer);
            TextViewBindingAdapter.setText(this.labelText, viewModelResponseChoiceText);
            CompoundButtonBindingAdapter.setChecked(this.radioButton, viewModelSelected);
            ViewBindingAdapter.setBackground(this.container, containerBackground);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener reads this.viewModel each time it fires, so it keeps working after
            // setViewModel swaps the choice.
            TextViewBindingAdapter.setTextWatcher(this.input, null, null, null, inputListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a choice change gives dirtyFlags 0x2, and 0x2 & 0x7 is non-zero, so the
            // list visibility is recomputed along with the other views.
            this.list.setVisibility(templistGONEListVISIBLE);
        }
    }
}
