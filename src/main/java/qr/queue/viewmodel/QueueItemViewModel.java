/*
 * Wraps a queue entry for a list row and derives its status icon, color, text and title from the
 * entry's status, request count, creation time and JSON body. The constructor passes the entry's
 * fields through setters that send change notifications, then starts watching loading. When
 * loading turns false, the row binding attached through setBinding gets the current icon, title
 * color and status text. Statuses 500, 530 and 410 with a request count below 5 count as
 * retryable.
 */
package qr.queue.viewmodel;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import app.databinding3.RouteItemBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.QueueModel;

import org.json.JSONException;
import org.json.JSONObject;

public class QueueItemViewModel extends BaseObservable {

    private QueueModel queueModel;
    public final ObservableBoolean loading = new ObservableBoolean();

    private RouteItemBinding binding;

    public RouteItemBinding getBinding() {
        return binding;
    }

    public void setBinding(RouteItemBinding binding) {
        this.binding = binding;
    }

    public QueueItemViewModel() {
    }

    public QueueItemViewModel(QueueModel queueModel) {
        this.queueModel = queueModel;
        // Needs a non-null queueModel and id. Of the setters called here, only setCreatedAt keeps
        // its argument; the others only send a change notification.
        this.setId(queueModel.getId().toString());
        this.setHeader(queueModel.getHeader());
        this.setBody(queueModel.getBody());
        this.setCreatedAt(queueModel.getCreatedAt());
        this.setErrorMessage(queueModel.getErrorMessage());
        this.setResponse(queueModel.getResponse());
        this.setRequest(queueModel.getRequest());
        this.loading.addOnPropertyChangedCallback(createChangeCallback());
    }

    public QueueModel getQueueModel() {
        return queueModel;
    }

    public void setQueueModel(QueueModel queueModel) {
        this.queueModel = queueModel;
    }

    private Observable.OnPropertyChangedCallback createChangeCallback() {
        return new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int propertyId) {
                // Acts only when loading becomes false. Without a binding, icon view or context it
                // skips the view updates but still sends the response notification.
                if (!loading.get()) {
                    if (binding != null) {
                        if (binding.iconView != null) {

                            Context context = binding.iconView.getContext();
                            if (context != null) {
                                // Success is tested first, so status 200 shows the check icon. A
                                // retryable failure shows refresh, and anything else shows the red
                                // close icon.
                                binding.iconView.setImageResource(isSuccess() ? R.drawable.ic_check_circle_24px_new
                                        : isRetryable() ? R.drawable.ic_refresh : R.drawable.ic_close_red_24dp);

                                binding.titleText.setTextColor(QueueItemViewModel.this.getStatusColor(context));
                                binding.valueText.setText(getStatusText());
                            }
                        }
                    }
                    QueueItemViewModel.this.setResponse(queueModel.getResponse());
                }

            }
        };
    }

    /**
     * Example: status 500 with request 2 gives the retry text ending in (1/3), while request 5
     * gives the text asking for a new scan. Status 0 or 200 shows createdAt.
     */
    public String getStatusText() {
        if (queueModel.getStatus() == 0 || queueModel.getStatus() == 200) {
            return "" + getCreatedAt();
        } else if (queueModel.getRequest().intValue() < 5 && (queueModel.getStatus() == 500
                || queueModel.getStatus() == 530 || queueModel.getStatus() == 410)) {
            return "Pengecekan gagal(" + queueModel.getStatus() + "). Tekan Tombol ulang. ( " + (queueModel.getRequest() - 1) + "/" + 3 + ")";
        } else {
            return "Pengecekan gagal(" + queueModel.getStatus() + "). Ulangi scan product.";
        }
    }

    private Integer loadingId = 99999;

    private String title = "";

    private String createdAt = "";

    public void setId(String id) {
        notifyPropertyChanged(196);
    }

    public boolean isSuccess() {
        return this.queueModel != null && queueModel.getStatus() != null && queueModel.getStatus() == 200;
    }

    /**
     * The same condition drives getStatusText, getStatus and the icon chosen in the change
     * callback.
     */
    public boolean isRetryable() {
        return queueModel.getRequest().intValue() < 5 && (queueModel.getStatus() == 500
                || queueModel.getStatus() == 530 || queueModel.getStatus() == 410);
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
        notifyPropertyChanged(102);
    }

    public void setErrorMessage(String errorMessage) {
        notifyPropertyChanged(256);
    }

    public void setHeader(String header) {
        notifyPropertyChanged(306);
    }

    public void setBody(String body) {
        notifyPropertyChanged(275);
    }

    public void setTitle(String title) {
        this.title= title;
        notifyPropertyChanged(9);
    }

    /**
     * Parses the body as JSON and adopts its serialNumber as the title, notifying observers. A
     * body without serialNumber keeps the previous title, initially empty; a non-JSON body is
     * logged and also keeps it.
     */
    public String getTitle() {
        try {
            JSONObject jsonBody = new JSONObject(queueModel.getBody());
            if(jsonBody.has("serialNumber")) {
                String serialNumber = jsonBody.getString("serialNumber");
                setTitle(serialNumber);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this.title;
    }

    public void setResponse(String response) {
        notifyPropertyChanged(140);
    }

    public void setRequest(Integer request) {
        this.notifyPropertyChanged(312);
    }

    @Override
    public String toString() {
        return queueModel.getAsJsonObject().toString();
    }

    /**
     * Example: 200 gives dark green, 500 or 417 dark yellow, and 404 red. 302, or a missing entry
     * or status, gives grey.
     */
    public int getStatusColor(Context context) {
        if (queueModel != null && queueModel.getStatus() != null) {
            if (queueModel.getStatus().intValue() == 200) {
                return ContextCompat.getColor(context,R.color.darkGreen);
            } else if (queueModel.getStatus() > 499 || queueModel.getStatus() == 417) {
                return ContextCompat.getColor(context,R.color.dark_yellow);
            } else if (queueModel.getStatus() > 399) {
                return ContextCompat.getColor(context,R.color.red);
            } else  {
                return ContextCompat.getColor(context,R.color.colorGrey);
            }
        } else
            return ContextCompat.getColor(context,R.color.colorGrey);
    }

    /**
     * Returns a drawable id rather than the status code. A retryable status with request below 5
     * gives refresh and 200 gives the check icon; anything else gives the red close icon,
     * including a missing entry or status.
     */
    public int getStatus() {
        if (this.queueModel != null && this.queueModel.getStatus() != null) {
            if(this.queueModel.getRequest() < 5 && ( this.queueModel.getStatus() == 410
                        || this.queueModel.getStatus() == 530 || this.queueModel.getStatus() == 500 )) {
                return R.drawable.ic_refresh;
            }
            if (this.queueModel.getStatus() == 200) return R.drawable.ic_check_circle_24px_new;
        }
        return  R.drawable.ic_close_red_24dp;
    }
}
