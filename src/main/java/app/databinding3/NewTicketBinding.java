package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elsavex.advoticssalesforce.activities.revamp.serviceticket_advowork.newticket.NewTicket;
import com.google.android.material.appbar.AppBarLayout;

/** Views and variables of the layout that NewServiceTicketBinding binds. */
public abstract class NewTicketBinding extends ViewDataBinding {
    public final LinearLayout assetInput;
    public final Button buttonSubmit;
    public final View divider14;
    public final View divider15;
    public final EditText editTextAsset;
    public final EditText editTextCategory;
    public final EditText editTextDescription;
    public final EditText editTextPriority;
    public final EditText editTextTicketType;
    public final EditText editTextTitle;
    public final ImageButton imageButtonBack;
    public final ConstraintLayout mainView;
    public final LinearLayout poInput;
    public final ConstraintLayout progressView;
    public final RecyclerView recviewPhoto;
    public final AppBarLayout toolbar;
    public final TextView toolbarServiceTicketNo;
    public final LinearLayout viewEntryPriority;

    protected NewTicket viewModel;

    protected NewTicketBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout assetInput,
            Button buttonSubmit,
            View divider14,
            View divider15,
            EditText editTextAsset,
            EditText editTextCategory,
            EditText editTextDescription,
            EditText editTextPriority,
            EditText editTextTicketType,
            EditText editTextTitle,
            ImageButton imageButtonBack,
            ConstraintLayout mainView,
            LinearLayout poInput,
            ConstraintLayout progressView,
            RecyclerView recviewPhoto,
            AppBarLayout toolbar,
            TextView toolbarServiceTicketNo,
            LinearLayout viewEntryPriority) {
        super(bindingComponent, root, localFieldCount);
        this.assetInput = assetInput;
        this.buttonSubmit = buttonSubmit;
        this.divider14 = divider14;
        this.divider15 = divider15;
        this.editTextAsset = editTextAsset;
        this.editTextCategory = editTextCategory;
        this.editTextDescription = editTextDescription;
        this.editTextPriority = editTextPriority;
        this.editTextTicketType = editTextTicketType;
        this.editTextTitle = editTextTitle;
        this.imageButtonBack = imageButtonBack;
        this.mainView = mainView;
        this.poInput = poInput;
        this.progressView = progressView;
        this.recviewPhoto = recviewPhoto;
        this.toolbar = toolbar;
        this.toolbarServiceTicketNo = toolbarServiceTicketNo;
        this.viewEntryPriority = viewEntryPriority;
    }

    public abstract void setViewModel(NewTicket value);
}
