/*
 * Declares the views and two variable setters of a data-binding class for a layout with two
 * images, an edit field, a title, a scroll view, three lists, a spinner and a button. The
 * constructor passes the root view and the local field count to ViewDataBinding and keeps each
 * view. A concrete subclass supplies the setter bodies and the binding logic.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advoticssalesforce.marketing.view.activities.billandinvoice.listener.BillActionListener;

public abstract class BillInvoiceBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final EditText editText;
    public final TextView titleText2;
    public final ImageView imageButton;
    public final NestedScrollView scrollView;
    public final RecyclerView firstRecycler;
    public final RecyclerView secondRecycler;
    public final RecyclerView thirdRecycler;
    public final Spinner spinner;
    public final Button button;
    /**
     * Boxed, so null is a possible value besides true and false.
     */
    protected Boolean enabled;
    protected BillActionListener viewModel;

    /**
     * The first three arguments go to ViewDataBinding unchanged, and each view argument is stored
     * as given.
     */
    protected BillInvoiceBinding(Object bindingComponent, View root_, int localFieldCount,
            ImageView imageView, EditText editText, TextView titleText2, ImageView imageButton,
            NestedScrollView scrollView, RecyclerView firstRecycler, RecyclerView secondRecycler,
            RecyclerView thirdRecycler, Spinner spinner, Button button) {
        super(bindingComponent, root_, localFieldCount);
        this.imageView = imageView;
        this.editText = editText;
        this.titleText2 = titleText2;
        this.imageButton = imageButton;
        this.scrollView = scrollView;
        this.firstRecycler = firstRecycler;
        this.secondRecycler = secondRecycler;
        this.thirdRecycler = thirdRecycler;
        this.spinner = spinner;
        this.button = button;
    }

    public abstract void setEnabled(Boolean enabled);

    /**
     * Abstract, so storing the listener and rebinding are left to the implementing subclass.
     */
    public abstract void setViewModel(BillActionListener viewModel);
}
