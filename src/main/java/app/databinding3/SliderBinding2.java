/*
 * Binds a loading flag and a title onto a layout holding a list, a slider, a title text and a
 * footer text. setLoading() and setTitle() mark bits 0x1 and 0x2, and invalidateAll() marks 0x4.
 * executeBindings() takes and clears these bits under the lock, then sets the list and footer
 * visibility when 0x1 or 0x4 is present and the title text when 0x2 or 0x4 is present. Only the
 * slider is found by id; the other views come from slots without an id entry.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.glide.slider.library.SliderLayout;

public class SliderBinding2 extends SliderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.slider, 4);
    }

    private long dirtyFlags;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView footerText;
    @NonNull
    private final TextView titleText;

    public SliderBinding2(@NonNull DataBindingComponent darkComponent, @NonNull View dark) {
        // Five slots: the container at 0, the title at 1, the footer at 2, the list at 3 and the
        // slider at 4.
        this(darkComponent, dark, ViewDataBinding.mapBindings(darkComponent, dark, 5, includedLayouts, viewsWithIds));
    }

    private SliderBinding2(final DataBindingComponent darkComponent, View dark, Object[] atomicBoolean) {
        // Zero observer slots: neither variable is watched for changes, so each is replaced only
        // through its setter.
        super(darkComponent, dark, 0, (RecyclerView) atomicBoolean[3], (SliderLayout) atomicBoolean[4]);
        dirtyFlags = -1L;
        // The list, container, title and footer come from slots without an id entry, and their
        // tags are cleared once mapped.
        this.recyclerView.setTag(null);
        this.container = (LinearLayout) atomicBoolean[0];
        this.container.setTag(null);
        this.titleText = (TextView) atomicBoolean[1];
        this.titleText.setTag(null);
        this.footerText = (TextView) atomicBoolean[2];
        this.footerText.setTag(null);
        setRootTag(dark);
        invalidateAll();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlag;
        synchronized (this) {
            dirtyFlag = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Boolean loading = this.mLoading;
        final String title = this.mTitle;
        int recyclerViewVisibility = 0;
        int footerTextVisibility = 0;
        if ((dirtyFlag & 0x5L) != 0L) {
            // A null loading value unboxes to false, which shows the footer and hides the list.
            boolean isLoading = ViewDataBinding.safeUnbox(loading);
            if (isLoading) {
                dirtyFlag |= 0x10L | 0x40L;
            } else {
                dirtyFlag |= 0x8L | 0x20L;
            }
            // the footer is hidden while loading, the list only while not loading
            footerTextVisibility = isLoading ? View.GONE : View.VISIBLE;
            // The list visibility starts at 0, which is View.VISIBLE, and is changed only when not
            // loading.
            if (!isLoading) {
                recyclerViewVisibility = View.GONE;
            }
        }
        if ((dirtyFlag & 0x5L) != 0L) {
            // Worked case: loading true leaves the list VISIBLE and makes the footer GONE; false
            // makes the list GONE and the footer VISIBLE.
            this.recyclerView.setVisibility(recyclerViewVisibility);
            this.footerText.setVisibility(footerTextVisibility);
        }
        if ((dirtyFlag & 0x6L) != 0L) {
            // Only a title change or a full invalidation rewrites the text.
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 4 satisfies both the 0x5 and 0x6 masks, so the next executeBindings() sets both
            // visibilities and the title.
            this.dirtyFlags = 4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int n, Object o) {
        // Id 33 sets loading and id 9 sets the title. Any other id returns false with no change,
        // and a value of the wrong type fails its cast.
        if (33 == n) {
            this.setLoading((Boolean) o);
        } else {
            if (9 != n) {
                return false;
            }
            this.setTitle((String) o);
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean b = this.dirtyFlags != 0L;
            return b;
        }
    }



    @Override
    public void setLoading(@Nullable final Boolean loading) {
        this.mLoading = loading;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that loading changed; requestRebind() then schedules
        // executeBindings().
        this.notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable final String title) {
        this.mTitle = title;
        synchronized (this) {
            // Bit 0x2 alone means the next pass rewrites the title and leaves both visibilities
            // alone.
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(9);
        super.requestRebind();
    }
}
