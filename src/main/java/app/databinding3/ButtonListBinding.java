/*
 * Abstract binding base exposing an action button and a button container as public final fields
 * for subclasses and callers.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonListBinding extends ViewDataBinding {
    public final Button mActionButton;
    public final LinearLayout mButtonContainer;
    
    /**
     * Of the six views passed, only the Button and the second LinearLayout are kept, so callers
     * must supply them in these positions.
     */
    protected ButtonListBinding(final Object bindingComponent, final View view, final int localFieldCount, final Button mActionButton, final LinearLayout linearLayout, final LinearLayout mButtonContainer, final TextView textView, final TextView textView2, final TextView textView3) {
        super(bindingComponent, view, localFieldCount);
        this.mActionButton = mActionButton;
        this.mButtonContainer = mButtonContainer;
    }
}
