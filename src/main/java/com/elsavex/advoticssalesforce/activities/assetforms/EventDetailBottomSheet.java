/*
 * Shows a bottom sheet with three read-only event fields. The caller stores the event type,
 * creator and date through the setters. When the dialog is built, setupDialog inflates the layout,
 * finds the views and the sheet's behavior, writes the stored text and wires the close icon. The
 * strings are read only at that moment, so setters called after the sheet is built do not change
 * what it shows.
 */
package com.elsavex.advoticssalesforce.activities.assetforms;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.elsavex.advmulia.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class EventDetailBottomSheet extends BottomSheetDialogFragment {

    private View contentView;
    private ImageView closeButton;

    private TextView eventTypeView;
    private TextView createdByView;
    private TextView eventDateView;

    private String eventType;
    private String createdBy;
    private String eventDate;

    /**
     * Behavior of the sheet's container, captured in bindViews. The close handler casts it to
     * BottomSheetBehavior, so the container must carry that type.
     */
    private CoordinatorLayout.Behavior behavior;

    /**
     * A null or empty value is shown as "-" so that no row is left blank; for example, a null
     * creator displays "-".
     */
    private void bindValues() {
        if (getEventType() != null && !getEventType().isEmpty()) {
            this.eventTypeView.setText(getEventType());
        } else {
            this.eventTypeView.setText("-");
        }

        if (getCreatedBy() != null && !getCreatedBy().isEmpty()) {
            this.createdByView.setText(getCreatedBy());
        } else {
            this.createdByView.setText("-");
        }

        if (getEventDate() != null && !getEventDate().isEmpty()) {
            this.eventDateView.setText(getEventDate());
        } else {
            this.eventDateView.setText("-");
        }
    }

    private void setupCloseButton() {
        // In the expanded state a tap on the icon does nothing; the sheet must first be collapsed
        // for the tap to hide it.
        this.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the sheet only while it is collapsed
                if (((BottomSheetBehavior) behavior).getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                    ((BottomSheetBehavior) behavior).setState(BottomSheetBehavior.STATE_HIDDEN);
                }
            }
        });
    }

    private void bindViews() {
        // The parent exists only after dialog.setContentView, which places the view inside the
        // sheet container whose CoordinatorLayout params hold the behavior; calling this earlier
        // would dereference a null parent.
        View parent = (View) contentView.getParent();
        behavior = ((CoordinatorLayout.LayoutParams) parent.getLayoutParams()).getBehavior();

        this.closeButton = (ImageView) contentView.findViewById(R.id.btn_close_bottom_sheet);
        this.eventTypeView = (TextView) contentView.findViewById(R.id.event_type_value);
        this.createdByView = (TextView) contentView.findViewById(R.id.created_by_value);
        this.eventDateView = (TextView) contentView.findViewById(R.id.event_date_value);
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getEventDate() {
        return eventDate;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setEventDate(String eventDate) {
        this.eventDate = eventDate;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        // The null check means inflation, binding and listener setup run at most once per fragment
        // instance.
        if (contentView == null) {
            contentView = LayoutInflater.from(this.getContext()).inflate(R.layout.fragment_bottom_detail_event, null);
            dialog.setContentView(contentView);

            this.bindViews();
            this.bindValues();

            this.setupCloseButton();
        }
    }

}
