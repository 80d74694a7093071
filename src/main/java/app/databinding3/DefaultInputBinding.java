/*
 * Binds a selectable answer row made of a radio button, a title text, a special input field and an
 * included header layout, driven by a selected ResponseChoice and a selected count. The included
 * layout has its own binding, so hasPendingBindings, invalidateAll and executeBindings each pass
 * the call on to headerSection as well. Bit 1 tracks the header object, bit 2 the observed
 * selected item, bit 4 the count and bit 8 a full invalidation. executeBindings sets the title and
 * the visibility of sourceLayout from the item's text and text-only flag. It sets the header
 * visibility from the item's image URL and the count.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.question2.choices.ResponseChoice;

public class DefaultInputBinding extends RadioFormBinding {
    /**
     * Has seven slots; slot 1 is the LinearLayout that hosts the include.
     */
    private static final ViewDataBinding.IncludedLayouts keyTable = new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray idTable;

    static {
        // The default_image_item_layout include inside slot 1 is bound into slot 4 as a nested
        // binding.
        keyTable.setIncludes(1, new String[] {"default_image_item_layout"}, new int[] {4}, new int[] {
                R.layout.default_image_item_layout});
        idTable = new SparseIntArray();
        idTable.put(R.id.default_radio_button_widget, 5);
        idTable.put(R.id.default_special_input, 6);
    }

    @NonNull
    private final LinearLayout sourceLayout;
    private long dirtyFlags = -1;

    public DefaultInputBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, keyTable, idTable));
    }

    private DefaultInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 means field 0 observes headerSection and field 1 the selected
        // item, matching the cases in onFieldChange.
        super(bindingComponent, root, 2, (LinearLayout) bindings[0], (RadioButton) bindings[5],
            (ProgressItemBinding) bindings[4], (TextView) bindings[2], (LinearLayout) bindings[1],
            (EditText) bindings[6]);
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.panel.setTag(null);
        // Slot 3 has no id entry, so, like slots 0 to 2, it is found through its binding tag.
        this.sourceLayout = (LinearLayout) bindings[3];
        this.sourceLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the included layout also counts as pending for this binding.
        if (headerSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is part of both mask 14 and mask 10, so a full invalidation recomputes every
            // view.
            dirtyFlags = 8L;
        }
        // Passed on so that the included layout also refreshes all of its own views.
        headerSection.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeaderSection((ProgressItemBinding) object, fieldId);
            case 1:
                return onChangeSelectedItem((ResponseChoice) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeaderSection(ProgressItemBinding HeaderSection, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Only a change to the whole object (field id 0) sets bit 2; a change to a single property is
     * ignored and returns false.
     */
    private boolean onChangeSelectedItem(ResponseChoice SelectedItem, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (229 == variableId) {
            setSelectedCount((Integer) variable);
        } else if (103 == variableId) {
            setSelectedItem((ResponseChoice) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelectedCount(@Nullable Integer selectedCount) {
        this.mSelectedCount = selectedCount;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(229);
        super.requestRebind();
    }

    @Override
    public void setSelectedItem(@Nullable ResponseChoice selectedItem) {
        // Registers the choice as local field 1 so that its changes reach onChangeSelectedItem;
        // passing a new object moves the registration to that object.
        updateRegistration(1, selectedItem);
        this.mSelectedItem = selectedItem;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer selectedCount = this.mSelectedCount;
        ResponseChoice selectedItem = this.mSelectedItem;
        String selectedItemDescription = null;
        String selectedItemText;
        int panelDescriptionVisibility;
        boolean selectedItemDescriptionDerived;
        // Mask 14 covers the selected item, the count and a full invalidation; mask 10 narrows
        // this to the selected item and a full invalidation.
        if ((dirtyFlags & 14) != 0) {

            if ((dirtyFlags & 10) != 0) {
                boolean selectedItemDummy;
                // A null choice gives a null title and hides sourceLayout.
                if (selectedItem != null) {
                    // read selectedItem.text
                    selectedItemText = selectedItem.getText();
                    // read selectedItem.textOnly
                    selectedItemDummy = selectedItem.isTextOnly();
                } else {
                    selectedItemText = null;
                    selectedItemDummy = false;
                }
                if ((dirtyFlags & 10) != 0) {
                    if (selectedItemDummy) {
                        dirtyFlags |= 32L;
                    } else {
                        dirtyFlags |= 16L;
                    }
                }

                // read selectedItem.textOnly ? View.VISIBLE : View.GONE
                panelDescriptionVisibility = (selectedItemDummy) ? View.VISIBLE : View.GONE;
            } else {
                selectedItemText = null;
                panelDescriptionVisibility = 0;
            }

            // This is read whenever mask 14 matches, so a change to the count alone also refreshes
            // the image URL.
            if (selectedItem != null) {
                // read selectedItem.imageUrl
                selectedItemDescription = selectedItem.getImageUrl();
            }

            // true when the description is null or not empty
            selectedItemDescriptionDerived = !(selectedItemDescription != null
                ? selectedItemDescription.equals("") : false);
            // Example: an image URL of "" makes the derived flag false and sets bit 64; null or
            // any other URL sets bit 128.
            if ((dirtyFlags & 14) != 0) {
                if (selectedItemDescriptionDerived) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }
        } else {
            selectedItemText = null;
            selectedItemDescriptionDerived = false;
            panelDescriptionVisibility = 0;
        }

        // the bound count is used as the visibility value itself
        int imageBinding = (dirtyFlags & 0x40) != 0 ? ViewDataBinding.safeUnbox(selectedCount) : 0;
        // headerFlags is nonzero exactly when the mask-14 block ran. Example: setSelectedCount(8)
        // with an empty image URL leaves bit 64 set, so the header root gets visibility 8, which
        // equals View.GONE. With a non-empty URL the header is VISIBLE whatever the count is, and
        // a null count unboxes to 0, which is VISIBLE.
        long headerFlags = dirtyFlags & 14;
        int titleTextVisibility = headerFlags != 0
            ? (!selectedItemDescriptionDerived ? imageBinding : View.VISIBLE) : 0;
        if (headerFlags != 0) {
            this.headerSection.getRoot().setVisibility(titleTextVisibility);
        }
        // A change to the count alone leaves the title and sourceLayout untouched.
        if ((dirtyFlags & 10) != 0) {
            TextViewBindingAdapter.setText(this.titleText, selectedItemText);
            this.sourceLayout.setVisibility(panelDescriptionVisibility);
        }
        // Runs any pending bindings of the included layout after this binding's own view updates.
        ViewDataBinding.executeBindingsOn(this.headerSection);
    }

}
