/*
 * Renders the form step for adding or editing a project and relays its input to an
 * AddEditProjectPresenter: name, remarks, project type, persons in charge, status, start and end
 * dates, and photos. The presenter arrives through attach, and setupImages builds the pickers,
 * dialogs and adapters once. The click handlers that bind installs read those fields when tapped,
 * so setupImages must have run before the user taps anything. Every watched text change asks the
 * presenter whether the step is ready and enables or disables the stepper button to match. Photos
 * come from the camera or gallery under request code 10 and go to presenter.addImage, whose
 * returned index drives the image adapter's notifications, while the getters read values back and
 * give null where nothing is set.
 */
package com.elsavex.advoticssalesforce.activities.projectmanagement.addeditproject.fragment;

import android.accounts.NetworkErrorException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.SalesApi;
import app.api.response.ErrorResponse;
import app.api.response.ProjectStatusResponse;
import app.databinding3.OrderFormBinding;
import app.databinding3.PersonInChargeBaseBinding;
import app.databinding3.TitledListBinding;
import app.feature.FeatureRouter;
import app.network.ErrorCallback;
import app.network.ResultCallback;
import app.util.DateFormatter;
import app.util.DialogHelper;
import app.util.ResourceResolver;

import com.elsavex.advoticssalesforce.activities.projectmanagement.addeditproject.contract.AddEditProjectPresenter;
import com.elsavex.advoticssalesforce.activities.projectmanagement.addeditproject.contract.AddEditProjectView;
import com.elsavex.advoticssalesforce.activities.m3.dialogs.PicInputDialog;
import com.elsavex.advoticssalesforce.activities.m3.dialogs.ProjectTypeDialog;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.base.feature.camera.CameraActionMode;
import com.elsavex.advoticssalesforce.components.PhotoPickerAdapter;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert;
import com.elsavex.advoticssalesforce.components.stepper.ElsavexStepperLayout;
import com.elsavex.advoticssalesforce.components.stepper.callback.StepperContext;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.elsavex.advoticssalesforce.models.PersonInChargeModel;
import com.elsavex.advoticssalesforce.models.ProjectStatusModel;
import com.elsavex.advoticssalesforce.models.ProjectTypeModel;
import com.elsavex.advoticssalesforce.models.QueueModel;
import com.android.volley.Response;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The stepper layout and edit mode must be set before the fragment is used, since the text
 * watchers call the stepper layout and the image adapter reads editMode when it is created.
 */
public class AddEditProjectFragment extends BaseFragment implements AddEditProjectView, PhotoPickerAdapter.ImageSourceListener {
    /**
     * Set by attach; onResume and every text watcher call it, so attach must happen before the
     * fragment resumes.
     */
    private AddEditProjectPresenter presenter;

    /**
     * Both date sheets are built once in setupImages; bind only opens them.
     */
    private BottomSheetDialog startDatePicker;
    private BottomSheetDialog endDatePicker;
    private BottomSheetDialog statusDialog;
    private RecyclerAdapter<String> statusAdapter;
    /**
     * Filled by the status dialog's onListBound callback and used to clear the sheet's loading
     * state once statuses arrive.
     */
    private TitledListBinding statusSheetBinding;
    /**
     * Package-visible, like binding, because DeletePersonConfirmListener reads both fields
     * directly.
     */
    PicInputDialog personPicker;
    private ProjectTypeDialog projectTypePicker;
    private RecyclerView imageRecycler;
    private RecyclerView personRecycler;
    private RecyclerAdapter<PersonInChargeModel> personAdapter;
    private PhotoPickerAdapter imageAdapter;
    OrderFormBinding binding;

    // Data
    private ProjectTypeModel projectType;
    /**
     * Null until a date is picked or set from the server, and while null, getStartDate and
     * getEndDate return null.
     */
    private Calendar startCalendar;
    private Calendar endCalendar;

    private ElsavexStepperLayout stepperLayout;
    /**
     * Read only when the image adapter is first created in setupImages, where it decides whether
     * uploads are enabled.
     */
    private boolean editMode;


    public void setEditMode(boolean isEditMode) {
        this.editMode = isEditMode;
    }

    public void setStepperLayout(ElsavexStepperLayout stepperLayout) {
        this.stepperLayout = stepperLayout;
    }

    /**
     * The stepper layout and mode are passed through setters rather than the arguments bundle, so
     * they are held only in this instance's fields.
     */
    public static AddEditProjectFragment newInstance(ElsavexStepperLayout stepperLayout, boolean isEditMode) {
        AddEditProjectFragment fragment = new AddEditProjectFragment();
        fragment.setStepperLayout(stepperLayout);
        fragment.setEditMode(isEditMode);
        return fragment;
    }

    public AddEditProjectPresenter logout() {
        return presenter;
    }

    @Override
    public void attach(AddEditProjectPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every other method reaches its views through this binding, and several of them return
        // early while it is still null.
        binding=(OrderFormBinding) DataBindingUtil.inflate(inflater, com.elsavex.advmulia.R.layout.fragment_detailed_project, container, false);

        ResourceResolver fontManager = ResourceResolver.getInstance(getContext());
        binding.setViewModel(fontManager);

        return binding.getRoot();
    }

    @Override
    public void bind(StepperContext context) {
        // Each handler reads its picker field at tap time, so setupImages must already have
        // created the pickers.
        binding.projectTypeInput.setOnClickListener(view -> projectTypePicker.show(getFragmentManager()));
        binding.addPicButton.setOnClickListener(view -> personPicker.show(getFragmentManager()));
        // The add-more button opens the picker only when at least one person is already listed;
        // otherwise it shows a short hint.
        binding.addMorePicButton.setOnClickListener(view -> {
            if (hasPersonsInCharge()) {
                personPicker.show(getFragmentManager());
            } else {
                Snackbar.make(getView(), com.elsavex.advmulia.R.string.pic_enable_direction_txt, Snackbar.LENGTH_SHORT).show();
            }
        });
        binding.statusInput.setOnClickListener(view -> {
            statusDialog.show();
            // Statuses are requested only while the sheet's list is empty, so the first tap loads
            // them and later taps reuse them; getStatusesListener fills the list when the reply
            // arrives.
            if (statusAdapter.getItemCount() <= 0) {
                SalesApi handler = AppConfig.getInstance().createDialogHandler(getContext());
                presenter.showStatusSheet(handler, statusDialog);
            }
        });
        binding.startDateInput.setOnClickListener(view -> startDatePicker.show());
        binding.endDateInput.setOnClickListener(view -> endDatePicker.show());

        // An edit to any of these six fields re-runs the readiness check. The type, date and
        // status fields change through their pickers' setText calls, and those calls also fire
        // these watchers.
        binding.projectNameInput.addTextChangedListener(createValidationWatcher(null));
        binding.remarksInput.addTextChangedListener(createValidationWatcher(null));
        binding.projectTypeInput.addTextChangedListener(createValidationWatcher(null));
        binding.startDateInput.addTextChangedListener(createValidationWatcher(null));
        binding.endDateInput.addTextChangedListener(createValidationWatcher(null));
        binding.statusInput.addTextChangedListener(createValidationWatcher(null));
    }

    /**
     * Delegates to ValidationUtils.isNotEmpty on the person list, so personAdapter must already
     * exist, which setupImages ensures.
     */
    public boolean hasPersonsInCharge() {
        return ValidationUtils.isNotEmpty(personAdapter.getItems());
    }


    @Override
    public void setupImages(List<ImageItem> remarkImages) {
        // Each null check below makes setupImages build its component only once. A later call
        // keeps the existing adapters and dialogs and does not use a new remarkImages list.
        if (personAdapter == null) {
            personRecycler = binding.picRecycler;
            personAdapter = new RecyclerAdapter<>(new ArrayList<>(), com.elsavex.advmulia.R.layout.added_pic_item, (holder, item) -> {
                // The number shown is one-based: the item at adapter position 0 is labelled 1.
                int id = holder.getAdapterPosition() + 1;
                PersonInChargeBaseBinding binder = (PersonInChargeBaseBinding) holder.getBinding();
                binder.setModel(ResourceResolver.getInstance(getContext()));
                binder.setPersonInCharge(item);
                binder.setId(id);
                // Tapping the avatar asks for confirmation first; only the confirm button runs
                // DeletePersonConfirmListener, which removes this person.
                binder.avatarImage.setOnClickListener(view -> {
                    // confirm entry cancelation
                    CountdownBottomAlert.BottomAlertBuilder builder = new CountdownBottomAlert.BottomAlertBuilder();
                    builder.setCancelable(true);
                    builder.setIconResId(com.elsavex.advmulia.R.drawable.ic_error_alert);
                    builder.setTitle(getContext().getString(com.elsavex.advmulia.R.string.dialog_cancel_input));
                    builder.setCancelText(getContext().getString(com.elsavex.advmulia.R.string.text_confirmation_no));
                    builder.setConfirmText(getContext().getString(com.elsavex.advmulia.R.string.text_confirmation_yes));
                    builder.setListener(new DeletePersonConfirmListener(this, holder, item ));
                    builder.create(getContext()).show();
                });
                // Tapping the name reopens the picker for this person, and the selection listener
                // below then swaps the old entry for the new one.
                binder.nameIcon.setOnClickListener(view -> {
                    personPicker.showForPic(getFragmentManager(), item);
                });
            }) {
                // Stable ids come from each model's bind id, which matches setHasStableIds below,
                // so items keep their identity across notifyDataSetChanged.
                @Override
                public long getItemId(int position) {
                    return getItems().get(position).getBindId();
                }
            };
            personAdapter.setHasStableIds(true);
            personRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
            personRecycler.setAdapter(personAdapter);
        }
        if (projectTypePicker == null) {

            projectTypePicker = ProjectTypeDialog.newInstance();
            projectTypePicker.setSelectListener((dialog, pt) -> {
                projectType = pt;
                String name = projectType.getProjectTypeName();
                binding.projectTypeInput.setText(name);
            });
        }
        if (personPicker == null) {
            personPicker = PicInputDialog.newInstance();
            // oldPic is null for a fresh addition and non-null for a replacement. The new pick is
            // appended at the end, the add button is hidden once anyone is listed, and the full
            // list is passed to the picker as its preselection.
            personPicker.setSelectionListener(((oldPic, newPic) -> {
                if (binding.addPicButton.getVisibility() == View.VISIBLE) {
                    binding.addPicButton.setVisibility(View.GONE);
                }

                if (oldPic != null) {
                    personAdapter.getItems().remove(oldPic);
                }
                personAdapter.getItems().add(newPic);
                personAdapter.notifyDataSetChanged();
                personPicker.setPreselectedPics(personAdapter.getItems());
            }));
        }
        if (statusDialog == null) {
            // The status sheet starts with an empty list. onListBound hands back its adapter and
            // binding, which the status click handler and getStatusesListener then use.
            statusDialog = DialogHelper.getInstance().showStringChoiceDialog(getContext(), com.elsavex.advmulia.R.string.status, new ArrayList<>(), new DialogHelper.StringChoiceCallback() {
                @Override
                public void onStringItemClicked(View view, String item) {
                    binding.statusInput.setText(item);
                }

                @Override
                public String getSelectedString() {
                    // The sheet treats the field's current text as the selected entry.
                    return binding.statusInput.getText().toString();
                }

                @Override
                public void onListBound(RecyclerAdapter<String> adapter, TitledListBinding listBinding) {
                    statusAdapter = adapter;
                    statusSheetBinding = listBinding;
                }
            });
        }
        if (startDatePicker == null) {
            // Confirming keeps only the picked day, at midnight local time. For example, year Y,
            // month index 2 and day 5 give the third month's fifth day at 00:00:00.000, because
            // DatePicker and Calendar both count months from 0.
            startDatePicker = DialogHelper.getInstance().showDatePickerDialog(getContext(), new DialogHelper.DatePickerCallback() {
                @Override
                public void onDateConfirmed(View view, DatePicker picker) {
                    int year = picker.getYear();
                    int month = picker.getMonth();
                    int day = picker.getDayOfMonth();
                    startCalendar = Calendar.getInstance(Locale.getDefault());
                    startCalendar.set(Calendar.YEAR, year);
                    startCalendar.set(Calendar.MONTH, month);
                    startCalendar.set(Calendar.DAY_OF_MONTH, day);
                    startCalendar.set(Calendar.HOUR_OF_DAY, 0);
                    startCalendar.set(Calendar.MINUTE, 0);
                    startCalendar.set(Calendar.SECOND, 0);
                    startCalendar.set(Calendar.MILLISECOND, 0);
                    String formatted = DateFormatter.getInstance().formatLongMonth(startCalendar.getTime());
                    binding.startDateInput.setText(formatted);
                }

                @Override
                public Date getSelectedDate() {
                    // The selection is read back from the field's text, and an empty field gives
                    // null.
                    String date = binding.startDateInput.getText().toString();
                    if (ValidationUtils.hasValue(date)) {
                        return DateFormatter.getInstance().parseLongMonthDate(date);
                    }
                    return null;
                }
            });
        }
        // Works like the start picker, but writes endCalendar and the end date field.
        if (endDatePicker == null) {
            endDatePicker = DialogHelper.getInstance().showDatePickerDialog(getContext(), new DialogHelper.DatePickerCallback() {
                @Override
                public void onDateConfirmed(View view, DatePicker picker) {
                    int year = picker.getYear();
                    int month = picker.getMonth();
                    int day = picker.getDayOfMonth();
                    endCalendar = Calendar.getInstance(Locale.getDefault());
                    endCalendar.set(Calendar.YEAR, year);
                    endCalendar.set(Calendar.MONTH, month);
                    endCalendar.set(Calendar.DAY_OF_MONTH, day);
                    endCalendar.set(Calendar.HOUR_OF_DAY, 0);
                    endCalendar.set(Calendar.MINUTE, 0);
                    endCalendar.set(Calendar.SECOND, 0);
                    endCalendar.set(Calendar.MILLISECOND, 0);
                    String formatted = DateFormatter.getInstance().formatLongMonth(endCalendar.getTime());
                    binding.endDateInput.setText(formatted);
                }

                @Override
                public Date getSelectedDate() {
                    String date = binding.endDateInput.getText().toString();
                    if (ValidationUtils.hasValue(date)) {
                        return DateFormatter.getInstance().parseLongMonthDate(date);
                    }
                    return null;
                }
            });
        }
        if (imageAdapter == null) {
            // The grid's column count comes from DialogHelper for a width of 114f. The adapter
            // works on the remarkImages list passed in on the first call.
            int colCount = DialogHelper.getColumnCountForWidth(getContext(), 114f);
            imageRecycler = binding.imageRecycler;
            imageRecycler.setLayoutManager(new GridLayoutManager(getContext(), colCount));
            imageAdapter = new PhotoPickerAdapter(getContext(), remarkImages, this);
            imageAdapter.setShowEmptySlot(true);
            // Uploads follow editMode as it is at this moment; a later setEditMode call does not
            // reach the adapter.
            imageAdapter.setUploadEnabled(editMode);
            imageAdapter.setShowUpload(true);
            imageRecycler.setAdapter(imageAdapter);
        }
    }

    @Override
    public void onCameraRequested() {
        // The camera is launched under request code 10, the same code the gallery pick uses, so
        // both results arrive in the same branch of onActivityResult.
        String bucketPath = presenter.getBucketPath(getContext());
        Intent cameraIntent = new FeatureRouter().getCameraIntent(getActivity());
        cameraIntent.putExtra("requestCode", 10);
        cameraIntent.putExtra("actionMode", CameraActionMode.PHOTO.toString());
        cameraIntent.putExtra("bucketPath", bucketPath);
        cameraIntent.putExtra("uploadInActivity", false);
        startActivityForResult(cameraIntent, 10);
    }

    @Override
    public void addImages(List<ImageItem> images) {
        // Returns early when ValidationUtils.isNotEmpty rejects the list. Otherwise each image
        // goes to the presenter in order and delete controls are turned on; the adapter is not
        // notified here.
        if (!ValidationUtils.isNotEmpty(images)) return;

        for (ImageItem image : images) {
            presenter.addImage(image);
        }
        imageAdapter.setShowDelete(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 10 covers both camera and gallery, and the result code decides which path reads the
        // data.
        if (requestCode == 10) {
            // 301: the result carries the new images as a JSON array under "imageItems"
            if (resultCode == 301) {
                try {
                    String multipleImagesResult = data.getStringExtra("imageItems");
                    JSONArray m = new JSONArray(multipleImagesResult);
                    // Only the first element of the JSON array is added, even when it holds more.
                    // A JSON error is printed and nothing is added.
                    ImageItem item = new ImageItem(m.getJSONObject(0));
                    int indexInAdapter = presenter.addImage(item);
                    imageAdapter.notifyItemInserted(indexInAdapter);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // Any other result code, including a cancelled pick, reaches this branch and goes
                // on only when the intent carries data, as a gallery pick does.
                if (ValidationUtils.hasIntentData(data)) {
                    Uri uri = data.getData();
                    String realImagePath = DialogHelper.getInstance().getFilePathFromUri(getContext(), uri);
                    // The path must pass the image-file check before the queue lookup; otherwise a
                    // short extension error is shown.
                    if (DialogHelper.getInstance().isValidImageFile(realImagePath)) {
                        final String filePath = realImagePath;
                        // Looks up a queue entry by file path, which shows whether this image is
                        // already used by another item.
                        AppConfig.getInstance().createRequestHandler(getContext()).getQueueByName(filePath, new ResultCallback<QueueModel>() {
                            @Override
                            public void onSuccessResponse(QueueModel obj) {
                                // No queue entry means the file is new, so it is added with its
                                // local path and the bucket path as remote URL. A negative index
                                // from addImage marks a duplicate within this form and shows an
                                // error instead of notifying the adapter.
                                if (obj == null) {
                                    String remoteImagePath = presenter.getBucketPath(getContext());
                                    ImageItem imageItem = new ImageItem();
                                    imageItem.setLocalImageUrl(filePath);
                                    imageItem.setRemoteImageUrl(remoteImagePath);

                                    int indexInAdapter = presenter.addImage(imageItem);
                                    if (indexInAdapter >= 0) {
                                        imageAdapter.notifyItemInserted(indexInAdapter);
                                    } else {
                                        Snackbar.make(binding.getRoot(), getString(com.elsavex.advmulia.R.string.error_duplicated_image), Snackbar.LENGTH_LONG).show();
                                    }
                                    return;
                                }
                                // A queue entry exists, so the image already belongs to another
                                // item. The message is filled with the project management title
                                // string, which is looked up by resource name.
                                int resourceId = ResourceResolver.getInstance(getContext()).getResourceId("project_management_title", ResourceResolver.ResourceType.STRING);
                                String errorMessage = String.format(getString(com.elsavex.advmulia.R.string.error_duplicated_image_in_another_item), getString(resourceId));
                                Snackbar.make(binding.getRoot(), errorMessage, Snackbar.LENGTH_LONG).show();
                            }
                        }, new ErrorCallback() {
                            @Override
                            public void onErrorResponseListener() {
                                // A failed lookup adds nothing and shows only the generic error.
                                Snackbar.make(binding.getRoot(), getString(com.elsavex.advmulia.R.string.error_generic), Snackbar.LENGTH_LONG).show();
                            }
                        });
                    } else {
                        Snackbar.make(binding.getRoot(), com.elsavex.advmulia.R.string.pict_error_extension, Snackbar.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }

    @Override
    public void setStatus(String status) {
        // Returns early before the layout is inflated. Otherwise the status container is always
        // shown, even when no status is given.
        if (binding == null) return;

        binding.statusContainer.setVisibility(View.VISIBLE);
        if (ValidationUtils.hasValue(status)) {
            String[] statuses = getResources().getStringArray(com.elsavex.advmulia.R.array.active_statuses);
            // map the status code to its display label
            String realStatus;
            // Only the exact code "ACT" shows the first active_statuses entry, and any other code
            // that passes hasValue shows the second. A code without a value leaves the field
            // unchanged.
            if (status.equals("ACT")) {
                realStatus = statuses[0];
            } else {
                realStatus = statuses[1];
            }
            binding.statusInput.setText(realStatus);
        }
    }

    @Override
    public void setProjectName(String projectName) {
        if (binding == null) return;

        binding.projectNameContainer.setVisibility(View.VISIBLE);
        if (ValidationUtils.hasValue(projectName)) {
            binding.projectNameInput.setText(projectName);
        }
    }

    @Override
    public String getTitle() {
        // Null before inflation. isTextNull is true only when both the field and its text are
        // null, so an empty field yields an empty string rather than null.
        if (binding == null) return null;

        EditText editText = binding.projectNameInput;
        Editable text = editText.getText();
        if (isTextNull(editText, text)) {
            return null;
        }
        return text.toString();
    }

    @Override
    public Response.Listener<JSONObject> getStatusesListener() {
        // A non-empty reply fills the status sheet with the statuses' string forms, clears its
        // loading state and hands the models to the presenter, while an empty reply closes the
        // sheet. The reply relies on statusAdapter and statusSheetBinding, which onListBound has
        // set.
        return response -> {
            ProjectStatusResponse projectActionResponse = new ProjectStatusResponse(response);
            List<ProjectStatusModel> ProjectStatuses = projectActionResponse.getProjectStatuses();
            if (ValidationUtils.isNotEmpty(ProjectStatuses)) {
                List<String> data = ProjectStatusModel.toStringList(ProjectStatuses);
                statusAdapter.setItems(data);
                statusAdapter.notifyItemRangeChanged(0, data.size());
                statusSheetBinding.setLoading(false);
                presenter.setStatuses(ProjectStatuses);
            } else {
                statusDialog.dismiss();
            }
        };
    }

    @Override
    public Response.ErrorListener createErrorListener(Runnable retryAction) {
        // A missing-host, network or connect cause, or no cause together with no message, counts
        // as no connection and uses the no-connection icon. Otherwise the message is parsed as a
        // server JSON error and its description is shown, or "Internal Server Error" when the
        // description is null; a message that is not JSON is shown as it is.
        return error -> {
            String originalMessage = error.getLocalizedMessage();
            String displayMessage;
            int iconRes = com.elsavex.advmulia.R.drawable.ic_error_alert;
            if (error.getCause() instanceof UnknownHostException
                    ||
                    error.getCause() instanceof NetworkErrorException
                    ||
                    error.getCause() instanceof ConnectException
                    ||
                    (error.getCause() == null && originalMessage == null)) {
                displayMessage = getString(com.elsavex.advmulia.R.string.error_no_network_connection);
                iconRes = com.elsavex.advmulia.R.drawable.ic_no_connection;
            } else {
                JSONObject exMessage = null;
                try {
                    exMessage = new JSONObject(originalMessage);
                    ErrorResponse serverResponse = new ErrorResponse(exMessage);
                    String errorFromServer = serverResponse.getDescription();
                    displayMessage = errorFromServer != null ? errorFromServer : "Internal Server Error";

                } catch (JSONException e) {
                    e.printStackTrace();
                    displayMessage = originalMessage;
                }
            }
            String finalDisplayMessage = displayMessage;
            int finalIconRes = iconRes;
            // The dialog appears 1500 ms later through a Handler. Its retry button runs
            // retryAction when one was given, and the back button has no action.
            new Handler().postDelayed(() -> DialogHelper.getInstance().showActionDialogWithCallbacks(getContext(), finalIconRes, finalDisplayMessage, null, getString(com.elsavex.advmulia.R.string.commont_try_again), retryAction != null ? () -> retryAction.run() : null, getString(com.elsavex.advmulia.R.string.common_back), null), 1500L);
        };
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so presenter.start is called again each time
        // the screen returns.
        presenter.start();
    }

    @Override
    public void setProjectType(ProjectTypeModel projectType, boolean isEditing) {
        if (binding == null) return;
        // The project type container is revealed only when editing; with isEditing false this
        // setter changes nothing.
        if (isEditing) {
            binding.projectTypeContainer.setVisibility(View.VISIBLE);
            if (projectType != null) {
                String name = projectType.getProjectTypeName();
                binding.projectTypeInput.setText(name);
                // The type is also given to the picker as its pending type. The projectType field
                // is not set here, so getProjectType stays null until the user picks a type.
                projectTypePicker.setPendingProjectType(projectType);
            }
        }
    }

    @Override
    public void setPersonsInCharge(List<PersonInChargeModel> persons) {
        if (binding == null) return;
        binding.picContainer.setVisibility(View.VISIBLE);
        // Server persons are appended after any already listed, the add button is hidden, and the
        // picker's preselection is refreshed from the whole list.
        if (ValidationUtils.isNotEmpty(persons)) {
            if (binding.addPicButton.getVisibility() == View.VISIBLE) {
                binding.addPicButton.setVisibility(View.GONE);
            }
            personAdapter.addAll(persons);
            personAdapter.notifyItemRangeChanged(0, persons.size());
            personPicker.setPreselectedPics(personAdapter.getItems());
        }
    }

    @Override
    public void showImageSection(boolean show) {
        // Only reveals the section; passing false leaves its visibility as it was.
        if (show) {
            binding.imageSection.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setEditMode2(boolean isEditMode) {
        if (isEditMode) {
            binding.setTitle("Edit");
        } else {
            binding.setTitle("Isi");
        }
    }

    @Override
    public void setRemarks(String remarks, boolean isEditing) {
        if (binding == null) return;
        // As with the project type, remarks are revealed and filled only when isEditing is true.
        if (isEditing) {
            binding.remarksContainer.setVisibility(View.VISIBLE);
            if (ValidationUtils.hasValue(remarks)) {
                binding.remarksInput.setText(remarks);
            }
        }
    }

    @Override
    public void setSelectedDate(Date date) {
        if (binding == null) return;
        if (date != null) {
            if (startCalendar == null) {
                startCalendar = Calendar.getInstance(Locale.getDefault());
            }
            // Unlike the picker path, a server date keeps its time of day, because setTime copies
            // the whole instant.
            startCalendar.setTime(date);
            String formatted = DateFormatter.getInstance().formatLongMonth(date);
            binding.startDateInput.setText(formatted);
        }
    }

    @Override
    public void setSelectedDeadline(Date deadline) {
        if (binding == null) return;
        if (deadline != null) {
            if (endCalendar == null) {
                endCalendar = Calendar.getInstance(Locale.getDefault());
            }
            endCalendar.setTime(deadline);
            String formatted = DateFormatter.getInstance().formatLongMonth(deadline);
            binding.endDateInput.setText(formatted);
        }
    }

    public TextWatcher createValidationWatcher(StepperContext context) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The presenter decides readiness from the view's current values, and the stepper
                // button follows that answer after every change.
                boolean isReady = presenter.isReady();
                stepperLayout.setStepperButtonEnabled(isReady);
            }
        };
    }

    @Override
    public boolean isRemarksHidden() {
        // Only GONE counts as hidden, so an INVISIBLE container reports false.
        return binding.remarksContainer.getVisibility() == View.GONE;
    }

    @Override
    public boolean isStatusRequired() {
        // Neither status nor images are required by this view.
        return false;
    }

    @Override
    public boolean isStatusHidden() {
        return binding.statusContainer.getVisibility() == View.GONE;
    }

    @Override
    public boolean isImageRequired() {
        return false;
    }

    @Override
    public boolean isProjectTypeHidden() {
        return binding.projectTypeContainer.getVisibility() == View.GONE;
    }

    @Override
    public boolean isPersonsHidden() {
        return binding.picContainer.getVisibility() == View.GONE;
    }

    @Override
    public boolean isProjectNameHidden() {
        return binding.projectNameContainer.getVisibility() == View.GONE;
    }

    @Override
    public String getRemarks() {
        if (binding == null) return null;

        EditText editText = binding.remarksInput;
        Editable text = editText.getText();
        if (isTextNull(editText, text)) {
            return null;
        }
        return text.toString();
    }

    @Override
    public String getStatus() {
        if (binding == null) return null;

        EditText editText = binding.statusInput;
        Editable text = editText.getText();
        if (isTextNull(editText, text)) {
            return null;
        }
        return text.toString();
    }

    @Override
    public ProjectTypeModel getProjectType() {
        return projectType == null ? null : projectType;
    }

    @Override
    public List<PersonInChargeModel> getPersonsInCharge() {
        // An empty person list is reported as null rather than as an empty list.
        List<PersonInChargeModel> items = personAdapter.getItems();
        return ValidationUtils.isNotEmpty(items) ? items : null;
    }

    @Override
    public Date getStartDate() {
        // Gives midnight for a picked date and the exact server time for a date set by
        // setSelectedDate.
        return startCalendar != null ? startCalendar.getTime() : null;
    }

    @Override
    public Date getEndDate() {
        return endCalendar != null ? endCalendar.getTime() : null;
    }

    public boolean isTextNull(EditText editText, Editable text) {
        // True only when both the field and its text are null.
        return editText == null && text == null;
    }

    @Override
    public void onSlotClicked(int position, int realPosition) {
        // Removes the image at this slot through the presenter, then notifies the removal and
        // rebinds the slots that follow.
        presenter.remove(position);
        imageAdapter.notifyItemRemoved(position);
        imageAdapter.notifyItemRangeChanged(position, realPosition);
    }

    @Override
    public void onSourceSelected(PhotoPickerAdapter.ImageSource source) {
        // Any source other than CAMERA opens the gallery, and both sources use request code 10.
        if (source.equals(PhotoPickerAdapter.ImageSource.CAMERA)) {
            onCameraRequested();
        } else {
            Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(galleryIntent, 10);
        }
    }
}
