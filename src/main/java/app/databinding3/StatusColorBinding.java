/*
 * Paints a LinearLayout's background with the color held in the bound index variable, and uses the
 * white resource when the index is null. setVariable and setIndex mark bit 0x1 and request a
 * rebind, while invalidateAll uses bit 0x2. executeBindings turns either bit into a ColorDrawable
 * background.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.elsavex.advmulia.R;

public class StatusColorBinding extends SelectedIndexBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = null;
    private long dirtyFlags;

    public StatusColorBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view) {
        // There is one slot, the root LinearLayout, which is also the only view this binding
        // touches.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, StatusColorBinding.includes, StatusColorBinding.viewIds));
    }

    private StatusColorBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view, @NonNull final Object[] array) {
        super(bindingComponent, view, 0, (LinearLayout) array[0]);
        this.dirtyFlags = -1L;
        this.container.setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        boolean b = false;
        // Only id 262 is handled. Any other id returns false, so the caller can tell the variable
        // was not taken.
        switch (n) {
            default: {
                b = false;
                break;
            }
            case 262: {
                this.setIndex((Integer) o);
                b = true;
                break;
            }
        }
        return b;
    }

    @Override
    public void setIndex(@Nullable final Integer integer) {
        this.index = integer;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(262);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Integer index = this.index;
        int n = 0;
        boolean noIndex = false;
        // Bits 0x4 and 0x8 are set only on this local copy to record which branch applies; they
        // are never stored back.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            noIndex = index == null;
            if ((dirtyFlags & 0x3L) != 0x0L) {
                if (noIndex) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // A missing index falls back to white; otherwise the index is used as the color value
            if (noIndex) {
                // getColorFromResource reads the color through the container's context, so the
                // fallback follows the app's white resource.
                n = getColorFromResource(this.container, R.color.white);
            } else {
                // The Integer is unboxed and used as an ARGB value; for example, 0xFFFF0000 gives
                // an opaque red background.
                n = index;
            }
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            ViewBindingAdapter.setBackground(this.container, Converters.convertColorToDrawable(n));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-rebind bit. Both 1 and 2 fall under the 0x3 mask, so either one
            // repaints the background.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    /**
     * The index is a plain variable, not an observed field, so no field change is ever handled
     * here.
     */
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int i) {
        return false;
    }
}
