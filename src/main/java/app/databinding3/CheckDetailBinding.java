/*
 * Binds one survey response choice to a row layout: a title, a check box, an optional free-text
 * answer field and an image list, with the row background switching between selected and
 * unselected drawables. mDirtyFlags holds the state: bit 1 marks an image change, bit 2 a change
 * of the section item, and bit 4 a full rebind. Setters and observer callbacks only set bits and
 * request a rebind. executeBindings later reads and clears the bits and pushes the new values into
 * the views. Text typed into the answer field flows back into the item through an inverse
 * listener.
 */
package app.databinding3;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public class CheckDetailBinding  extends SurveySectionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    private final CheckBox mboundView3;
    /**
     * Starts as all ones, and the constructor's invalidateAll then replaces it with 4.
     */
    private long mDirtyFlags = -1L;

    // Two-way binding: writes the edited answer back into the section item
    private InverseBindingListener answerInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String answerInputText = TextViewBindingAdapter.getTextString(answerInput);

            ResponseChoice responseChoice = sectionItem;

            boolean responseChoice_JavaLangObjectNull = responseChoice != null;
            if (responseChoice_JavaLangObjectNull) {
                responseChoice.setAnswer(answerInputText);
            }
        }
    };

    public CheckDetailBinding(DataBindingComponent bindingComponent, View view)    {
        // Collects the 6 bound views into an array whose slots the private constructor casts: slot
        // 0 is the root layout and slot 3 the check box.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private CheckDetailBinding(DataBindingComponent bindingComponent, View view, Object[] objArr)    {
        // Passes 2 as the local field count: slot 0 observes the item's image and slot 1 the
        // section item itself.
        super(bindingComponent, view, 2, (LinearLayout) objArr[1], (ElsavexTextInputEditText) objArr[5], (RecyclerView) objArr[4], (TextView) objArr[2]);
        this.answerInput.setTag(null);
        this.mboundView0 = (LinearLayout) objArr[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (CheckBox) objArr[3];
        this.mboundView3.setTag(null);
        this.questionList.setTag(null);
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(view);
        // Runs last, so the first binding pass sees every view field already assigned and fills
        // all of them.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)    {
        // Local field 0 is registered in executeBindings for the image and field 1 in
        // setSectionItem for the item. Any other id is ignored.
        switch (localFieldId)    {
            case 0 :
                return onChangeImageItem((ImageItem) object, fieldId);
            case 1 :
                return onChangeSectionItemAnswer((ResponseChoice) object, fieldId);
        }
        return false;
    }

    private boolean onChangeImageItem(ImageItem imageItem, int fieldId)    {
        // Only field id 0, the whole-object change, marks bit 1. Changes to single properties
        // return false and trigger no rebind.
        boolean imageItemObject = fieldId == 0;
        if (imageItemObject)    {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSectionItemAnswer(ResponseChoice sectionItemType, int fieldId)    {
        // As with the image, only field id 0 marks the item dirty (bit 2). Other property ids are
        // ignored.
        boolean isAnswerable = fieldId == 0;
        if (isAnswerable)    {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings()    {

        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits and gets its own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;

    }

        ResponseChoice item = this.sectionItem;

        Drawable rootLayoutBackground = null;
        String answerInputAndroidTextString = null;
        String ItemResponseChoiceTextString = null;
        int answerInputViewVISIBLEViewGONE = 0;
        boolean itemIsSelected = false;
        Boolean itemTextInput = null;
        int questionListViewVISIBLEViewGONE = 0;
        ImageItem ItemGetImage = null;
        String ItemGetImageRemoteImageUrlString = null;
        // Mask 7 matches any of the three bits. Example: an image-only change (bit 1) enters here
        // but skips the item fields below, because 1 & 6 is 0.
        long dirtyFlagImageTextInputItem = dirtyFlags & 7;
        if (dirtyFlagImageTextInputItem != 0)    {

            boolean itemNotNull = item != null;
            if (itemNotNull)    {
                ItemGetImage = item.getImage();
            }

            // Re-registers observation on whatever image the item holds now, so swapping items
            // moves the observer. With a null item or image, nothing is observed in slot 0.
            updateRegistration(
                    0,
                    ItemGetImage
            );

            boolean ItemGetImageNotNull = ItemGetImage != null;
            if (ItemGetImageNotNull)    {
                ItemGetImageRemoteImageUrlString = ItemGetImage.getRemoteImageUrl();
            }

            // A null URL counts as not empty. Only an exact empty string hides the list.
            boolean ItemGetImageRemoteImageUrlStringEmpty = false;
            if (ItemGetImageRemoteImageUrlString != null)    {
                ItemGetImageRemoteImageUrlStringEmpty = ItemGetImageRemoteImageUrlString.equals("");
            }

            if (dirtyFlagImageTextInputItem != 0) {
                if (ItemGetImageRemoteImageUrlStringEmpty) {
                    dirtyFlags |= 256;
                }
                else  {
                    dirtyFlags |= 128;
                }
            }

            // Example: a URL of "" gives GONE, while a null or non-empty URL gives VISIBLE.
            questionListViewVISIBLEViewGONE = ItemGetImageRemoteImageUrlStringEmpty ? View.GONE : View.VISIBLE;

            // Item-derived values are recomputed only for bit 2 or 4. With a null item they keep
            // their defaults: no title or answer, unselected, and no text input.
            long dirtyFlagItemsIsSelected = dirtyFlags & 6;
            if (dirtyFlagItemsIsSelected != 0) {
                if (itemNotNull) {
                    ItemResponseChoiceTextString = item.getResponseChoiceText();
                    itemIsSelected = item.isSelected();
                    itemTextInput = item.getTextInput();
                    answerInputAndroidTextString = item.getAnswer();
                }
                if (dirtyFlagItemsIsSelected != 0) {
                    if (itemIsSelected) {
                        dirtyFlags |= 64;
                    }
                    else  {
                        dirtyFlags |= 32;
                    }
                }

                // A null item falls through as unselected and gets the unselected drawable.
                rootLayoutBackground = getDrawableFromResource(rootLayout,
                        itemIsSelected ?
                                R.drawable.advo_check_box_background_selected
                                :
                                R.drawable.advo_radiobutton_unselected
                );

                // safeUnbox turns a null Boolean into false, so an item without a text-input flag
                // hides the answer field.
                boolean itemTextInputViewVisible = ViewDataBinding.safeUnbox(itemTextInput);
                if ((dirtyFlags & 6) != 0)    {
                    if (itemTextInputViewVisible)    {
                        dirtyFlags |= 16;
                    }
                    else {
                        dirtyFlags |= 8;
                    }
                }

                answerInputViewVISIBLEViewGONE = itemTextInputViewVisible ? View.VISIBLE : View.GONE;
            }
        }

        // These view writes share one mask, so title, check state, background and answer field
        // always reflect the same item.
        if ((6 & dirtyFlags) != 0) {

            ViewBindingAdapter.setBackground(
                    this.rootLayout,
                    rootLayoutBackground
            );

            this.answerInput.setVisibility(answerInputViewVISIBLEViewGONE);
            // The answer field takes input only while the choice is selected, even when it is
            // visible.
            this.answerInput.setEnabled(itemIsSelected);

            TextViewBindingAdapter.setText(
                    this.answerInput,
                    answerInputAndroidTextString
            );

            CompoundButtonBindingAdapter.setChecked(
                    this.mboundView3,
                    itemIsSelected
            );

            this.titleView.setText(ItemResponseChoiceTextString);
        }

        // Bit 4 is set only by invalidateAll, so the watcher is attached on full rebinds and not
        // on every item change.
        if ((4 & dirtyFlags) != 0) {

            TextViewBindingAdapter.setTextWatcher(
                    this.answerInput,
                    null,
                    null,
                    null,
                    answerInputandroidTextAttrChanged
            );
        }

        // The image list's visibility uses the wider mask 7 because it also depends on image
        // changes (bit 1).
        if ((dirtyFlags & 7) != 0) {

            this.questionList.setVisibility(questionListViewVISIBLEViewGONE);
        }
    }

    @Override
    public boolean hasPendingBindings()    {
        synchronized (this) {
            // Any set bit, including the initial -1, means the views are out of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll()    {

        synchronized (this) {
            // Assigns rather than ORs: bit 4 alone already passes masks 7, 6 and 4, so every
            // branch of executeBindings runs.
            mDirtyFlags = 4;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value)    {
        boolean result = true;
        // Variable id 95 is the section item. Any other id returns false.
        if (95 == variableId)    {
            setSectionItem((ResponseChoice) value);
        }
        else {
            result = false;
        }
        return result;
    }

    @Override
    public void setSectionItem(ResponseChoice SectionItem)    {
        // Registers slot 1, so later whole-object changes of this item arrive in onFieldChange as
        // local field 1 and set bit 2 again.
        updateRegistration(1, SectionItem);
        this.sectionItem = SectionItem;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
}
