/*
 * Holds the views of a card with an image, a card container and four text fields, and exposes them
 * as public final fields for subclasses and callers. It declares no data variables.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CardInfoBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.cardview.widget.CardView cardView10;
    @NonNull
    public final ImageView imgView;
    @NonNull
    public final TextView tvTvDate;
    @NonNull
    public final TextView tvTvHarga;
    @NonNull
    public final TextView tvTvInfoStatus;
    @NonNull
    public final TextView tvTvUserName;

    /**
     * Parameters are stored by position, not by name: cardView becomes cardView10, tvTitle becomes
     * tvTvDate and tvSubtitle becomes tvTvUserName. Callers must pass the views in exactly this
     * order.
     */
    protected CardInfoBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView imgView
        , androidx.cardview.widget.CardView cardView
        , android.widget.TextView tvTitle
        , android.widget.TextView tvSubtitle
        , android.widget.TextView tvTvHarga
        , android.widget.TextView tvTvInfoStatus
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imgView = imgView;
        this.cardView10 = cardView;
        this.tvTvDate = tvTitle;
        this.tvTvUserName = tvSubtitle;
        this.tvTvHarga = tvTvHarga;
        this.tvTvInfoStatus = tvTvInfoStatus;
    }
}
