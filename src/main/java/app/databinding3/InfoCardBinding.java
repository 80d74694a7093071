/*
 * Base binding for an info card that exposes a container, an image and four text views as public
 * final fields. It declares no data variables, so concrete bindings and callers work with the
 * views directly.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class InfoCardBinding extends ViewDataBinding {
    // views
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView imgItem;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTvCreatedDate;
    @NonNull
    public final TextView tvTvRefNo;
    @NonNull
    public final TextView tvTvTrxType;

    /**
     * The image comes fifth, between tvTvRefNo and tvTvTrxType. This positional order differs from
     * the field declaration order, so callers must follow this signature rather than the field
     * list.
     */
    protected InfoCardBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout container
        , android.widget.TextView tvTitle
        , android.widget.TextView tvTvCreatedDate
        , android.widget.TextView tvTvRefNo
        , android.widget.ImageView imgItem
        , android.widget.TextView tvTvTrxType
        ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.tvTitle = tvTitle;
        this.tvTvCreatedDate = tvTvCreatedDate;
        this.tvTvRefNo = tvTvRefNo;
        this.imgItem = imgItem;
        this.tvTvTrxType = tvTvTrxType;
    }
}
