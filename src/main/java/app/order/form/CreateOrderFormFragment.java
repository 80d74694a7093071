/*
 * Drives an order form whose license field autocompletes from consumers held in an activity-scoped
 * ConsumerListViewModel. When a typed query matches nothing, the view model is asked to load
 * consumers, and once getConsumersFound turns true the adapter is refilled with their license
 * numbers. Picking a suggestion posts that consumer's details into the view model's LiveData, and
 * observers copy them into the other inputs, formatting the phone with dashes. The phone input
 * also gets dashes and a digit counter as it is typed. cancelButton validates every field and, if
 * all pass, posts the values back and hands them to the SubmitListener, while saveButton only
 * notifies the ConfirmListener and SubmitListener.
 */
package app.order.form;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import app.databinding3.FormDialogBinding;
import app.ui.adapters.SearchableAdapter;
import app.pos.callbacks.ConfirmListener;
import app.pos.callbacks.SubmitListener;
import app.pos.progress.viewmodel.ConsumerListViewModel;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.models.pos.ConsumerModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CreateOrderFormFragment extends BaseFragment {

    /**
     * Rebuilt from scratch by each getLicenseNumbers call, in the same order as the view model's
     * consumer list.
     */
    private List<String> licenseNumbers;
    private FormDialogBinding binding;
    private ConsumerListViewModel viewModel;
    private SearchableAdapter licenseAdapter;
    private ConfirmListener navigator;
    private SubmitListener orderCallback;
    /**
     * Last character of noteInput just before an edit; the dash watcher reads it to tell the
     * deletion of a dash apart from ordinary typing.
     */
    private String previousCharacter = "";

    /**
     * Builds the phone watcher, which inserts dashes after the fourth and eighth digits and keeps
     * totalView showing how many digits have been typed out of 14.
     */
    private TextWatcher logout() {
        return new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // Counts digits only, so dashes don't count toward the limit: "0812-3456-78" shows
                // 10/14.
                String entered = binding.noteInput.getText().toString().replaceAll("\\D", "");
                binding.totalView.setText(entered.length() + "/14");
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // When the text has one character or none, previousCharacter keeps whatever value
                // it held before.
                if (binding.noteInput.getText().toString().length() > 1) {
                    previousCharacter = binding.noteInput.getText().toString().substring(binding.noteInput.getText().toString().length() - 1);
                }
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int numChars = binding.noteInput.getText().toString().length();
                Log.d("LENGTH", numChars + "");
                // Insert a dash after the 4th and 9th character unless the last character was already a dash
                if (!previousCharacter.equals("-")) {
                    // Trace: typing the fourth digit after "081" gives length 4 with a previous
                    // character of '1', so the text becomes "0812-". The append fires this watcher
                    // again, but length 5 matches neither case. Backspacing "0812-" to "0812"
                    // records '-' first, so the dash is not put straight back.
                    if (numChars == 4 || numChars == 9) {
                        binding.noteInput.append("-");
                    }
                }
            }
        };
    }

    /**
     * Copies the license number of each consumer in the view model's current list, keeping their
     * order; when the LiveData holds no value it returns an empty list.
     */
    private List<String> getLicenseNumbers() {
        licenseNumbers = new ArrayList<>();

        if (viewModel.getConsumers().getValue() != null) {
            for (int i = 0; i < viewModel.getConsumers().getValue().size(); i++) {
                licenseNumbers.add(viewModel.getConsumers().getValue().get(i).getLicenseNumber());
            }
        } else {
            return licenseNumbers;
        }
        return licenseNumbers;
    }

    private TextWatcher createLicenseTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String inputName = s.toString();
                // Filtering runs only for non-empty text.
                if (!inputName.equalsIgnoreCase("")) {
                    licenseAdapter.filter(inputName);
                }
            }
        };
    }

    private void setupListeners() {

        // The callback decides which items match a query and starts a consumer load when none do.
        licenseAdapter = new SearchableAdapter(binding.getRoot().getContext(),
                R.layout.simple_list_item,
                new SearchableAdapter.FilterCallback<String>() {

                    @Override
                    public String matchItem(String license, String query) {
                        // Only the license is lower-cased before the contains check; query is used
                        // exactly as given. A match returns the license itself, otherwise null.
                        if (license.toLowerCase().contains(query)) {
                            return license;
                        }
                        return null;
                    }

                    @Override
                    public void onMatched(ArrayList<String> publicResults) {

                    }

                    @Override
                    public void onNoMatch(String query) {
                        // Asks the view model to load consumers for the unmatched query; the
                        // getConsumersFound observer in onCreateView then refills this adapter.
                        viewModel.loadConsumers(1, 10, query);
                    }
                });

        // Suggestions appear only after two characters have been typed.
        binding.cityInput.setThreshold(2);
        binding.cityInput.setAdapter(licenseAdapter);
        binding.cityInput.addTextChangedListener(createLicenseTextWatcher());
        binding.noteInput.addTextChangedListener(logout());

        binding.cityInput.setOnItemClickListener((parent, view, position, id) -> {
            // position is used directly as an index into the view model's consumer list. Each
            // postValue is delivered later on the main thread, where observeViewModel copies the
            // vehicle type, name and phone into their inputs.
            viewModel.getLicenseNumber().postValue(viewModel.getConsumers().getValue().get(position).getLicenseNumber());
            viewModel.getVehicleType().postValue(viewModel.getConsumers().getValue().get(position).getVehicleType());
            viewModel.getConsumerName().postValue(viewModel.getConsumers().getValue().get(position).getConsumerName());
            viewModel.getPhoneNumber().postValue(viewModel.getConsumers().getValue().get(position).getNumberPhone());
        });

        // No validation happens here. Both callbacks are called without a null check, so
        // setNavigator and setOrderCallback must have run first.
        binding.saveButton.setOnClickListener(v -> {
            navigator.onConfirm();
            orderCallback.onSubmitDone();
        });

        binding.cancelButton.setOnClickListener(v -> {
            String platNomor = binding.cityInput.getText().toString();
            String namaCD = binding.nameInput.getText().toString();
            String noHp = binding.phoneInput.getText().toString();
            // Holds only the digits of noteInput, and is passed to submit as its third argument.
            String gender = binding.noteInput.getText().toString().replaceAll("\\D", "");
            // The escaped quotes leave a backslash before each quote: a vehicle type X yields
            // {\"vehicleType\": \"X\"} with the backslashes kept in the text.
            String jenisKendaraan = "{\\\"vehicleType\\\": \\\"" + namaCD + "\\\"}";
            // Each validator runs here on its own so all three fields show their state;
            // validateForm alone would stop at the first failure.
            validateLicenseNumber(binding.cityInput.getText().toString());
            validateUsername(binding.phoneInput.getText().toString());
            validatePhone(binding.noteInput.getText().toString().replaceAll("\\D", ""));
            if (validateForm()) {
                // The typed values go through the same LiveData as a picked suggestion, so the
                // observers write them back into the inputs.
                viewModel.getLicenseNumber().postValue(binding.cityInput.getText().toString());
                viewModel.getVehicleType().postValue(binding.nameInput.getText().toString());
                viewModel.getConsumerName().postValue(binding.phoneInput.getText().toString());
                viewModel.getPhoneNumber().postValue(binding.noteInput.getText().toString().replaceAll("\\D", ""));

                // Sends the license, the consumer name, the phone digits and the vehicle type
                // string to the SubmitListener.
                orderCallback.submit(platNomor, noHp, gender, jenisKendaraan);
            }
        });
    }

    private boolean validateForm() {
        // && short-circuits, so once a check fails the later validators neither run nor restyle
        // their fields.
        return validateLicenseNumber(binding.cityInput.getText().toString()) &&
                validateUsername(binding.phoneInput.getText().toString()) &&
                validatePhone(binding.noteInput.getText().toString().replaceAll("\\D", ""));
    }

    private void observeViewModel() {
        // Null or empty values are skipped, so a blank value never clears a field the user has
        // filled.
        viewModel.getVehicleType().observe(this, s -> {
            if (s != null && !s.isEmpty()) {
                binding.nameInput.setText(s);
            }
        });

        viewModel.getConsumerName().observe(this, value -> {
            if (value != null && !value.isEmpty()) {
                binding.phoneInput.setText(value);
            }
        });

        viewModel.getPhoneNumber().observe(this, value -> {
            if (value != null && !value.isEmpty()) {
                // Groups the digits as 4-4-rest: "081234567890" becomes "0812-3456-7890". With
                // fewer than nine digits the pattern doesn't match and the text is set unchanged.
                binding.noteInput.setText(value.replaceFirst("(\\d{4})(\\d{4})(\\d+)", "$1-$2-$3"));
            }
        });
    }

    /**
     * Checks the text of phoneInput. Empty passes, so the field is optional; otherwise only
     * letters of any script, spaces, dots, apostrophes and hyphens are allowed. On failure the
     * message goes to subtitleView and the border turns red.
     */
    private boolean validateUsername(String username) {
        if (username.isEmpty()) {
            binding.subtitleView.setVisibility(View.GONE);
            binding.phoneInput.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            binding.phoneInput.setBackground(getResources().getDrawable(R.drawable.border_text_green));
            return true;
        } else if (username.matches("^[\\p{L} .'-]+$")) {
            binding.subtitleView.setVisibility(View.GONE);
            binding.phoneInput.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_valid), null);
            binding.phoneInput.setBackground(getResources().getDrawable(R.drawable.border_text_green));
            return true;
        } else {
            binding.subtitleView.setText(getString(R.string.error_username_invalid_character));
            binding.subtitleView.setVisibility(View.VISIBLE);
            binding.phoneInput.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            binding.phoneInput.setBackground(getResources().getDrawable(R.drawable.border_text_red));
            return false;
        }
    }

    /**
     * Expects digits only. Empty passes with neutral styling; otherwise 9 to 14 digits starting
     * with 08 are required, and each failed rule shows its own message in priceView. The length
     * checks come first, so substring(0, 2) always has at least nine characters to read.
     */
    private boolean validatePhone(String phone) {
        if (phone.isEmpty()) {
            binding.priceView.setVisibility(View.GONE);
            binding.photoView.setImageResource(R.drawable.ic_phone_grey_24dp);
            binding.photoView.setBackground(getResources().getDrawable(R.drawable.border_inner_grey));
            binding.noteInput.setBackground(getResources().getDrawable(R.drawable.border_text_green));
            binding.noteInput.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            binding.totalView.setVisibility(View.VISIBLE);
            return true;
        } else if (phone.length() < 9) {
            binding.priceView.setText(getResources().getString(R.string.error_minimum_phone));
            binding.priceView.setVisibility(View.VISIBLE);
            binding.photoView.setImageResource(R.drawable.ic_phone_red_24dp);
            binding.photoView.setBackground(getResources().getDrawable(R.drawable.border_inner_red));
            binding.noteInput.setBackground(getResources().getDrawable(R.drawable.border_text_red));
            binding.noteInput.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            binding.totalView.setVisibility(View.VISIBLE);
            return false;
        } else if (phone.length() > 14) {
            binding.priceView.setText(getResources().getString(R.string.error_maximum_phone));
            binding.priceView.setVisibility(View.VISIBLE);
            binding.photoView.setImageResource(R.drawable.ic_phone_red_24dp);
            binding.photoView.setBackground(getResources().getDrawable(R.drawable.border_inner_red));
            binding.noteInput.setBackground(getResources().getDrawable(R.drawable.border_text_red));
            binding.noteInput.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            binding.totalView.setVisibility(View.VISIBLE);
            return false;
        } else if (!phone.substring(0, 2).equals("08")) {
            binding.priceView.setText(getResources().getString(R.string.error_invalid_phone));
            binding.priceView.setVisibility(View.VISIBLE);
            binding.photoView.setImageResource(R.drawable.ic_phone_red_24dp);
            binding.photoView.setBackground(getResources().getDrawable(R.drawable.border_inner_red));
            binding.noteInput.setBackground(getResources().getDrawable(R.drawable.border_text_red));
            binding.noteInput.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            binding.totalView.setVisibility(View.VISIBLE);
            return false;
        } else {
            binding.priceView.setVisibility(View.GONE);
            binding.noteInput.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_valid), null);
            binding.photoView.setImageResource(R.drawable.ic_phone_grey_24dp);
            binding.photoView.setBackground(getResources().getDrawable(R.drawable.border_inner_grey));
            binding.noteInput.setBackground(getResources().getDrawable(R.drawable.border_text_green));
            // The digit counter is hidden only when the number is valid.
            binding.totalView.setVisibility(View.GONE);
            return true;
        }

    }

    /**
     * Checks cityInput's text. Empty passes, and more than 10 characters fails before the
     * character check runs. The rest must be ASCII letters, digits or spaces: "B 1234 XYZ" (10
     * characters) passes, while a value containing a dash gets the format message.
     */
    private boolean validateLicenseNumber(String licenseNumber) {
        if (licenseNumber.isEmpty()) {
            binding.titleView.setVisibility(View.GONE);
            binding.cityInput.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.plat_card), null);
            binding.cityInput.setBackground(getResources().getDrawable(R.drawable.border_text_green));
            return true;
        } else if (licenseNumber.length() > 10) {
            binding.titleView.setText(getString(R.string.licence_number_length_validation));
            binding.titleView.setVisibility(View.VISIBLE);
            binding.cityInput.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.plat_card), null);
            binding.cityInput.setBackground(getResources().getDrawable(R.drawable.border_text_red));
            return false;
        } else if (!licenseNumber.matches("[a-zA-Z0-9 ]*")) {
            binding.titleView.setText(getString(R.string.licence_number_format_validation));
            binding.titleView.setVisibility(View.VISIBLE);
            binding.cityInput.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.plat_card), null);
            binding.cityInput.setBackground(getResources().getDrawable(R.drawable.border_text_red));
            return false;
        } else {
            binding.titleView.setVisibility(View.GONE);
            binding.cityInput.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_valid), null);
            binding.cityInput.setBackground(getResources().getDrawable(R.drawable.border_text_green));
            return true;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Activity scope shares one ConsumerListViewModel instance with other fragments of the
        // same activity; requireNonNull throws at once if the fragment is not attached.
        viewModel = ViewModelProviders.of(Objects.requireNonNull(getActivity())).get(ConsumerListViewModel.class);
    }

    /**
     * Must be called before either form button is clicked, because both click handlers call this
     * listener without a null check.
     */
    public void setOrderCallback(SubmitListener orderCallback) {
        this.orderCallback = orderCallback;
    }

    /**
     * Must be called before saveButton is clicked, because its handler calls this listener without
     * a null check.
     */
    public void setNavigator(ConfirmListener callback) {
        this.navigator = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_new_order_form, container, false);

        // Lets the layout's binding expressions observe LiveData within this fragment's lifecycle.
        binding.setLifecycleOwner(this);

        // Must come before the observer below, which uses the licenseAdapter created here.
        setupListeners();

        viewModel.getConsumersFound().observe(this, data -> {
            // Only a true value refills the suggestions; false leaves the current items in place.
            if (data) {
                licenseAdapter.setItems(getLicenseNumbers());
                licenseAdapter.notifyDataSetChanged();
            }

        });

        observeViewModel();

        return binding.getRoot();
    }
}
