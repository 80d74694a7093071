/*
 * Implements StorageService on S3 through the shared client from AppConfig: listing keys under a
 * prefix, downloading an object as an ImageItem, and uploading a file with a description tag. Each
 * operation does its network calls in an AsyncTask's doInBackground and reports on the main
 * thread, one successListener call per item from onPostExecute, or one VolleyError to
 * errorListener from onCancelled. Any caught failure calls cancel(true), which ends the loop and
 * makes AsyncTask skip onPostExecute, so items gathered before the failure are not delivered.
 */
package app.mock;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.text.TextUtils;

import app.api.StorageService;
import app.api.url.ApiUrlProvider;
import app.util.ImageUtils;
import app.util.Logger;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.amazonaws.AmazonClientException;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.S3ClientOptions;
import com.amazonaws.services.s3.model.AmazonS3Exception;
import com.amazonaws.services.s3.model.GetObjectRequest;
import com.amazonaws.services.s3.model.GetObjectTaggingRequest;
import com.amazonaws.services.s3.model.GetObjectTaggingResult;
import com.amazonaws.services.s3.model.ListObjectsRequest;
import com.amazonaws.services.s3.model.ObjectListing;
import com.amazonaws.services.s3.model.ObjectTagging;
import com.amazonaws.services.s3.model.PutObjectRequest;
import com.amazonaws.services.s3.model.PutObjectResult;
import com.amazonaws.services.s3.model.S3Object;
import com.amazonaws.services.s3.model.SetObjectTaggingRequest;
import com.amazonaws.services.s3.model.Tag;
import com.amazonaws.util.IOUtils;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class S3Storage implements StorageService {

  /**
   * Static so the static ImageUploadTask can reach it; every constructor call overwrites it from
   * its own context's resources.
   */
  private static String bucketName;
  private Context context;

  public S3Storage(Context context) {
    this.context = context;
    bucketName = context.getString(R.string.s3_bucketname);
  }

  /**
   * Points the client at the object store the URL tables name under "s3Endpoint" (path-style,
   * unchunked bodies); without that key the client keeps its default endpoint.
   */
  public static void useConfiguredEndpoint(AmazonS3Client client) {
    String endpoint = ApiUrlProvider.getInstance().getUrl("s3Endpoint");
    if (endpoint != null) {
      client.setEndpoint(endpoint);
      // Both settings are applied only together with the endpoint override, so a client that keeps
      // its default endpoint also keeps its default options.
      client.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).disableChunkedEncoding().build());
    }
  }

  /**
   * Lists every key whose name starts with folderName; with no delimiter, keys in nested folders
   * are included too. The listing reaches successListener merged across all pages, while a client
   * error gives errorListener the generic cancelled text, the service's own message being only
   * logged.
   */
  @Override
  @SuppressLint("StaticFieldLeak")
  public void listObjects(String folderName,
                          final Response.Listener<ObjectListing> successListener,
                          Response.ErrorListener errorListener) {

    final AmazonS3 s3Client = AppConfig.getInstance().getS3Client();

    new AsyncTask<String, Integer, List<ObjectListing>>() {

      @Override
      protected List<ObjectListing> doInBackground(String... params) {
        List<ObjectListing> result = new ArrayList<>();

        for (String s : params) {
          // The arguments after the prefix are marker, delimiter and maxKeys; null leaves each at
          // the service default, so listing starts from the first key.
          ListObjectsRequest listObjectsRequest =
            new ListObjectsRequest(bucketName, s, null, null, null);

          try {
            ObjectListing objectListing = s3Client.listObjects(listObjectsRequest);
            // The further pages of a truncated listing are fetched here too, off the main thread,
            // so each folder's listing is delivered whole.
            for (ObjectListing page = objectListing; page.isTruncated(); ) {
              page = s3Client.listNextBatchOfObjects(page);
              // Later pages' summaries are appended to the first listing, so pages of 3, 3 and 1
              // keys end as one listing of 7.
              objectListing.getObjectSummaries().addAll(page.getObjectSummaries());
            }
            // Marks the merged listing as complete so a receiver checking isTruncated does not
            // look for more pages.
            objectListing.setTruncated(false);
            result.add(objectListing);
          } catch (AmazonClientException e) {
            e.printStackTrace();
            Logger.getInstance().logError(S3Storage.class.getCanonicalName(),
              e.getLocalizedMessage());
            // Cancelling ends the loop below and routes completion to onCancelled instead of
            // onPostExecute.
            cancel(true);
          }

          if (isCancelled()) {
            break;
          }
        }

        return result;
      }

      @Override
      protected void onPostExecute(List<ObjectListing> objectListings) {
        super.onPostExecute(objectListings);
        for (int i = 0, t = objectListings.size(); i < t; i += 1) {
          ObjectListing objectListing = objectListings.get(i);
          successListener.onResponse(objectListing);
        }

      }

      @Override
      protected void onCancelled() {
        super.onCancelled();
        String message =
          context.getString(R.string.error_communication_cancelled);
        final VolleyError result = new VolleyError(message);
        errorListener.onErrorResponse(result);
      }
    }.execute(folderName);
  }

  /**
   * Resolves a format string resource with its arguments through the stored context; a resource
   * reading '%1$d files' with argument 3 gives '3 files'.
   */
  @Override
  public String formatMessage(int resId, Object... formatArgs) {
    return context.getString(resId, formatArgs);
  }

  /**
   * The error text is resolved here, before the task starts, so any upload failure reports this
   * fixed cancelled message.
   */
  @Override
  public void uploadFile(File file, String fullFilename, String description,
                         Response.Listener<PutObjectResult> successListener,
                         Response.ErrorListener errorListener) {
    String timeoutErrorMessage =
      context.getString(R.string.error_communication_cancelled);

    ImageUploadTask imageUploadTask = new ImageUploadTask(fullFilename, description,
      successListener, errorListener, timeoutErrorMessage);
    imageUploadTask.execute(file);
  }

  /**
   * Downloads the object stored under fullFilename, decodes it to a Bitmap, rotates it by any
   * 'orientation' metadata and copies a 'description' tag, then delivers one ImageItem. Failures
   * report the service or client message rather than a fixed one.
   */
  @Override
  @SuppressLint("StaticFieldLeak")
  public void uploadImage(String fullFilename,
                          final Response.Listener<ImageItem> successListener,
                          Response.ErrorListener errorListener) {

    final AmazonS3 s3Client = AppConfig.getInstance().getS3Client();

    new AsyncTask<String, Integer, List<ImageItem>>() {

      // Set in doInBackground just before cancel(true) and read by onCancelled; it stays empty
      // when the task is cancelled any other way.
      String errorMessage = "";

      @Override
      protected List<ImageItem> doInBackground(String... params) {
        List<ImageItem> result = new ArrayList<>();

        for (String s : params) {
          ImageItem imageItem = new ImageItem();
          GetObjectRequest getObjectRequest = new GetObjectRequest(bucketName, s);

          try {
            S3Object s3Object = s3Client.getObject(getObjectRequest);

            byte[] bytes;
            try {
              bytes = IOUtils.toByteArray(s3Object.getObjectContent());
            } finally {
              // Closed in finally so the stream's connection is released even when reading fails.
              s3Object.getObjectContent().close();
            }
            Bitmap imageData = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);


            // Orientation travels as user metadata text holding degrees, so '90' becomes 90 for
            // correctOrientation; without it the bitmap stays as decoded.
            String ort = s3Object.getObjectMetadata().getUserMetaDataOf("orientation");
            if (ort != null) {
              int degree = Integer.parseInt(ort);
              imageData = ImageUtils.getInstance().correctOrientation(imageData, degree);
            }
            imageItem.setImageBitmap(imageData);

            // The tag count arrives with the object response, so the separate tagging request is
            // made only when the object has at least one tag.
            if (s3Object.getTaggingCount() != null && s3Object.getTaggingCount() > 0) {
              GetObjectTaggingRequest taggingRequest =
                new GetObjectTaggingRequest(bucketName, s);

              GetObjectTaggingResult objectTaggingResult = s3Client.getObjectTagging(taggingRequest);
              for (Tag tag : objectTaggingResult.getTagSet()) {
                // Only the 'description' tag is copied; other tags are ignored.
                if (tag.getKey().equals("description")) {
                  String image_description = tag.getValue();
                  imageItem.setDescription(image_description);
                }
              }
            }
            result.add(imageItem);
          } catch (AmazonS3Exception e) {
            // Keeps the service's own message, for example for a missing key; String.valueOf turns
            // a null message into the text 'null'.
            errorMessage = String.valueOf(e.getErrorMessage());
            cancel(true);
          } catch (AmazonClientException | IOException e) {

            e.printStackTrace();
            Logger.getInstance().logError(e.getClass().getCanonicalName(),
              e.getLocalizedMessage());
            errorMessage = e.getLocalizedMessage();
            cancel(true);
          }

          if (isCancelled()) {
            break;
          }
        }

        return result;
      }

      @Override
      protected void onPostExecute(List<ImageItem> imageItems) {
        super.onPostExecute(imageItems);
        for (int i = 0, t = imageItems.size(); i < t; i += 1) {
          ImageItem imageItem = imageItems.get(i);
          successListener.onResponse(imageItem);
        }
      }

      @Override
      protected void onCancelled() {
        super.onCancelled();
        final VolleyError result = new VolleyError(errorMessage);
        errorListener.onErrorResponse(result);
      }
    }.execute(fullFilename);
  }

  /**
   * Static so the task holds no reference to the outer S3Storage or its context; it reads the
   * static bucketName instead.
   */
  private static class ImageUploadTask extends
    AsyncTask<File, Integer, List<PutObjectResult>> {

    private final AmazonS3 s3Client = AppConfig.getInstance().getS3Client();

    private String key;
    private Response.Listener<PutObjectResult> successListener;
    private Response.ErrorListener errorListener;
    private String errorMessage;
    private String description;

    private ImageUploadTask(String key, String description,
                            Response.Listener<PutObjectResult> successListener,
                            Response.ErrorListener errorListener, String errorMessage) {
      this.key = key;
      this.description = sanitizeDescription(description);
      this.successListener = successListener;
      this.errorListener = errorListener;
      this.errorMessage = errorMessage;
    }

    @Override
    protected List<PutObjectResult> doInBackground(File... params) {

      List<PutObjectResult> result = new ArrayList<>();

      for (File s : params) {
        try {
          if (s.exists()) {
            // A missing file is skipped with no callback; if none exist, onPostExecute gets an
            // empty list and neither listener fires.
            result.add(uploadFile(s, -1));
          }
        } catch (AmazonClientException e) {
          e.printStackTrace();
          Logger.getInstance().logError(S3Storage.class.getCanonicalName(),
            e.getLocalizedMessage());

          try {
            // One more attempt follows a failed upload; a second failure cancels the task so
            // errorListener fires.
            result.add(uploadFile(s, 20));
          } catch (AmazonClientException ee) {
            ee.printStackTrace();
            Logger.getInstance().logError(S3Storage.class.getCanonicalName(),
              ee.getLocalizedMessage());
            cancel(true);
          }
        }

        if (isCancelled()) {
          break;
        }
      }

      return result;
    }

    private PutObjectResult uploadFile(File file, int fileSizeInKb) {
      return uploadFileWithOptions(file, fileSizeInKb, false);
    }

    /**
     * Compresses the file only when fileSizeInKb is positive and noSizeScreening is true, then
     * puts it under key with the tag set and writes the same tag set again with setObjectTagging.
     * Client errors from either call propagate to doInBackground, whose retry repeats both.
     */
    private PutObjectResult uploadFileWithOptions(File file, int fileSizeInKb,
                                                  boolean noSizeScreening) {
      if (fileSizeInKb > 0 && noSizeScreening) {
        Bitmap decodedBitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        ImageUtils.getInstance()
          .compressBitmap(file, fileSizeInKb, decodedBitmap);
      }

      PutObjectRequest request = new PutObjectRequest(bucketName,
        key, file);
      List<Tag> tagList = new ArrayList<>();
      // An empty sanitized description leaves the tag set empty instead of adding a tag with an
      // empty value.
      if (description != null && !TextUtils.isEmpty(description)) {
        tagList.add(new Tag("description", description));
      }
      ObjectTagging objectTagging = new ObjectTagging(tagList);
      request.setTagging(objectTagging);

      PutObjectResult putObjectResult = s3Client.putObject(request);

      SetObjectTaggingRequest setObjectTaggingRequest =
        new SetObjectTaggingRequest(bucketName, key, objectTagging);

      s3Client.setObjectTagging(setObjectTaggingRequest);

      return putObjectResult;
    }

    @Override
    protected void onPostExecute(List<PutObjectResult> putObjectResults) {
      super.onPostExecute(putObjectResults);
      for (int i = 0, t = putObjectResults.size(); i < t; i += 1) {
        PutObjectResult putObjectResult = putObjectResults.get(i);
        successListener.onResponse(putObjectResult);
      }
    }

    @Override
    protected void onCancelled() {
      super.onCancelled();
      final VolleyError result = new VolleyError(errorMessage);
      errorListener.onErrorResponse(result);
    }

    /**
     * Makes the description fit for a tag value: removes '\n', cuts to 160 characters, keeps only
     * ASCII letters, digits, space and + - = . _ : / @, then trims. The cut comes before
     * filtering, so the result can be shorter than 160; 'Café\nfront #2 ' gives 'Caffront 2'.
     */
    private String sanitizeDescription(String description) {
      // Input that hasValue rejects becomes an empty string.
      if (!ValidationUtils.hasValue(description)) {
        return "";
      }

      try {
        // Remove all new lines.
        String desc = description.replaceAll("\n", "");
        // Trim to 160 characters.
        if (desc.length() > 160) {
          desc = desc.substring(0, 160);
        }

        // Remove all unrecognized characters.
        StringBuilder builder = new StringBuilder();
        String allowedChar = "abcdefghijklmnopqrstuvwxyz1234567890 +-=._:/@";
        String[] chars = desc.split("");
        for (int i = 0; i <= desc.length() - 1; i += 1) {
          // The lower-cased form is tested so upper-case letters pass, but the original character
          // is appended.
          String eachChar = chars[i].toLowerCase();
          if (allowedChar.contains(eachChar)) {
            builder.append(chars[i]);
          } else {
            builder.append("");
          }
        }
        // Return the sanitized description.
        return builder.toString().trim();
      } catch (Exception e) {
        // Any exception here is printed and the method falls back to an empty description.
        e.printStackTrace();
      }

      return "";
    }
  }
}
