/*
 * Binds a project detail layout: texts from a ResourceResolver, the project's status name and a
 * position value used as visibility for a divider and an action row. The public constructor maps
 * the hierarchy into thirteen slots and the private one splits them between the parent's fields
 * and its own. Each setter stores its value, marks a dirty bit and asks for a rebind;
 * executeBindings then updates only the views whose bits are set. The project model is registered
 * as observed field 0, so a change reported by the model also marks it dirty.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ResourceResolver;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.projectmanagement.activity.ProjectDetailEventTabActivity;
import com.elsavex.advoticssalesforce.models.ProjectManagementModel;

public class ProjectDetailBinding extends ProjectManagementBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Maps view ids to slots 7 to 12; slots 0 to 6 are tagged views read directly in the
     * constructor.
     */
    private static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.scrollview_edit_project, 7);
        VIEW_IDS.put(R.id.pic_detail, 8);
        VIEW_IDS.put(R.id.photo_delivery_proof, 9);
        VIEW_IDS.put(R.id.errorLayout, 10);
        VIEW_IDS.put(R.id.refreshText, 11);
        VIEW_IDS.put(R.id.progress, 12);
    }

    /**
     * Starts with all bits set, so the binding counts as pending until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    private final TextView titleText;

    @NonNull
    private final View divider;

    @NonNull
    private final LinearLayout actionLayout;

    @NonNull
    private final TextView statusLabel;

    @NonNull
    private final TextView statusText;

    public ProjectDetailBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        this( _bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 13, INCLUDES, VIEW_IDS));
    }

    private ProjectDetailBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 1
            , (Button) _bindings[6]
            , (LinearLayout) _bindings[10]
            , (RecyclerView) _bindings[9]
            , (RecyclerView) _bindings[8]
            , (LinearLayout) _bindings[12]
            , (TextView) _bindings[11]
            , (ScrollView) _bindings[7]
            );
        this.actionButton.setTag(null);
        this.rootLayout = (RelativeLayout) _bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) _bindings[1];
        this.titleText.setTag(null);
        this.statusLabel = (TextView) _bindings[2];
        this.statusLabel.setTag(null);
        this.statusText = (TextView) _bindings[3];
        this.statusText.setTag(null);
        this.divider = (View) _bindings[4];
        this.divider.setTag(null);
        this.actionLayout = (LinearLayout) _bindings[5];
        this.actionLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit; it is part of every mask in executeBindings, so
                // every view group updates.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * fieldId 0 is the notification for any property of the model, so it marks the project bit and
     * returns true to request a rebind; a change to one named property returns false and leaves
     * the views alone.
     */
    private boolean onChangeModel(ProjectManagementModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
        return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the project model that setProject registers; the constructor declared one
        // observed field.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((ProjectManagementModel) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so a setter that runs during binding sets
            // new bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer positionVal = this.mPosition;
        ResourceResolver summaryModelVar = this.mSummaryModel;
        String projectModelProjectStatusName = null;
        ProjectManagementModel projectModelVar = this.mProjectModel;
        int statusLabelRes = 0;

        // the position value is applied as a view visibility
        int positionVisibility;
        // Mask 0x14 means position changed or full rebind. The Integer is applied as a visibility,
        // so it must be View.VISIBLE, INVISIBLE or GONE; null unboxes to 0, which is VISIBLE.
        if ((dirtyFlags & 0x14L) != 0) {
            positionVisibility = ViewDataBinding.safeUnbox(positionVal);
        } else {
            positionVisibility = 0;
        }

        int editButtonRes;
        int titleRes;
        // Mask 0x18 means summary changed or full rebind; the three string ids are looked up by
        // name through the resolver, and with no resolver they stay 0.
        if ((dirtyFlags & 0x18L) != 0 && summaryModelVar != null) {
            statusLabelRes = summaryModelVar.getResourceId("label_item_project_status", ResourceResolver.ResourceType.STRING);
            editButtonRes = summaryModelVar.getResourceId("label_button_edit_detail", ResourceResolver.ResourceType.STRING);
            titleRes = summaryModelVar.getResourceId("title_detail_project", ResourceResolver.ResourceType.STRING);
        } else {
            titleRes = 0;
            editButtonRes = 0;
        }
        // Mask 0x11 means the project changed or full rebind; with no project the status text
        // stays null.
        if ((dirtyFlags & 0x11L) != 0 && projectModelVar != null) {
            projectModelProjectStatusName = projectModelVar.getProjectStatusName();
        }
        // Applies the three string resource ids together, because all three come from the same
        // resolver.
        if ((dirtyFlags & 0x18L) != 0) {
            this.actionButton.setText(editButtonRes);
            this.titleText.setText(titleRes);
            this.statusLabel.setText(statusLabelRes);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Uses the binding adapter's setText, which takes a CharSequence, so the null status
            // name from a missing project passes through it.
            TextViewBindingAdapter.setText(this.statusText, projectModelProjectStatusName);
        }
        // For example, setCount(View.GONE) sets bit 0x4, and on the next pass both the divider and
        // the action row are hidden together.
        if ((dirtyFlags & 0x14L) != 0) {
            this.divider.setVisibility(positionVisibility);
            this.actionLayout.setVisibility(positionVisibility);
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Each known id dispatches to its typed setter and returns true; any other id returns
            // false. A value of the wrong type for its id throws ClassCastException at the cast.
            if (12 == variableId) {
                setActivity((ProjectDetailEventTabActivity) variable);
            }
            else if (338 == variableId) {
                setCount((java.lang.Integer) variable);
            }
            else if (105 == variableId) {
                setSummary((ResourceResolver) variable);
            }
            else if (98 == variableId) {
                setProject((ProjectManagementModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setActivity(@Nullable ProjectDetailEventTabActivity Activity) {
    }
    @Override
    public void setCount(@Nullable java.lang.Integer Count) {
        // The count is kept in mPosition and bit 0x4 decides when it is applied as visibility.
        this.mPosition = Count;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(338);
        super.requestRebind();
    }
    @Override
    public void setSummary(@Nullable ResourceResolver Summary) {
        this.mSummaryModel = Summary;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setProject(@Nullable ProjectManagementModel Project) {
        // Registers the new model as observed field 0, so onChangeModel hears its change
        // notifications; passing null clears that registration.
        updateRegistration(0, Project);
        this.mProjectModel = Project;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
}
