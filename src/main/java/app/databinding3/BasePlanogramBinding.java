/*
 * Holds the views of a planogram list screen for subclasses that bind it: a search field, an add
 * button, a refreshable list, a progress view, a main view and a view for the no-planogram case.
 * The subclass locates the views and passes them to the constructor, which stores each one in a
 * final public field. The class binds nothing itself.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.getbase.floatingactionbutton.FloatingActionButton;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

/** Views and variables of the layout that PlanogramListBinding binds. */
public abstract class BasePlanogramBinding extends ViewDataBinding {
    public final Button buttonTidakAdaAktivitasPlanogram;
    public final EditText editTextSearch;
    public final FloatingActionButton foatingActionButtonListPlanogram;
    public final ConstraintLayout mMainView;
    public final LinearLayout mProgressView;
    public final SwipyRefreshLayout planogramSmipyRefresh;
    public final RecyclerView recviewPlanogramInProgress;
    public final LinearLayout viewNoPlanogram;

    /**
     * Parameter order is the contract with subclasses: each view must arrive in its own position,
     * because two views share the LinearLayout type and would not be caught by a cast if swapped.
     */
    protected BasePlanogramBinding(Object bindingComponent, View root, int localFieldCount,
            Button buttonTidakAdaAktivitasPlanogram,
            EditText editTextSearch,
            FloatingActionButton foatingActionButtonListPlanogram,
            ConstraintLayout mMainView,
            LinearLayout mProgressView,
            SwipyRefreshLayout planogramSmipyRefresh,
            RecyclerView recviewPlanogramInProgress,
            LinearLayout viewNoPlanogram) {
        // Must run first; the view fields are assigned only after the base binding is set up with
        // the root and field count.
        super(bindingComponent, root, localFieldCount);
        this.buttonTidakAdaAktivitasPlanogram = buttonTidakAdaAktivitasPlanogram;
        this.editTextSearch = editTextSearch;
        this.foatingActionButtonListPlanogram = foatingActionButtonListPlanogram;
        this.mMainView = mMainView;
        this.mProgressView = mProgressView;
        this.planogramSmipyRefresh = planogramSmipyRefresh;
        this.recviewPlanogramInProgress = recviewPlanogramInProgress;
        this.viewNoPlanogram = viewNoPlanogram;
    }
}
