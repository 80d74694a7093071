/*
 * Binds a ProductItem to a small input form. A label TextView shows the item's label, the slot-1
 * edit field shows its product brand, and edits in both fields flow back to the item through two
 * after-text watchers. setItem registers the item in observer slot 0 so its property changes reach
 * onChangeItem, which sets one dirty bit per property. executeBindings then uses masks over those
 * bits to redo only the affected text or watcher updates. All four views, the root included, are
 * found by binding tag, so no id map is needed.
 */
package app.databinding3;

import android.text.Editable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.components.ElsavexEditText;
import app.model.ProductItem;

public class SearchInputBinding2 extends SearchFieldBinding3  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.widget.TextView label;
    // text watchers, created on first bind and reused
    private NameWatcher nameWatcher;
    private DescriptionWatcher descriptionWatcher;

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.productBrand
        flag 2 (0x4L): viewModel.label
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
    private long dirtyFlags = -1L;
    public SearchInputBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 4 slots: the root at 0, the two inputs at 1 and 2, and the label at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only variable 8, the id setItem notifies, is accepted; other ids return false.
        if (8 == variableId) {
            setItem((ProductItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the invalidateAll bit and is part of every mask below, so a full invalidation
            // redoes the label, the brand text and both watchers.
            dirtyFlags = 8;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((ProductItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(ProductItem ProductItem, int fieldId) {
        // fieldId 0 means the whole item changed and sets the item bit. 180 sets the bit that
        // re-reads getProductBrand, and 302 the one that re-reads getLabel. Returning true makes
        // ViewDataBinding schedule a rebind; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 180) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 302) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProductItem viewModel = this.viewModel;
        NameWatcher viewModelNameWatcher = null;
        DescriptionWatcher viewModelDescriptionWatcher = null;
        java.lang.String viewModelProductBrand = null;
        java.lang.String viewModelLabel = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0x9 is the item bit or the invalidateAll bit. The watchers are built once and
            // repointed at the current item, so edits reach whichever item is bound now; with a
            // null item both stay null.
            if ((dirtyFlags & 0x9L) != 0 && viewModel != null) {
                viewModelNameWatcher = (((nameWatcher == null) ? (nameWatcher = new NameWatcher()) : nameWatcher).setValue(viewModel));
                viewModelDescriptionWatcher = (((descriptionWatcher == null) ? (descriptionWatcher = new DescriptionWatcher()) : descriptionWatcher).setValue(viewModel));
            }
            // 0xb adds the productBrand bit. For example, a change with fieldId 180 gives flags
            // 0x2, which passes here but fails 0x9 and 0xd, so only the brand text is rewritten.
            if ((dirtyFlags & 0xbL) != 0 && viewModel != null) {
                viewModelProductBrand = viewModel.getProductBrand();
            }
            if ((dirtyFlags & 0xdL) != 0 && viewModel != null) {
                viewModelLabel = viewModel.getLabel();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, viewModelLabel);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.elsavexEditText, viewModelProductBrand);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // With a null item both watchers are null, so neither field gets an after-text
            // callback.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.elsavexEditText, null, null, viewModelNameWatcher, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textField, null, null, viewModelDescriptionWatcher, null);
        }
    }
    private SearchInputBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root, Object[] bindings) {
        // 1 is the number of observed fields, matching the single slot setItem registers.
        super(bindingComponent, root, 1
            , (ElsavexEditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            );
        this.elsavexEditText.setTag(null);
        this.label = (android.widget.TextView) bindings[3];
        this.label.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textField.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public void setItem(@androidx.annotation.Nullable ProductItem Item) {
        // Registering before storing drops the old item's listener and routes the new item's
        // changes to onFieldChange with localFieldId 0. A null item only unregisters.
        updateRegistration(0, Item);
        this.viewModel = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
      public static class DescriptionWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
        private ProductItem value;
          /**
           * Returns null for a null item, so the result can go straight to setTextWatcher and
           * attach nothing.
           */
          public DescriptionWatcher setValue(ProductItem c) {
            this.value = c;
            return this.value == null ? null : this;
        }

        @Override
        public void afterTextChanged(Editable param0) {
            // Receives each edit of textField and forwards it to the bound item's
            // afterValueChanged.
            value.afterValueChanged(param0);
        }
    }
      /**
       * Forwards every edit of elsavexEditText to the item's afterProductBrandChanged.
       */
      public static class NameWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
        private ProductItem value;
          public NameWatcher setValue(ProductItem c) {
            this.value = c;
            return this.value == null ? null : this;
        }

        @Override
        public void afterTextChanged(Editable param0) {
            value.afterProductBrandChanged(param0);
        }
    }
}
