/*
 * Abstract base binding for a planogram entry form. It keeps references to a comment field, a
 * remark field, an add button and three spinners, and it holds the PlanogramEntry being edited; a
 * subclass supplies setPlanogram. The divider, search containers and status, title and planogram
 * text views are accepted by the constructor but not stored.
 */
package app.databinding3;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.activities.planogram.buatplanogram.PlanogramEntry;
import com.elsavex.advoticssalesforce.components.OneTimeElsavexEditText;

public abstract class PlanogramBuatBinding extends ViewDataBinding {

    public final OneTimeElsavexEditText editComment;
    public final EditText editRemark;
    public final ImageButton addButton;
    public final Spinner typeSpinner;
    public final Spinner unitSpinner;
    public final Spinner statusSpinner;

    /**
     * Null until a subclass's setPlanogram stores an entry; getPlanogram returns it as is.
     */
    protected PlanogramEntry planogram;

    protected PlanogramBuatBinding(final Object bindingComponent, final View root, final int localFieldCount
            , final OneTimeElsavexEditText editComment
            , final View dividerPurple4Dp
            , final EditText editRemark
            , final ImageButton addButton
            , final LinearLayout iconSearch
            , final LinearLayout iconSearchLayout
            , final LinearLayout linearLayout3
            , final Spinner typeSpinner
            , final Spinner unitSpinner
            , final Spinner statusSpinner
            , final TextView statusTextView
            , final TextView tvTitle
            , final TextView txtPlanogram
    ) {
        // localFieldCount is the number of observable listener slots the subclass uses.
        super(bindingComponent, root, localFieldCount);
        this.editComment = editComment;
        this.editRemark = editRemark;
        this.addButton = addButton;
        this.typeSpinner = typeSpinner;
        this.unitSpinner = unitSpinner;
        this.statusSpinner = statusSpinner;
    }
    public abstract void setPlanogram(final PlanogramEntry planogram);
    public PlanogramEntry getPlanogram() {
        return this.planogram;
    }
}
