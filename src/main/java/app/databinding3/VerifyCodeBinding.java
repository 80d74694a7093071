/*
 * Binds a verification-code screen made of a root layout, a title, and an input layout with four
 * EditTexts. It also holds two models, a CodeEntryViewModel and a VerifyCodeListener, which
 * subclasses receive through setFormModel and setCodeModel. The views are stored in final fields
 * when the binding is built, and both model fields are null until something assigns them.
 */
package app.databinding3;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.CodeEntryViewModel;
import com.elsavex.advoticssalesforce.marketing.view.activities.verifycode.VerifyCodeListener;

public abstract class VerifyCodeBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;
    public final TextView titleText;
    public final LinearLayout inputLayout;
    public final EditText codeInput1;
    public final EditText codeInput2;
    public final EditText codeInput3;
    public final EditText codeInput4;
    protected CodeEntryViewModel formModel;
    protected VerifyCodeListener codeModel;

    /**
     * The four inputs are positional EditTexts, so codeInput1 to codeInput4 take their order from
     * the call site. Passing them in a different order compiles but maps each field to the wrong
     * box.
     */
    protected VerifyCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout,
                                TextView titleText, LinearLayout inputLayout, EditText codeInput1, EditText codeInput2,
                                EditText codeInput3, EditText codeInput4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.inputLayout = inputLayout;
        this.codeInput1 = codeInput1;
        this.codeInput2 = codeInput2;
        this.codeInput3 = codeInput3;
        this.codeInput4 = codeInput4;
    }

    public abstract void setFormModel(CodeEntryViewModel formModel);

    public abstract void setCodeModel(VerifyCodeListener codeModel);

}
