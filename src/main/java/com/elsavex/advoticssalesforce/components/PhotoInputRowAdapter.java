/*
 * Shows a row of photo slots in a RecyclerView. The slots come from an S3 folder listing, from a
 * list of photo URLs, or from items passed in, with an optional blank slot for adding a photo. Two
 * maps keyed by ImageItem hold per-item display state: the loading map drives the progress bar and
 * the upload map drives the failed overlay. Binding uses a local file first, then a cached bitmap,
 * and otherwise starts a download whose result is scaled and written back to the item before its
 * row is redrawn. Taps go to PhotoInputRowListener for picking, previewing or retrying.
 */
package com.elsavex.advoticssalesforce.components;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.util.ImageUtils;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.amazonaws.services.s3.model.ObjectListing;
import com.amazonaws.services.s3.model.S3ObjectSummary;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PhotoInputRowAdapter extends RecyclerView.Adapter<PhotoInputRowAdapter.PhotoInputViewHolder> {
	private Context context;
	
	private List<ImageItem> items = new ArrayList<ImageItem>();
	/**
	 * True while a load for the item is running; the progress bar is shown only for a true entry.
	 */
	private Map<ImageItem, Boolean> loadingState;
	/**
	 * A false entry shows the failed overlay, while true or a missing entry hides it; new items
	 * and load resets store true.
	 */
	private Map<ImageItem, Boolean> uploadFailedState;
	private int layoutResId;
	
	private boolean showRemoveButton = false;
	
	/**
	 * When set, a blank slot is appended once a folder listing ends, or in the constructor when no
	 * remote load is done.
	 */
	private boolean fillSlots;
	private String s3Folder;
	
	/**
	 * onLoadingFinished is called when the folder listing succeeds or fails, and straight from the
	 * constructor when no remote load is requested.
	 */
	public interface PhotoInputRowListener {
		public void onPickPhotoRequested(PhotoInputRowAdapter photoInputRowAdapter, ImageItem photoItem, int position);
		public void onImageClicked(ImageItem photoItem);
		public void onRetryRequested(PhotoInputRowAdapter photoInputRowAdapter, ImageItem photoItem, int position);
		public void onLoadingFinished();
	}
	
	private PhotoInputRowListener listener;

	/**
	 * Loads the given URLs as remote items with the default row layout, no folder and no blank
	 * slot.
	 */
	public PhotoInputRowAdapter(Context context, String[] photoUrls, List<ImageItem> items, PhotoInputRowListener listener) {
		this(context, R.layout.photo_input_row, null, photoUrls, false, true, items, listener);
	}
	
	private void addEmptyItem() {
		addItem(new ImageItem());
	}
	
	/**
	 * Adds a blank item at the end unless one already exists, so repeated calls add at most one.
	 */
	public void ensureEmptySlot() {
		if (!hasEmptySlot()) {
			addEmptyItem();
		}
	}
	
	private Response.Listener<ObjectListing> createListListener() {
		return new Response.Listener<ObjectListing>() {

			@Override
			public void onResponse(ObjectListing response) {
				// The listener hears that loading finished before the listed items are added.
				listener.onLoadingFinished();
				
				List<S3ObjectSummary> summaries = response.getObjectSummaries();
				
				// fetch the remaining pages of a truncated listing (the storage helper delivers
				// each listing whole, so none is left here)
				while (response.isTruncated()) {
					response = AppConfig.getInstance().getS3Client().listNextBatchOfObjects(response);
					summaries.addAll(response.getObjectSummaries());
				}
				
				// Each object key becomes an item whose remote URL is the key itself, appended one
				// by one with its own insert notification.
				for (int i=0;i<summaries.size();i++) {
					S3ObjectSummary summary = summaries.get(i);
					String url = summary.getKey();
					ImageItem item = new ImageItem();
					item.setRemoteImageUrl(url);
					addItem(item);
				}
				
				if (fillSlots) {
					ensureEmptySlot();
				}
				
				// Redraws every row after the inserts and any blank slot added just above.
				notifyDataSetChanged();
			}
			
		};
	}
	
	private Response.ErrorListener createListErrorListener() {
		return new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {
				// On a listing error no items are added, but the listener is still told loading
				// finished and the blank slot is still added when fillSlots is set.
				listener.onLoadingFinished();

				if (fillSlots) {
					ensureEmptySlot();
				}
			}
			
		};
	}
	
	/**
	 * Replaces the list with a new empty one and then adds a single blank slot; entries in the
	 * state maps are kept.
	 */
	public void clearItems() {
		setItems(new ArrayList<ImageItem>());
		notifyDataSetChanged();
		ensureEmptySlot();
	}
	
	public String getS3Folder() {
		return s3Folder;
	}
	
	public Context getContext() {
		return context;
	}
	
	/**
	 * A slot counts as empty when it has neither a bitmap nor a remote URL; a local path alone is
	 * ignored. For example, items [remote URL set, new ImageItem()] give true at the second item.
	 */
	public boolean hasEmptySlot() {
		boolean hasEmptySlot = false;
		
		for (ImageItem item : items) {
			hasEmptySlot |= item.getImageBitmap() == null && item.getRemoteImageUrl() == null;
			
			if (hasEmptySlot) {
				break;
			}
		}
		
		return hasEmptySlot;
	}
	/**
	 * Default layout and no URL array, so with a null folder nothing remote is loaded even when
	 * loadRemote is true.
	 */
	public PhotoInputRowAdapter(Context context, String s3Folder, boolean fillSlots, boolean loadRemote, List<ImageItem> items, PhotoInputRowListener listener) {
		this(context, R.layout.photo_input_row, s3Folder, new String[]{}, fillSlots, loadRemote, items, listener);
	}
	
	public PhotoInputRowAdapter(Context context, int layoutResId, String s3Folder, boolean fillSlots, boolean loadRemote, List<ImageItem> items, PhotoInputRowListener listener) {
		this(context, layoutResId, s3Folder, null, fillSlots, loadRemote, items, listener);
	}
	
	public PhotoInputRowAdapter(Context context, int layoutResId, String s3Folder, String[] photoUrls, boolean fillSlots, boolean loadRemote, List<ImageItem> items, PhotoInputRowListener listener) {
		this.context = context;
		this.layoutResId = layoutResId;
		
		this.fillSlots = fillSlots;
		this.s3Folder = s3Folder;
		
		this.listener = listener;

		if (items != null) {
			this.items = items;
		} else {
			this.items = new ArrayList<ImageItem>();
		}
		
		// Existing items start not loading.
		loadingState = new HashMap<ImageItem, Boolean>();
		for (ImageItem item : this.items) {
			loadingState.put(item, false);
		}
		
		// Existing items start with the failed overlay hidden.
		uploadFailedState = new HashMap<ImageItem, Boolean>();
		for (ImageItem item : this.items) {
			uploadFailedState.put(item, true);
		}
		
		// With loadRemote, a folder takes precedence over photoUrls; the listing runs
		// asynchronously and its callbacks add items later.
		if (loadRemote) {
			if (s3Folder != null) {
				AppConfig.getInstance().createStorageHelper(context).listObjects(s3Folder, createListListener(), createListErrorListener());
			} else if (photoUrls != null) {
                for (String rawUrl : photoUrls) {
					// Backslashes are stripped from each URL, so "a\/b.jpg" becomes "a/b.jpg".
					String url = rawUrl.replace("\\", "");
                    ImageItem item = new ImageItem();
                    item.setRemoteImageUrl(url);
                    addItem(item);
                }
			}
		} else {
			// Without a remote load the listener is called during construction, so it must not be
			// null.
			listener.onLoadingFinished();
			if (fillSlots) {
				ensureEmptySlot();
			}
		}
	}
	
	public void setShowRemoveButton(boolean showRemoveButton) {
		this.showRemoveButton = showRemoveButton;
	}

	@Override
	public PhotoInputViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View v = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
		return new PhotoInputViewHolder(v);
	}

	@Override
	public int getItemCount() {
		return items.size();
	}
	
	/**
	 * Resets the failed flag to true, which hides the overlay, sets the loading flag, and redraws
	 * the row at position.
	 */
	public void setItemLoadState(ImageItem item, boolean isLoading, int position) {
		uploadFailedState.put(item, true);
		loadingState.put(item, isLoading);
		
		notifyItemChanged(position);
	}
	
	/**
	 * On failure the spinner stops and false is stored, which shows the failed overlay so the user
	 * can retry.
	 */
	private Response.ErrorListener createImageErrorListener(final ImageItem item, final int position) {
		return new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {
				loadingState.put(item, false);
				
				uploadFailedState.put(item, false);
				
				notifyItemChanged(position);
			}
			
		};
	}
	
	/**
	 * Scales the bitmap to the row's width and stores it on the item without notifying, so the row
	 * redraws only when the caller or a later bind triggers it.
	 */
	public void setBitmapAt(Bitmap bitmap, int position) {
		ImageItem item = items.get(position);
		// Width depends on the layout: photoImageWidthBig for the big row, photoImageWidthMed for
		// the medium horizontal row, and photoImageWidth otherwise. getDimension gives pixels as a
		// float, which the cast truncates.
		int photoImageWidth = (int) (layoutResId == R.layout.photo_input_row_big ? getContext().getResources().getDimension(R.dimen.photoImageWidthBig) : 
			(layoutResId == R.layout.photo_input_row_horizontal_medium ? getContext().getResources().getDimension(R.dimen.photoImageWidthMed) : getContext().getResources().getDimension(R.dimen.photoImageWidth)));


		item.setImageBitmap(ImageUtils.getInstance().scaleBitmap(bitmap, photoImageWidth));
		
		items.set(position, item);
	}
	
	public void addItem(ImageItem item) {
		insertItem(items.size(), item);
	}
	
	public void insertItem(int position, ImageItem item) {
		if (getItems() == null) {
			items = new ArrayList<>();
		}
		// Every inserted item starts not loading and with the overlay hidden, replacing any
		// earlier entry under the same key.
		items.add(position, item);
		notifyItemInserted(position);
		loadingState.put(item, false);
		uploadFailedState.put(item, true);
	}
	
	/**
	 * Stores the value as given: false shows the failed overlay and true hides it.
	 */
	public void setUploadFailed(ImageItem item, boolean uploadFailed, int position) {
		uploadFailedState.put(item, uploadFailed);
		notifyItemChanged(position);
	}
	
	public void setS3Folder(String s3Folder) {
		this.s3Folder = s3Folder;
	}

	/**
	 * Assigns the list without notifying and without adding state entries; items missing from the
	 * maps show neither spinner nor overlay.
	 */
	public void setItems(List<ImageItem> items) {
		this.items = items;
	}
	
	public List<ImageItem> getItems() {
		return this.items;
	}

	@Override
	public void onBindViewHolder(PhotoInputViewHolder holder, final int position) {
		final ImageItem item = items.get(position);
		String localImageUrl = item.getLocalImageUrl();
		
		Bitmap bm = null;
		Integer rotation = null;
		
		// A local file is decoded on every bind on the calling thread, and it is used only if both
		// the decoding and the orientation lookup return a value.
		if (localImageUrl != null) {
			bm = BitmapFactory.decodeFile(item.getLocalImageUrl());
			rotation = ImageUtils.getExifOrientation(item.getLocalImageUrl());
		}
		
		if (bm != null && rotation != null) {
			ImageUtils.getInstance().displayWithOrientation(holder.imageView, bm, rotation, false);			
		} else if (item.getImageBitmap() != null) {
			ImageUtils.getInstance().showBitmap(holder.imageView, item.getImageBitmap());		
		} else {
			// Rows without a bitmap show the add-photo placeholder. If a remote URL exists, each
			// such bind starts a load and marks the item loading, so the progress bar check below
			// shows it.
			if (ValidationUtils.hasValue(item.getRemoteImageUrl())) {
				loadImage(item, item.getRemoteImageUrl(), position);
				loadingState.put(item, true);
			} 
			
			holder.imageView.setImageResource(R.drawable.ic_add_photo);
		}
		
		Boolean isLoading = loadingState.get(item);
		if (isLoading != null && isLoading) {
			holder.progressBar.setVisibility(View.VISIBLE);
		} else {
			holder.progressBar.setVisibility(View.GONE);
		}
		
		Boolean uploadFailed = uploadFailedState.get(item);
		if (uploadFailed != null && !uploadFailed) {
			holder.failedOverlay.setVisibility(View.VISIBLE);						
		} else {
			holder.failedOverlay.setVisibility(View.GONE);			
		}
		
		// Retry reports the position this row was bound at.
		holder.failedOverlay.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				listener.onRetryRequested(PhotoInputRowAdapter.this, item, position);
			}
			
		});;
		
		holder.imageView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {				
				// Tapping an item that has a bitmap opens it; an item without one requests a photo
				// pick unless it is still loading.
				Boolean isLoading = loadingState.get(item);
				if (item.getImageBitmap() != null) {
					listener.onImageClicked(item);
				} else if (!isLoading) {
					listener.onPickPhotoRequested(PhotoInputRowAdapter.this, item, position);
				}
			}
			
		});
		

		// The delete button is hidden on the last row, which is where ensureEmptySlot appends the
		// blank slot.
		if (showRemoveButton && position != items.size()-1) {
			holder.deleteButton.setVisibility(View.VISIBLE);
		} else {
			holder.deleteButton.setVisibility(View.GONE);
		}
		
		holder.deleteButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// Removes the item at the bind-time position and redraws the whole list; its state
				// map entries stay.
				items.remove(items.get(position));
				PhotoInputRowAdapter.this.notifyDataSetChanged();
			}
			
		});
	}

	private void loadImage(final ImageItem item, String url, final int position) {
		// With a folder set, the URL goes to the storage helper and results arrive through the
		// listeners below; otherwise the URL is downloaded in an AsyncTask.
		if (s3Folder != null) {
			AppConfig.getInstance().createStorageHelper(getContext()).uploadImage(url, createImageResponseListener(item, position), createImageErrorListener(item, position));
		} else {
			if (url != null) {
				new AsyncTask<String, Void, Bitmap>() {

					@Override
					protected Bitmap doInBackground(String... params) {
						String imageUrl = params[0];
						Bitmap bitmap = null;
						
						try {
							URL url = new URL(imageUrl);
							// On any exception the bitmap stays null, and the item is marked failed.
							InputStream in = url.openConnection().getInputStream();
							try {
								bitmap = BitmapFactory.decodeStream(in);
							} finally {
								in.close();
							}
						} catch (MalformedURLException e) {
							e.printStackTrace();
						} catch (IOException e) {
							e.printStackTrace();
						}
						
						return bitmap;
					}
					
					@Override
					protected void onPostExecute(Bitmap result) {
						if (result == null) {
							loadingState.put(item, false);
							uploadFailedState.put(item, false);
							// The row is found again with indexOf because the list may have
							// changed during the download; an item no longer in the list is
							// skipped.
							int current = items.indexOf(item);
							if (current >= 0) {
								notifyItemChanged(current);
							}
							return;
						}
						applyBitmap(result, item, position);
					}
					
				}.execute(url);
			}
		}
	}

	/**
	 * Takes the bitmap from the returned item and applies it to the adapter's own item.
	 */
	private Response.Listener<ImageItem> createImageResponseListener(final ImageItem item, final int position) {
		return new Response.Listener<ImageItem>() {

			@Override
			public void onResponse(ImageItem response) {
				Bitmap bitmap = response.getImageBitmap();
				applyBitmap(bitmap, item, position);
			}
			
		};
	}

	/**
	 * Scales and stores the bitmap, clears the loading flag, and redraws the item's current row.
	 */
	private void applyBitmap(Bitmap bitmap, ImageItem item, final int position) {
		int photoImageWidth = (int) (layoutResId == R.layout.photo_input_row_big ? getContext().getResources().getDimension(R.dimen.photoImageWidthBig) : 
			(layoutResId == R.layout.photo_input_row_horizontal_medium ? getContext().getResources().getDimension(R.dimen.photoImageWidthMed) : getContext().getResources().getDimension(R.dimen.photoImageWidth)));

		item.setImageBitmap(ImageUtils.getInstance().scaleBitmap(bitmap, photoImageWidth));
		
		loadingState.put(item, false);
		// Uses the current index rather than the bind-time position, so a shifted item still
		// updates the right row; -1 means the item was removed and nothing is redrawn.
		final int current = items.indexOf(item);
		if (current >= 0) {
			items.set(current, item);
		}

		// Posting to the main looper keeps notifyItemChanged on the UI thread, whatever thread
		// delivered the bitmap.
		new Handler(getContext().getMainLooper()).post(new Runnable() {
		    @Override
		    public void run() {
		    	if (current >= 0) {
		    		notifyItemChanged(current);
		    	}
		    }
		});
	}
	
	/**
	 * Caches the four views looked up in the row layout; a layout lacking one of these ids leaves
	 * that field null.
	 */
	public class PhotoInputViewHolder extends RecyclerView.ViewHolder {	
		private CircularProgressBar progressBar;
		private RelativeLayout failedOverlay;
		private ImageView imageView;
		private ImageView deleteButton;

		public PhotoInputViewHolder(View itemView) {
			super(itemView);

			imageView = (ImageView) itemView.findViewById(R.id.imageView_photoImage);
			progressBar = (CircularProgressBar) itemView.findViewById(R.id.progress);
			failedOverlay = (RelativeLayout) itemView.findViewById(R.id.relativeLayout_uploadFailed);
			deleteButton = (ImageView) itemView.findViewById(R.id.btnDelete);
		}
	}
}
