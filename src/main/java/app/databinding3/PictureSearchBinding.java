/*
 * Binds a picture-search screen layout to a single title string, which is formatted into a
 * description text view. setTitle stores the title, sets bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2. executeBindings rebuilds the description from a string resource
 * template whenever either bit is set. Twelve views located by layout id are passed to the
 * superclass, while the root and the description view are held here.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class PictureSearchBinding extends FormScreenBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 13 are views found by layout id; slot 1 is the tagged description view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.toolbar_title, 4);
        sViewsWithIds.put(R.id.mainContainer, 5);
        sViewsWithIds.put(R.id.search, 6);
        sViewsWithIds.put(R.id.progress, 7);
        sViewsWithIds.put(R.id.emptyWrapper, 8);
        sViewsWithIds.put(R.id.onlineSearch, 9);
        sViewsWithIds.put(R.id.picListWrapper, 10);
        sViewsWithIds.put(R.id.picList, 11);
        sViewsWithIds.put(R.id.fab, 12);
        sViewsWithIds.put(R.id.okButton, 13);
    }
    /**
     * Bits: 0x1 title changed, 0x2 rebind everything; -1 makes the binding report pending work
     * before the first pass.
     */
    private long mDirtyFlags = -1L;
    // views
    private final RelativeLayout rootLayout;
    private final TextView descriptionView;

    public PictureSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: root, the description view and twelve id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PictureSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0: nothing is observed, matching onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[2]
                , (LinearLayout) bindings[8]
                , (FloatingActionButton) bindings[12]
                , (LinearLayout) bindings[5]
                , (Button) bindings[13]
                , (Button) bindings[9]
                , (RecyclerView) bindings[11]
                , (NestedScrollView) bindings[10]
                , (LinearLayout) bindings[7]
                , (EditText) bindings[6]
                , (Toolbar) bindings[3]
                , (TextView) bindings[4]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptionView = (TextView) bindings[1];
        this.descriptionView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Starts true and is cleared only when the id is not the title's.
        boolean variableSet = true;
        if (110 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a title set mid-pass schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleString = null;
        // Mask 0x3 is the title bit or the full-rebind bit, so an unchanged title is not
        // reformatted.
        if ((dirtyFlags & 0x3L) != 0) {
            titleString = this.title;
        }
        java.lang.String TitleAElase = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // read descriptionView.getResources().getString(R.string.empty_layout_description_template_2, titleString)
            TitleAElase = descriptionView.getResources().getString(R.string.empty_layout_description_template_2, titleString);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, TitleAElase);
        }
    }
}
