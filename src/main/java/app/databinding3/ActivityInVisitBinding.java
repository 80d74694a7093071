/*
 * Abstract data-binding class for a layout built around one ActivityInVisit model. It exposes a
 * button, a RecyclerView and four text views as public final fields. A concrete subclass
 * implements setActivityInVisit, and the protected activityInVisit field is there for that
 * subclass to hold the model it writes into those views.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advoticssalesforce.models.ActivityInVisit;

public abstract class ActivityInVisitBinding extends ViewDataBinding {

    @NonNull
    public final Button visitButton;
    @NonNull
    public final RecyclerView visitRecyclerView;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView footerText;
    @Nullable
    protected ActivityInVisit activityInVisit;

    /**
     * Subclasses pass every view they looked up in the layout, in this fixed order;
     * _localFieldCount is the number of observable slots the subclass registers, handed straight
     * to ViewDataBinding.
     */
    protected ActivityInVisitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button visitButton
        , View view3
        , ImageView icon
        , ImageView earlyDurationIcon
        , ImageView lateDurationIcon
        , LinearLayout showDurationContainer
        , RecyclerView visitRecyclerView
        , TextView headerText
        , TextView expandName
        , TextView acronyms
        , TextView statusColor
        , TextView subtitleText
        , TextView detailText
        , TextView footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.visitButton = visitButton;
        this.visitRecyclerView = visitRecyclerView;
        this.headerText = headerText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.footerText = footerText;
    }

    /**
     * Implemented by the concrete subclass; the parameter is nullable, so an implementation must
     * cope with a null model.
     */
    public abstract void setActivityInVisit(@Nullable com.elsavex.advoticssalesforce.models.ActivityInVisit activityInVisit);

}
