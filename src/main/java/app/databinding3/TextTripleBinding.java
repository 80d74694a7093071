/*
 * Abstract view binding that exposes three TextViews, a title, a subtitle and a value, as public
 * final fields set once by the protected constructor.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextTripleBinding extends ViewDataBinding {

    // views
    public final android.widget.TextView mTitle;
    public final android.widget.TextView mSubtitle;
    public final android.widget.TextView mValue;

    protected TextTripleBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView mTitle
        , android.widget.TextView mSubtitle
        , android.widget.TextView mValue
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mTitle = mTitle;
        this.mSubtitle = mSubtitle;
        this.mValue = mValue;
    }
}
