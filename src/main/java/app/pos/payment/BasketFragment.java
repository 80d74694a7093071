/*
 * Shows the point-of-sale basket: two lists of chosen products, a running total, and consumer
 * fields that feed an activity-scoped PosCartViewModel. Text watchers push each field's trimmed
 * text into the view model as the user types. List rows call back into the view model to change
 * quantities or remove products. Two LiveData observers, one for cart products and one for
 * serialized products, each redraw their own list and together decide whether the empty state, the
 * disabled grey submit button and a zero total are shown. Submit validates name, phone and
 * licence, requires at least one combined product, and starts PaymentActivity with the consumer
 * data and product list as extras.
 */
package app.pos.payment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding3.SearchBarBinding2;
import app.databinding3.SurveyFormBinding3;
import app.pos.viewmodel.PosCartViewModel;
import app.util.CurrencyFormatter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.marketing.view.activities.pos.craete.activity.PaymentActivity;
import com.elsavex.advoticssalesforce.models.pos.ProductModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BasketFragment extends BaseFragment {
    /**
     * Inflated in onCreateView; every view method here assumes it is set, so none of them may run
     * before onCreateView.
     */
    private SurveyFormBinding3 binding;
    /**
     * Obtained from the host activity in onCreate, so any other fragment of that activity asking
     * for PosCartViewModel gets this same instance, and its values outlive this fragment's view.
     */
    private PosCartViewModel viewModel;
    /**
     * Shows the cart LiveData list, with plus, minus and remove controls on each row.
     */
    private RecyclerAdapter<ProductModel> productAdapter;
    /**
     * Shows the serialized-products LiveData list; it uses the same row layout, but only removal
     * is offered.
     */
    private RecyclerAdapter<ProductModel> summaryAdapter;

    /**
     * Watcher for the first input, feeding the consumer name. Both branches amount to storing the
     * trimmed text, so clearing the field stores an empty string rather than keeping the old name.
     */
    private TextWatcher logout() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String name = s.toString().trim();
                if (!name.isEmpty()) {
                    viewModel.setConsumerName(name);
                }else {
                    viewModel.setConsumerName("");
                }

            }
        };
    }

    /**
     * Same pattern for the second input and the phone number; only afterTextChanged does work, so
     * the view model receives the final text of each edit.
     */
    private TextWatcher createPhoneWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String phone = s.toString().trim();
                if (!phone.isEmpty()) {
                    viewModel.setPhoneNumber(phone);
                }else {
                    viewModel.setPhoneNumber("");
                }
            }
        };
    }

    /**
     * Feeds the third input, trimmed, into the licence number.
     */
    private TextWatcher createLicenceWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String licence = s.toString().trim();
                if (!licence.isEmpty()) {
                    viewModel.setLicenseNumber(licence);
                }else {
                    viewModel.setLicenseNumber("");
                }              }
        };
    }

    /**
     * Feeds the note input into the vehicle type; submit never validates this value, but passes it
     * on as CONSUMER_DATA.
     */
    private TextWatcher createExtraWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String extra = s.toString().trim();
                if (!extra.isEmpty()) {
                    viewModel.setVehicleType(extra);
                }else {
                    viewModel.setVehicleType("");
                }            }
        };
    }


    /**
     * Wires the inputs, both lists and the submit button. It runs in onCreateView after the
     * observers are registered. That order works because LiveData only dispatches once the view
     * lifecycle reaches STARTED, and by then these adapters exist.
     */
    private void setupViews(){
        binding.firstInput.addTextChangedListener(logout());
        binding.secondInput.addTextChangedListener(createPhoneWatcher());
        binding.thirdInput.addTextChangedListener(createLicenceWatcher());
        binding.noteInput.addTextChangedListener(createExtraWatcher());
        // Each RecyclerView needs its own layout manager, because one instance cannot be attached
        // to two lists.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.firstList.setLayoutManager(linearLayoutManager);

        // Starts with an empty list; the cart observer fills it through setItems.
        productAdapter = new RecyclerAdapter<ProductModel>(new ArrayList<>(), R.layout.item_selected_product,
                (holder, item) -> {
                    SearchBarBinding2 layoutBinding = (SearchBarBinding2) holder.getBinding();
                    layoutBinding.hintView.setText(item.getProductName());
                    layoutBinding.footerView.setText(CurrencyFormatter.getInstance().formatIndonesianRupiah(item.getPrice()));
                    layoutBinding.searchField.setText(String.valueOf(item.getUnitQuantity()));
                    layoutBinding.endIcon.setImageResource(R.drawable.ic_no_image);

                    layoutBinding.titleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // getAdapterPosition is read at click time, not at bind time, so a row
                            // that has moved acts on its current index. During a pending layout
                            // change it can return RecyclerView.NO_POSITION (-1), which is passed
                            // on unchanged.
                            viewModel.increaseQuantity(holder.getAdapterPosition());
                        }
                    });

                    layoutBinding.subtitleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            viewModel.decreaseQuantity(holder.getAdapterPosition());
                        }
                    });

                    layoutBinding.startIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Removes from the cart list by the row's current position.
                            viewModel.removeCartProduct(holder.getAdapterPosition());
                        }
                    });

                }) {
            @Override
            public long getItemId(int position) {
                // Uses the product code as the row id, so every code must parse as a decimal long;
                // a code such as "A12" makes Long.parseLong throw NumberFormatException.
                return Long.parseLong(items.get(position).getProductCode());
            }
        };

        binding.firstList.setAdapter(productAdapter);

        LinearLayoutManager summaryLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.secondList.setLayoutManager(summaryLayoutManager);

        summaryAdapter = new RecyclerAdapter<ProductModel>(new ArrayList<>(), R.layout.item_selected_product,
                (holder, item) -> {
                    SearchBarBinding2 layoutBinding = (SearchBarBinding2) holder.getBinding();
                    layoutBinding.hintView.setText(item.getProductName());
                    layoutBinding.footerView.setText(CurrencyFormatter.getInstance().formatIndonesianRupiah(item.getPrice()));
                    layoutBinding.searchField.setText(String.valueOf(item.getUnitQuantity()));
                    // With the quantity buttons hidden and the background removed, summary rows
                    // can only display a product and remove it.
                    layoutBinding.titleView.setVisibility(View.GONE);
                    layoutBinding.subtitleView.setVisibility(View.GONE);
                    layoutBinding.container.setBackground(null);

                    layoutBinding.startIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Removes from the serialized list, where cart rows call
                            // removeCartProduct instead.
                            viewModel.removeSerializedProduct(holder.getAdapterPosition());
                        }
                    });
                }) {
            @Override
            public long getItemId(int position) {
                return Long.parseLong(items.get(position).getProductCode());
            }
        };

        binding.secondList.setAdapter(summaryAdapter);

        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Raw field text is validated here, not the trimmed view-model values, so spaces
                // count. A phone typed as " 0812345678" fails the 08 prefix check.
                String consumerName  = binding.firstInput.getText().toString();
                String phoneNumber = binding.secondInput.getText().toString();
                String licenseNumber = binding.thirdInput.getText().toString();


                // run every validator first so all field errors are shown at once
                validateName(consumerName);
                validatePhone(phoneNumber);
                validateLicence(licenseNumber);

                // This second round repeats the same checks and short-circuits at the first
                // failure. The earlier calls have already painted every field's state.
                if(validateName(consumerName) && validatePhone(phoneNumber) && validateLicence(licenseNumber)) {
                    // Valid fields are not enough: at least one product across the cart and
                    // serialized lists is required.
                    if (viewModel.getCombinedProducts().isEmpty()) {
                        Toast.makeText(getContext(), "Anda harus memilih product", Toast.LENGTH_SHORT).show();
                    } else {

                        // Extras come from the view model, so they carry the trimmed watcher
                        // values. CONSUMER_ID holds the licence number and CONSUMER_DATA holds the
                        // vehicle type.
                        Intent intent = new Intent(getContext(), PaymentActivity.class);
                        intent.putExtra("CONSUMER_ID", viewModel.getLicenseNumber());
                        intent.putExtra("CONSUMER_DATA", viewModel.getVehicleType());
                        intent.putExtra("CONSUMER_NAME", viewModel.getConsumerName());
                        intent.putExtra("CONSUMER_PHONE_NUMBER", viewModel.getPhoneNumber());
                        intent.putExtra("POS_NUMBER", viewModel.getPosNumber());
                        intent.putExtra("SALES_CHANNEL_REF_ID", viewModel.getSalesChannelRef());
                        // The cast requires getCombinedProducts to return an actual ArrayList; any
                        // other List implementation throws ClassCastException here.
                        intent.putParcelableArrayListExtra("LIST_PRODUCT", (ArrayList<ProductModel>) viewModel.getCombinedProducts());
                        startActivity(intent);
                       }
                }
            }
        });
    }

    /**
     * Phone is optional, so an empty value passes. Otherwise it must be 9 to 14 characters long
     * and start with "08". Only the first rule that fails is reported, through subtitleText and a
     * red border; success hides the text and sets a green border.
     */
    private boolean validatePhone(String phoneNumber) {
        if(phoneNumber.isEmpty()){
            binding.subtitleText.setVisibility(View.GONE);
            binding.secondInput.setBackground(getResources().getDrawable(R.drawable.border_text_green));
            return true;
        }else {
            // Example: "0812345" has 7 characters and fails here, while "081234567" has 9, starts
            // with 08 and passes.
            if (phoneNumber.length() < 9) {
                binding.subtitleText.setVisibility(View.VISIBLE);
                binding.subtitleText.setText(getString(R.string.error_minimum_phone));
                binding.secondInput.setBackground(getResources().getDrawable(R.drawable.border_text_red));
                return false;
            } else if (phoneNumber.length() > 14) {
                binding.subtitleText.setVisibility(View.VISIBLE);
                binding.subtitleText.setText(getString(R.string.error_maximum_phone));
                binding.secondInput.setBackground(getResources().getDrawable(R.drawable.border_text_red));
                return false;
            } else if (!phoneNumber.substring(0, 2).equals("08")) {
                binding.subtitleText.setVisibility(View.VISIBLE);
                binding.subtitleText.setText(getString(R.string.error_invalid_phone));
                binding.secondInput.setBackground(getResources().getDrawable(R.drawable.border_text_red));
                return false;
            } else {
                binding.subtitleText.setVisibility(View.GONE);
                binding.secondInput.setBackground(getResources().getDrawable(R.drawable.border_text_green));
                return true;
                }
            }
    }

    /**
     * Licence is optional. A non-empty value must be at most 10 characters and contain only ASCII
     * letters, digits and spaces. Errors go to footerText and the third input's border.
     */
    private boolean validateLicence(String licence) {
        if(licence.isEmpty()){
            binding.footerText.setVisibility(View.GONE);
            binding.thirdInput.setBackground(getResources().getDrawable(R.drawable.border_text_green));
            return true;
        }else {

            if (licence.length() > 10) {
                binding.footerText.setVisibility(View.VISIBLE);
                binding.footerText.setText(getString(R.string.licence_number_length_validation));
                binding.thirdInput.setBackground(getResources().getDrawable(R.drawable.border_text_red));
                return false;
            } else if (!licence.matches("[a-zA-Z0-9 ]*")) {
                binding.footerText.setVisibility(View.VISIBLE);
                binding.footerText.setText(getString(R.string.licence_number_format_validation));
                binding.thirdInput.setBackground(getResources().getDrawable(R.drawable.border_text_red));
                return false;
            } else {
                binding.footerText.setVisibility(View.GONE);
                binding.thirdInput.setBackground(getResources().getDrawable(R.drawable.border_text_green));
                return true;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireNonNull makes creation throw if the fragment has no activity at this point.
        viewModel = ViewModelProviders.of(Objects.requireNonNull(getActivity())).get(PosCartViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pos_basket, container, false);
        // The layout's binding expressions read the shared view model, and the lifecycle owner
        // lets LiveData-bound expressions update.
        binding.setItem(viewModel);
        binding.setLifecycleOwner(this);
         // Serialized-products observer. A non-empty list hides the empty state and enables
         // submit. A null or empty list hides only this list and then checks the cart. If the cart
         // is also null or empty, the empty container, grey disabled button and zero total appear;
         // otherwise the cart keeps the screen active.
         viewModel.getSerializedProductsLiveData().observe(getViewLifecycleOwner(), new Observer<List<ProductModel>>() {
                    @Override
                    public void onChanged(List<ProductModel> productModels) {
                        if (productModels != null && !productModels.isEmpty()) {
                            binding.container.setVisibility(View.GONE);
                            binding.secondList.setVisibility(View.VISIBLE);
                            binding.labelOne.setVisibility(View.VISIBLE);
                            summaryAdapter.setItems(productModels);
                            summaryAdapter.notifyDataSetChanged();
                            binding.submitButton.setEnabled(true);
                            binding.submitButton.setBackground(getResources().getDrawable(R.drawable.button_rounded_dark_blue));
                            // The total covers the combined products, not just this list. Example:
                            // a cart item at 15000 x 2 plus a serialized item at 5000 x 1 shows
                            // 35000 formatted as rupiah.
                            binding.labelThree.setText(CurrencyFormatter.getInstance().formatIndonesianRupiah(calculateTotal(viewModel.getCombinedProducts())));
                        } else {
                            binding.secondList.setVisibility(View.GONE);
                            binding.labelOne.setVisibility(View.GONE);
                            // There is no setItems call here, so the adapter keeps its previous
                            // rows; only the list is hidden.
                            summaryAdapter.notifyDataSetChanged();
                            if(viewModel.getCartLiveData().getValue() == null){
                                binding.container.setVisibility(View.VISIBLE);
                                binding.submitButton.setEnabled(false);
                                binding.submitButton.setBackground(getResources().getDrawable(R.drawable.button_grey));
                                binding.labelThree.setText(CurrencyFormatter.getInstance().formatIndonesianRupiah((double) 0));
                            }else if (viewModel.getCartLiveData().getValue().size()<=0){
                                binding.container.setVisibility(View.VISIBLE);
                                binding.submitButton.setEnabled(false);
                                binding.submitButton.setBackground(getResources().getDrawable(R.drawable.button_grey));
                                binding.labelThree.setText(CurrencyFormatter.getInstance().formatIndonesianRupiah((double) 0));
                            }else {
                                binding.container.setVisibility(View.GONE);
                                binding.submitButton.setEnabled(true);
                                binding.submitButton.setBackground(getResources().getDrawable(R.drawable.button_rounded_dark_blue));
                                binding.labelThree.setText(CurrencyFormatter.getInstance().formatIndonesianRupiah(calculateTotal(viewModel.getCombinedProducts())));
                            }
                        }
                    }
                });


        // Mirror of the serialized observer for the cart list. The empty state appears only when
        // both lists are null or empty, whichever LiveData changed last.
        viewModel.getCartLiveData().observe(getViewLifecycleOwner(), new Observer<List<ProductModel>>() {
                @Override
                public void onChanged(List<ProductModel> productModels) {
                    if (productModels != null && !productModels.isEmpty()) {
                        binding.container.setVisibility(View.GONE);
                        binding.firstList.setVisibility(View.VISIBLE);
                        binding.labelTwo.setVisibility(View.VISIBLE);
                        productAdapter.setItems(productModels);
                        productAdapter.notifyDataSetChanged();
                        binding.submitButton.setEnabled(true);
                        binding.submitButton.setBackground(getResources().getDrawable(R.drawable.button_rounded_dark_blue));
                        binding.labelThree.setText(CurrencyFormatter.getInstance().formatIndonesianRupiah(calculateTotal(viewModel.getCombinedProducts())));
                    } else {
                        binding.firstList.setVisibility(View.GONE);
                        binding.labelTwo.setVisibility(View.GONE);
                        productAdapter.notifyDataSetChanged();
                        if(viewModel.getSerializedProductsLiveData().getValue() == null){
                            binding.container.setVisibility(View.VISIBLE);
                            binding.submitButton.setEnabled(false);
                            binding.submitButton.setBackground(getResources().getDrawable(R.drawable.button_grey));
                            binding.labelThree.setText(CurrencyFormatter.getInstance().formatIndonesianRupiah((double) 0));
                        }else if (viewModel.getSerializedProductsLiveData().getValue().size()<=0){
                            binding.container.setVisibility(View.VISIBLE);
                            binding.submitButton.setEnabled(false);
                            binding.submitButton.setBackground(getResources().getDrawable(R.drawable.button_grey));
                            binding.labelThree.setText(CurrencyFormatter.getInstance().formatIndonesianRupiah((double) 0));
                        }else {
                            binding.container.setVisibility(View.GONE);
                            binding.submitButton.setEnabled(true);
                            binding.submitButton.setBackground(getResources().getDrawable(R.drawable.button_rounded_dark_blue));
                            binding.labelThree.setText(CurrencyFormatter.getInstance().formatIndonesianRupiah(calculateTotal(viewModel.getCombinedProducts())));
                        }
                    }
                }
            });

        setupViews();

        return binding.getRoot();
    }

    /**
     * Sums price times unit quantity over the given products, so an empty list yields 0.0. The sum
     * uses double arithmetic, so fractional prices can carry rounding error.
     */
    private Double calculateTotal(List<ProductModel> selectedProducts) {
        double total = 0.0;
        for (ProductModel product: selectedProducts) {
            total+=(product.getPrice() * product.getUnitQuantity());
        }
        return total;
    }


    /**
     * Name is optional. A non-empty value may contain only Unicode letters of any script, spaces,
     * periods, apostrophes and hyphens. Example: "Anne-Marie O'Neil" passes and "Budi2" fails on
     * the digit. Errors go to titleText and the first input's border.
     */
    private boolean validateName(String consumerName) {
        if(consumerName.isEmpty()){
            binding.titleText.setVisibility(View.GONE);
            binding.firstInput.setBackground(getResources().getDrawable(R.drawable.border_text_green));
            return true;
        }else {
            String regex = "^[\\p{L} .'-]+$";
            if (!consumerName.matches(regex)) {
                binding.titleText.setVisibility(View.VISIBLE);
                binding.titleText.setText(getString(R.string.error_username_invalid_character));
                binding.firstInput.setBackground(getResources().getDrawable(R.drawable.border_text_red));
                return false;
            } else {
                binding.titleText.setVisibility(View.GONE);
                binding.firstInput.setBackground(getResources().getDrawable(R.drawable.border_text_green));
                return true;
            }
        }
    }
}
