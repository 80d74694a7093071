/*
 * Abstract data-binding base for an input row layout: the generated subclass supplies the views,
 * and only the name label and the editable field are kept as public fields for callers to reach
 * directly.
 */
package app.databinding3;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseInputBinding extends ViewDataBinding {

    public final TextView nameText;
    public final EditText inputText;

    protected BaseInputBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameContainer, ImageView imageAttachment, EditText inputView, TextView activityInputView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameContainer;
        this.inputText = inputView;
    }
}
