/*
 * Declares the view references and bound variable for one planogram row: five numbered text views
 * and a planogramDetail value. The constructor also receives two section containers and three
 * further text views, but stores only the five numbered text views as fields.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.activities.planogram.detailPlanogram.PlanogramItem;

public abstract class PlanogramItemBinding extends ViewDataBinding {
    // bindings
    @Nullable
    public final android.widget.TextView firstTextView;
    @Nullable
    public final android.widget.TextView secondTextView;
    @Nullable
    public final android.widget.TextView thirdTextView;
    @Nullable
    public final android.widget.TextView fourthTextView;
    /**
     * Only the fifth text view is declared non-null; the first four may be null, so code using
     * them must check.
     */
    @NonNull
    public final android.widget.TextView fifthTextView;
    // variables
    protected PlanogramItem planogramDetail;

    /**
     * Abstract, so any instance comes from a subclass that gives this setter its body.
     */
    public abstract void setPlanogramDetail(@Nullable PlanogramItem planogramDetail);

    protected PlanogramItemBinding(Object bindingComponent, View root, int localFieldCount
        , @NonNull LinearLayout containerFirstSection
        , @NonNull LinearLayout containerThirdSection
        , @Nullable android.widget.TextView textView
        , @Nullable android.widget.TextView firstTextView
        , @Nullable android.widget.TextView secondTextView
        , @Nullable android.widget.TextView thirdTextView
        , @Nullable android.widget.TextView textView2
        , @Nullable android.widget.TextView textView3
        , @Nullable android.widget.TextView fourthTextView
        , @NonNull android.widget.TextView fifthTextView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
    }
}
