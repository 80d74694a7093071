/*
 * Declares a base binding for a section layout with a title, label, show/hide icon, two lists and
 * two layouts. It keeps no fields: the constructor passes only the binding component, root and
 * observed-field count on to ViewDataBinding.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerSectionBinding extends ViewDataBinding {

    protected RecyclerSectionBinding(Object bindingComponent, View root, int localFieldCount
        , @Nullable androidx.recyclerview.widget.RecyclerView askCommentsList
        , @Nullable android.widget.LinearLayout controlAddActionLayout
        , @NonNull android.widget.ImageView ivShowHide
        , @Nullable android.widget.TextView label
        , @Nullable androidx.recyclerview.widget.RecyclerView lstItem
        , @Nullable android.widget.LinearLayout lytSection
        , @Nullable android.widget.TextView tvTitle
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
