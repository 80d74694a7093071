/*
 * Binds activity_splash for SubtitleBinding2, finding its views by id rather than by tag. An id
 * table sends three ids to slots 1 to 3, and the four-slot array from mapBindings is handed, slots
 * 1 to 3, to the superclass constructor. Construction clears the root's plain tag and invalidates,
 * and executeBindings just clears the flag.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;
import com.obroza.ui.text.AdvoTextSubtitle;

/**
 * Binding of activity_splash: the root view, the icon, its container and the subtitle. It binds no
 * expressions of its own.
 */
public class ActivitySplashBinding extends SubtitleBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Created in its initializer, so the static block below adds to a map that already exists.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imgIcon, 1);
        sViewsWithIds.put(R.id.layoutContainer, 2);
        // Example: the view with id subtitle lands in slot 3, which the constructor casts to
        // AdvoTextSubtitle; each slot number here must agree with the cast at that slot.
        sViewsWithIds.put(R.id.subtitle, 3);
    }

    private final View mboundView0;
    private long mDirtyFlags = -1;

    public ActivitySplashBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root in slot 0 plus the three ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivitySplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (LinearLayout) bindings[2]
                , (AdvoTextSubtitle) bindings[3]
                );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        // False for any id, since this layout declares no variable.
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
