/*
 * Base binding for a service ticket detail screen, driven by a ServiceTicketItem and an
 * AssetSubTypeModel, each set through an abstract setter. The constructor receives the layout's
 * views in one fixed order and stores most of them as public final fields, each assigned exactly
 * once. Subclasses implement both setters and decide which views each variable drives.
 */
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

public abstract class ServiceTicketBinding extends ViewDataBinding {

    /**
     * Both variables are null until a subclass stores a value.
     */
    protected ServiceTicketItem mServiceTicket;

    protected AssetSubTypeModel mAssetSubTypeModel;
    /**
     * Callers use these fields directly instead of looking views up by id.
     */
    public final LinearLayout headerLayout;
    public final LinearLayout imageSection;
    public final TextView detailHeader;
    public final TextView statusText;
    public final TextView progressHeader;
    public final ImageButton backButton;
    public final ImageView assetImage;
    public final ProgressBar salesStaffLoading;
    public final TextView assetHeader;
    public final TextView salesStaffNameText;
    public final TextView salesStaffPhoneText;
    public final TextView assetTitle;
    public final TextView assetSubtitle;
    public final TextView statusLabel;
    public final TextView toolbarTitle;
    public final LinearLayout detailContent;
    public final LinearLayout ownerSection;
    public final LinearLayout assetContent;
    /**
     * imageList and progressList share the RecyclerView type, so only their argument positions
     * decide which list is which.
     */
    public final RecyclerView imageList;
    public final RecyclerView progressList;
    /**
     * Three ConstraintLayouts are passed in at different positions: contentLayout, assetSection
     * and progressContent.
     */
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout assetSection;
    public final ConstraintLayout progressContent;
    public final Button finishButton;
    /**
     * Arguments must follow this exact order, since most neighbours share a type. The five divider
     * views and appBarLayout only fill their positions and are not stored.
     */
    protected ServiceTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout assetSection, Button finishButton, LinearLayout headerLayout,
        View topDivider, View middleDivider, View topDivider2, View middleDivider2,
        View bottomDivider, LinearLayout imageSection,
        TextView detailHeader, TextView statusText, TextView progressHeader, ImageButton backButton,
        ImageView assetImage, ProgressBar salesStaffLoading, ConstraintLayout contentLayout,
        RecyclerView imageList, RecyclerView progressList, TextView salesStaffNameText,
        TextView salesStaffPhoneText, TextView assetHeader, TextView assetTitle, TextView assetSubtitle, TextView statusLabel,
        AppBarLayout appBarLayout, TextView toolbarTitle, LinearLayout detailContent,
        LinearLayout ownerSection, ConstraintLayout progressContent, LinearLayout assetContent) {
        // The local field count passed here sets how many observables a subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.imageSection = imageSection;
        this.detailHeader = detailHeader;
        this.statusText = statusText;
        this.progressHeader = progressHeader;
        this.backButton = backButton;
        this.assetImage = assetImage;
        this.salesStaffLoading = salesStaffLoading;
        this.assetHeader = assetHeader;
        this.salesStaffNameText = salesStaffNameText;
        this.salesStaffPhoneText = salesStaffPhoneText;
        this.assetTitle = assetTitle;
        this.assetSubtitle = assetSubtitle;
        this.statusLabel = statusLabel;
        this.toolbarTitle = toolbarTitle;
        this.detailContent = detailContent;
        this.ownerSection = ownerSection;
        this.assetContent = assetContent;
        this.imageList = imageList;
        this.progressList = progressList;
        this.contentLayout = contentLayout;
        // assetSection and finishButton are the first two view arguments, yet they are assigned
        // last. The assignment order is free; only the parameter order must match the caller.
        this.assetSection = assetSection;
        this.progressContent = progressContent;
        this.finishButton = finishButton;
    }

    public abstract void setServiceTicket(ServiceTicketItem serviceTicket);
    public abstract void setAssetSubTypeModel(AssetSubTypeModel assetSubTypeModel);
}
