/*
 * Binds a form layout with a map, three labels, a progress bar and an image to four variables:
 * count, limit, offset and loading. Each setter stores its value, ORs one dirty bit (0x1, 0x2, 0x4
 * or 0x8) into dirtyFlags under the object lock, and requests a rebind. invalidateAll sets 0x10,
 * which every mask tested in executeBindings includes. executeBindings takes a snapshot of the
 * bits, clears them, and then updates only the views whose bits are set. The loading flag drives
 * the progress bar and image visibility, and the three Integer fields become string resource ids
 * for the labels.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;
import com.google.android.gms.maps.MapView;

public class AddressFormBinding extends MapFormBinding {
    
    /**
     * There are no included layouts, so mapBindings fills the views array from this layout's own
     * views only.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps view ids to slots 6–13 of the views array; slots 0–5 are the tagged views whose tags
     * the private constructor clears.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    
    private final LinearLayout rootLayout;
    private final TextView firstLabel;
    private final TextView secondLabel;
    private final TextView thirdLabel;
    
    /**
     * Starting at -1 (all bits set) makes hasPendingBindings report true before the first
     * executeBindings pass.
     */
    private long dirtyFlags = -1;
    
    static {
        VIEW_IDS.put(R.id.mainContainer, 6);
        VIEW_IDS.put(R.id.body, 7);
        VIEW_IDS.put(R.id.title, 8);
        VIEW_IDS.put(R.id.form, 9);
        VIEW_IDS.put(R.id.mapContainer, 10);
        VIEW_IDS.put(R.id.mapView, 11);
        VIEW_IDS.put(R.id.locationFinder, 12);
        VIEW_IDS.put(R.id.address, 13);
    }
    
    public AddressFormBinding(DataBindingComponent bindingComponent, View view) {
        // 14 is the size of the views array, covering slots 0–13 read by the private constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, INCLUDES, VIEW_IDS));
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (48 == variableId) {
            setCount((Integer) variable);
        } else if (106 == variableId) {
            setLimit((Integer) variable);
        } else if (9 == variableId) {
            setOffset((Integer) variable);
        } else if (211 == variableId) {
            setLoading((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
    
    @Override
    public void setCount(Integer count) {
        this.offset = count;
        // The lock guards dirtyFlags, which executeBindings reads and clears under the same lock.
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    
    @Override
    public void setLimit(Integer limit) {
        this.count = limit;
        synchronized (this) {
            this.dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    
    @Override
    public void setOffset(Integer offset) {
        this.limit = offset;
        synchronized (this) {
            this.dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x10 alone is enough because every mask in executeBindings
            // includes it.
            dirtyFlags = 0x10;
        }
        requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter racing with this pass leaves its
            // bit for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer offset = this.offset;
        Integer count = this.count;
        Integer limit = this.limit;
        int progressBarVisibility = 0;
        int imageViewVisibility = 0;
        boolean loadingVisibility = false;
        Boolean loading = this.loading;
        int offsetTextRes = 0;
        int countTextRes = 0;
        int limitTextRes = 0;
        
        // The labels receive string resource ids
        if ((dirtyFlags & 0x11) != 0) {
            // safeUnbox turns a null Integer into 0.
            offsetTextRes = ViewDataBinding.safeUnbox(offset);
        }
        if ((dirtyFlags & 0x12) != 0) {
            countTextRes = ViewDataBinding.safeUnbox(count);
        }
        if ((dirtyFlags & 0x14) != 0) {
            limitTextRes = ViewDataBinding.safeUnbox(limit);
        }
        // This block runs for bit 0x8 from setLoading or bit 0x10 from invalidateAll.
        if ((dirtyFlags & 0x18) != 0) {
            // A null loading value unboxes to false, which gives a GONE progress bar and a VISIBLE
            // image. True gives a VISIBLE progress bar and a GONE image.
            loadingVisibility = ViewDataBinding.safeUnbox(loading);
            if ((dirtyFlags & 0x18) != 0) {
                if (loadingVisibility) {
                    dirtyFlags |= 0x40;
                    dirtyFlags |= 0x100;
                } else {
                    dirtyFlags |= 0x20;
                    dirtyFlags |= 0x80;
                }
            }
            // Exactly one of the progress bar and the image is shown.
            progressBarVisibility = loadingVisibility ? View.VISIBLE : View.GONE;
            imageViewVisibility = loadingVisibility ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x18) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
            this.imageView.setVisibility(imageViewVisibility);
        }
        // Each label follows the bit of the field it reads: firstLabel reads limit (0x4, from
        // setOffset), secondLabel reads count (0x2, from setLimit), and thirdLabel reads offset
        // (0x1, from setCount).
        if ((dirtyFlags & 0x14) != 0) {
            this.firstLabel.setText(limitTextRes);
        }
        if ((dirtyFlags & 0x12) != 0) {
            this.secondLabel.setText(countTextRes);
        }
        if ((dirtyFlags & 0x11) != 0) {
            this.thirdLabel.setText(offsetTextRes);
        }
    }
    
    private AddressFormBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // Passes the mapped views, by slot, to the superclass, which holds the progress bar and
        // image used in executeBindings.
        super(bindingComponent, view, 0, (EditText) views[13], (LinearLayout) views[7], (LinearLayout) views[9], (ProgressBar) views[5], (LinearLayout) views[12], (ScrollView) views[6], (FrameLayout) views[10], (MapView) views[11], (ImageView) views[4], (LinearLayout) views[8]);
        // Clearing the tags of the tagged views removes the binding tags that mapBindings used to
        // find them.
        this.progressBar.setTag(null);
        this
            .rootLayout = (LinearLayout) views[0];
        this.rootLayout.setTag(null);
        this.firstLabel = (TextView) views[1];
        this.firstLabel.setTag(null);
        this
            .secondLabel = (TextView) views[2];
        this.secondLabel.setTag(null);
        this.thirdLabel = (TextView) views[3];
        this.thirdLabel.setTag(null);
        this.imageView.setTag(null);
        // setRootTag links the root view to this binding.
        setRootTag(view);
        // Sets bit 0x10 so the first executeBindings pass writes every bound view.
        invalidateAll();
    }
    
    @Override
    public void setLoading(Boolean loading) {
        this.loading = loading;
        synchronized (this) {
            // Bit 0x8 drives only the progress bar and image visibility.
            this.dirtyFlags |= 0x8;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
}
