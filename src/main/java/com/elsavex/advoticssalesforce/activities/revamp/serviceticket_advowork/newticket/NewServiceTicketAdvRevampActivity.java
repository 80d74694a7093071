/*
 * Lets a field user raise a new service ticket through a form for type, asset, category, priority
 * and text fields, plus photos, all bound to one NewTicket object. onCreate builds the ticket-type
 * and priority dialogs, registers observers on the ServiceTicketViewModel and starts the initial
 * fetch. The ticket number, categories and asset subtypes then arrive through LiveData and fill in
 * the form. Captured photos come back through onActivityResult, get a remote storage path built
 * from the ticket number, and go into the same list the photo grid shows. Submitting hands the
 * form and that list to the view model, and the upload result shows a success alert or a retry
 * alert.
 */
package com.elsavex.advoticssalesforce.activities.revamp.serviceticket_advowork.newticket;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import app.AppConfig;
import app.databinding3.NewTicketBinding;
import app.databinding3.TitledListBinding;
import app.feature.FeatureRouter;
import app.util.DateFormatter;
import app.util.DialogHelper;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.revamp.serviceticket_advowork.ItemSelectionDialogFragment;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.base.feature.camera.CameraActionMode;
import com.elsavex.advoticssalesforce.components.PhotoPickerAdapter;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.AssetSubTypeModel;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.elsavex.advoticssalesforce.models.ServiceTicketCategory;
import com.elsavex.advoticssalesforce.models.Store;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class NewServiceTicketAdvRevampActivity extends BaseActivity {

    private NewTicketBinding binding;
    private ServiceTicketViewModel viewModel;

    private BottomSheetDialog priorityDialog;
    /**
     * Choices shown by the asset picker. It is created empty in observeAssetSubTypes before any
     * response, so the picker can open before subtypes load and then shows nothing.
     */
    ArrayList<ItemSelectionDialogFragment.SelectableItem> assetSubTypes;
    private List<String> ticketTypes;
    private TextWatcher fieldWatcher;
    /**
     * Single form object read by every dialog callback, the field watcher, the photo path builder
     * and submitTicket; it is also set as the layout's binding variable.
     */
    private NewTicket ticketForm;
    private BottomSheetDialog categoryDialog;
    private BottomSheetDialog ticketTypeDialog;
    private List<ServiceTicketCategory> categories;
    /**
     * Last ticket number received; other code reads the copy held in ticketForm.
     */
    private String ticketNo;
    private Store store;
    PhotoPickerAdapter imageAdapter;
    /**
     * Photos in display order, shared with imageAdapter and passed to submitTicket. New photos go
     * in at index 0, so the blank item added in setupImagePicker stays last.
     */
    private List<ImageItem> images;

    /**
     * The repository posts true on submitSuccess once the whole initial fetch chain succeeds, and
     * false when any of its requests fails. Every value hides section3, but only true reveals
     * section1, so the form stays hidden after a failed load.
     */
    private void observeLoading() {
        viewModel.getSubmitSuccess().observe(this, loading -> {
            binding.section3.setVisibility(View.GONE);
            if (loading) {
                binding.section1.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Package-private so ResultDialogListener can call it again for a retry. It shows section3 and
     * hides section1 before the request starts; the outcome arrives later on the image upload
     * result, not as a return value.
     */
    final void submitTicket() {
        binding.section3.setVisibility(View.VISIBLE);
        binding.section1.setVisibility(View.GONE);
        viewModel.submitTicket(ticketForm, images);
    }

    /**
     * Reads an optional Store from the intent extras; without one, storeId and addressId stay 0
     * and are sent that way. The visit and visitee ids come from AppPreferences, and the view
     * model starts the ticket number, categories and asset chain with them.
     */
    private void loadInitialData() {
        Bundle bundle = this.getIntent().getExtras();
        if (bundle.containsKey("store")) {
            store = bundle.getParcelable("store");
        }
        Integer visitId = AppPreferences.getInstance().getVisitId();
        Integer storeId = 0;
        Long addressId = 0L;
        if (store != null) {
            storeId = store.getStoreId();
            addressId = store.getAddressSeq();
        }
        Integer visiteeId = AppPreferences.getInstance().getSelectedVisiteeId();
        viewModel.fetchInitialData(visitId, storeId, visiteeId, addressId);
    }

    private void observeAssetSubTypes() {
        assetSubTypes = new ArrayList<>();
        // Each emission is appended to the existing list rather than replacing it.
        viewModel.getAssetSubTypes().observe(this, subtypes -> {
            for (AssetSubTypeModel st : subtypes) {
                assetSubTypes.add(st);
            }
        });
    }

    private void setupAssetPicker() {
        // TYPE_NULL keeps the soft keyboard away, so the field acts as a button that opens the
        // picker dialog.
        binding.field1.setInputType(InputType.TYPE_NULL);
        binding.field1.setOnClickListener(v -> {
            ItemSelectionDialogFragment.newInstance(assetSubTypes, item -> {
                // The cast holds because observeAssetSubTypes only adds AssetSubTypeModel items.
                // The chosen model goes into the form, and the field shows name and number, e.g.
                // name A with number 7 shows as "A -- 7".
                AssetSubTypeModel stm = (AssetSubTypeModel) item;
                ticketForm.setAssetSubTypeModel(stm);
                binding.field1.setText(String.format("%s -- %s", stm.getAssetName(), stm.getAssetNumber()));
            }).show(getSupportFragmentManager(), "asset");
        });
    }

    /**
     * The category dialog can only be built once categories exist, so it is created here. Until
     * the first emission field2 has no click listener, and each later emission builds a fresh
     * dialog.
     */
    private void observeCategories() {
        viewModel.getCategories().observe(this, c -> {
            categories = c;
            setupCategoryDropdown();
        });
    }

    private void observeSubmitResult() {
        // true arrives when uploading (or queueing) reaches the end of the photo list; false
        // arrives when the ticket post or any single image fails. The last argument sets the
        // alert's behavior: after a success, confirm finishes the activity, and after a failure a
        // retry button appears.
        viewModel.getImageUploadResult().observe(this, success -> {
            if (success) {
                showResultDialog(getString(R.string.service_ticket_success_info), getString(R.string.service_ticket_success_subinfo), getString(R.string.ok), R.drawable.ic_success, success);
            } else {
                showResultDialog(getString(R.string.dialog_submit_service_tickets_failed), getString(R.string.error_server_error), getString(R.string.ok), R.drawable.ic_new_elsavex_error, success);
            }
        });
    }

    private void setupBackButton() {
        binding.scanButton.setOnClickListener(v -> {
            onBackPressed();
        });
    }

    private void showResultDialog(String title, String description, String btnText, Integer resId, Boolean cls) {
        NewServiceTicketAdvRevampActivity me = this;
        // The alert is built and shown inside runOnUiThread. me is the activity, handed both to
        // the builder and to the listener, which finishes or resubmits through it.
        runOnUiThread(() -> {
            CountdownBottomAlert.BottomAlertBuilder b = new CountdownBottomAlert.BottomAlertBuilder();
            b.setIconResId(resId);
            b.setTitle(title);
            b.setDescription(description);
            b.setConfirmText(btnText);
            b.setListener(new ResultDialogListener(me, cls));
            // Only failures get a cancel button, labelled try again, and
            // ResultDialogListener.onCancel resubmits from it.
            if (!cls) {
                b.setCancelText(getString(R.string.try_again));
            }
            b.create(me).show();
        });
    }

    /**
     * Linear search over the loaded categories: the first matching name wins, and an unknown name
     * yields an empty code. It is called only from the category dialog, which exists only after
     * categories is set.
     */
    private String getCategoryCodeByName(String name) {
        for (ServiceTicketCategory stc : categories) {
            if (stc.getCategoryName().equals(name)) {
                return stc.getCategoryCode();
            }
        }
        return "";
    }

    /**
     * The list starts with one blank ImageItem, the empty slot the adapter shows for adding
     * photos. The repository walks this list from index 0 and stops at the first item that has no
     * local path.
     */
    private void setupImagePicker() {
        images = new ArrayList<>();
        images.add(new ImageItem());
        imageAdapter = new PhotoPickerAdapter(images, new PhotoPickerAdapter.PhotoActionListener() {
            @Override
            public void onSlotClicked(int slot, int remoteItemsCount) {
            }

            @Override
            public void onCameraRequested() {
                // Request code 10 here must match the check in onActivityResult, which reads the
                // captured items from the imageItems extra.
                Intent intent = new FeatureRouter().getCameraIntent(NewServiceTicketAdvRevampActivity.this);
                intent.putExtra("requestCode", 10);
                intent.putExtra("actionMode", CameraActionMode.PHOTO.toString());
                intent.putExtra("uploadInActivity", false);
                NewServiceTicketAdvRevampActivity.this.startActivityForResult(intent, 10);
            }
        });
        imageAdapter.setShowEmptySlot(true);
        imageAdapter.setPreviewEnabled(true);
        imageAdapter.setActivity(this);
        imageAdapter.setShowDelete(true);
        binding.list.setAdapter(imageAdapter);
        // The column count comes from DialogHelper, based on the screen width.
        binding.list.setLayoutManager(new GridLayoutManager(this, DialogHelper.getColumnCountForWidth(this, 114.0F)));

    }

    private String getCategoryNameByCode(String code) {
        for (ServiceTicketCategory stc : categories) {
            if (stc.getCategoryCode().equals(code)) {
                return stc.getCategoryName();
            }
        }
        return "";
    }

    /**
     * Priority is stored inverted against its position in the priority_level array: index i
     * becomes |i - 3|. Example: index 0 stores 3 and index 3 stores 0. getSelectedString reverses
     * this with 3 - priority, so a stored 3 selects index 0 again.
     */
    private void setupPriorityDropdown() {
        final List<String> priorityLevels = Arrays.asList(getResources().getStringArray(R.array.service_ticket_priority_level));
        priorityDialog = DialogHelper.getInstance().showStringChoiceDialog(this, R.string.pick_service_ticket_priority_dialog_title, priorityLevels, new DialogHelper.StringChoiceCallback() {
            @Override
            public void onStringItemClicked(View v, String selectedItem) {
                for (String level : priorityLevels) {
                    if (selectedItem.equals(level)) {
                        ticketForm.setPriority(Math.abs(priorityLevels.indexOf(selectedItem) - 3));
                    }
                }
                binding.field4.setText(selectedItem);
            }

            @Override
            public String getSelectedString() {
                // With no priority set yet, no entry is highlighted in the dialog.
                if (ticketForm.getPriority() != null) {
                    return priorityLevels.get(3 - ticketForm.getPriority());
                } else return "";
            }

            @Override
            public void onListBound(RecyclerAdapter<String> listAdapter, TitledListBinding bindView) {

            }
        });
        binding.field4.setInputType(InputType.TYPE_NULL);
        binding.field4.setOnClickListener(v -> {
            priorityDialog.show();
        });
        if (AppConfig.armUrlEnabled) {
            binding.section4.setVisibility(View.GONE);
        }

    }

    /**
     * Used when armUrlEnabled is off. Every pick first resets the form: it hides container and
     * section2, allows submit and clears the chosen asset, so switching types never keeps an asset
     * from an earlier choice.
     */
    private void applyTicketTypeWithAsset(String type) {
        binding.container.setVisibility(View.GONE);
        binding.section2.setVisibility(View.GONE);
        ticketForm.setSubmitAllowed(true);
        ticketForm.setAssetSubTypeModel(null);

        // Only the first entry of service_ticket_type_selection needs an asset. For it, container
        // appears, the asset becomes required and the form gets a blank AssetSubTypeModel.
        // Clearing field1 fires the field watcher, so the submit button is checked again.
        if (ticketTypes.indexOf(type) == 0) {
            binding.container.setVisibility(View.VISIBLE);
            ticketForm.setAssetRequired(true);
            ticketForm.setAssetSubTypeModel(new AssetSubTypeModel());
            binding.field1.setText("");
        } else {
            ticketForm.setAssetRequired(false);
        }
    }

    /**
     * Category names keep the order of categories as received.
     */
    private void setupCategoryDropdown() {
        List<String> categoryNames = new ArrayList<>();
        for (ServiceTicketCategory c : categories) {
            categoryNames.add(c.getCategoryName());
        }
        categoryDialog = DialogHelper.getInstance().showStringChoiceDialog(this, R.string.service_ticket_categories_dropdown_title, categoryNames, new DialogHelper.StringChoiceCallback() {
            @Override
            public void onStringItemClicked(View v, String selectedItem) {
                // The dialog returns a name, but the form stores the code; getSelectedString maps
                // the stored code back to a name so it can be highlighted.
                ticketForm.setCategoryCode(getCategoryCodeByName(selectedItem));
                binding.field2.setText(selectedItem);
            }

            @Override
            public String getSelectedString() {
                return getCategoryNameByCode(ticketForm.getCategoryCode());
            }

            @Override
            public void onListBound(RecyclerAdapter<String> listAdapter, TitledListBinding bindView) {

            }
        });
        binding.field2.setOnClickListener(v -> {
            categoryDialog.show();
        });
    }

    /**
     * Used when armUrlEnabled is on. It does the same reset as applyTicketTypeWithAsset, but no
     * type ever requires an asset.
     */
    private void applyTicketTypeWithoutAsset(String type) {
        binding.container.setVisibility(View.GONE);
        binding.section2.setVisibility(View.GONE);
        ticketForm.setSubmitAllowed(true);
        ticketForm.setAssetSubTypeModel(null);

        ticketTypes.indexOf(type);
        ticketForm.setAssetRequired(false);
    }

    private void setupSubmitButton() {
        binding.submitButton.setOnClickListener(v -> {
            submitTicket();
        });
    }

    /**
     * One watcher is shared by six fields, and only afterTextChanged acts. It reads validity from
     * ticketForm rather than from the text, so the button follows whatever the form holds after
     * each edit.
     */
    private void setupFieldWatchers() {
        fieldWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.submitButton.setEnabled(ticketForm.isValid());

            }
        };
        binding.field6.addTextChangedListener(fieldWatcher);
        binding.field3.addTextChangedListener(fieldWatcher);
        binding.field1.addTextChangedListener(fieldWatcher);
        binding.field4.addTextChangedListener(fieldWatcher);
        binding.field2.addTextChangedListener(fieldWatcher);
        binding.field5.addTextChangedListener(fieldWatcher);
    }

    private void observeTicketNo() {
        // The ticket number is stored in the form, where submitTicket and the photo path in
        // onActivityResult read it.
        viewModel.getTicketNo().observe(this, tno -> {
            ticketNo = tno;
            ticketForm.setTicketNo(tno);
        });
    }

    /**
     * This uses the same string array as ticketTypes, so the index check in
     * applyTicketTypeWithAsset lines up with this dialog's items.
     */
    private void setupTicketTypeDropdown() {
        ticketTypeDialog = DialogHelper.getInstance().showStringChoiceDialog(this, R.string.ticket_type_selection_title, Arrays.asList(getResources().getStringArray(R.array.service_ticket_type_selection)), new DialogHelper.StringChoiceCallback() {
            @Override
            public void onStringItemClicked(View v, String selectedItem) {
                if (AppConfig.armUrlEnabled) {
                    applyTicketTypeWithoutAsset(selectedItem);
                } else {
                    applyTicketTypeWithAsset(selectedItem);
                }
                binding.field5.setText(selectedItem);
            }

            @Override
            public String getSelectedString() {
                // The dialog highlights whatever field5 currently shows.
                return binding.field5.getText().toString();
            }

            @Override
            public void onListBound(RecyclerAdapter<String> listAdapter, TitledListBinding bindView) {

            }
        });
        binding.field5.setOnClickListener(v -> {
            ticketTypeDialog.show();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //update placeholder in UI
        if (requestCode == 10) {
            if (resultCode == 301) {
                try {
                    String clientId = String.valueOf(AppPreferences.getInstance().getClientId());

                    String imageItemsArrayJson = data.getStringExtra("imageItems");
                    JSONArray imageItemsArray = new JSONArray(imageItemsArrayJson);
                    // Only the first element of the imageItems JSON array is used.
                    ImageItem img = new ImageItem(imageItemsArray.getJSONObject(0));

                    String paramPath;
                    // Remote path: with armUrlEnabled the format takes the client id, year-month,
                    // day of month, advocate id and ticket number; otherwise it takes the client
                    // id, the store id from AppPreferences and the ticket number. Both then append
                    // a compact current timestamp and .jpg.
                    if (AppConfig.armUrlEnabled) {
                        String advocateId = AppPreferences.getInstance().getAdvocateId().toString();
                        paramPath = getString(
                                R.string.s3_service_ticket_folder_format_arm,
                                clientId,
                                DateFormatter.getInstance().formatYearMonth(new Date()),
                                DateFormatter.getInstance().formatDayOfMonth(new Date()),
                                advocateId,
                                ticketForm.getTicketNo());
                        paramPath += DateFormatter.getInstance().formatCompactNow() + ".jpg";
                    } else {
                        paramPath = getString(
                                R.string.s3_service_ticket_folder_format,
                                clientId,
                                AppPreferences.getInstance().getStore().getStoreId().toString(),
                                ticketForm.getTicketNo());
                        paramPath += DateFormatter.getInstance().formatCompactNow() + ".jpg";
                    }
                    img.setRemoteImageUrl(paramPath);
                    // Inserting at index 0 puts the newest photo first and keeps the blank slot at
                    // the end.
                    images.add(0, img);
                    imageAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    // A malformed result is printed, and the photo is not added.
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_new_service_ticket_adv_revamp);
        // ViewModelProviders scopes the view model to this activity, so it and its repository
        // outlive configuration changes.
        viewModel = ViewModelProviders.of(this).get(ServiceTicketViewModel.class);

        // ticketTypes and ticketForm must exist before the setup calls below, because the dialog
        // callbacks and the watcher read them.
        ticketTypes = Arrays.asList(getResources().getStringArray(R.array.service_ticket_type_selection));
        ticketForm = new NewTicket(AppConfig.armUrlEnabled);
        binding.setViewModel(ticketForm);


        setupTicketTypeDropdown();
        // The fetch starts before the observers attach. LiveData hands each observer its latest
        // value when it attaches, so a value posted earlier is still delivered.
        loadInitialData();
        observeCategories();
        observeTicketNo();
        // observeAssetSubTypes creates the list that the click handler from setupAssetPicker
        // reads.
        observeAssetSubTypes();
        setupAssetPicker();
        setupPriorityDropdown();
        observeLoading();
        setupSubmitButton();
        setupFieldWatchers();
        observeSubmitResult();
        setupImagePicker();
        setupBackButton();
    }
}
