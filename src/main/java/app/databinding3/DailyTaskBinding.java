/*
 * Fills the greeting heading of a daily task screen from a name string and leaves the other mapped
 * views to other code. setName stores the name, sets bit 1 and requests a rebind, while
 * invalidateAll sets bit 2. executeBindings builds the text "Halo <name>," and writes it to
 * tvHeading whenever either bit is set. The remaining views, found through viewIdMap, are only
 * handed to ProfileBinding2 as fields.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.obroza.ui.button.AdvoButtonPrimary;
import com.obroza.ui.text.AdvoTextBody;
import com.obroza.ui.text.AdvoTextH1;
import com.obroza.ui.text.AdvoTextH3;
import com.elsavex.advmulia.R;

public class DailyTaskBinding extends ProfileBinding2 {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;
    /**
     * -1 sets every bit, so the binding counts as pending until the first executeBindings.
     */
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;

    public DailyTaskBinding(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: the root at 0, slot 1 found by its tag because viewIdMap has no entry
        // for it, and slots 2 to 12 from viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewIdMap));
    }

    private DailyTaskBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (AdvoButtonPrimary) bindings[12], (ImageView) bindings[9], (ImageView) bindings[5], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[3], (RecyclerView) bindings[7], (AdvoTextBody) bindings[11], (AdvoTextH3) bindings[10], (AdvoTextBody) bindings[6], (AdvoTextH1) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvHeading.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 135 is accepted, and its value is cast to String, so a value of another
        // type for that id throws ClassCastException.
        if (135 == variableId) {
            this.setName((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-refresh bit; executeBindings tests mask 3, so either it or the setName
            // bit rewrites the heading.
            this.dirtyFlags = 2L;
        }

        super.requestRebind();
    }

    @Override
    public void setName(String Name) {
        // No observable is registered for the name, so only another setName call brings a new name
        // to the view.
        this.name = Name;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String name = this.name;
        String nameHalo = null;

        if ((3L & dirtyFlags) != 0L) {

            // Worked case: name "X" gives "Halo X,"; a null name is concatenated as the text
            // "null", giving "Halo null,".
            nameHalo = "Halo " + name;
            nameHalo = nameHalo + ",";
        }

        if ((3L & dirtyFlags) != 0L) {

            TextViewBindingAdapter.setText(this.tvHeading, nameHalo);
        }
    }

    static {
        includes = null;
        // Slot numbers must match the constructor's casts, e.g. btnRefresh at 12 is cast to
        // AdvoButtonPrimary and rvExpandableDailyTask at 7 to RecyclerView.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.btnClose, 2);
        viewIdMap.put(R.id.mainView, 3);
        viewIdMap.put(R.id.lytUser, 4);
        viewIdMap.put(R.id.ivUser, 5);
        viewIdMap.put(R.id.tvTotalDailyTask, 6);
        viewIdMap.put(R.id.rvExpandableDailyTask, 7);
        viewIdMap.put(R.id.lytEmpty, 8);
        viewIdMap.put(R.id.ivEmptyImage, 9);
        viewIdMap.put(R.id.tvEmptyTitle, 10);
        viewIdMap.put(R.id.tvEmptySubtitle, 11);
        viewIdMap.put(R.id.btnRefresh, 12);
    }
}
