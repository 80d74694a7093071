/*
 * Binds one nullable Boolean variable, enabled, to the background color of the root row. The
 * background is white when enabled unboxes to true, and the orangeFFECB8 color resource otherwise.
 * Setters and invalidateAll record change bits in mDirtyFlags under the object's lock and ask for
 * a rebind. executeBindings later takes and clears those bits, and touches the view only when a
 * relevant bit is set. The content and time text views are found by id and passed on to
 * ToggleBinding.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

public class AssignmentBinding extends ToggleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_assignment_content, 1);
        sViewsWithIds.put(R.id.tv_assignment_time, 2);
    }

    // System
    private long mDirtyFlags = -1L;

    public AssignmentBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two id-mapped views. The 0 passed to super below means no
        // observable fields are tracked, which is why onFieldChange just returns false.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AssignmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        // Clears the marker tag the inflated layout carried, before setRootTag stores this binding
        // on the root. invalidateAll then schedules the first pass, so the background is set even
        // if enabled is never assigned.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the variable id for enabled. A value that is not a Boolean fails the cast with
        // ClassCastException, and any other id returns false so the caller knows it was not
        // consumed.
        if (23 == variableId) {
            setEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnabled(@Nullable Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            // The bit is set before requestRebind so the pass it schedules sees the change.
            // Several setter calls before that pass merge into one update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setter racing this pass sets its
            // bit again and triggers another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean enabled = this.mEnabled;
        boolean androidxDatabindingViewDataBindingSafeUnboxEnabled = false;
        int androidxDatabindingViewDataBindingSafeUnboxEnabledViewColorWhiteViewColorOrangeFFECB8 = 0;

        // 0x3 fires on either an enabled change or a full invalidation. Example: a null enabled
        // unboxes to false, so the background becomes orangeFFECB8, while Boolean.TRUE gives
        // white.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(enabled)
                    androidxDatabindingViewDataBindingSafeUnboxEnabled = androidx.databinding.ViewDataBinding.safeUnbox(enabled);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxEnabled) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(enabled) ? white : orangeFFECB8
                    androidxDatabindingViewDataBindingSafeUnboxEnabledViewColorWhiteViewColorOrangeFFECB8 = ((androidxDatabindingViewDataBindingSafeUnboxEnabled) ? (ViewDataBinding.getColorFromResource(this.root, R.color.white)) : (ViewDataBinding.getColorFromResource(this.root, R.color.orangeFFECB8)));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The resolved color int is wrapped as a drawable because the background setter takes
            // a Drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.root, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxEnabledViewColorWhiteViewColorOrangeFFECB8));
        }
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
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
