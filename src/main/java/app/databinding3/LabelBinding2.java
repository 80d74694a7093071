/*
 * Abstract base that holds one TextView and the text string a subclass sets through setText.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabelBinding2 extends ViewDataBinding {

    public final TextView mTextView;

    protected String mText;

    protected LabelBinding2(Object component, View root, int index, TextView textView) {
        super(component, root, index);
        this.mTextView = textView;
    }

    public abstract void setText(String text);
}
