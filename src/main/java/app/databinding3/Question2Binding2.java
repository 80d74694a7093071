/*
 * An abstract base that exposes a Question2GridView, a LinearLayout container and a title TextView
 * for a question layout. It also declares a questionText field and an abstract setQuestionText for
 * subclasses to implement. The constructor hands the component, root and local field count to
 * ViewDataBinding and stores the three views.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.components.question2.widgets.extras.Question2GridView;

public abstract class Question2Binding2 extends ViewDataBinding {

    @NonNull
    public final Question2GridView gridView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView titleView;
    protected String questionText;

    protected Question2Binding2(Object bindingComponent, View root, int localFieldCount, Question2GridView gridView, LinearLayout container, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.gridView = gridView;
        this.container = container;
        this.titleView = titleView;
    }

    public abstract void setQuestionText(@Nullable String question);

}
