/*
 * Base binding for an about screen: it holds a title TextView and the AboutView model, which
 * concrete subclasses bind through setViewModel.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.marketing.view.activities.about.AboutView;

public abstract class AbstractAboutBinding extends ViewDataBinding {
    public final TextView mTitle;
    protected AboutView mViewModel;

    /**
     * Passes the binding component, root view and observed-field count to ViewDataBinding, and
     * keeps the title view the subclass has already located.
     */
    protected AbstractAboutBinding(final Object bindingComponent, final View root, final int localFieldCount, final TextView title) {
        super(bindingComponent, root, localFieldCount);
        mTitle = title;
    }

    public abstract void setViewModel(final AboutView p0);
}
