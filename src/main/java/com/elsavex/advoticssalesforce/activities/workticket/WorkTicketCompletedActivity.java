/*
 * Shows one message in detail. The NOTIFICATION_ID extra selects the message, whose detail is
 * requested with the read flag set, bound to the layout, and shown with its image when it has an
 * image URL. Without that extra, nothing is requested and the title is not set.
 */
package com.elsavex.advoticssalesforce.activities.workticket;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import app.databinding3.MessageDetailBinding;
import app.util.NotificationHelper;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.MessageDetailMode;
import com.squareup.picasso.Picasso;

public class WorkTicketCompletedActivity extends BaseActivity {
    MessageDetailBinding binding;
    private Integer notificationId;
    private Boolean markRead;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_work_ticket_history_detail);
        this.contentView = binding.contentLayout;
        this.loadingLayout = binding.loadingLayout;
        // The layout's back button behaves like the system back.
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("NOTIFICATION_ID")) {
            // The default of 0 applies only if the extra holds no int.
            notificationId = extras.getInt("NOTIFICATION_ID", 0);
            markRead = true;

            ActionBar actionBar = this.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle("NOTIFIKASI");
                actionBar.setDisplayHomeAsUpEnabled(true);
            }

            AppConfig
                    .getInstance()
                    .createDialogHandler(this)
                    .getMessageNotificationDetail(notificationId, markRead, response -> {
                        MessageDetailMode added = new MessageDetailMode(response);
                        binding.setMessageDetail(added);
                        // A null or empty image URL hides the image view instead of loading an
                        // image.
                        if(added.getImageUrl() != null && !added.getImageUrl().equals("")) {
                            Picasso.with(this)
                                    .load(added.getImageUrl())
                                    .into(binding.detailImage);
                        }
                        else  {
                            binding.detailImage.setVisibility(View.GONE);
                        }
                        // Loading is hidden and the content shown only here; the error listener
                        // below is empty, so after a failure the loading layout stays visible.
                        binding.loadingLayout.setVisibility(View.GONE);
                        binding.contentLayout.setVisibility(View.VISIBLE);
                        // The id is passed to NotificationHelper as a string only after the detail
                        // has arrived.
                        NotificationHelper.getInstance(this).markAsRead(String.valueOf(notificationId));
                }, s -> {

                    });
        }
    }
}
