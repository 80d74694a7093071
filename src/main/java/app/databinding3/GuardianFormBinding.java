/*
 * Binds a guardian form screen: an app bar with toolbar, a title, three wrapped edit fields for
 * name, mobile and role, and a submit button. The single submitEnabled flag chooses whether the
 * header layout or the content layout is shown. setSubmitEnabled, also reached through setVariable
 * id 211, stores the flag, sets bit 1 and requests a rebind, while invalidateAll sets bit 2.
 * executeBindings acts on either bit. It unboxes the flag, reading null as false, and applies the
 * two visibilities.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;
import com.google.android.material.appbar.AppBarLayout;

public class GuardianFormBinding extends FormToolbarBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * The root view, kept privately because the superclass does not take it.
     */
    private final LinearLayout rootLayout;
    /**
     * All bits are set at start, so the binding counts as pending until invalidateAll sets the
     * flag to 2.
     */
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.appbar, 3);
        viewIdMap.put(R.id.toolbar, 4);
        viewIdMap.put(R.id.toolbar_title, 5);
        viewIdMap.put(R.id.body, 6);
        viewIdMap.put(R.id.title, 7);
        viewIdMap.put(R.id.form, 8);
        viewIdMap.put(R.id.guardianWrapper, 9);
        viewIdMap.put(R.id.guardianName, 10);
        viewIdMap.put(R.id.mobileWrapper, 11);
        viewIdMap.put(R.id.mobile, 12);
        viewIdMap.put(R.id.roleWrapper, 13);
        viewIdMap.put(R.id.role, 14);
        viewIdMap.put(R.id.submitBtn, 15);
    }

    public GuardianFormBinding(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots: the root at 0, the header and content layouts at 1 and 2 (no entries in
        // viewIdMap), and ids 3 to 15 from viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, viewIdMap));
    }

    private GuardianFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppBarLayout) bindings[3],
                (LinearLayout) bindings[6],
                (LinearLayout) bindings[8],
                (EditText) bindings[10],
                (LinearLayout) bindings[9],
                (RelativeLayout) bindings[2],
                (EditText) bindings[12],
                (LinearLayout) bindings[11],
                (LinearLayout) bindings[1],
                (EditText) bindings[14],
                (LinearLayout) bindings[13],
                (Button) bindings[15],
                (LinearLayout) bindings[7],
                (Toolbar) bindings[4],
                (TextView) bindings[5]);
        // Clears the marker tags on the two bound layouts and the root once mapBindings has found
        // them.
        this.headerLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and reset under the lock, so a setter call made during this
            // pass leaves a fresh bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int contentLayoutJavaLangObjectContentLayoutAndroidVisibleAndHeaderLayoutJavaLangObjectHeaderLayoutAndroidInvisible = 0;
        Boolean submitEnabled = this.submitEnabled;
        int headerLayoutJavaLangObjectHeaderLayoutAndroidVisibleAndContentLayoutJavaLangObjectContentLayoutAndroidInvisible = 0;
        // Mask 3 is bit 1 (flag set) or bit 2 (full invalidate). Either bit recomputes both
        // visibilities.
        if ((dirtyFlags & 3) != 0) {

            // safeUnbox reads null as false, so a flag that was never set shows the header and
            // hides the content.
            boolean submitEnabledJavaLangObjectSubmitEnabled = safeUnbox(submitEnabled);
            if ((dirtyFlags & 3) != 0) {
                if (submitEnabledJavaLangObjectSubmitEnabled) {
                    // Bits 8 and 32 mark the true branch in the local copy, and bits 4 and 16 mark
                    // the false branch.
                    dirtyFlags |= 8;
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 4;
                    dirtyFlags |= 16;
                }
            }


            // The two visibilities are always opposite, so exactly one layout is visible. True
            // gives header GONE and content VISIBLE. False gives header VISIBLE and content GONE.
            headerLayoutJavaLangObjectHeaderLayoutAndroidVisibleAndContentLayoutJavaLangObjectContentLayoutAndroidInvisible = submitEnabledJavaLangObjectSubmitEnabled ? View.GONE : View.VISIBLE;


            contentLayoutJavaLangObjectContentLayoutAndroidVisibleAndHeaderLayoutJavaLangObjectHeaderLayoutAndroidInvisible = submitEnabledJavaLangObjectSubmitEnabled ? View.VISIBLE : View.GONE;
        }
        // The views change only under the same mask, so the 0 placeholders above never reach them.
        // For example, setSubmitEnabled(null) gives header VISIBLE and content GONE.
        if ((dirtyFlags & 3) != 0) {

            this.headerLayout.setVisibility(headerLayoutJavaLangObjectHeaderLayoutAndroidVisibleAndContentLayoutJavaLangObjectContentLayoutAndroidInvisible);

            this.contentLayout.setVisibility(contentLayoutJavaLangObjectContentLayoutAndroidVisibleAndHeaderLayoutJavaLangObjectHeaderLayoutAndroidInvisible);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-invalidate bit. It passes the mask 3 check, so both layouts are
            // refreshed.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 211 is the variable id for submitEnabled, and other ids report false.
        if (211 == variableId) {

            setSubmitEnabled((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSubmitEnabled(Boolean submitEnabled) {
        this.submitEnabled = submitEnabled;
        synchronized (this) {
            // Bit 1 marks the flag as changed for the next executeBindings call.
            dirtyFlags |= 1;
        }
        // Notifies property observers of this binding that id 211 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(211);
        super.requestRebind();
    }
}
