/*
 * Drives the info step of the add-transaction stepper: the user picks a transaction date, a person
 * in charge and a supply store through dialogs, and adds photos from the camera or the gallery.
 * Each picked value lives in a field, and the InfoStepView getters hand these fields to the
 * attached InfoStepPresenter. After each change the fragment asks presenter.isReady() whether to
 * enable the stepper button. Images are added through presenter.addImage, and the position it
 * returns drives the grid adapter. The presenter and the stepper layout must be supplied before
 * use, and bind must run after onCreateView because it wires click listeners onto the bound views.
 */
package com.elsavex.advoticssalesforce.activities.projectmanagement.addtransaction.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.DetailFormBinding;
import app.feature.FeatureRouter;
import app.network.ErrorCallback;
import app.network.ResultCallback;
import app.util.DateFormatter;
import app.util.DialogHelper;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.m3.dialogs.PicInputDialog;
import com.elsavex.advoticssalesforce.activities.m3.dialogs.SupplyStoreInputDialog;
import com.elsavex.advoticssalesforce.activities.projectmanagement.addtransaction.contract.InfoStepPresenter;
import com.elsavex.advoticssalesforce.activities.projectmanagement.addtransaction.contract.InfoStepView;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.base.feature.camera.CameraActionMode;
import com.elsavex.advoticssalesforce.components.PhotoPickerAdapter;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.components.stepper.callback.StepperContext;
import com.elsavex.advoticssalesforce.components.stepper.ElsavexStepperLayout;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.elsavex.advoticssalesforce.models.PersonInChargeModel;
import com.elsavex.advoticssalesforce.models.QueueModel;
import com.elsavex.advoticssalesforce.models.SupplyStoreModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;

public class AddTransactionInfoFragment extends BaseFragment implements InfoStepView, PhotoPickerAdapter.ImageSourceListener {
    /**
     * Set only through newInstance or setStepperLayout; every picker and image callback enables or
     * disables its stepper button, so it must be set before any of them fire.
     */
    private ElsavexStepperLayout stepperLayout;
    /**
     * Created on the first showImages call and then kept; later images are announced to it with
     * notifyItemInserted.
     */
    private PhotoPickerAdapter imageAdapter;
    private InfoStepPresenter presenter;
    /**
     * Stays null until a store is picked in storePicker, so getSupplyStore returns null before
     * that.
     */
    private SupplyStoreModel supplyStore;

    private PicInputDialog personPicker;

    private BottomSheetDialog datePickerDialog;

    /**
     * Read only when showImages builds the adapter, to set whether delete controls show, so it
     * must be set before that first call.
     */
    private boolean imageEditable;
    private SupplyStoreInputDialog storePicker;

    /**
     * Taken from the PROJECT_ID_TAG argument in onCreate and handed to the person picker; stays
     * null when the argument is absent.
     */
    private Integer projectId;
    /**
     * Holds the picked day with the time of day of the moment it was confirmed; null until the
     * date dialog is confirmed.
     */
    private Calendar selectedDate;
    private PersonInChargeModel personInCharge;
    private DetailFormBinding binding;

    @Override
    public SupplyStoreModel getSupplyStore() {
        return supplyStore != null ? supplyStore : null;
    }

    public InfoStepPresenter getPresenter() {
        return presenter;
    }

    @Override
    public Date getTransactionDate() {
        // Converts the picked Calendar to a Date, or returns null before any date has been
        // confirmed.
        return selectedDate != null ? selectedDate.getTime() : null;
    }

    @Override
    public PersonInChargeModel getPersonInCharge() {
        return personInCharge != null ? personInCharge : null;
    }

    @Override
    public void onResume() {
        super.onResume();

        // start() runs on every resume, so attach must have been called before the fragment first
        // resumes.
        presenter.start();
    }

    public void setImageEditable(boolean imageEditable) {
        this.imageEditable = imageEditable;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The id is read only when the key is present; otherwise projectId keeps its null value.
        if (getArguments() != null && getArguments().containsKey("PROJECT_ID_TAG")) {
            projectId = getArguments().getInt("PROJECT_ID_TAG");
        }
    }

    @Override
    public void bind(StepperContext context) {
        // Each picker is built once, so calling bind again adds no second listener or
        // dialog.
        if (datePickerDialog == null) {
            // The DialogHelper callback both receives the confirmed date and supplies the date to
            // preselect, which it reads back from remarkInput.
            datePickerDialog = DialogHelper.getInstance().showDatePickerDialog(getContext(), new DialogHelper.DatePickerCallback() {
                @Override
                public void onDateConfirmed(View view, DatePicker datePicker) {
                    int year = datePicker.getYear();
                    int month = datePicker.getMonth();
                    int day = datePicker.getDayOfMonth();

                    // Starts from the current moment and overwrites only year, month and day, so
                    // hour and minute come from the time of confirming; DatePicker and Calendar
                    // both count months from zero, so the month passes through unchanged.
                    selectedDate = Calendar.getInstance(Locale.getDefault());
                    selectedDate.set(Calendar.YEAR, year);
                    selectedDate.set(Calendar.MONTH, month);
                    selectedDate.set(Calendar.DAY_OF_MONTH, day);

                    // Each picker callback re-checks presenter.isReady() so the stepper button
                    // follows the latest selection.
                    boolean enabled = presenter.isReady();
                    stepperLayout.setStepperButtonEnabled(enabled);

                    // The formatted text shown in remarkInput is the only place getSelectedDate
                    // reads the date from.
                    String shortDate = DateFormatter.getInstance().formatLongMonth(selectedDate.getTime());
                    binding.remarkInput.setText(shortDate);
                }

                @Override
                public Date getSelectedDate() {
                    // Returns null while the field is empty, so the dialog opens with no
                    // preselected date; otherwise it parses back the text written by
                    // formatLongMonth.
                    String content = binding.remarkInput.getText().toString();

                    if (ValidationUtils.hasValue(content)) {
                        return DateFormatter.getInstance().parseLongMonthDate(content);
                    }

                    return null;
                }
            });

            binding.remarkInput.setOnClickListener(c -> datePickerDialog.show());
        }

        if (personPicker == null) {
            // Precondition: projectId must be non-null here, because putInt takes an int and a
            // missing PROJECT_ID_TAG argument makes the unboxing throw NullPointerException.
            Bundle args = new Bundle();
            args.putInt("PROJECT_ID_TAG", projectId);

            personPicker = PicInputDialog.create(args);
            // On a pick the fragment stores the person, hides contentLayout, shows footerLayout
            // and fills its texts from the person; the points text uses point_format_txt with the
            // point value as a string.
            personPicker.setSelectionListener((dialog, item) -> {
                personInCharge = item;

                boolean enabled = presenter.isReady();
                stepperLayout.setStepperButtonEnabled(enabled);


                binding.contentLayout.setVisibility(View.GONE);
                binding.footerLayout.setVisibility(View.VISIBLE);

                binding.statusText.setText(item.getName());
                binding.totalText.setText(item.getAssignmentRoleName());
                binding.dateText.setText(String.format("ID : %1$s", item.getClientRefId()));
                binding.numberText.setText(item.getPhoneNumber());
                binding.amountText.setText(String.format(getString(R.string.point_format_txt), String.valueOf(item.getPoint())));

                // Re-registered on every pick so the icon reopens the picker with the latest
                // selected person rather than an earlier one.
                binding.iconStart.setOnClickListener(c -> {
                    personPicker.showForPic(getFragmentManager(), item);
                });
            });

            // searchInput opens the picker without a current person, while iconStart reopens it
            // for the person already chosen.
            binding.searchInput.setOnClickListener(c -> {
                personPicker.show(getFragmentManager());
            });
        }


        if (storePicker == null) {
            storePicker = SupplyStoreInputDialog.newInstance();
            // Follows the same pattern as the person picker: it stores the store, refreshes the
            // button, hides noteInput and shows headerLayout filled with the customer name,
            // sub-channel and address.
            storePicker.setListener((d, s) -> {
                supplyStore = s;

                boolean enabled = presenter.isReady();
                stepperLayout.setStepperButtonEnabled(enabled);


                binding.noteInput.setVisibility(View.GONE);
                binding.headerLayout.setVisibility(View.VISIBLE);

                binding.subtitleText.setText(s.getCustomerName());
                binding.errorText.setText(s.getSubChannel());
                binding.titleText.setText(s.getAddress());


                // Rebound on each pick so iconEnd reopens the picker with the current store.
                binding.iconEnd.setOnClickListener(c -> {
                    storePicker.show(getFragmentManager(), s);
                });
            });

            binding.noteInput.setOnClickListener(c -> {
                storePicker.show(getFragmentManager());
            });
        }
    }

    @Override
    public void onCameraRequested() {
        // The camera gets the presenter's bucket path, and request code 10 goes both as an extra
        // and as the activity request code, so the result reaches the requestCode == 10 branch of
        // onActivityResult.
        String path = this.presenter.getImageBucketPath(getContext());

        Intent intent = new FeatureRouter()
                .getCameraIntent(getActivity());
        intent.putExtra("requestCode", 10);
        intent.putExtra("actionMode", CameraActionMode.PHOTO.toString());
        intent.putExtra("bucketPath", path);
        intent.putExtra("uploadInActivity", false);
        startActivityForResult(intent, 10);
    }

    /**
     * Only args travel in the fragment arguments; the stepper layout and the image-editable flag
     * are set directly on the new instance.
     */
    public static AddTransactionInfoFragment newInstance(ElsavexStepperLayout stepperLayout, Bundle args, boolean imageEditable) {
        AddTransactionInfoFragment f = new AddTransactionInfoFragment();
        f.setArguments(args);
        f.setStepperLayout(stepperLayout);
        f.setImageEditable(imageEditable);
        return f;
    }

    @Override
    public void showImages(List<ImageItem> items) {
        // Only the first call builds the grid; later calls keep the existing adapter and ignore
        // the passed list, so added images show through notifyItemInserted with positions from
        // presenter.addImage. The column count comes from DialogHelper for a 114.0F cell width.
        if (imageAdapter == null) {
            final int spanCount = DialogHelper.getColumnCountForWidth(getContext(), 114.0F);
            RecyclerView photoGallery = binding.itemList;
            photoGallery.setLayoutManager(new GridLayoutManager(getContext(), spanCount));

            imageAdapter = new PhotoPickerAdapter(getContext(), items, this);
            imageAdapter.setShowEmptySlot(true);
            imageAdapter.setShowDelete(imageEditable);
            photoGallery.setAdapter(imageAdapter);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding is assigned here, so bind, showImages and the picker and image callbacks, which
        // all use it, must run after onCreateView.
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_add_transaction_info,
                container, false);

        return binding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both camera and gallery use request code 10; result code 301 marks a camera result
        // carrying a JSON array of image items, and any other result with intent data is handled
        // as a gallery pick.
        if (requestCode == 10) {
            if (resultCode == 301) {
                try {
                    // Only the first object of the returned array is used; a parse failure is
                    // printed and no image is added.
                    String imageDataString = data.getStringExtra("imageItems");
                    JSONArray jss = new JSONArray(imageDataString);
                    ImageItem item = new ImageItem(jss.getJSONObject(0));
                    // addImage returns the insert position, which tells the grid where the new
                    // cell appears.
                    int position = this.presenter.addImage(item);
                    this.imageAdapter.notifyItemInserted(position);

                    boolean enabled = presenter.isReady();
                    stepperLayout.setStepperButtonEnabled(enabled);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (ValidationUtils.hasIntentData(data)) {
                // The gallery URI is turned into a file path whose image type is checked before
                // anything is added; an invalid file only shows pict_error_extension.
                Uri uri = data.getData();
                final String imagePath = DialogHelper.getInstance().getFilePathFromUri(getContext(), uri);
                if (!DialogHelper.getInstance().isValidImageFile(imagePath)) {
                    Snackbar.make(binding.getRoot(), R.string.pict_error_extension, Snackbar.LENGTH_SHORT).show();
                } else {
                    // A queue entry found for this path means the image is already used in another item
                    AppConfig.getInstance().createRequestHandler(getContext()).getQueueByName(
                            imagePath,
                            new ResultCallback<QueueModel>() {
                                @Override
                                public void onSuccessResponse(QueueModel imageLoader) {
                                    // A null queue entry means the path is not in use elsewhere,
                                    // so the image is added with its local path and the
                                    // presenter's bucket path as its remote URL.
                                    if (imageLoader == null) {
                                        String path = presenter.getImageBucketPath(getContext());
                                        ImageItem imageItem = new ImageItem();
                                        imageItem.setLocalImageUrl(imagePath);
                                        imageItem.setRemoteImageUrl(path);

                                        int position = presenter.addImage(imageItem);
                                        // The fragment treats a negative position from addImage as
                                        // an image already in this step and shows
                                        // error_duplicated_image instead of inserting.
                                        if (position >= 0) {
                                            imageAdapter.notifyItemInserted(position);

                                            boolean enabled = presenter.isReady();
                                            stepperLayout.setStepperButtonEnabled(enabled);
                                        } else {
                                            Snackbar.make(binding.getRoot(),
                                                    getString(R.string.error_duplicated_image),
                                                    Snackbar.LENGTH_LONG).show();
                                        }

                                    } else {

                                        // The warning fills error_duplicated_image_in_another_item
                                        // with the transaction tab title.
                                        String warnMessage = String.format(getString(R.string.error_duplicated_image_in_another_item),
                                                getString(R.string.tab_title_transaction));

                                        Snackbar.make(binding.getRoot(),
                                                warnMessage,
                                                Snackbar.LENGTH_LONG).show();
                                    }
                                }
                            },
                            new ErrorCallback() {
                                @Override
                                public void onErrorResponseListener() {
                                    // Any failure of the queue lookup shows error_generic and adds
                                    // nothing.
                                    Snackbar.make(binding.getRoot(),
                                            getString(R.string.error_generic),
                                            Snackbar.LENGTH_LONG).show();
                                }
                            }
                    );
                }
            }
        }
    }

    @Override
    public void attach(InfoStepPresenter presenter) {
        // Must run before onResume, which calls presenter.start(), and before any picker or image
        // callback, since each of them calls the presenter.
        this.presenter = presenter;
    }

    public void setStepperLayout(ElsavexStepperLayout stepperLayout) {
        this.stepperLayout = stepperLayout;
    }

    @Override
    public void onSlotClicked(int slot, int total) {

    }

    @Override
    public void onSourceSelected(PhotoPickerAdapter.ImageSource type) {
        // The camera goes through onCameraRequested; any other source opens the system image
        // picker on external storage with the same request code 10.
        if (type.equals(PhotoPickerAdapter.ImageSource.CAMERA)) {
            onCameraRequested();
        } else {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, 10);
        }
    }
}
