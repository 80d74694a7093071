/*
 * Shows an Article's comment in a single text view. setTextItem stores the article, sets dirty bit
 * 0x1 (also the full-rebind bit) and requests a rebind. executeBindings takes and clears the flags
 * under the lock. It writes the comment only when that bit is set and an article is present.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.models.Article;

/**
 * Binding of item_comment_list: one comment of an article, its text shown in valueText.
 */
public class ItemCommentListBinding extends TextItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final View mboundView0;
    /**
     * Only bit 0x1 is used, both for a new article and for invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ItemCommentListBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and valueText at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemCommentListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setTextItem(Article textItem) {
        this.textItem = textItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // setVariable rejects all ids, so the article must be set through setTextItem.
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying the flags before clearing them lets a setter that runs during the pass set
            // the bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null article, the text view keeps its previous comment instead of being cleared.
        if ((dirtyFlags & 0x1L) != 0 && textItem != null) {
            valueText.setText(textItem.getComment());
        }
    }
}
