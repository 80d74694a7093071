/*
 * Lists the responses to one service report as expandable rows, each showing the response's own
 * title, date, technician and comment beside values shared by every row: the report number and a
 * priority shown as one to three icons. Each row also holds a horizontal photo strip whose adapter
 * is built once per response and cached, using an S3 folder made from the stored client and
 * visitee ids, the ticket number and the response sequence. Photo events from every strip go to
 * the one listener passed to the constructor.
 */
package com.elsavex.advoticssalesforce.activities.servicereport;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.PhotoInputRowAdapter;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.ServiceReportRespond;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServiceReportRespondAdapter extends RecyclerView.Adapter<ServiceReportRespondAdapter.RespondViewHolder> {

    private List<ServiceReportRespond> respondList;

    private Context context;

    private String ticketNo, reportNumber;

    private Integer priority;

    private PhotoInputRowAdapter.PhotoInputRowListener photoListener;

    /**
     * Photo strips by response, filled lazily in onBindViewHolder and never emptied in this class;
     * lookups depend on how ServiceReportRespond defines equals and hashCode.
     */
    private Map<ServiceReportRespond, PhotoInputRowAdapter> photoAdapters = new HashMap<ServiceReportRespond, PhotoInputRowAdapter>();

    public class RespondViewHolder extends RecyclerView.ViewHolder {
        public TextView respondTitleText, respondNumberText, respondDateText, technicianNameText, technicianPhoneText, respondCommentText;
        public ImageView priorityOneImage, priorityTwoImage, priorityThreeImage, expandButtonImage;
        public RecyclerView photosRecyclerView;
        public LinearLayout contentLayout, expandButtonLayout;

        public RespondViewHolder(View itemView) {
            super(itemView);
            respondTitleText = (TextView) itemView.findViewById(R.id.textView_service_report_respond_name);
            respondNumberText = (TextView) itemView.findViewById(R.id.textView_service_report_respond_number);
            respondDateText = (TextView) itemView.findViewById(R.id.textView_service_report_respond_date);
            technicianNameText = (TextView) itemView.findViewById(R.id.textView_technician_name);
            technicianPhoneText = (TextView) itemView.findViewById(R.id.textView_technician_phone);
            respondCommentText = (TextView) itemView.findViewById(R.id.textView_respond_comment);
            priorityOneImage = (ImageView) itemView.findViewById(R.id.imageView_respond_priority_one);
            priorityTwoImage = (ImageView) itemView.findViewById(R.id.imageView_respond_priority_two);
            priorityThreeImage = (ImageView) itemView.findViewById(R.id.imageView_respond_priority_three);
            photosRecyclerView =  (RecyclerView) itemView.findViewById(R.id.recyclerView_serviceReportRespondPhotos);
            contentLayout = (LinearLayout) itemView.findViewById(R.id.ll_respond_content);
            expandButtonLayout = (LinearLayout) itemView.findViewById(R.id.linearLayout_expand_respond_button);
            expandButtonImage = (ImageView) itemView.findViewById(R.id.imageView_expand_respond_button);

            expandButtonLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The expanded state lives in this holder's views, not in the response, and
                    // onBindViewHolder does not reset it, so a recycled holder keeps whatever
                    // state it last had.
                    if (contentLayout.getVisibility() == View.GONE) {
                        contentLayout.setVisibility(View.VISIBLE);
                        expandButtonImage.setImageResource(R.drawable.service_ticket_expand_button_up);
                    } else {
                        contentLayout.setVisibility(View.GONE);
                        expandButtonImage.setImageResource(R.drawable.service_ticket_expand_button_down);
                    }
                }
            });
        }
    }

    public Context getContext() {
        return context;
    }

    /**
     * context inflates rows, builds photo adapters and formats the folder string; photoListener is
     * handed to each photo adapter created for a response.
     */
    public ServiceReportRespondAdapter(String ticketNo, String reportNumber, Integer priority, List<ServiceReportRespond> serviceReportResponds,
                                       PhotoInputRowAdapter.PhotoInputRowListener photoListener, Context context) {
        this.ticketNo = ticketNo;
        this.reportNumber = reportNumber;
        this.priority = priority;
        this.respondList = serviceReportResponds;
        this.photoListener = photoListener;
        this.context = context;
    }


    @Override
    public RespondViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the constructor's context, not the parent's.
        Context context = getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View respondView = inflater.inflate(R.layout.service_report_respond_item, parent, false);
        ServiceReportRespondAdapter.RespondViewHolder viewHolder = new RespondViewHolder(respondView);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RespondViewHolder holder, int position) {
        ServiceReportRespond serviceReportRespond = respondList.get(position);
        holder.respondTitleText.setText(serviceReportRespond.getTitle());
        // Every row shows the same report number, taken from the constructor rather than from the
        // response.
        holder.respondNumberText.setText(reportNumber);
        holder.respondDateText.setText(serviceReportRespond.getVisitDate());
        holder.technicianNameText.setText(serviceReportRespond.getTechnicianName());
        holder.technicianPhoneText.setText(serviceReportRespond.getTechnicianPhone());
        holder.respondCommentText.setText(serviceReportRespond.getComment());
        // priority is unboxed here, so a null priority throws a NullPointerException. Cases only
        // hide icons: 1 leaves the first, 2 leaves the first two, 3 leaves all three, and any
        // other value such as 0 or 4 hides all three.
        switch (priority) {
            case 1:
                holder.priorityTwoImage.setVisibility(View.GONE);
                holder.priorityThreeImage.setVisibility(View.GONE);
                break;
            case 2:
                holder.priorityThreeImage.setVisibility(View.GONE);
                break;
            case 3:
                break;
            default:
                holder.priorityOneImage.setVisibility(View.GONE);
                holder.priorityTwoImage.setVisibility(View.GONE);
                holder.priorityThreeImage.setVisibility(View.GONE);
                break;
        }

        Integer clientId = AppPreferences.getInstance().getClientId();
        Integer visiteeId = AppPreferences.getInstance().getVisiteeId();

        // The format gets four strings in order: client id, visitee id, ticket number, response
        // sequence; a null id becomes the text "null" through String.valueOf.
        String s3Folder =  getContext().getString(R.string.s3_service_report_responses_folder_format,
                String.valueOf(clientId), String.valueOf(visiteeId), ticketNo, String.valueOf(serviceReportRespond.getResponseSequence()));

        // One photo adapter is kept per response, so photos added in a row stay when that row
        // is bound again.
        PhotoInputRowAdapter photoInputAdapter = photoAdapters.get(serviceReportRespond);
        // Only the first bind of a response builds its adapter, with an empty photo list and the
        // folder computed above; later binds reuse it and ignore the freshly computed folder.
        if (photoInputAdapter == null) {
            photoInputAdapter = new PhotoInputRowAdapter(getContext(), s3Folder, false, true, new ArrayList(), photoListener);
            photoAdapters.put(serviceReportRespond, photoInputAdapter);
        }
        holder.photosRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        holder.photosRecyclerView.setAdapter(photoInputAdapter);
    }

    @Override
    public int getItemCount() {
        // Counts the list given to the constructor, which is stored by reference, so changes made
        // to it elsewhere show only after the adapter is notified.
        return respondList.size();
    }
}
