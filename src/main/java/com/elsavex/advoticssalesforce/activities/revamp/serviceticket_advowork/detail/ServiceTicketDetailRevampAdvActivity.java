/*
 * Shows one service ticket passed in the intent, then refreshes parts of it from the server.
 * onCreate binds the intent ticket at once, wires the collapsible sections and the finish button,
 * and registers observers on the ViewModel before starting the fetch. Loaded data comes back
 * through three LiveData streams: asset info, sales staff and the ticket itself. The loaded
 * ticket's visit date and cancel name are copied onto the intent ticket's progress rows before the
 * progress list is built. AppConfig.armUrlEnabled decides whether images come from the intent
 * ticket or the loaded one, whether asset data is fetched and which phone field shows, and in that
 * mode the owner section is hidden.
 */
package com.elsavex.advoticssalesforce.activities.revamp.serviceticket_advowork.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import app.AppConfig;
import app.databinding3.ServiceTicketBinding;
import app.databinding3.ServiceTicketProgressBinding;
import app.util.DialogHelper;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.revamp.serviceticket_advowork.ServiceTicketStatus;
import com.elsavex.advoticssalesforce.activities.revamp.serviceticket_advowork.finishserviceticket.FinishTicketActivity;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.components.PhotoPickerAdapter;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.elsavex.advoticssalesforce.models.ServiceTicketItem;
import com.elsavex.advoticssalesforce.models.ServiceTicketProgress;

import java.util.ArrayList;
import java.util.List;

public class ServiceTicketDetailRevampAdvActivity extends BaseActivity {

    private ServiceTicketBinding binding ;
    /**
     * The ticket from the intent. It stays the bound ticket in default mode, and its progress rows
     * are updated in place from loaded data.
     */
    private ServiceTicketItem ticket ;

    private PhotoPickerAdapter imageAdapter ;
    private RecyclerAdapter<ServiceTicketProgress> progressAdapter ;

    private ServiceTicketDetailViewModel viewModel ;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ViewModel, and with it the repository and its LiveData, is kept across configuration
        // changes. observeData still calls loadDetail again on every onCreate.
        viewModel = ViewModelProviders.of(this).get(ServiceTicketDetailViewModel.class) ;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_service_ticket_detail_revamp_adv);
        // Precondition: the intent must carry a ServiceTicketItem under "ticket". Later steps call
        // methods on it without a null check.
        ticket = getIntent().getParcelableExtra("ticket") ;

        binding.setServiceTicket(ticket);
        // In armUrlEnabled mode, images are built only after the loaded ticket arrives, and they
        // come from that ticket's URLs.
        if(!AppConfig.armUrlEnabled) this.setupImages(ticket);
        this.observeData(ticket);
        bindStatusColor(ticket);
        this.setupAssetToggle();
        this.setupDetailToggle();
        this.setupProgressToggle();
        this.setupBackAndTitle();
        this.hideOwnerSection();
        this.setupFinishButton();
    }

    /**
     * Wraps each remote URL in an ImageItem for a preview-only grid. Both picker callbacks are
     * empty, so tapping a slot or the camera does nothing here. Each call builds a new adapter and
     * replaces the previous one.
     */
    private void setupImages(ServiceTicketItem t) {
        List<ImageItem> images = new ArrayList<>();
        for (String url : t.getImageUrls()) {
            ImageItem i = new ImageItem();
            i.setRemoteImageUrl(url);
            images.add(i);
        }
        imageAdapter = new PhotoPickerAdapter(images, new PhotoPickerAdapter.PhotoActionListener() {
            @Override
            public void onSlotClicked(int position, int totalItemCount) {

            }

            @Override
            public void onCameraRequested() {

            }
        });
        this.imageAdapter.setPreviewEnabled(true);
        this.imageAdapter.setActivity(this);
        binding.imageList.setAdapter(imageAdapter);
        binding.imageList.setLayoutManager(new GridLayoutManager(this, DialogHelper.getColumnCountForWidth(this, 114.0F)));

        // An empty URL list hides the whole section, and nothing in this class shows it again.
        if (images.size() == 0) {

            binding.imageSection.setVisibility(View.GONE);
        }
    }

    private void setupFinishButton() {

        // Only SCH, SAP and CHK tickets make the button visible; for any other status its
        // visibility is left unchanged. getTicketStatus must not be null.
        if ( ticket.getTicketStatus().equals("SCH")
            || ticket.getTicketStatus().equals("SAP")
            || ticket.getTicketStatus().equals("CHK")
        ) {
            binding.finishButton.setVisibility(View.VISIBLE);
        }

        binding.finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(ServiceTicketDetailRevampAdvActivity.this, FinishTicketActivity.class) ;
                // The finish screen gets only the ticket number and status, not the ticket object.
                // Whatever it returns, onActivityResult closes this screen.
                i.putExtra("ticketNo", ticket.getTicketNo()) ;
                i.putExtra("status", ticket.getTicketStatus()) ;
                startActivityForResult(i, 13);
            }
        });
    }
    private void setupBackAndTitle() {
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.toolbarTitle.setSelected(true);
        binding.toolbarTitle.setText(ticket.getTicketNo());

    }
    private void setupAssetToggle() {
        // Each click flips the content between VISIBLE and GONE. The header's end drawable
        // follows: ic_expand_down when collapsed and ic_collapse_up when open. The first click
        // hides the content if it starts visible.
        binding.assetHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ( binding.assetContent.getVisibility() == View.VISIBLE) {
                    binding.assetContent.setVisibility(View.GONE);
                    binding.assetHeader.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.drawable.ic_expand_down), null);
                } else {
                    binding.assetContent.setVisibility(View.VISIBLE);
                    binding.assetHeader.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.drawable.ic_collapse_up), null);
                }


            }
        });
    }

    private void setupProgressToggle() {
        // Same collapse logic as the asset section, applied to the progress content.
        binding.progressHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ( binding.progressContent.getVisibility() == View.VISIBLE) {
                    binding.progressContent.setVisibility(View.GONE);
                    binding.progressHeader.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.drawable.ic_expand_down), null);
                } else {
                    binding.progressContent.setVisibility(View.VISIBLE);
                    binding.progressHeader.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.drawable.ic_collapse_up), null);
                }


            }
        });
    }

    private void setupDetailToggle() {
        // Same collapse logic as the asset section, applied to the detail content.
        binding.detailHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ( binding.detailContent.getVisibility() == View.VISIBLE) {
                    binding.detailContent.setVisibility(View.GONE);
                    binding.detailHeader.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.drawable.ic_expand_down), null);
                } else {
                    binding.detailContent.setVisibility(View.VISIBLE);
                    binding.detailHeader.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.drawable.ic_collapse_up), null);
                }

            }
        });
    }


    private void hideOwnerSection() {
        // In armUrlEnabled mode the owner section is never shown.
        if (AppConfig.armUrlEnabled) binding.ownerSection.setVisibility(View.GONE);
    }

    private void setupProgressList() {
        // Called only from the ticket observer, after syncProgressFields has run, so the rows
        // already carry the loaded visit date and cancel name. Each load replaces the adapter.
        progressAdapter = new RecyclerAdapter<>(ticket.getServiceTicketProgresses(), R.layout.item_service_ticket_status, new RecyclerAdapter.Binder<ServiceTicketProgress>(){

            @Override
            public void bind(RecyclerAdapter.BindingViewHolder holder, ServiceTicketProgress item) {
                ServiceTicketProgressBinding binding = (ServiceTicketProgressBinding) holder.getBinding() ;
                binding.setProgress(item);

                if (item.getVisitDate() != null) {
                    if (item.getCode().equals("SCH") || item.getCode().equals("SAP")) {
                        String visitDate = item.getVisitDate() ;
                        // SCH and SAP rows show the loaded visit date that syncProgressFields
                        // copied onto them as their title, when one is set.
                        binding.titleText.setText("Tanggal Kunjungan: "+visitDate);
                    }
                }

                // This runs after the visit-date branch, so a cancel name always wins the title.
                if (item.getCancelName() != null) {
                    binding.titleText.setText("Oleh: "+item.getCancelName());
                }

                // Rows not yet done are greyed: light grey description text and a grey circle
                // icon.
                if ( !item.getDone()) {
                    binding.descriptionText.setTextColor(getResources().getColor(R.color.light_grey_dadada));
                    binding.statusIcon.setImageDrawable(getDrawable(R.drawable.circle_grey));
                }

                if (item.getCode().equals("RSV") || item.getCode().equals("CCL")) {
                    binding.divider.setVisibility(View.GONE);
                }

                // This runs after the grey branch so that it overrides it. Example: an undone CCL
                // row with cancel name N ends with title "Oleh: N", no divider, a cross icon and
                // black33 text.
                if ( !item.getDone() && item.getCode().equals("CCL")) {
                    binding.statusIcon.setImageDrawable(getDrawable(R.drawable.ic_cross_preplanogram));
                    binding.descriptionText.setTextColor(getResources().getColor(R.color.black33));

                }
            }
        });
        this.binding.progressList.setAdapter(progressAdapter);

    }

    private void bindStatusColor(ServiceTicketItem item) {
        // valueOf throws IllegalArgumentException for a string that is not a constant name, and
        // NullPointerException for null. SCH and SAP share the scheduled colour and label, and any
        // constant that falls to default is shown green as done.
        switch (ServiceTicketStatus.valueOf(item.getTicketStatus())) {
            case SUB:
                binding.statusLabel.setBackgroundColor(getResources().getColor(R.color.greyAAAAAA));
                binding.statusLabel.setText(R.string.service_ticket_awaiting_schedule);
                break;
            case SCH:
                binding.statusLabel.setBackgroundColor(getResources().getColor(R.color.orange_scheduled));
                binding.statusLabel.setText(R.string.service_ticket_on_schedule);
                break;
            case SAP:
                binding.statusLabel.setBackgroundColor(getResources().getColor(R.color.orange_scheduled));
                binding.statusLabel.setText(R.string.service_ticket_on_schedule);
                break;
            case CHK:
                binding.statusLabel.setBackgroundColor(getResources().getColor(R.color.blue_checked));
                binding.statusLabel.setText(R.string.service_ticket_on_check);
                break;
            case CCL:
                binding.statusLabel.setBackgroundColor(getResources().getColor(R.color.redEE4A49));
                binding.statusLabel.setText(R.string.service_ticket_cancelled);
                break;
            default:
                binding.statusLabel.setBackgroundColor(getResources().getColor(R.color.green40BB74));
                binding.statusLabel.setText(R.string.service_ticket_done);
                break;
        }
    }

    /**
     * Registers all three observers and then calls loadDetail. The ticket parameter is the same
     * object as the field, because onCreate passes the field.
     */
    private void observeData(ServiceTicketItem ticket) {

        viewModel.getAssetSubType().observe(this, assetSubTypeModel -> {
            // A null asset, posted on failure or when assetData is absent, leaves the section
            // untouched.
            if (assetSubTypeModel != null) {

                binding.setAssetSubTypeModel(assetSubTypeModel);
                DialogHelper.getInstance().loadImage(binding.assetImage, assetSubTypeModel.getImageUrl());


            }
        });

        // A failed load passes null, which only hides the loading indicator. The indicator hides
        // after the first value arrives.
        viewModel.getSalesStaff().observe(this, salesStaffModel -> {
            if (salesStaffModel == null) {
                binding.salesStaffLoading.setVisibility(View.GONE);
                return;
            }
            binding.salesStaffNameText.setText(salesStaffModel.getName());

            if (AppConfig.armUrlEnabled) {
                binding.salesStaffPhoneText.setText(salesStaffModel.getPhone());
            } else {
                binding.salesStaffPhoneText.setText(salesStaffModel.getPhoneNumber());
            }
            binding.salesStaffLoading.setVisibility(View.GONE);

        });

        // Section visibility depends only on the intent ticket having an asset sub type, not on
        // whether the fetch returned asset data.
        if ( this.ticket.getAssetSubTypeModel() != null) binding.assetSection.setVisibility(View.VISIBLE);

        viewModel.getTicket().observe(this, new Observer<ServiceTicketItem>() {
            @Override
            public void onChanged(ServiceTicketItem serviceTicketItem) {
                // A failed load passes null and leaves the intent ticket shown.
                if (serviceTicketItem == null) {
                    return;
                }
                // In armUrlEnabled mode, the loaded ticket replaces the bound one and supplies the
                // images; in default mode the intent ticket stays bound.
                if (AppConfig.armUrlEnabled) {
                    binding.setServiceTicket(serviceTicketItem);
                    setupImages(serviceTicketItem);
                }

                // This must come before syncProgressFields, which copies the ticket's own cancel
                // name onto the CCL row, not the loaded one.
                ticket.setCancelName(serviceTicketItem.getCancelName());

                syncProgressFields(ticket, serviceTicketItem);
                setupProgressList();
            }
        });

        // Results come back asynchronously through the observers above; on a network error, each
        // observed stream receives null.
        viewModel.loadDetail(ticket.getTicketNo());
    }

    /**
     * Copies the loaded item's visit date and ticket's cancel name onto ticket's own progress rows. Each copy happens
     * only when the loaded item has that field.
     */
    private void syncProgressFields(ServiceTicketItem ticket, ServiceTicketItem item) {

        // Rows are changed in place, so the bound intent ticket's progress list changes too.
        List<ServiceTicketProgress> progresses = ticket.getServiceTicketProgresses();

        // Example: with a loaded visit date V, the SCH and SAP rows get V. A CCL row takes the
        // ticket's cancel name only when the loaded item's cancel name is not null; otherwise it
        // keeps its own.
        for (ServiceTicketProgress t: progresses) {
            if (t.getCode().equals("SCH") || t.getCode().equals("SAP")) {
                if (item.getVisitDate() != null) {
                    t.setVisitDate(item.getVisitDate());
                }
            }

            if (t.getCode().equals("CCL")) {
                if (item.getCancelName() != null) {
                    t.setCancelName(ticket.getCancelName());
                }
            }
        }
    }

}
