/*
 * Builds a check-in dialog for a store-backed ICheckinable. It fills in the store name, channel,
 * last visit, address and visit type, and measures the distance from the given point to a Route's
 * coordinates. It then offers either a directions row or a not-available row, depending on whether
 * the store has coordinates. The constructor fixes the order: the Dialog must exist before binding
 * and button setup, since both look views up in it. Directions pass a map URI built from the given
 * point and the store location to another activity through an ACTION_VIEW intent.
 */
package com.elsavex.advoticssalesforce.components;

import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.models.ICheckinable;
import com.elsavex.advoticssalesforce.models.Route;
import com.elsavex.advoticssalesforce.models.Store;
import com.google.android.gms.maps.model.LatLng;

import java.util.Locale;

/**
 * Direction Dialog component
 */
public class DirectionDialog {

    /**
     * Activity Context
     */
    private BaseActivity activity;
    /**
     * Dialog
     */
    private Dialog dialog;
    /**
     * Destination
     */
    private LatLng destination;
    /**
     * Checkinable Object
     */
    private ICheckinable checkinable;

    /**
     * Create the dialog
     * @param activity Activity Context
     * @param destination Location used as the starting point of directions
     * @param checkinable Checkinable Object
     * @param checkinListener Callback when check-in button pressed
     */
    public DirectionDialog(BaseActivity activity, LatLng destination, ICheckinable checkinable, View.OnClickListener checkinListener) {
        this.activity = activity;
        this.destination = destination;
        this.checkinable = checkinable;

        this.createDialog();
        this.bindStoreInfo();
        this.setupButtons(checkinListener);
    }

    /**
     * Store location, or null when unknown
     */
    private LatLng getStoreLatLng() {
        // Coordinates come from the store, not from the Route's own latitude and longitude used
        // for the distance.
        Double storeLatitude = this.checkinable.getStore().getLatitude();
        Double storeLongitude = this.checkinable.getStore().getLongitude();

        // A missing coordinate means no location, which hides the directions row in setupButtons.
        if(storeLatitude == null || storeLongitude == null) { return null; }

        return new LatLng(storeLatitude, storeLongitude);
    }

    /**
     * Create Direction Dialog
     */
    private void createDialog() {
        // Create Dialog
        this.dialog = new Dialog(this.activity);
        // The no-title feature has to be requested before setContentView, which is why it comes
        // first.
        this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.dialog.setContentView(R.layout.direction_dialog_layout);
    }

    /**
     * Bind Store Information to Dialog
     */
    private void bindStoreInfo() {
        Store store = this.checkinable.getStore();

        if(this.checkinable instanceof Route) {
            // A Route without its own coordinates gets distance 0.0 rather than keeping its old
            // value.
            if(((Route) this.checkinable).getLatitude() == null || ((Route) this.checkinable).getLongitude() == null) {
                ((Route) this.checkinable).setDistance(0.0);
            } else {
                // distanceBetween writes the distance in metres into result[0] and the initial
                // bearing into result[1]; only the distance is kept.
                float[] result = new float[2];
                Location.distanceBetween(this.destination.latitude, this.destination.longitude, ((Route) this.checkinable).getLatitude(), ((Route) this.checkinable).getLongitude(), result);
                ((Route) this.checkinable).setDistance((double) result[0]);
            }
        }

        // hasValue rejects any text containing "null", so a subject with those letters anywhere
        // leaves the dash in place. The dash itself passes hasValue, so the visit type view is
        // always given some text.
        String visitType = "-";
        if(this.checkinable instanceof Route && ValidationUtils.hasValue(this.checkinable.getSubject())) {
            visitType = this.checkinable.getSubject();
        }
        // Subtitle
        String formattedChannel = this.formatChannel(store);

        // Bind View
        LinearLayout directionLayout = this.dialog.findViewById(R.id.direction_layout);
        TextView storeTitle = this.dialog.findViewById(R.id.store_title);
        TextView storeLastVisited = this.dialog.findViewById(R.id.store_last_visited_title);
        TextView storeAddress = this.dialog.findViewById(R.id.store_address);

        storeTitle.setText(store.getStoreName());
        // With no channel text, the subtitle keeps whatever visibility the layout gives it.
        if(formattedChannel != null) {
            TextView storeSubtitle = this.dialog.findViewById(R.id.store_sub_title);
            storeSubtitle.setVisibility(View.VISIBLE);
            storeSubtitle.setText(formattedChannel);
        }

        // The activity's template gets the store's printable last-visit value as its single
        // argument.
        storeLastVisited.setText(String.format(this.activity.getString(R.string.common_last_visited_with_params), store.getPrintableLastVisited()));
        storeAddress.setText(store.getAddress());

        this.showVisitType(visitType);

        directionLayout.invalidate();
    }

    /**
     * Show Dialog
     */
    public void show3() {
        // Construction only prepares the dialog; nothing is on screen until this is called.
        this.dialog.show();
    }

    /**
     * Setup Directon Dialog Buttons
     */
    private void setupButtons(final View.OnClickListener checkInClickListener) {
        // Buttons
        Button checkInBtn = this.dialog.findViewById(R.id.check_in);
        final LinearLayout directionLayout = this.dialog.findViewById(R.id.direction_layout);
        final LinearLayout directionMove = this.dialog.findViewById(R.id.direction_move);
        final LinearLayout directionNotAvailable = this.dialog.findViewById(R.id.direction_not_available);

        // The location is read once here; the click handler uses this captured value even if the
        // store changes later.
        final LatLng storeLatLng = this.getStoreLatLng();
        final int moveVisibility = this.moveVisibility(storeLatLng);
        final int notAvailableVisibility = this.notAvailableVisibility(storeLatLng);

        // The two rows get opposite visibilities, so exactly one of them is shown.
        directionMove.setVisibility(moveVisibility);
        directionNotAvailable.setVisibility(notAvailableVisibility);

        directionLayout.invalidate();

        checkInBtn.setOnClickListener(checkInClickListener);
        directionMove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(storeLatLng != null) {
                    DirectionDialog.this.openDirections(storeLatLng);
                } else {
                    // Without a location, the dialog closes and a long toast asks the user to
                    // check the store location.
                    DirectionDialog.this.dismiss();
                    Toast.makeText(DirectionDialog.this.activity, DirectionDialog.this.activity.getString(R.string.make_sure_store_location), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Show Visit Type of store
     *
     * @param visitType Visit Type
     */
    private void showVisitType(String visitType) {
        if(ValidationUtils.hasValue(visitType)) {
            TextView visitTypeTextView = this.dialog.findViewById(R.id.visit_type);
            visitTypeTextView.setText(visitType);
        }
    }

    /**
     * Dismiss the dialog
     */
    public void dismiss() {
        this.dialog.dismiss();
    }

    /**
     * Format collections of channel
     *
     * @param store Store
     */
    private String formatChannel(Store store) {
        // For example, channel "Retail" with sub-channel "Mini" goes through the two-value
        // template, channel "Retail" with an empty sub-channel returns "Retail", and neither value
        // gives null.
        String channel = store.getChannel();
        String subChannel = store.getSubChannel();

        if(ValidationUtils.hasValue(channel) && ValidationUtils.hasValue(subChannel)) {
            return String.format(this.activity.getString(R.string.common_channel_subchannel),
                    channel, subChannel);
        } else if (ValidationUtils.hasValue(channel)) {
            return channel;
        } else if (ValidationUtils.hasValue(subChannel)) {
            return subChannel;
        } else {
            return null;
        }
    }

    /**
     * Open Maps and Direct to destination
     *
     * @param storeLatLng Destination LatLng
     */
    private void openDirections(LatLng storeLatLng) {
        // Locale.ENGLISH keeps the decimal point a dot whatever the device locale, so the
        // coordinates stay parseable in the URI. The template takes the given point first and the
        // store second.
        String uri = String.format(Locale.ENGLISH, this.activity.getString(R.string.common_gms_uri), this.destination.latitude, this.destination.longitude, storeLatLng.latitude, storeLatLng.longitude);
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
        this.activity.startActivity(intent);
    }

    /**
     * Calculate Move visibility
     *
     * @param storeLatLng Store LatLng
     * @return Visibility
     */
    private int moveVisibility(LatLng storeLatLng) {
        return storeLatLng != null ? View.VISIBLE : View.GONE;
    }

    /**
     * Calculate Not Available visibility
     *
     * @param storeLatLng Store LatLng
     * @return Visibility
     */
    private int notAvailableVisibility(LatLng storeLatLng) {
        return storeLatLng != null ? View.GONE : View.VISIBLE;
    }
}
