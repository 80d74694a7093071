/*
 * Binds a visit summary card in which an ActivityInVisit supplies the store name, activity count,
 * check-out time and check-in time shown in four text views. The other views are handed to
 * ActivityInVisitBinding. setActivityInVisit registers the visit as observed slot 0 and marks bit
 * 0 dirty, its later changes come back through onFieldChange and set the same bit, and
 * invalidateAll sets bit 1. executeBindings reads and clears the flags under the lock, derives the
 * strings, then writes them when either bit was set.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.ActivityInVisit;

public class VisitActivityBinding3 extends ActivityInVisitBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Must be declared before the static block below, which reads it while filling the map.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long mDirtyFlags = -1L;

    private final LinearLayout rootLayout;

    static {
        // Slots 1 to 4 are the bound text views and are not listed; mapBindings fills them from
        // the layout's binding tags.
        SparseIntArray localSparseIntArray = sViewsWithIds;
        localSparseIntArray.put(R.id.buttonViewActivities, 5);
        localSparseIntArray.put(R.id.linearLayout13, 6);
        localSparseIntArray.put(R.id.imageView11, 7);
        localSparseIntArray.put(R.id.textView21, 8);
        localSparseIntArray.put(R.id.imageView12, 9);
        localSparseIntArray.put(R.id.textView22, 10);
        localSparseIntArray.put(R.id.textView23, 11);
        localSparseIntArray.put(R.id.divider5, 12);
        localSparseIntArray.put(R.id.recViewActivities, 13);
        localSparseIntArray.put(R.id.imageView10, 14);
    }

    public VisitActivityBinding3(DataBindingComponent paramDataBindingComponent, View paramView) {
        // Fifteen slots are needed: the root, four bound texts and ten id-mapped views.
        this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 15, sIncludes, sViewsWithIds));
    }

    private VisitActivityBinding3(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
        super(paramDataBindingComponent, paramView, 1, (Button) paramArrayOfObject[5], (View) paramArrayOfObject[12], (ImageView) paramArrayOfObject[14], (ImageView) paramArrayOfObject[7], (ImageView) paramArrayOfObject[9], (LinearLayout) paramArrayOfObject[6], (RecyclerView) paramArrayOfObject[13], (TextView) paramArrayOfObject[4], (TextView) paramArrayOfObject[8], (TextView) paramArrayOfObject[10], (TextView) paramArrayOfObject[11], (TextView) paramArrayOfObject[3], (TextView) paramArrayOfObject[2], (TextView) paramArrayOfObject[1]);
        this.rootLayout = (LinearLayout) paramArrayOfObject[0];
        this.rootLayout.setTag(null);
        // Clears the binding tags on the four bound texts after they are captured.
        this.headerText.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(paramView);
        invalidateAll();
    }

    /**
     * Field id 0 sets bit 0 and returns true, while other field ids are ignored.
     */
    private boolean onChangeVisit(ActivityInVisit paramActivityInVisit, int paramInt) {
        if (paramInt == 0)
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        return false;
    }

    @Override
    protected void executeBindings() {
        long l3;
        synchronized (this) {
            l3 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ActivityInVisit activityInVisit = this.activityInVisit;
        // bit 0: visit changed, bit 1: full invalidation
        long l2 = l3 & 3L;
        int activityCount = 0;
        String checkinTime = null;
        String storeName = null;
        String checkoutTime = null;
        String activityCountText = null;
        if (l2 != 0L) {
            if (activityInVisit != null) {
                checkinTime = activityInVisit.getCheckinTime();
                activityCount = activityInVisit.getTotalVisitActivityCount();
                storeName = activityInVisit.getStoreName();
                checkoutTime = activityInVisit.getCheckoutTime();
            }
            // Converts the count to text, so 7 becomes "7". With a null visit the count stays 0
            // and "0" is shown, while the other three texts get null.
            activityCountText = "" + activityCount;
        }
        if (l2 != 0L) {
            // The texts are written only when a flag bit was set, so a rebind with no change
            // leaves the views untouched.
            TextViewBindingAdapter.setText(this.headerText, storeName);
            TextViewBindingAdapter.setText(this.subtitleText, activityCountText);
            TextViewBindingAdapter.setText(this.detailText, checkoutTime);
            TextViewBindingAdapter.setText(this.footerText, checkinTime);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 forces the next executeBindings to rewrite all four texts even if the visit
            // did not change.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0)
            return false;
        return onChangeVisit((ActivityInVisit) object, fieldId);
    }

    @Override
    public void setActivityInVisit(ActivityInVisit paramActivityInVisit) {
        // Moves the observation at slot 0 to the new visit, so its later changes call
        // onFieldChange.
        updateRegistration(0, paramActivityInVisit);
        this.activityInVisit = paramActivityInVisit;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Notifies listeners that the variable with id 261 changed, then requests a rebind to
        // apply bit 0.
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 261 returns false without touching the binding.
        if (261 != variableId)
            return false;
        setActivityInVisit((ActivityInVisit) variable);
        return true;
    }
}
