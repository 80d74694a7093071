/*
 * Binds an AssetEventActivityModel to three text views: event time goes to startDate, previous
 * asset name to actionSrc and event name to status. setAssetEvent registers the model as local
 * field 0, so a whole-object change notification from it arrives in onFieldChange, sets dirty bit
 * 0x1 and schedules a rebind. invalidateAll uses bit 0x2. executeBindings rewrites all three texts
 * whenever either bit is set, reading the model once per pass.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elsavex.advmulia.R;

public class AssetEventActivityBindingImpl  extends AssetEventActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the container is found by id, at slot 4 of the five-slot array. The root and the
        // three text views fill slots 0 to 3.
        sViewsWithIds.put(R.id.container_event_activity, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public AssetEventActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AssetEventActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the observed model registered in
        // setAssetEvent.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.startDate.setTag(null);
        this.actionSrc.setTag(null);
        this.status.setTag(null);
        setRootTag(root);
        // initialize
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 on its own passes executeBindings' 0x3 mask, so a full refresh rewrites
                // all three texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 323 and returns false for any other id.
        if (323 == variableId) {
            setAssetEvent((com.elsavex.advoticssalesforce.models.AssetEventActivityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAssetEvent(@Nullable com.elsavex.advoticssalesforce.models.AssetEventActivityModel AssetEvent) {
        // Registration comes first. updateRegistration stops listening to a previously registered
        // model and listens to the new one (none when null), so only the current model's
        // notifications reach onFieldChange.
        updateRegistration(0, AssetEvent);
        this.assetEvent = AssetEvent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(323);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only registered observable, so any other local field id
                // returns false.
                return onChangeAssetEvent((com.elsavex.advoticssalesforce.models.AssetEventActivityModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAssetEvent(com.elsavex.advoticssalesforce.models.AssetEventActivityModel AssetEvent, int fieldId) {
        // 0 means that every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock keeps a concurrent
            // setAssetEvent from losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String assetEventEventTime = null;
        com.elsavex.advoticssalesforce.models.AssetEventActivityModel assetEvent = this.assetEvent;
        java.lang.String assetEventPrevAssetName = null;
        java.lang.String assetEventEventName = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null model leaves all three strings null, so the three text views are cleared.
            if (assetEvent != null) {
                // read assetEvent.eventTime
                assetEventEventTime = assetEvent.getEventTime();
                // read assetEvent.prevAssetName
                assetEventPrevAssetName = assetEvent.getPrevAssetName();
                // read assetEvent.eventName
                assetEventEventName = assetEvent.getEventName();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.startDate, assetEventEventTime);
            TextViewBindingAdapter.setText(this.actionSrc, assetEventPrevAssetName);
            TextViewBindingAdapter.setText(this.status, assetEventEventName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): assetEvent
        flag mapping end*/
}
