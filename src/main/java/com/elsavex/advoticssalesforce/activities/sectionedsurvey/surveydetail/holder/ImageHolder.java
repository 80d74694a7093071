/*
 * Shows a photo question: bind lays out the question's reference images, and setQuestion builds an
 * answer grid over the question's own image list with an empty slot and delete enabled. Requesting
 * the camera hands the question, the answer adapter and this holder to the hosting activity, then
 * starts the camera screen for a result; the activity can call refresh to report the change once
 * the image is filled.
 */
package com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.holder;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;

import app.databinding3.SurveyDetailBinding8;
import app.util.DialogHelper;

import com.elsavex.advoticssalesforce.activities.CameraActivity;
import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.question.Question2;
import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.question.image.ImageQuestion;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.base.feature.camera.CameraActionMode;
import com.elsavex.advoticssalesforce.components.PhotoPickerAdapter;
import com.elsavex.advoticssalesforce.models.ImageItem;

public class ImageHolder extends SurveyViewHolder {

  SurveyDetailBinding8 binding;

  PhotoPickerAdapter imageAdapter;

  ImageActionListener actionListener;

  private PhotoPickerAdapter createImageAdapter(ImageQuestion question){
    PhotoPickerAdapter photoAdapter = new PhotoPickerAdapter(question.getImages(), new PhotoPickerAdapter.PhotoActionListener() {
      @Override
      public void onSlotClicked(int position, int count) {
        // Resets the answer to one empty ImageItem instead of leaving the list empty, which keeps
        // ImageQuestion's one-image check in hasAnswer and its images.get(0) lookups working.
        question.getImages().clear();
        question.getImages().add(new ImageItem());
        imageAdapter.setShowEmptySlot(true);
        imageAdapter.notifyItemChanged(0);
        // ImageHolder.this.position is needed because the callback's own position parameter
        // shadows the holder field.
        listener.onItemChanged(ImageHolder.this.position);
      }

      @Override
      public void onCameraRequested() {
        Intent intent = new Intent(context, CameraActivity.class);
        intent.putExtra("requestCode", 10);
        intent.putExtra("actionMode", CameraActionMode.PHOTO.toString());
        intent.putExtra("uploadInActivity", false);
        // Called before startActivityForResult so the activity knows which question and adapter
        // the returned photo belongs to; the cast on the next line requires context to be a
        // BaseActivity.
        actionListener.onCameraRequested(question, imageAdapter, ImageHolder.this);
        ((BaseActivity)context).startActivityForResult(intent, 10);
      }
    });
    photoAdapter.setShowDelete(true);
    return photoAdapter;
  }

  public ImageHolder(SurveyDetailBinding8 binding, Context context) {
    super(binding.getRoot(), context);
    this.binding = binding;
    // The hosting context must implement ImageActionListener, or construction throws
    // ClassCastException.
    this.actionListener = (ImageActionListener) context;
  }

  public SurveyDetailBinding8 getBinding() {
    return binding;
  }

  public void refresh(){
    this.listener.onItemChanged(position);
  }

  @Override
  public void bind(Question2 question) {
    super.bind(question);

    binding.questionList.setAdapter(adapter);
    binding.questionList.setLayoutManager(
        new GridLayoutManager(
            context, DialogHelper.getColumnCountForWidth(this.context, 114f)));
  }

  public void setQuestion(ImageQuestion question) {
    // Recreates the base adapter from the question's image URLs, as bind does, before the answer
    // adapter is set up.
    super.bind(question);

    this.imageAdapter = createImageAdapter(question);
    imageAdapter.setShowEmptySlot(true);
    binding.answerList.setAdapter(imageAdapter);
    binding.answerList.setLayoutManager(
        new GridLayoutManager(
            context, DialogHelper.getColumnCountForWidth(this.context, 114f)));



  }

  public interface ImageActionListener{
    void onCameraRequested(ImageQuestion question, PhotoPickerAdapter photoPickerAdapter, ImageHolder holder);
  }
}
