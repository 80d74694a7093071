/*
 * Lists project events with their type name and date, showing "-" where either is empty. Tapping a
 * row passes the event's type code and event id to the EventListListener, if one was given.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.projectmanagement.fragment.EventProjectListFragment;
import com.elsavex.advoticssalesforce.models.ProjectManagementModel;

import java.util.List;

public class ProjectEventAdapter extends RecyclerView.Adapter<ProjectEventAdapter.ProjectEventViewHolder>  {
    private List<ProjectManagementModel> events;
    /**
     * May be null. Taps are then ignored.
     */
    private EventProjectListFragment.EventListListener listener;
    private View view;

    public ProjectEventAdapter(List<ProjectManagementModel> events, EventProjectListFragment.EventListListener listener){
        this.events = events;
        this.listener = listener;
    }

    /**
     * Replaces the list reference without notifying the adapter, so the caller must call
     * notifyDataSetChanged for the rows to update.
     */
    public void setEvents(List<ProjectManagementModel> events){
        this.events = events;
    }

    @Override
    public void onBindViewHolder(ProjectEventViewHolder holder, int position) {
        // Final so the click handler below keeps this binding's event, even after the holder is
        // rebound to another position.
        final ProjectManagementModel event = events.get(position);

        holder.event = event;


        String typeEvent = event.getProjectEventTypeName();
        String date = event.getDate();

        holder.event = events.get(position);
        // An empty type name shows "-" so the row never looks blank. The date below is handled the
        // same way.
        if(typeEvent.equals("")){
            holder.typeText.setText("-");
        } else {
            holder.typeText.setText(typeEvent);
        }

        if(date.equals("")){
            holder.dateText.setText("-");
        } else {
            holder.dateText.setText(date);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null){
                    listener.applyFilter(event.getProjectEventTypeCode(), event.getProjectEventId());
                }
            }
        });

    }

    @Override
    public ProjectEventViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_event_list_adapter_layout, parent, false);
        return new ProjectEventViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    public Integer getProjectEventId() {
    return null;
    }

    public class ProjectEventViewHolder extends RecyclerView.ViewHolder{

        public final TextView typeText;
        public final TextView dateText;

        public ProjectManagementModel event;

        public ProjectEventViewHolder(View view) {
            super(view);
            // The adapter-wide view field is overwritten by each new holder. The lookups right
            // after it still run on this holder's own view, so each holder gets its own text
            // views.
            ProjectEventAdapter.this.view = view;

            typeText = (TextView) ProjectEventAdapter.this.view.findViewById(R.id.txt_event_list_name);
            dateText = (TextView) ProjectEventAdapter.this.view.findViewById(R.id.txt_last_update_time_event_list);
        }

    }
}
