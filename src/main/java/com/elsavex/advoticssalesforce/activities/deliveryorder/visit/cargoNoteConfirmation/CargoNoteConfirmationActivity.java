/*
 * Screen for confirming that a delivery's cargo note was received. It loads a receipt form through
 * CargoNotePresenter, shows its form, image and signature questions, collects photos and a
 * signature, and submits the note text with the cargo and the answers. The presenter reports back
 * through the CargoNoteView callbacks. Each question's id is kept as the tag of its layout, and
 * syncAnswers reads it back from there. currentCargo starts as the cargo passed in and is replaced
 * by whatever the receive screen returns. Child screens reply through onActivityResult by request
 * code: 102 for the receive screen, 10 for the camera and 2311 for the signature.
 */
package com.elsavex.advoticssalesforce.activities.deliveryorder.visit.cargoNoteConfirmation;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.SalesApi;
import app.api.StorageService;
import app.databinding3.FormBinding2;
import app.feature.FeatureRouter;
import app.util.Logger;
import app.ui.keyboard.KeyboardUtils;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.assetmanagement.activity.SignatureActivity;
import com.elsavex.advoticssalesforce.activities.deliveryorder.visit.cargoNoteReceived.CargoNoteReceivedActivity;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.base.ViewUtils;
import com.elsavex.advoticssalesforce.base.feature.camera.CameraActionMode;
import com.elsavex.advoticssalesforce.components.PhotoPickerAdapter;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.elsavex.advoticssalesforce.models.deliveryorder.Answer;
import com.elsavex.advoticssalesforce.models.deliveryorder.Cargo;
import com.elsavex.advoticssalesforce.models.deliveryorder.Question;
import com.elsavex.advoticssalesforce.models.deliveryorder.Receipt;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CargoNoteConfirmationActivity extends BaseActivity implements CargoNoteView {

    private FormBinding2 binding;
    private CargoNotePresenter presenter;

    /**
     * Both fields start as the same object; currentCargo only changes when the receive screen
     * returns a cargo or the mismatch switch is turned off.
     */
    private Cargo originalCargo, currentCargo;
    private CargoNoteDialogs dialogHelper;

    /**
     * Photo slots for the image question; once that question is shown, the last entry is an empty
     * placeholder and uploaded photos are inserted before it.
     */
    private List<ImageItem> photos = new ArrayList<>();
    private PhotoPickerAdapter imageAdapter;
    private ImageItem signatureImage;

    /**
     * Answers for the image and signature questions, rebuilt per question by syncAnswers and sent
     * as they are on save.
     */
    private List<Answer> answers = new ArrayList<>();
    /**
     * Stays null until onReceiptLoaded runs, so a save before the form arrives submits a null
     * survey id.
     */
    private Integer surveyId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cargo_note_confirmation);

        // cargo passed in by the caller
        originalCargo = getIntent().getParcelableExtra("argCargo");
        currentCargo = originalCargo;

        SalesApi dialogHandler = AppConfig.getInstance().createDialogHandler(this);
        StorageService storageHelper = AppConfig.getInstance().createStorageHelper(this);
        presenter = new CargoNotePresenter(this, dialogHandler, storageHelper, errorParser);
        dialogHelper = new CargoNoteDialogs(this);

        // load the receipt questions
        presenter.fetchReceipt();
        // With null this only sets the toolbar title and returns; the questions are drawn later,
        // when onReceiptLoaded passes the fetched receipt.
        renderReceipt(null);

        // Runs again from onReceiptLoaded, which just replaces these listeners with equivalent
        // ones.
        setupListeners();
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    private void setupListeners() {
        binding.toolbar.iconView.setOnClickListener(view -> onBackPressed());

        binding.actionLayout.setOnClickListener(view -> {
            // A new path is built on each tap, because buildBucketPath names the file from the
            // current time.
            String bucketPath = presenter.buildBucketPath(originalCargo.getCargoNoteNo());
            Intent signatureIntent = new Intent(CargoNoteConfirmationActivity.this, SignatureActivity.class);
            signatureIntent.putExtra("requestCode", 2311);
            signatureIntent.putExtra("bucketPath", bucketPath);
            startActivityForResult(signatureIntent, 2311);
        });

        // Turning the switch on warns that quantities differ, and that dialog's confirm button
        // opens the receive screen. Turning it off drops any edited cargo and hides its summary.
        binding.enabledSwitch.setOnCheckedChangeListener((switchView, isChecked) -> {
            if (isChecked) {
                KeyboardUtils.hideKeyboard(this, binding.headerLayout);
                dialogHelper.showQuantityMismatchDialog();
            } else {
                currentCargo = originalCargo;
                binding.summaryLayout.setVisibility(View.GONE);
            }
        });

        binding.summaryLayout.setOnClickListener(summaryView -> {
            ViewUtils.disableButtonBriefly(summaryView);
            openReceiveScreen();
        });

        // Requires non-empty note text, then submits currentCargo, so any quantities edited on the
        // receive screen are what gets sent.
        binding.saveButton.setOnClickListener(buttonView -> {
            ViewUtils.disableButtonBriefly(buttonView);
            KeyboardUtils.hideKeyboard(this, buttonView);
            // validate input
            String name = binding.noteEditText.getText().toString();
            binding.noteEditText.setError(null);
            if (name.isEmpty()) {
                binding.noteEditText.setError(getString(R.string.error_name_empty));
                binding.noteEditText.requestFocus();
                return;
            }
            // submit the confirmation
            this.presenter.submitConfirmation(currentCargo, name, surveyId, answers);
        });
    }

    @Override
    public void onSubmitSuccess() {
        dialogHelper.showSuccessDialog();
    }

    @Override
    public void onSubmitError(String message) {
        errorParser.showErrorDefault(message);
    }

    /**
     * Passes currentCargo, not originalCargo, so reopening the screen continues from the last
     * edit.
     */
    void openReceiveScreen() {
        KeyboardUtils.hideKeyboard(this, binding.headerLayout);
        Intent intent = new Intent(CargoNoteConfirmationActivity.this, CargoNoteReceivedActivity.class);
        intent.putExtra("argCargo", currentCargo);
        startActivityForResult(intent, 102);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply replaces currentCargo, and it then shows a summary of product,
        // carton and unit totals; a cancelled receive screen leaves the previous cargo and summary
        // as they were.
        if (requestCode == 102) {
            if (resultCode == RESULT_OK) {
                currentCargo = (Cargo) data.getParcelableExtra("argCargo");
                Logger.getInstance().logDebug("CargoReceived 3",new Gson().toJson(currentCargo));
                Logger.getInstance().logDebug("CargoReceived 4",new Gson().toJson(originalCargo));
                binding.summaryLayout.setVisibility(View.VISIBLE);
                binding.valueText.setText(getString(R.string.cargo_note_detail_summary,
                        String.valueOf(currentCargo.getTotalProduct()),
                        String.valueOf(currentCargo.getTotalCarton()),
                        String.valueOf(currentCargo.getTotalUnit())));
            }
        } else if (requestCode == 10) {
            // The camera and signature branches return early without an intent. A JSON parse
            // failure is only printed, so nothing is uploaded.
            if (data == null) {
                return;
            }
            try {
                String imageItems = data.getStringExtra("imageItems");
                JSONArray images = new JSONArray(imageItems);
                // Only the first image in the returned array is taken.
                ImageItem imageItem = new ImageItem(images.getJSONObject(0));
                presenter.uploadImage(imageItem, "image");

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (requestCode == 2311) {
            if (data == null) {
                return;
            }
            try {
                String imageItem = data.getStringExtra("sgtImage");
                // Kept in a field because onImageUploaded reads the signature's local path from
                // it, not from its parameter.
                signatureImage = new ImageItem(new JSONObject(imageItem));
                presenter.uploadImage(signatureImage, "signature");
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void showProgress() {
        binding.emptyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        binding.emptyLayout.setVisibility(View.GONE);
    }

    /**
     * Listener for the photo picker. A slot click removes that photo and rebuilds the image
     * question's answers, and a camera request opens the camera screen with request code 10.
     */
    private PhotoPickerAdapter.PhotoActionListener createPhotoListListener() {
        return new PhotoPickerAdapter.PhotoActionListener() {
            @Override
            public void onSlotClicked(int from, int to) {
                photos.remove(from);
                imageAdapter.notifyItemRemoved(from);
                imageAdapter.notifyItemRangeChanged(from, to);
                // Rebuilds answers from the remaining photos so the removed photo's URL is no
                // longer submitted.
                syncAnswers(photos, (Integer) binding.footerLayout.getTag());
            }

            @Override
            public void onCameraRequested() {
                String bucketPath = presenter.buildBucketPath(originalCargo.getCargoNoteNo());
                Intent cameraIntent = new FeatureRouter().getCameraIntent(CargoNoteConfirmationActivity.this);
                cameraIntent.putExtra("requestCode", 10);
                cameraIntent.putExtra("actionMode", CameraActionMode.PHOTO.toString());
                cameraIntent.putExtra("bucketPath", bucketPath);
                // Keeps the camera screen from uploading the photo itself; the image comes back
                // through onActivityResult and is uploaded by the presenter.
                cameraIntent.putExtra("uploadInActivity", false);
                startActivityForResult(cameraIntent, 10);
            }
        };
    }

    @Override
    public void onReceiptLoaded(Receipt receipt) {
        this.surveyId = receipt.getSurveyId();
        renderReceipt(receipt);
        setupListeners();
    }

    private void renderReceipt(Receipt receipt) {
        binding.toolbar.labelView.setText(getString(R.string.receive_confirmation));
        if (receipt == null) {
            return;
        }

        List<Question> questions = receipt.getQuestions();
        // Questions with codes other than FRM, IMG or SGT are ignored. Each matched type fills one
        // fixed layout, so a later question of the same type overwrites the earlier one's text and
        // tag.
        for (Question question : questions) {
            if (question.getQuestionTypeCode().equalsIgnoreCase("FRM")) {
                showFormQuestion(question);
            } else if (question.getQuestionTypeCode().equalsIgnoreCase("IMG")) {
                showImageQuestion(question);
            } else if (question.getQuestionTypeCode().equalsIgnoreCase("SGT")) {
                showSignatureQuestion(question);
            }
        }
    }

    private void showFormQuestion(Question question) {
        // The tag holds the question id, which is how answers are linked back to this question.
        binding.contentLayout.setTag(question.getQuestionId());
        binding.contentLayout.setVisibility(View.VISIBLE);
        binding.titleText.setText(question.getQuestionText());
        binding.nameEditText.setHint(question.getQuestionText());
    }

    private void showSignatureQuestion(Question question) {
        binding.bottomLayout.setTag(question.getQuestionId());
        binding.bottomLayout.setVisibility(View.VISIBLE);
        binding.hintText.setText(question.getQuestionText());
    }

    private void showImageQuestion(Question question) {
        // syncAnswers reads this tag as the question id for photo answers.
        binding.footerLayout.setTag(question.getQuestionId());
        binding.footerLayout.setVisibility(View.VISIBLE);
        binding.subtitleText.setText(question.getQuestionText());

        // initialize image selector
        photos.add(new ImageItem());
        imageAdapter = new PhotoPickerAdapter(this, photos, createPhotoListListener());
        imageAdapter.setShowEmptySlot(true);
        imageAdapter.setShowUpload(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.itemsRecyclerView.setLayoutManager(layoutManager);
        binding.itemsRecyclerView.setAdapter(imageAdapter);
    }

    @Override
    public void onImageUploaded(ImageItem imageItem, String type) {
        // The signature branch uses signatureImage and returns quietly if its local file is
        // missing, so no signature answer is recorded in that case.
        if (type.equals("signature")) {
            File file = new File(signatureImage.getLocalImageUrl());
            if (!file.exists()) {
                return;
            }

            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            binding.leftIcon.setVisibility(View.VISIBLE);
            binding.leftIcon.setImageBitmap(bitmap);
            binding.rightIcon.setVisibility(View.GONE);
            binding.captionText.setVisibility(View.GONE);
            binding.actionLayout.setBackground(getResources().getDrawable(R.drawable.border_text_white));

            // set to answer
            List<ImageItem> photos = new ArrayList<>();
            photos.add(signatureImage);
            syncAnswers(photos, (Integer) binding.bottomLayout.getTag());
        } else {
            // newest item added always before the last one
            int newIndex = photos.size() - 1;
            photos.add(newIndex, imageItem);
            imageAdapter.notifyItemInserted(newIndex);
            syncAnswers(photos, (Integer) binding.footerLayout.getTag());
        }
    }

    /**
     * Replaces every answer for questionId with one answer per image that has a remote URL. Choice
     * ids count up from 1 and skip nothing, because items without a URL use no number. Example:
     * three items where the second has no URL give choices 1 and 2.
     */
    private void syncAnswers(List<ImageItem> imageItems, Integer questionId) {
        // Removing through the iterator avoids a ConcurrentModificationException while matching
        // answers are dropped from the list being walked.
        Iterator<Answer> iterator = answers.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getQuestionId().equals(questionId)) {
                iterator.remove();
            }
        }

        Integer choiceId = 1;
        for (ImageItem imageItem : imageItems) {
            if (ValidationUtils.hasValue(imageItem.getRemoteImageUrl())) {
                answers.add(new Answer(questionId, choiceId, imageItem.getRemoteImageUrl()));
                choiceId++;
            }
        }
    }
}
