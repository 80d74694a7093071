/*
 * Abstract data-binding base for a card layout. It hands the binding component, root view and
 * local field count to ViewDataBinding, and exposes the primary button, two icons and two panels
 * as public final fields for subclasses and callers.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActionCardBinding extends ViewDataBinding {
    public final RelativeLayout mBottomPanel;
    public final Button mPrimaryButton;
    public final ImageView mLeftIcon;
    public final ImageView mRightIcon;
    public final RelativeLayout mTopPanel;
    
    /**
     * Of the seven views passed, only the button, both icons and both panels are kept, so a
     * subclass must supply each one in exactly this parameter position.
     */
    protected ActionCardBinding(final Object bindingComponent, final View view, final int localFieldCount, final Button mPrimaryButton, final ImageView mLeftIcon, final ImageView mRightIcon, final RelativeLayout mTopPanel, final RelativeLayout mBottomPanel, final TextView textView, final TextView textView2) {
        super(bindingComponent, view, localFieldCount);
        this.mPrimaryButton = mPrimaryButton;
        this.mLeftIcon = mLeftIcon;
        this.mRightIcon = mRightIcon;
        this.mTopPanel = mTopPanel;
        this.mBottomPanel = mBottomPanel;
    }
}
