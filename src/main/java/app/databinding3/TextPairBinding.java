/*
 * Abstract data-binding base that exposes two text views as public fields, taken from the second
 * and third TextView arguments.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {

    public final TextView firstText;
    public final TextView secondText;

    protected TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView activityDescriptionText, TextView textView, TextView textView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = textView;
        this.secondText = textView2;
    }
}
