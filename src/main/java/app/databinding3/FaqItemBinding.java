/*
 * Abstract binding for a question-and-answer row. It keeps the two TextViews a subclass passes in,
 * and leaves setViewListener for that subclass to implement, which supplies the FaqViewListener
 * held in mViewListener.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.marketing.view.activities.faq.FaqViewListener;

public abstract class FaqItemBinding extends ViewDataBinding {

    // variables
    protected FaqViewListener mViewListener;
    // views
    public final TextView textQuestion;
    public final TextView textAnswer;


    protected FaqItemBinding(Object _bindingComponent, View _root, int localFieldCount
            , TextView textQuestion, TextView textAnswer
    ) {
        super(_bindingComponent, _root, localFieldCount
        );
        this.textQuestion = textQuestion;
        this.textAnswer = textAnswer;
    }

    public abstract void setViewListener(
            FaqViewListener FaqItem);
}
