/*
 * Base binding for a form of six EditText inputs and three labels in a LinearLayout; every view is
 * a public final field, so callers read and fill the inputs directly.
 */
package app.databinding3;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SecondFormBinding extends ViewDataBinding {
    public final EditText secondInput;
    public final TextView firstLabel;
    public final EditText fourthInput;
    public final EditText thirdInput;
    public final EditText firstInput;
    public final TextView secondLabel;
    public final EditText sixthInput;
    public final EditText fifthInput;
    public final TextView thirdLabel;
    public final LinearLayout rootLayout;

    /**
     * The constructor takes the layout, then the inputs first to sixth, then the labels. A
     * subclass must follow this order, which differs from the field declaration order, or the
     * fields will refer to the wrong views.
     */
    protected SecondFormBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout, EditText firstInput, EditText secondInput, EditText thirdInput, EditText fourthInput, EditText fifthInput, EditText sixthInput, TextView firstLabel, TextView secondLabel, TextView thirdLabel) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.fifthInput = fifthInput;
        this.sixthInput = sixthInput;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }
}
