/*
 * Abstract data-binding base for a form layout with text inputs for code, name, description,
 * quantity, price, discount, tax, total and remarks, spinners for unit, status and category, a
 * scroll container, a RecyclerView and an action button. The generated subclass resolves the views
 * and passes them to the constructor, which stores them as non-null public fields that screens
 * read and write directly.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FormBinding4 extends ViewDataBinding {

    @NonNull
    public final EditText etInput;
    @NonNull
    public final Button btnAction;
    @NonNull
    public final LinearLayout layoutForm;
    @NonNull
    public final ScrollView scrollForm;
    @NonNull
    public final RecyclerView rvItems;
    @NonNull
    public final EditText etQuantity;
    @NonNull
    public final EditText etPrice;
    @NonNull
    public final Spinner spinnerUnit;
    @NonNull
    public final TextView tvUnitLabel;
    @NonNull
    public final EditText etDiscount;
    @NonNull
    public final RelativeLayout layoutDetail;
    @NonNull
    public final EditText etTax;
    @NonNull
    public final EditText etTotal;
    @NonNull
    public final EditText etRemarks;
    @NonNull
    public final Spinner spinnerStatus;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etDescription;
    @NonNull
    public final Spinner spinnerCategory;
    /**
     * Parameters arrive in the order the subclass casts them, and every one except layoutExtra is
     * kept as a field. Reordering must be matched in the subclass call, because many neighbouring
     * arguments share a type, such as the EditTexts, and a swap would compile but put views in the
     * wrong fields.
     */
    protected FormBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etInput
        , Button btnAction
        , LinearLayout layoutExtra
        , LinearLayout layoutForm
        , ScrollView scrollForm
        , RecyclerView rvItems
        , EditText etQuantity
        , EditText etPrice
        , Spinner spinnerUnit
        , TextView tvUnitLabel
        , EditText etDiscount
        , RelativeLayout layoutDetail
        , EditText etTax
        , EditText etTotal
        , EditText etRemarks
        , Spinner spinnerStatus
        , EditText etCode
        , EditText etName
        , EditText etDescription
        , Spinner spinnerCategory
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
        this.btnAction = btnAction;
        this.layoutForm = layoutForm;
        this.scrollForm = scrollForm;
        this.rvItems = rvItems;
        this.etQuantity = etQuantity;
        this.etPrice = etPrice;
        this.spinnerUnit = spinnerUnit;
        this.tvUnitLabel = tvUnitLabel;
        this.etDiscount = etDiscount;
        this.layoutDetail = layoutDetail;
        this.etTax = etTax;
        this.etTotal = etTotal;
        this.etRemarks = etRemarks;
        this.spinnerStatus = spinnerStatus;
        this.etCode = etCode;
        this.etName = etName;
        this.etDescription = etDescription;
        this.spinnerCategory = spinnerCategory;
    }
}
