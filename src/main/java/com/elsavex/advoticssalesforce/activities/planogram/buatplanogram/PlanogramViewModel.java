/*
 * Connects the planogram screen to the shared PlanogramUploader and exposes its image list and
 * status code. It also turns the planogram rows into the two request payloads. Constructing it
 * resets the uploader's image list and rows, and copies the uploader's current selected image.
 */
package com.elsavex.advoticssalesforce.activities.planogram.buatplanogram;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.elsavex.advoticssalesforce.activities.planogram.Typed;
import com.elsavex.advoticssalesforce.models.ImageItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlanogramViewModel extends AndroidViewModel {
  private PlanogramUploader repository;
  private MutableLiveData<List<ImageItem>> images;
  private ImageItem selectedImage;

  public PlanogramViewModel(Application application) {
    super(application);
    repository = PlanogramUploader.getInstance(application);
    images = repository.getImages();
    // The return value is unused. The call only resets the uploader's planogram rows.
    repository.getPlanogramItems();
    selectedImage = repository.getSelectedImage();
  }

  public void addImage(ImageItem image) {
    repository.addImage(image);
  }

  public void setSelectedImage(ImageItem imageItem) {
    // Keeps both copies in step. The submit callbacks read the uploader's copy.
    selectedImage = imageItem;
    repository.setSelectedImage(imageItem);
  }

  public LiveData<List<ImageItem>> getImages() {
    return images;
  }

  public ImageItem getSelectedImage() {
    return selectedImage;
  }

  public LiveData<Integer> getStatusCode() {
    return repository.getStatusCode();
  }

  public void resetStatus() {
    repository.resetStatus();
  }

  public void submitPlanogram(List<Typed> data) {

    // Wraps the list's toString as the value of "data", so each row's toString must produce JSON.
    // For example, two rows give {"data":[r1, r2]}.
    String payload = String.format("{\"data\":%s}", data.toString());
    repository.submitData(payload);
    // Both requests start at once, and this one does not wait for the first one's outcome.
    repository.saveSubmittedPlanogram(buildPayload(data));
  }

  private String buildPayload(List<Typed> list) {
    List<Object> productArray = new ArrayList<>();
    for (int i = 0; i < list.size(); i++) {
      // Every row must be a PlanogramEntry, or this cast throws ClassCastException.
      PlanogramEntry item = (PlanogramEntry) list.get(i);
      productArray.add(item.toPlanogramJson());
    }
    JSONArray productJsonArray = new JSONArray(productArray);
    JSONObject payload = new JSONObject();
    // If a put throws, the exception is caught and the payload is returned with only the fields
    // set before it.
    try {
      payload.putOpt("placementStatusCode", "SUB");
      payload.putOpt("placementStatusDesc", "Dalam Proses");
      payload.putOpt("placementStatusName", "Pending");
      payload.put("planogramData", productJsonArray);
    } catch (JSONException e) {
      e.printStackTrace();
    }

    return payload.toString();
  }
}
