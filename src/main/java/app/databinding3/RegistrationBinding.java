/*
 * Abstract data-binding base for a registration form with name, email, phone, address, reference,
 * city, zip, street, region, company, branch, confirm and note inputs, three progress bars and a
 * register button. It is fed by three variables: a StoreFormViewModel, a RegistrationFormListener
 * and a focus-change listener. Each is held in a protected field and set through an abstract
 * setter that the generated subclass implements. The constructor only stores views and leaves all
 * binding work to the subclass.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.StoreFormViewModel;
import com.elsavex.advoticssalesforce.marketing.view.activities.registration.RegistrationFormListener;

public abstract class RegistrationBinding extends ViewDataBinding {

    /**
     * Holds the layoutNameContainer argument, not the inflated root view, which is reached through
     * getRoot() instead.
     */
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final EditText etName;
    @NonNull
    public final TextView tvNameLabel;
    @NonNull
    public final Spinner spinnerType;
    @NonNull
    public final TextView tvHeader;
    @NonNull
    public final EditText etEmail;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final TextView tvError;
    @NonNull
    public final EditText etAddress;
    @NonNull
    public final TextView tvAddressLabel;
    @NonNull
    public final ImageButton btnClear;
    @NonNull
    public final EditText etReference;
    @NonNull
    public final TextView tvReference;
    @NonNull
    public final LinearLayout layoutProgress;
    @NonNull
    public final ProgressBar progressBar1;
    @NonNull
    public final ProgressBar progressBar2;
    @NonNull
    public final ProgressBar progressBar3;
    @NonNull
    public final Spinner spinnerCity;
    @NonNull
    public final TextView tvCityLabel;
    @NonNull
    public final EditText etZip;
    @NonNull
    public final TextView tvZipLabel;
    @NonNull
    public final EditText etStreet;
    @NonNull
    public final TextView tvStreetLabel;
    @NonNull
    public final EditText etRegion;
    @NonNull
    public final TextView tvRegionLabel;
    @NonNull
    public final ScrollView scrollForm;
    @NonNull
    public final EditText etCompany;
    @NonNull
    public final TextView tvCompanyLabel;
    @NonNull
    public final EditText etBranch;
    @NonNull
    public final TextView tvBranchLabel;
    @NonNull
    public final Button btnRegister;
    @NonNull
    public final EditText etConfirm;
    @NonNull
    public final TextView tvConfirmLabel;
    @NonNull
    public final EditText etNote;
    @NonNull
    public final TextView tvNoteLabel;
    /**
     * The subclass reads these when it applies bindings; as uninitialised reference fields they
     * start as null.
     */
    protected StoreFormViewModel mViewModel;
    protected RegistrationFormListener mRegistrationHandler;
    protected View.OnFocusChangeListener mFocusListener;
    /**
     * The parameter order must match the subclass call exactly, because many neighbours share a
     * type (three ProgressBars, several Spinners, alternating EditText and TextView pairs), so a
     * reorder would compile but put views in the wrong fields. layoutForm, rvAddressConfig and
     * layoutRegion are received but not kept as fields.
     */
    protected RegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutNameContainer
        , EditText etName
        , TextView tvNameLabel
        , Spinner spinnerType
        , TextView tvHeader
        , FrameLayout layoutForm
        , EditText etEmail
        , EditText etPhone
        , TextView tvError
        , EditText etAddress
        , TextView tvAddressLabel
        , ImageButton btnClear
        , EditText etReference
        , TextView tvReference
        , LinearLayout layoutProgress
        , ProgressBar progressBar1
        , ProgressBar progressBar2
        , ProgressBar progressBar3
        , Spinner spinnerCity
        , TextView tvCityLabel
        , RecyclerView rvAddressConfig
        , EditText etZip
        , TextView tvZipLabel
        , EditText etStreet
        , TextView tvStreetLabel
        , RelativeLayout layoutRegion
        , EditText etRegion
        , TextView tvRegionLabel
        , ScrollView scrollForm
        , EditText etCompany
        , TextView tvCompanyLabel
        , EditText etBranch
        , TextView tvBranchLabel
        , Button btnRegister
        , EditText etConfirm
        , TextView tvConfirmLabel
        , EditText etNote
        , TextView tvNoteLabel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = layoutNameContainer;
        this.etName = etName;
        this.tvNameLabel = tvNameLabel;
        this.spinnerType = spinnerType;
        this.tvHeader = tvHeader;
        this.etEmail = etEmail;
        this.etPhone = etPhone;
        this.tvError = tvError;
        this.etAddress = etAddress;
        this.tvAddressLabel = tvAddressLabel;
        this.btnClear = btnClear;
        this.etReference = etReference;
        this.tvReference = tvReference;
        this.layoutProgress = layoutProgress;
        // The progress bars are stored in argument order, so progressBar1 is whichever ProgressBar
        // is passed first.
        this.progressBar1 = progressBar1;
        this.progressBar2 = progressBar2;
        this.progressBar3 = progressBar3;
        this.spinnerCity = spinnerCity;
        this.tvCityLabel = tvCityLabel;
        this.etZip = etZip;
        this.tvZipLabel = tvZipLabel;
        this.etStreet = etStreet;
        this.tvStreetLabel = tvStreetLabel;
        this.etRegion = etRegion;
        this.tvRegionLabel = tvRegionLabel;
        this.scrollForm = scrollForm;
        this.etCompany = etCompany;
        this.tvCompanyLabel = tvCompanyLabel;
        this.etBranch = etBranch;
        this.tvBranchLabel = tvBranchLabel;
        this.btnRegister = btnRegister;
        this.etConfirm = etConfirm;
        this.tvConfirmLabel = tvConfirmLabel;
        this.etNote = etNote;
        this.tvNoteLabel = tvNoteLabel;
    }
    /**
     * These are the three variable setters the subclass must implement; Nullable marks null as an
     * allowed argument for each.
     */
    public abstract void setFocusListener(@Nullable View.OnFocusChangeListener focusListener);
    public abstract void setViewModel(@Nullable StoreFormViewModel viewModel);
    public abstract void setRegistrationHandler(@Nullable RegistrationFormListener registrationHandler);
}
