/*
 * Builds and drives the question list for one form. refresh sets up the list adapter once and then
 * requests the form's questions; the success listener fills that adapter, and the error listener
 * turns a network failure or server error body into an info dialog. Each row's binder picks its
 * widgets by type code and wires listeners that write answers to the row's model and re-enable the
 * stepper buttons through callback.isReady. Camera and signature screens report back through
 * onActivityResult, which stores the result and rebinds the rows so the photo or signature
 * question picks it up.
 */
package com.elsavex.advoticssalesforce.activities.assetforms;

import android.accounts.NetworkErrorException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.response.ErrorResponse;
import app.api.response.QuestionListResponse;
import app.databinding3.ChoiceAssetBinding;
import app.databinding3.FormDetailBinding;
import app.databinding3.ListScreenBinding;
import app.feature.FeatureRouter;
import app.util.DialogHelper;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.eventcreation.contract.ImageStep;
import com.elsavex.advoticssalesforce.activities.eventcreation.contract.ImageStepPresenter;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.base.feature.camera.CameraActionMode;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.components.PhotoPickerAdapter;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.components.stepper.ElsavexStepperLayout;
import com.elsavex.advoticssalesforce.components.stepper.callback.StepperContext;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.elsavex.advoticssalesforce.models.QuestionFormModel;
import com.elsavex.advoticssalesforce.models.ResponseChoicesModel;
import com.android.volley.Response;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.io.Serializable;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stepper page that fetches one form's questions and renders each by its question type code.
 * Answers are stored on the QuestionFormModel, and form validity is rechecked through callback
 * after each change, so attach must run before any answer listener fires.
 */
public class QuestionInputFragment extends BaseFragment implements ImageStepPresenter, PhotoPickerAdapter.PhotoActionListener {
    /**
     * Request code shared with SignatureClickListener; onActivityResult matches it to accept the
     * signature result.
     */
    static final int SIGNATURE_REQUEST_CODE = 2311;
    /**
     * Package-visible, like stepperLayout, callback and choiceAdapter, so the row listeners in
     * this package can reach it.
     */
    ListScreenBinding binding;
    private Integer formId;
    /**
     * Created once in setupQuestionList; its single binder handles every question type.
     */
    RecyclerAdapter<QuestionFormModel> questionAdapter;
    /**
     * Adapter of the most recently bound checkbox or radio row. Each such bind replaces it, and
     * both choice adapters read item ids through it.
     */
    RecyclerAdapter<ResponseChoicesModel> choiceAdapter;
    /**
     * Images for the photo question, set through setImages or created empty on the first photo-row
     * bind.
     */
    private List<ImageItem> images;
    private ArrayAdapter<Object> spinnerAdapter;
    /**
     * Holds the last date confirmed in any date row.
     */
    Calendar calendar;
    /**
     * Upload path from the last camera request, reused when the camera screen asks to be reopened.
     */
    private String imageBucketPath;
    /**
     * These view fields, together with answerLayout, point at the views of the most recently bound
     * signature row.
     */
    private TextView dateText;
    private ImageView photoView;
    private ImageView signatureView;
    private ArrayList<QuestionFormModel> questions;
    /**
     * Set once the list adapter exists; onResume uses it to start the step only before the first
     * setup.
     */
    private boolean loaded = false;
    /**
     * Signature returned by the signature screen; the signature row shows it and adds its remote
     * URL as the answer.
     */
    private ImageItem signatureImage;
    private LinearLayout answerLayout;
    private PhotoPickerAdapter imageAdapter;
    ImageStep callback;
    ElsavexStepperLayout stepperLayout;

    private Map<String, Serializable> extraParam = new HashMap<>();


    /**
     * Builds the handler for a failed question request; nothing is shown once the fragment has no
     * activity.
     */
    private Response.ErrorListener createErrorListener() {
        return error -> {
            if (getActivity() != null) {
                // Unknown-host, network-error and TLS-handshake causes all get the no-network
                // message.
                if (error.getCause() instanceof UnknownHostException
                        ||
                        (error.getCause() instanceof NetworkErrorException)
                        ||
                        (error.getCause() instanceof SSLHandshakeException)
                        ) {
                    DialogHelper.getInstance().showInfoWithDefaultIcon(getString(R.string.error_no_network_connection), getContext(), null);
                } else {
                    JSONObject errorObject;
                    try {
                        // Otherwise the error message is read as a JSON error body, which throws
                        // JSONException when the message is not JSON.
                        errorObject = new JSONObject(error.getLocalizedMessage());
                        ErrorResponse errorResponse = new ErrorResponse(errorObject);
                        // A pretty message wins over the description. Both need a status, and when
                        // neither applies the unknown-error text is shown.
                        if (errorResponse.getStatus() != null && errorResponse.getPrettyMessage() != null) {
                            DialogHelper.getInstance().showInfoWithDefaultIcon(errorResponse.getPrettyMessage(), getContext(), null);
                        } else if (errorResponse.getStatus() != null && errorResponse.getDescription() != null) {
                            // Description parts split on commas are joined with line breaks, so
                            // "a,b,c" shows as the three lines a, b and c.
                            final String[] errorDescriptions = errorResponse.getDescription().split(",");
                            String messages = "";
                            for (int i = 0; i < errorDescriptions.length; i ++) {
                                messages = messages + errorDescriptions[i];
                                if (i < errorDescriptions.length - 1) {
                                    messages = messages + "\n";
                                }
                            }
                            DialogHelper.getInstance().showInfoWithDefaultIcon(messages, getContext(), null);
                        } else {
                            DialogHelper.getInstance().showInfoWithDefaultIcon(getString(R.string.error_unknown), getContext(), null);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A message that is not JSON is shown as it stands.
                        DialogHelper.getInstance().showInfoWithDefaultIcon(error.getLocalizedMessage(), getContext(), null);
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                        // Any NullPointerException while parsing or reading the body falls back to
                        // the unknown-error text.
                        DialogHelper.getInstance().showInfoWithDefaultIcon(getString(R.string.error_unknown), getContext(), null);
                    }
                }
            }

        };
    }

    /**
     * Builds the handler for the fetched questions. It acts only while the fragment has an
     * activity and the response reports success.
     */
    private Response.Listener<JSONObject> createSuccessListener() {
        return response -> {
            final QuestionListResponse result = new QuestionListResponse(response);
            if (getActivity() != null && result.isOk()) {
                // An empty or missing list leaves the adapter's current items in place, but the
                // adapter is still refreshed and attached.
                if (ValidationUtils.isNotEmpty(result.getQuestions())) {
                    questions = result.getQuestions();
                    questionAdapter.setItems(questions);
                }
                questionAdapter.notifyDataSetChanged();
                // The adapter is attached only here, so the list shows nothing until the first
                // successful response.
                binding.mRecyclerView.setAdapter(questionAdapter);
            }
        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 10 is the camera launched by onCameraRequested.
        if (requestCode == 10) {
            // Result 301 carries the new photos as a JSON array under "imageItems"; only the first
            // entry is read.
            if (resultCode == 301) {
                try {
                    final String imageJson = data.getStringExtra("imageItems");
                    JSONArray json = new JSONArray(imageJson);
                    ImageItem item = new ImageItem(json.getJSONObject(0));
                    // The index the step returns for this item is passed to the photo grid as the
                    // inserted position, and then every question row is rebound.
                    int index = callback.indexOfImage(item);
                    imageAdapter.notifyItemInserted(index);
                    questionAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (resultCode == 878) {
                Intent intent = new FeatureRouter().getCameraIntent(getActivity());

                intent.putExtra("requestCode", requestCode);
                intent.putExtra("actionMode", CameraActionMode.PHOTO.toString());
                intent.putExtra("bucketPath", imageBucketPath);
                intent.putExtra("uploadInActivity", false);

                startActivityForResult(intent, requestCode);
            }
        } else if (requestCode == SIGNATURE_REQUEST_CODE) {
            // Result 1123 carries the signature as a JSON object under "sgtImage". Rebinding lets
            // the signature row show it and record its answer.
            if (resultCode == 1123) {
                try {
                    final String imageJson = data.getStringExtra("sgtImage");
                    final JSONObject json = new JSONObject(imageJson);
                    signatureImage = new ImageItem(json);
                    questionAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    private void loadQuestions() {
        // Without a form id no request is sent and the list stays empty.
        if (formId != null) {
            // The request is asynchronous, and questionAdapter must already exist because the
            // success listener fills it.
            AppConfig.getInstance().createFeatureHandler(getContext()).getClientEventTypeForm(formId, createSuccessListener(), createErrorListener());
        }
    }

    /**
     * Sets the layout manager on every call but builds the adapter only once; later calls just
     * mark the list as loaded again.
     */
    private void setupQuestionList() {
        binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        if (questionAdapter == null) {
            // The binder shows or hides parts of the shared row layout by the question's type
            // code, compared without case. A code outside the seven handled leaves every part
            // visible and wires no input.
            questionAdapter = new RecyclerAdapter<QuestionFormModel>(new ArrayList<>(), R.layout.asset_question_item, (holder, data) -> {
                final FormDetailBinding formBinding = (FormDetailBinding) holder.getBinding();
                formBinding.valueText.setText(data.getQuestionText());
                formBinding.inputText.setHint(data.getQuestionText());
                // Text rows keep only the input field, and each bind adds a new watcher that
                // stores the typed answer.
                if (data.getQuestionTypeCode().equalsIgnoreCase("TXT")) {
                    formBinding.itemList.setVisibility(View.GONE);
                    formBinding.spinnerLayout.setVisibility(View.GONE);
                    formBinding.bodyLayout.setVisibility(View.GONE);
                    formBinding.inputText.setOnClickListener(new FocusClearClickListener(this));
                    formBinding.inputText.addTextChangedListener(new AnswerTextWatcher(this, data));
                } else if (data.getQuestionTypeCode().equalsIgnoreCase("SGT")) {
                    formBinding.itemList.setVisibility(View.GONE);
                    formBinding.inputText.setVisibility(View.GONE);
                    formBinding.bodyLayout.setVisibility(View.GONE);
                    // The fragment's view fields are pointed at this row, so later binds and
                    // results update the latest signature row.
                    signatureView = formBinding.arrowImage;
                    answerLayout = formBinding.spinnerLayout;
                    photoView = formBinding.iconImage;
                    dateText = formBinding.hintText;
                    if (signatureImage != null) {
                        // A signature with a local file shows its picture and hides the hint and
                        // icon. Without a local file, the hint and icon stay and the picture is
                        // hidden.
                        final boolean showPhoto = ValidationUtils.hasValue(signatureImage.getLocalImageUrl());
                        dateText.setVisibility(showPhoto ? View.GONE : View.VISIBLE);
                        photoView.setVisibility(showPhoto ? View.GONE : View.VISIBLE);
                        signatureView.setVisibility(showPhoto ? View.VISIBLE : View.GONE);
                        if (showPhoto) {
                            // The remote URL, not the local path, is stored as the answer.
                            data.addAnswer(signatureImage.getRemoteImageUrl());
                            File image = new File(signatureImage.getLocalImageUrl());
                            // When the local file is missing, the binder returns here, before the
                            // click listener and the recycling flag below are set.
                            if (!image.exists()) return;
                            Bitmap imageBitmap = BitmapFactory.decodeFile(image.getAbsolutePath());
                            signatureView.setImageBitmap(imageBitmap);
                            answerLayout.setBackground(getContext().getResources().getDrawable(R.drawable.border_text_white));
                        }
                        // Readiness is rechecked only when a signature exists, and only after its
                        // answer has been added.
                        final boolean valid = callback.isReady();
                        stepperLayout.setStepperButtonEnabled(valid);
                        stepperLayout.setSubmitButtonEnabled(callback.isReady());
                    }

                    formBinding.spinnerLayout.setOnClickListener(new SignatureClickListener(this));
                } else if (data.getQuestionTypeCode().equalsIgnoreCase("IMG")) {
                    formBinding.inputText.setVisibility(View.GONE);
                    formBinding.spinnerLayout.setVisibility(View.GONE);
                    formBinding.bodyLayout.setVisibility(View.GONE);
                    // The grid's column count comes from the helper for a cell width of 130.
                    final int columnCount = DialogHelper.getColumnCountForWidth(getContext(), 130.0F);
                    formBinding.itemList.setLayoutManager(new GridLayoutManager(getContext(), columnCount));
                    if (images == null) {
                        images = new ArrayList<>();
                    }
                    if (images != null) {
                        // Each image that already has a remote URL is added to the answer, with
                        // readiness rechecked after each one; images without a URL are skipped.
                        for (ImageItem imageItem : images) {
                            if (imageItem.getRemoteImageUrl() != null) {
                                data.addAnswer(imageItem.getRemoteImageUrl());
                                final boolean valid = callback.isReady();
                                stepperLayout.setStepperButtonEnabled(valid);
                                stepperLayout.setSubmitButtonEnabled(callback.isReady());
                            }
                        }
                    }
                    // A new photo adapter is built on every bind over the same images list, and
                    // onActivityResult notifies the one from the last bind.
                    imageAdapter = new PhotoPickerAdapter(images, this);
                    // An empty slot is shown and delete is hidden; onSlotClicked here does
                    // nothing.
                    imageAdapter.setShowEmptySlot(true);
                    imageAdapter.setShowDelete(false);
                    formBinding.itemList.setAdapter(imageAdapter);
                } else if (data.getQuestionTypeCode().equalsIgnoreCase("CMB")) {
                    formBinding.inputText.setVisibility(View.GONE);
                    formBinding.spinnerLayout.setVisibility(View.GONE);
                    formBinding.itemList.setVisibility(View.GONE);

                    // Entry 0 is a blank string, so the spinner starts with no choice;
                    // ChoiceSpinnerListener treats position 0 as that blank.
                    ArrayList<Object> choiceArray = new ArrayList<>();
                    choiceArray.add("");
                    choiceArray.addAll(data.getQuestionResponseChoices());
                    spinnerAdapter = new ArrayAdapter<>
                            (getContext(), android.R.layout.simple_spinner_dropdown_item, choiceArray);
                    spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    // The listener is set before the adapter, and it ignores the spinner's
                    // selection of position 0 while nothing has been chosen.
                    formBinding.categorySpinner.setOnItemSelectedListener(new ChoiceSpinnerListener(this, formBinding, choiceArray, data));
                    formBinding.categorySpinner.setAdapter(spinnerAdapter);
                } else if (data.getQuestionTypeCode().equalsIgnoreCase("CHB")) {
                    formBinding.inputText.setVisibility(View.GONE);
                    formBinding.spinnerLayout.setVisibility(View.GONE);
                    formBinding.bodyLayout.setVisibility(View.GONE);
                    formBinding.itemList.setLayoutManager(new LinearLayoutManager(getContext()));
                    // Each checkbox bind replaces choiceAdapter, and both choice adapters read
                    // their item ids through it.
                    choiceAdapter = new CheckChoiceAdapter(this, data.getQuestionResponseChoices(),
                            R.layout.input_response_choice_item, (binder, item1) -> {
                        final ChoiceAssetBinding itemBinding = (ChoiceAssetBinding) binder.getBinding();
                        itemBinding.radioIcon.setVisibility(View.GONE);
                        itemBinding.labelText.setText(item1.getRespChoiceTxt());
                        // Selected choices show a checked box, green border and black label; the
                        // others show a grey box, plain border and grey label.
                        if (item1.getSelected()) {
                            itemBinding.checkIcon.setBackground(getContext().getResources().getDrawable(R.drawable.ic_check_rectangle));
                            itemBinding.container.setBackground(getContext().getResources().getDrawable(R.drawable.border_green));
                            itemBinding.labelText.setTextColor(getContext().getResources().getColor(R.color.black));
                        } else {
                            itemBinding.checkIcon.setBackground(getContext().getResources().getDrawable(R.drawable.border_grey_asset));
                            itemBinding.container.setBackground(getContext().getResources().getDrawable(R.drawable.round_border));
                            itemBinding.labelText.setTextColor(getContext().getResources().getColor(R.color.grey));
                        }
                        itemBinding.container.setOnClickListener(view -> {
                            binding.mRecyclerList.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                            // A tap toggles the choice and adds it to or removes it from the
                            // answer, so several choices can be held at once.
                            if (item1.getSelected()) {
                                item1.setSelected(false);
                                data.removeAnswer(item1);
                            } else if (!item1.getSelected()) {
                                item1.setSelected(true);
                                data.addAnswer(item1);
                            }
                            // Rebinding all choice rows redraws the new state before readiness is
                            // rechecked.
                            binder.getAdapter().notifyDataSetChanged();
                            final boolean valid = callback.isReady();
                            stepperLayout.setStepperButtonEnabled(valid);
                            stepperLayout.setSubmitButtonEnabled(callback.isReady());
                        });
                    });
                    formBinding.itemList.setAdapter(choiceAdapter);
                } else if (data.getQuestionTypeCode().equalsIgnoreCase("RDB")) {
                    formBinding.inputText.setVisibility(View.GONE);
                    formBinding.spinnerLayout.setVisibility(View.GONE);
                    formBinding.bodyLayout.setVisibility(View.GONE);
                    formBinding.itemList.setLayoutManager(new LinearLayoutManager(getContext()));
                    choiceAdapter = new RadioChoiceAdapter(this, data.getQuestionResponseChoices(),
                            R.layout.input_response_choice_item, (binder, item1) -> {
                        final ChoiceAssetBinding itemBinding = (ChoiceAssetBinding) binder.getBinding();
                        itemBinding.checkIcon.setVisibility(View.GONE);
                        itemBinding.labelText.setText(item1.getRespChoiceTxt());
                        // Binding a selected radio choice is what adds it to the answer and
                        // rechecks readiness, so after a tap the answer follows the rebind.
                        if (item1.getSelected()) {
                            itemBinding.radioIcon.setBackground(getContext().getResources().getDrawable(R.drawable.ic_button_radio_green));
                            itemBinding.container.setBackground(getContext().getResources().getDrawable(R.drawable.border_green));
                            itemBinding.labelText.setTextColor(getContext().getResources().getColor(R.color.black));
                            data.addAnswer(item1);
                            final boolean valid = callback.isReady();
                            stepperLayout.setStepperButtonEnabled(valid);
                            stepperLayout.setSubmitButtonEnabled(callback.isReady());
                        } else {
                            itemBinding.radioIcon.setBackground(getContext().getResources().getDrawable(R.drawable.cmb_asset));
                            itemBinding.container.setBackground(getContext().getResources().getDrawable(R.drawable.round_border));
                            itemBinding.labelText.setTextColor(getContext().getResources().getColor(R.color.grey));
                        }
                        itemBinding.container.setOnClickListener(view -> {
                            binding.mRecyclerList.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

                            // A tap selects this choice and clears every other choice of the
                            // question, compared by identity. The answer is not touched here but
                            // on the rebind below.
                            item1.setSelected(true);

                            for (ResponseChoicesModel responseChoicesModel : data.getQuestionResponseChoices()) {
                                if (responseChoicesModel != item1) {
                                    responseChoicesModel.setSelected(false);
                                }
                            }
                            binder.getAdapter().notifyDataSetChanged();
                        });
                    });

                    formBinding.itemList.setAdapter(choiceAdapter);
                } else if (data.getQuestionTypeCode().equalsIgnoreCase("DAT")) {
                    formBinding.spinnerLayout.setVisibility(View.GONE);
                    formBinding.bodyLayout.setVisibility(View.GONE);
                    formBinding.itemList.setVisibility(View.GONE);
                    // The date field cannot take focus, so a tap opens the picker instead of the
                    // keyboard.
                    formBinding.inputText.setFocusable(false);
                    // A dialog is built on each bind for its own row, and a tap opens that row's
                    // dialog.
                    final BottomSheetDialog rowDateDialog = DialogHelper.getInstance()
                            .showDatePickerDialog(getContext(), new DateAnswerCallback(this, formBinding, data));
                    formBinding.inputText.setOnClickListener(v -> rowDateDialog.show());
                }
                // Rows are kept out of recycling, so a row's view is not reused for another
                // question with its listeners and watchers still attached.
                holder.setIsRecyclable(false);
            }) {
                @Override
                public long getItemId(int position) {
                    // Stable ids are the question ids cut to int, which lets the adapter match
                    // rows to questions across updates.
                    return questionAdapter.getItems().get(position).getQuestionId().intValue();
                }
            };
            questionAdapter.setHasStableIds(true);
        }
        loaded = true;

    }

    /**
     * Gives the presenter the last signature taken; null until the signature screen returns one.
     */
    @Override
    public ImageItem getSelectedImage() {
        return signatureImage;
    }

    public ImageStep getStep() {
        return callback;
    }

    @Override
    public ListScreenBinding getImageForm() {
        return binding;
    }

    @Override
    public RecyclerAdapter<QuestionFormModel> getQuestions() {
        return questionAdapter;
    }

    @Override
    public void onSlotClicked(int position, int itemCount) {

    }

    /**
     * Starts the step only on a resume before the list is first set up, and only when a form id is
     * set. The callback must be attached by then, since a null callback throws here.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!loaded && formId != null) {
            callback.start();
        }
    }

    /**
     * The list is stored as given, and the photo row wraps it when it is next bound.
     */
    @Override
    public void setImages(List<ImageItem> items) {
        images = items;
    }

    /**
     * The order matters: the adapter must exist before the request whose success listener fills
     * it.
     */
    @Override
    public void refresh() {
        setupQuestionList();
        loadQuestions();
    }

    /**
     * The bucket path is kept in a field so a reopen request (result 878) uses the same path; the
     * photo comes back under request 10.
     */
    @Override
    public void onCameraRequested() {
        imageBucketPath = callback.getImageLabel(getContext(), "IMG");
        Intent intent = new FeatureRouter().getCameraIntent(getActivity());

        intent.putExtra("requestCode", 10);
        intent.putExtra("actionMode", CameraActionMode.PHOTO.toString());
        intent.putExtra("bucketPath", imageBucketPath);
        intent.putExtra("uploadInActivity", false);

        startActivityForResult(intent, 10);
    }

    /**
     * The stepper layout and form id are held in fields, and attach must still be called before
     * the fragment resumes.
     */
    public static QuestionInputFragment newInstance(ElsavexStepperLayout layout, Integer id) {
        QuestionInputFragment fragment = new QuestionInputFragment();
        fragment.setStepperLayout(layout);
        fragment.setFormId(id);
        return fragment;
    }

    public void setFormId(Integer id) {
        formId = id;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the list screen through data binding; the list itself is set up later by
        // refresh.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_event_input_data, container, false);
        return binding.getRoot();
    }

    public void setStepperLayout(ElsavexStepperLayout stepperLayout) {
        this.stepperLayout = stepperLayout;
    }

    @Override
    public void attach(ImageStep callback) {
        this.callback = callback;
    }

    /**
     * The step reaches its host through the presenter attached above, so no stepper context is
     * kept.
     */
    @Override
    public void bind(StepperContext context) {
    }

}
