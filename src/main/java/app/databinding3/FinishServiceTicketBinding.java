/*
 * Abstract data-binding base for a finish-service-ticket layout that keeps the layout's views as
 * public final fields. It declares five nullable bindable variables: the ticket model, an image
 * item, that item's list position, and two Boolean flags for submitting and editing. A concrete
 * subclass resolves the views, calls the protected constructor and implements the five abstract
 * setters. Only the ticket model has a getter here.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advoticssalesforce.activities.revamp.serviceticket_advowork.finishserviceticket.FinishTicketModel;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FinishServiceTicketBinding extends ViewDataBinding {

    @Bindable
    protected FinishTicketModel finishServiceTicket;

    @Bindable
    protected ImageItem imageItem;

    /**
     * Boxed Integer and Boolean types let these variables stay null until they are set, which
     * primitive fields could not express.
     */
    @Bindable
    protected Integer itemPosition;

    @Bindable
    protected Boolean submitEnabled;

    @Bindable
    protected Boolean editable;
    public final Button submitButton;
    public final EditText titleInput;
    public final EditText noteInput;
    public final EditText descriptionInput;
    public final ImageButton cameraButton;
    public final ImageView photoImage;
    public final ConstraintLayout contentLayout;
    public final RecyclerView photoList;
    public final ImageView arrowImage;
    public final TextView titleText;
    public final LinearLayout sectionLayout;
    public final TextView labelText;
    public final TextView hintText;

    protected FinishServiceTicketBinding(Object bindingComponent, View root, int localFieldCount
        , Button submitButton
        , EditText titleInput
        , EditText noteInput
        , EditText descriptionInput
        , ImageButton cameraButton
        , ImageView photoImage
        , ConstraintLayout contentLayout
        , RecyclerView photoList
        , ImageView arrowImage
        , TextView titleText
        , LinearLayout sectionLayout
        , TextView labelText
        , AppBarLayout appBarLayout
        , TextView hintText
) {
        // The super call reserves localFieldCount observable slots; the view fields after it are
        // final, so each one is assigned here exactly once.
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.titleInput = titleInput;
        this.noteInput = noteInput;
        this.descriptionInput = descriptionInput;
        this.cameraButton = cameraButton;
        this.photoImage = photoImage;
        this.contentLayout = contentLayout;
        this.photoList = photoList;
        this.arrowImage = arrowImage;
        this.titleText = titleText;
        this.sectionLayout = sectionLayout;
        this.labelText = labelText;
        this.hintText = hintText;
    }
    /**
     * Returns null until a model has been stored in the field, and after that returns whatever was
     * stored last, including null.
     */
    public FinishTicketModel getFinishServiceTicket() {
        return finishServiceTicket;
    }
    /**
     * All five setters accept null, and storage and rebinding are left to the subclass.
     */
    public abstract void setFinishServiceTicket(@Nullable FinishTicketModel finishServiceTicket);
    public abstract void setImageItem(@Nullable ImageItem imageItem);
    public abstract void setEditable(@Nullable Boolean editable);
    public abstract void setItemPosition(@Nullable Integer itemPosition);
    public abstract void setSubmitEnabled(@Nullable Boolean submitEnabled);
}
