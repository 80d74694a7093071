/*
 * Abstract binding holding a single value text view and an Article that a subclass receives
 * through the abstract setter.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.models.Article;

public abstract class TextItemBinding extends ViewDataBinding {

    public final TextView valueText;
    protected Article textItem;

    protected TextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.valueText = valueText;
    }

    public abstract void setTextItem(Article textItem);
}
