/*
 * Abstract data binding for a card layout that exposes only its root LinearLayout; the two
 * TextViews given to the constructor get no fields.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleCardBinding extends ViewDataBinding
{
    public final LinearLayout rootLayout;

    protected SimpleCardBinding(final Object o, final View view, final int n, final LinearLayout rootLayout, final TextView textView, final TextView textView2) {
        super(o, view, n);
        this.rootLayout = rootLayout;
    }
}
