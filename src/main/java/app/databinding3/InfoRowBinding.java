/*
 * Abstract base for a row binding that exposes a label, a value and a status TextView as public
 * final fields.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InfoRowBinding extends ViewDataBinding
{
    public final TextView labelText;
    public final TextView valueText;
    public final TextView statusText;

    /**
     * localFieldCount is passed to ViewDataBinding unchanged and limits how many observable fields
     * a subclass may register.
     */
    protected InfoRowBinding(final Object bindingComponent, final View view, final int localFieldCount, final LinearLayout linearLayout, final TextView labelText, final TextView valueText, final TextView statusText, final LinearLayout linearLayout2) {
        super(bindingComponent, view, localFieldCount);
        this.labelText = labelText;
        this.valueText = valueText;
        this.statusText = statusText;
    }
}
