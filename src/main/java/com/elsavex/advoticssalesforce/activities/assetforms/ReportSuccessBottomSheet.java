/*
 * Confirms a sent visit report in a bottom sheet and leads back to the asset details screen.
 * setupDialog inflates the layout and takes the hosting ReportVisitActivity from the view's
 * context. Next, setupBehavior sizes the sheet and finds the button, and only then does
 * setupSubmitButton attach its handler, an order the button lookup requires. Both exits, tapping
 * the button and the sheet collapsing, clear the activity's opened-from-asset-detail flag, start
 * AssetDetailsActivity and finish the report activity.
 */
package com.elsavex.advoticssalesforce.activities.assetforms;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.assetmanagement.activity.AssetDetailsActivity;
import com.elsavex.advoticssalesforce.activities.assetmanagement.activity.ReportVisitActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class ReportSuccessBottomSheet extends BottomSheetDialogFragment {

    private View contentView;

    private Button submitButton;
    /**
     * Host activity taken from the inflated view's context; used for the screen metrics and for
     * finishing the report flow.
     */
    private ReportVisitActivity reportVisitActivity;

    private void setupSubmitButton() {
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only this path adds IS_CONFIRM_OK as true; the collapse path starts the same
                // screen without the extra.
                Intent intent = new Intent(getContext(), AssetDetailsActivity.class).putExtra("IS_CONFIRM_OK", true);
                reportVisitActivity.setOpenedFromAssetDetail(false);
                startActivity(intent);
                reportVisitActivity.finish();
            }
        });
    }

    private void setupBehavior() {

        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams()).getBehavior();

        DisplayMetrics displayMetrics = new DisplayMetrics();
        // These display metrics feed the peek height below, which is 70% of heightPixels truncated
        // by the int cast, so a 1920 px screen gives a 1344 px peek.
        reportVisitActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // Sheet takes 70% of the screen height
        int height = (int) (displayMetrics.heightPixels * 0.7);
        ((BottomSheetBehavior) behavior).setPeekHeight(height);

        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(View view, int newState) {
                    switch (newState) {
                        // Reaching the collapsed state, for example by dragging the sheet down to
                        // its peek height, leaves the report flow the same way as the button does,
                        // but without the confirmation extra.
                        case BottomSheetBehavior.STATE_COLLAPSED:
                            reportVisitActivity.setOpenedFromAssetDetail(false);
                            startActivity(new Intent(getContext(), AssetDetailsActivity.class));
                            reportVisitActivity.finish();
                            break;
                        default:
                            break;
                    }
                }

                @Override
                public void onSlide(View view, float v) {
                }
            });
        }

        submitButton = (Button) contentView.findViewById(R.id.btn_submit_ok);

    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        if (contentView == null) {
            this.contentView = LayoutInflater.from(this.getContext()).inflate(R.layout.activity_success_send_report_layout, null);

            dialog.setContentView(contentView);
            Context contentViewContext = contentView.getContext();
            // The inflater used getContext(), so this cast requires the fragment to be hosted by
            // ReportVisitActivity; any other host throws ClassCastException.
            reportVisitActivity = (ReportVisitActivity) contentViewContext;

            setupBehavior();
            setupSubmitButton();
        }
    }

}
