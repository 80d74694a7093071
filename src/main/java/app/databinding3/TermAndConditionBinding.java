/*
 * Base binding with one handler variable and two views, a submit button and the root
 * RelativeLayout. Subclasses implement setTermAndCondition and decide how the handler is bound.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class TermAndConditionBinding extends ViewDataBinding {

    protected com.elsavex.advoticssalesforce.marketing.view.activities.termandcondition.TermAndConditionHandler mTermAndCondition;
    public final Button submitButton;
    public final RelativeLayout rootLayout;
    /**
     * Both views are stored under their argument names, so nothing is renamed here.
     */
    protected TermAndConditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button submitButton, RelativeLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.rootLayout = rootLayout;
    }

    public abstract void setTermAndCondition(com.elsavex.advoticssalesforce.marketing.view.activities.termandcondition.TermAndConditionHandler termAndCondition);
}
