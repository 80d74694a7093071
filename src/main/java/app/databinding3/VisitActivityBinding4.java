/*
 * Binds an ActivityInVisitless to a card by writing its name and count into nameText as one label.
 * setActivity, called directly or through setVariable, stores the activity, registers it as
 * observed local field 0 and sets the change bit. onFieldChange sets the same bit on an
 * all-properties notification. executeBindings reads and clears the bits under the lock, builds
 * the label and sets it.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.ActivityInVisitless;

public class VisitActivityBinding4 extends ActivityInVisitlessBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView3, 2);
        // imageView3 and imageView5 are found by id at slots 2 and 3; the root card and nameText
        // come from binding tags at slots 0 and 1.
        sViewsWithIds.put(R.id.imageView5, 3);
    }

    private final CardView rootCard;
    /**
     * Bit 1 marks a changed activity and bit 2 a full rebind; the mask 3 in executeBindings covers
     * both.
     */
    private long dirtyFlags;

    public VisitActivityBinding4(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private VisitActivityBinding4(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 1, (ImageView) bindings[2], (ImageView) bindings[3], (TextView) bindings[1]);
        dirtyFlags = -1;
        rootCard = (CardView) bindings[0];
        rootCard.setTag(null);
        nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setActivity(ActivityInVisitless activity) {
        // Registration makes later notifications from this object reach onFieldChange as local
        // field 0.
        updateRegistration(0, activity);
        this.activity = activity;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // 125 is the id of the activity variable
        if (125 == variableId) {
            setActivity((ActivityInVisitless) value);
        } else {
            variableSet = false;
        }
        return variableSet;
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
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onActivityChanged((ActivityInVisitless) object, fieldId);
    }

    private boolean onActivityChanged(ActivityInVisitless object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String activityName;
        int activityCount = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ActivityInVisitless activity = this.activity;
        activityName = null;
        if ((dirtyFlags & 3L) != 0) {
            if (activity != null) {
                activityName = activity.getActivityName();
                // When the activity is null, the count stays 0 and the name stays null.
                activityCount = activity.getActivityCount();
            }
            // String concatenation builds the label as name, space, bracketed count: a name
            // "Visit" with count 3 gives "Visit (3)", and a null activity gives "null (0)".
            activityName = activityName + " (";
            activityName = activityName + activityCount;
            activityName = activityName + ")";
        }
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(nameText, activityName);
        }
    }
}
