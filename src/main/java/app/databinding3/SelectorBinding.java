/*
 * Abstract binding for a selector row. It keeps only its container and action layouts, plus an
 * article model that a subclass sets through setCartItem.
 */
package app.databinding3;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.models.Article;

public abstract class SelectorBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final LinearLayout actions;

    /**
     * The selector is null until set, and it is protected so the subclass's setter and binding
     * pass can read it.
     */
    @Nullable
    protected Article selector;

    protected SelectorBinding(Object bindingComponent, View root, int localFieldCount,
                              LinearLayout container, EditText input,
                              ImageView imageView, LinearLayout actions,
                              TextView footerLabel, LinearLayout footerLayout) {
        super(bindingComponent, root, localFieldCount);

        this.container = container;
        this.actions = actions;

    }

    public abstract void setCartItem(Article selector);
}
