package app.databinding3;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.marketing.view.activities.billandinvoice.model.OrderItem;

/**
 * Order item views: search and note inputs, a filter spinner with an icon, and header, body,
 * description, filter and footer layouts.
 */
public abstract class BillAndInvoiceBinding extends ViewDataBinding {

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final LinearLayout bodyLayout;

    @NonNull
    public final LinearLayout descriptionLayout;

    @NonNull
    public final Spinner spinner;

    @NonNull
    public final LinearLayout filterLayout;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final EditText noteInput;

    @NonNull
    public final LinearLayout footerLayout;

    @Bindable
    protected OrderItem mModel;

    /**
     * Five LinearLayouts are passed positionally. Swapping any two still compiles but points the
     * fields at the wrong containers.
     */
    protected BillAndInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText searchInput, LinearLayout headerLayout, LinearLayout bodyLayout, LinearLayout descriptionLayout,
        Spinner spinner, LinearLayout filterLayout, ImageView icon, EditText noteInput, LinearLayout footerLayout) {
        super( _bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.descriptionLayout = descriptionLayout;
        this.spinner = spinner;
        this.filterLayout = filterLayout;
        this.icon = icon;
        this.noteInput = noteInput;
        this.footerLayout = footerLayout;
    }
    /**
     * The model may be null.
     */
    public abstract void setModel(@Nullable OrderItem model);
}
