/*
 * Shows a staff member's profile from the StaffDetail Parcelable passed under "staffDetail" and
 * offers call, SMS and block actions. onCreate fills the text fields, requests the avatar image by
 * a path built from the staff id, and wires the three buttons. Calling goes through makeCall,
 * which asks for the CALL_PHONE permission when it is missing and is retried from
 * onRequestPermissionsResult once granted. Blocking sends the staff id to the server, and the
 * reply updates the stored status and, for a suspended staff member, the screen. Without the
 * extra, only an error dialog is shown and its callback closes the activity.
 */
package com.elsavex.advoticssalesforce.activities.performancemonitorAdvowork;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.api.response.SalesStatusResponse;
import app.util.DialogHelper;
import app.util.ImageUtils;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.elsavex.advoticssalesforce.models.StaffDetail;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class FrontCollectorProfileActivity extends BaseActivity {
    /**
     * Set once in onCreate from the intent. The click handlers and the status listener read and
     * update this object, so they assume the extra was present.
     */
    private StaffDetail staffDetail;
    private TextView salesStatusView;
    private Button blockStaffButton;

    private Response.Listener<JSONObject> createSalesStatusResponseListener() {
        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject object) {
                FrontCollectorProfileActivity.this.showLoading(false);

                SalesStatusResponse response = new SalesStatusResponse(object);
                // The new status is stored on staffDetail for every reply, but the status text and
                // the block button only change when the reply reports a suspension.
                staffDetail.setSalesStatus(response.getSalesStatus());

                if(response.isSuspended()) {
                    // Once the staff member is suspended, the button is removed so no further
                    // block request can be sent from this screen.
                    blockStaffButton.setVisibility(View.GONE);
                    salesStatusView.setText(staffDetail.getSalesStatus().getStatusName());
                }
            }
        };
    }

    private void makeCall() {
        Intent intent = new Intent(Intent.ACTION_CALL);
        // ACTION_CALL places the call directly instead of opening the dialer, which is why the
        // CALL_PHONE permission is checked first.
        intent.setData(Uri.parse("tel:" + staffDetail.getPhoneNumber()));

        if (ContextCompat.checkSelfPermission(this, "android.permission.CALL_PHONE") == PackageManager.PERMISSION_GRANTED) {
            startActivity(intent);
        } else {
            // 113 is the request code, and onRequestPermissionsResult only retries the call for
            // this same value.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 113);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_staff_profile);

        this.contentView = findViewById(R.id.scrollView_salesStaffProfile);
        this.loadingLayout = findViewById(R.id.progress);

        // Inisialisasi toolbar
        final ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setTitle(R.string.title_activity_sales_staff_profile);
            ab.setDisplayHomeAsUpEnabled(true);
        }

        // Get data from intent
        Bundle bundle = getIntent().getExtras();
        if(bundle != null && bundle.containsKey("staffDetail")) {
            this.staffDetail = bundle.getParcelable("staffDetail");
            ((TextView) findViewById(R.id.textView_frontlinerId)).setText(staffDetail.getId());
            ((TextView) findViewById(R.id.textView_Name)).setText(staffDetail.getName());
            ((TextView) findViewById(R.id.textView_phoneNumber)).setText(staffDetail.getPhoneNumber());
            ((TextView) findViewById(R.id.textView_teamLeader)).setText(staffDetail.getTeamLeader());
            ((TextView) findViewById(R.id.textView_region)).setText(staffDetail.getRegion());
            ((TextView) findViewById(R.id.textView_address)).setText(staffDetail.getAddress());

            this.salesStatusView = (TextView) findViewById(R.id.textView_salesStatus);
            this.salesStatusView.setText(staffDetail.getSalesStatus().getStatusName());

            // The storage path is the formatted string resource with the staff id inserted.
            String avatarPath = getString(R.string.s3_clients_avatar_format, staffDetail.getId());
            AppConfig.getInstance().createStorageHelper(this).uploadImage(
                    avatarPath,
                    new Response.Listener<ImageItem>() {
                        @Override
                        public void onResponse(ImageItem object) {
                            // Load user pic if any
                            ImageView imageView = (ImageView) findViewById(R.id.imageView_salesStaffPhoto);
                            // On success the returned bitmap is drawn into the photo view. On
                            // error the callback below does nothing, and the view keeps its layout
                            // content.
                            ImageUtils.getInstance().showBitmap(imageView, object.getImageBitmap());
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // If there is an error, do nothing.
                        }
                    }
            );

            ((Button) findViewById(R.id.button_makeCall)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    makeCall();
                }
            });
            ((Button) findViewById(R.id.button_sendSMS)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // ACTION_VIEW with an sms: URI opens a messaging app addressed to the number;
                    // unlike calling, it needs no runtime permission.
                    intent.setData(Uri.parse("sms:" + staffDetail.getPhoneNumber()));
                    startActivity(intent);
                }
            });

            this.blockStaffButton = (Button) findViewById(R.id.button_blockStaff);
            this.blockStaffButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The loading view stays up until createSalesStatusResponseListener or
                    // getErrorListener2 handles the reply.
                    showLoading(true);
                    AppConfig.getInstance().createDialogHandler(getApplicationContext())
                            .blockStaff(
                                    staffDetail.getId(),
                                    createSalesStatusResponseListener(),
                                    getErrorListener2()
                            );
                }
            });

        } else {
            DialogHelper.getInstance().showInfoWithDefaultIcon(getString(R.string.error_staffNotFound),
                    this, new Runnable() {
                        @Override
                        public void run() {
                            FrontCollectorProfileActivity.this.finish();
                        }
                    });
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The results are boxed into a list so that contains can test whether any entry is
        // PERMISSION_GRANTED.
        List<Integer> permissionResults = new ArrayList<Integer>();
        for(int i = 0; i < grantResults.length; i++){
            permissionResults.add(grantResults[i]);
        }

        // A grant for code 113 calls makeCall again, which now passes the permission check. An
        // empty result array (as when the request is interrupted), a denial, or any other request
        // code all fall through to the no-permission message.
        if(requestCode == 113 && permissionResults.contains(PackageManager.PERMISSION_GRANTED)) {
            makeCall();
        } else {
            DialogHelper.getInstance().showInfoMessage(getString(R.string.error_nopermission), (Context) this);
        }
    }
}
