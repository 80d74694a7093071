/*
 * Abstract data-binding holder for a list header layout. It keeps the header LinearLayout, a
 * RelativeLayout and a title TextView, and it declares one bound SurveyQuestion variable held in
 * the protected adapter field.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.components.question2.choices.SurveyQuestion;

public abstract class ListHeaderBinding extends ViewDataBinding {
    public final android.widget.LinearLayout headerLayout;
    public final android.widget.RelativeLayout contentLayout;
    public final android.widget.TextView titleText;
    // variables
    protected SurveyQuestion adapter;

    /**
     * headerIcon is accepted but not stored in any field.
     */
    protected ListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout headerLayout
        , android.widget.RelativeLayout contentLayout
        , android.widget.ImageView headerIcon
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }
    public abstract void setAdapter(SurveyQuestion Adapter);

}
