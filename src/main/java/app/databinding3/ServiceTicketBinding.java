package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advoticssalesforce.models.AssetSubTypeModel;
import com.elsavex.advoticssalesforce.models.ServiceTicketItem;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Abstract binding for the service-ticket layout. It holds the ticket and asset sub-type
 * variables, and keeps only the views a caller needs as fields.
 */
public abstract class ServiceTicketBinding extends ViewDataBinding {

    protected ServiceTicketItem mServiceTicket;

    protected AssetSubTypeModel mAssetSubTypeModel;
    public final LinearLayout headerLayout;
    public final LinearLayout detailLayout;
    public final TextView titleText;
    public final TextView statusText;
    public final TextView dateText;
    public final ImageButton closeButton;
    public final ImageView iconImage;
    public final TextView amountText;
    public final TextView dueText;
    public final TextView balanceText;
    public final TextView statusLabel;
    public final TextView reasonText;
    public final TextView remarkText;
    public final LinearLayout actionLayout;
    public final LinearLayout historyLayout;
    public final RecyclerView itemsRecycler;
    public final RecyclerView attachmentsRecycler;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout rootLayout;
    public final Button actionButton;
    /**
     * Arguments must follow this exact order, since most neighbours share a type. The five divider
     * views, progressBar, appBarLayout and textView only fill their positions and are not stored.
     */
    protected ServiceTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout footerLayout, Button actionButton, LinearLayout headerLayout,
        View topDivider, View middleDivider, View topDivider2, View middleDivider2,
        View bottomDivider, LinearLayout detailLayout,
        TextView titleText, TextView statusText, TextView dateText, ImageButton closeButton,
        ImageView iconImage, ProgressBar progressBar, ConstraintLayout contentLayout,
        RecyclerView itemsRecycler, RecyclerView attachmentsRecycler, TextView amountText,
        TextView dueText, TextView textView, TextView balanceTitle, TextView statusLabel, TextView reasonText,
        AppBarLayout appBarLayout, TextView remarkText, LinearLayout actionLayout,
        LinearLayout historyLayout, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.detailLayout = detailLayout;
        this.titleText = titleText;
        this.statusText = statusText;
        this.dateText = dateText;
        this.closeButton = closeButton;
        this.iconImage = iconImage;
        this.amountText = amountText;
        this.dueText = dueText;
        // balanceText is filled from the balanceTitle argument, which comes right after the unused
        // textView. A caller must pass the balance view in that position.
        this.balanceText = balanceTitle;
        this.statusLabel = statusLabel;
        this.reasonText = reasonText;
        this.remarkText = remarkText;
        this.actionLayout = actionLayout;
        this.historyLayout = historyLayout;
        this.itemsRecycler = itemsRecycler;
        this.attachmentsRecycler = attachmentsRecycler;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
    }

    /**
     * The ticket and the asset sub-type are set separately; the subclass decides how each reaches
     * the views.
     */
    public abstract void setServiceTicket(ServiceTicketItem serviceTicket);
    public abstract void setAssetSubTypeModel(AssetSubTypeModel assetSubTypeModel);
}
