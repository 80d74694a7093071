/*
 * Builds and controls a bottom-sheet check-in dialog for a store or route, set up through Builder.
 * The constructor copies location, target and listener, then inflates the layout, works out a
 * route's distance and fills the title and subtitle. It wires three buttons: left closes the
 * dialog, right opens map directions to the store, and submit hands the target and dialog to
 * CheckinListener. Nothing appears until show2. The object is also the layout's data-binding
 * variable.
 */
package com.elsavex.advoticssalesforce.advowork.checkin.dialogs;

import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.BaseObservable;
import androidx.databinding.DataBindingUtil;

import app.databinding3.CheckinBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.models.ICheckinable;
import com.elsavex.advoticssalesforce.models.Route;
import com.elsavex.advoticssalesforce.models.Store;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Locale;

public class CheckinDialog extends BaseObservable {

    private AppCompatActivity activity;
    private BottomSheetDialog dialog;
    private CheckinBinding binding;
    private LatLng location;
    private ICheckinable checkinable;
    private CheckinListener listener;

    /**
     * The setters must run before initViews, which reads checkinable and location.
     */
    public CheckinDialog(AppCompatActivity activity, Builder builder) {
        this.activity = activity;
        this.setLocation(builder.location);
        this.setCheckinable(builder.checkinable);
        this.setListener(builder.listener);
        this.initViews();
    }

    private void bindListeners() {
        binding.leftIcon.setOnClickListener(v -> {
            dialog.dismiss();
        });

        binding.rightIcon.setOnClickListener(v -> {
            // Without store coordinates, the dialog closes and a toast appears instead of the map.
            LatLng storeLatLng = this.getStoreLatLng();
            if (storeLatLng != null) {
                openMapDirections(storeLatLng);
            } else {
                dialog.dismiss();
                Toast.makeText(activity, activity.getString(R.string.make_sure_store_location), Toast.LENGTH_LONG).show();
            }
        });

        binding.submitButton.setOnClickListener(v -> {
            // The dialog is not dismissed here; the listener gets it and decides.
            listener.onCheckin(this.checkinable, this.dialog);
        });
    }

    private void initViews() {
        // Inflated with no parent; setContentView attaches the root below.
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.bottom_dialog_checkin, null, false);
        dialog = new BottomSheetDialog(activity, R.style.ElsavexBottomAlertTheme);

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(binding.getRoot());

        // Exposes this object to the layout's binding expressions.
        binding.setCheckinItem(this);

        // checkinable must be non-null and must return a non-null store, which formatStoreChannel
        // below also needs.
        Store store = checkinable.getStore();

        if (checkinable instanceof Route) {
            ((Route) checkinable).setDistance(0d);

            // When the route has coordinates, the user location must be non-null.
            if (((Route) checkinable).getLatitude() != null && ((Route) checkinable).getLongitude() != null) {

                // Location.distanceBetween writes the distance in meters.
                float[] results = new float[2];
                Location.distanceBetween(getLocation().latitude, getLocation().longitude,
                        ((Route) checkinable).getLatitude(), ((Route) checkinable).getLongitude(), results);

                // results[0] holds the distance, results[1] the initial bearing
                ((Route) checkinable).setDistance((double) results[0]);
            }
        }

        // Only routes can show a subject; stores always get "-".
        String subject = checkinable instanceof Route && ValidationUtils.hasValue(checkinable.getSubject())
                ? checkinable.getSubject() : "-";
        String channelSubChannel = formatStoreChannel(store);

        if (channelSubChannel != null)
            binding.titleText.setText(channelSubChannel);

        if (ValidationUtils.hasValue(subject))
            binding.subtitleText.setText(subject);

        // The title is set twice: store channel first, then the checkinable's own channel if it
        // has one. For a route with channel "A" on a store with channel "B", the title ends as
        // "A".
        String checkinableChannel = formatChannel(checkinable);
        if (checkinableChannel != null)
            binding.titleText.setText(checkinableChannel);

        this.bindListeners();
    }

    /**
     * Uses the store's coordinates even for a route, while the distance above uses the route's
     * coordinates.
     */
    private LatLng getStoreLatLng() {
        Double latitude = checkinable.getStore().getLatitude();
        Double longitude = checkinable.getStore().getLongitude();

        if (latitude == null || longitude == null)
            return null;

        return new LatLng(latitude, longitude);
    }

    public BottomSheetDialog getDialog() {
        return dialog;
    }

    public ICheckinable getCheckinable() {
        return checkinable;
    }

    /**
     * The only method here that displays the dialog.
     */
    public void show2() {
        this.dialog.show();
    }

    public LatLng getLocation() {
        return location;
    }

    public void setLocation(LatLng location) {
        this.location = location;
    }

    public void setCheckinable(ICheckinable checkinable) {
        this.checkinable = checkinable;
    }

    /**
     * Anything that is not a Store is cast to Route and must be one. Example: "Retail" and "Mini"
     * use the common_channel_subchannel format; "Retail" alone returns "Retail"; neither returns
     * null, which leaves the title unchanged.
     */
    private String formatChannel(ICheckinable checkinable) {
        String channel = checkinable instanceof Store ? ((Store) checkinable).getChannel() : ((Route) checkinable).getChannel();
        String subChannel = checkinable instanceof Store ? ((Store) checkinable).getSubChannel() : ((Route) checkinable).getSubChannel();

        if (ValidationUtils.hasValue(channel) && ValidationUtils.hasValue(subChannel))
            return String.format(activity.getString(R.string.common_channel_subchannel), channel, subChannel);
        else if (ValidationUtils.hasValue(channel) && !ValidationUtils.hasValue(subChannel))
            return channel;
        else if (ValidationUtils.hasValue(subChannel))
            return subChannel;

        return null;
    }

    public void setListener(CheckinListener listener) {
        this.listener = listener;
    }

    /**
     * Same rules as formatChannel, applied to the store's channel fields.
     */
    private String formatStoreChannel(Store store) {
        String channel = store.getChannel();
        String subChannel = store.getSubChannel();

        if (ValidationUtils.hasValue(channel) && ValidationUtils.hasValue(subChannel))
            return String.format(activity.getString(R.string.common_channel_subchannel), channel, subChannel);
        else if (ValidationUtils.hasValue(channel) && !ValidationUtils.hasValue(subChannel))
            return channel;
        else if (ValidationUtils.hasValue(subChannel))
            return subChannel;

        return null;
    }

    private void openMapDirections(LatLng destination) {
        // Locale.ENGLISH keeps "." as the decimal mark on any device. The user location is the
        // origin and must be non-null.
        String uri = String.format(Locale.ENGLISH, activity.getString(R.string.common_gms_uri),
                location.latitude, location.longitude, destination.latitude, destination.longitude);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        activity.startActivity(intent);
    }

    /**
     * Fields are not checked; any field left unset reaches the dialog as null.
     */
    public static class Builder {
        private LatLng location;
        private ICheckinable checkinable;
        private CheckinListener listener;

        public Builder setLocation(LatLng location) {
            this.location = location;
            return this;
        }

        public Builder setCheckinable(ICheckinable checkinable) {
            this.checkinable = checkinable;
            return this;
        }

        public Builder setListener(CheckinListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Inflates and wires the dialog at once, but does not show it.
         */
        public CheckinDialog build(AppCompatActivity activity) {
            return new CheckinDialog(activity, this);
        }
    }

    /**
     * The implementer owns what happens to the dialog after submit, including dismissing it.
     */
    public interface CheckinListener {
        void onCheckin(ICheckinable checkinable, BottomSheetDialog dialog);
    }
}
