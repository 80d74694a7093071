/*
 * Base binding that pairs an action button with a progress bar inside a container LinearLayout.
 * All three views are fixed at construction, and a RecyclerAdapter is the one data variable, set
 * through setComponent.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.components.RecyclerAdapter;

public abstract class ProgressButtonBinding extends ViewDataBinding {

    protected RecyclerAdapter component;
    public final LinearLayout container;
    public final ProgressBar progressBar;
    public final Button actionButton;

    protected ProgressButtonBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container, ProgressBar progressBar, Button actionButton) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.progressBar = progressBar;
        this.actionButton = actionButton;
    }

    public abstract void setComponent(RecyclerAdapter component);
}
