/*
 * Shows a full-screen event filter dialog with a row of selected event tags and a start and end
 * date, and reports the user's choices through EventFilterListener. The host may push events and
 * dates in before or after the views exist. Each setter writes straight to the view when it is
 * already inflated. Otherwise it stores the value and raises a pending flag, and onViewCreated
 * applies it once the views are built. onCreateView must create the tag adapter before
 * onViewCreated replays pending events, because that replay and the reset handler both use
 * eventTagAdapter.
 */
package com.elsavex.advoticssalesforce.activities.saleorder2.dialogs;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.components.filter.adapter.TagAdapter;
import com.elsavex.advoticssalesforce.components.filter.item.FilterItem;
import com.elsavex.advoticssalesforce.components.filter.state.FilterMarker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;

public class EventFilterDialog extends DialogFragment {

    /**
     * Callbacks to the host. Apply hands over the event model. Reset runs after the tags and dates
     * are cleared. A list request carries a fixed tag and section string naming the event list to
     * open.
     */
    public interface EventFilterListener {
        void onFilterApplied(FilterMarker filters);
        void onFilterReset();
        void onFilterListRequested(String tag, String section);
    }

    /**
     * Used only for the reset defaults. It gives the same dd-MM-yyyy shape that the pickers build
     * by hand, so day 5 of month 3 reads 05-03-yyyy either way.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");

    private TextView resetButton;
    private ImageView closeButton;
    private Button positiveButton;

    private RecyclerView eventTagList;
    private TagAdapter eventTagAdapter;

    private TextView startDateText;
    private TextView endDateText;
    private LinearLayout startDateContainer;
    private LinearLayout endDateContainer;

    /**
     * Filled by bindViews in filterViewIds order, and eventIndex picks the event row from it.
     */
    private View[] filterViews = new View[2];
    private int filterViewIds[] = new int[] {
            R.id.container_event
    };

    private int eventIndex = 0;

    private EventFilterModel eventModel;

    private ArrayList<FilterItem> selectedEvents = new ArrayList<>();

    /**
     * Each flag is raised when a setter runs before its view or adapter exists. onViewCreated
     * clears it with compareAndSet and applies the stored value once.
     */
    private AtomicBoolean eventsPending = new AtomicBoolean();
    private AtomicBoolean startDatePending = new AtomicBoolean();
    private AtomicBoolean endDatePending = new AtomicBoolean();

    /**
     * The current range as dd-MM-yyyy strings, written by the setters, the pickers or reset. The
     * host reads them back through getStartDate and getEndDate.
     */
    private String startDate, endDate;

    private EventFilterListener listener = null;

    public String getEndDate() {
        return endDate;
    }

    public String getStartDate() {
        return startDate;
    }

    private static String SAVE_EVENT_MODEL = "saveEventModel";

    /**
     * Puts the saved model in the fragment arguments so it comes back after the fragment is
     * recreated; onCreate reads it out again.
     */
    public static EventFilterDialog newInstance(EventFilterModel saveModel) {
        EventFilterDialog frag = new EventFilterDialog();
        Bundle args = new Bundle();
        args.putParcelable(SAVE_EVENT_MODEL, saveModel);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setStyle has to run in onCreate, before the dialog is built, for the frameless style and
        // filter theme to apply.
        int style = DialogFragment.STYLE_NO_FRAME;
        int theme = R.style.filterDialogTheme;

        // The model is missing when the fragment is built without newInstance, and onCreateView
        // then supplies an empty one.
        if (getArguments() != null) {
            eventModel = getArguments().getParcelable(SAVE_EVENT_MODEL);
        }

        setStyle(style, theme);
    }

    @Override public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Stretches the dialog window to the full screen. This is done in onStart, once the
            // dialog and its window exist.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * Looks up each id in turn and stores it at the same position, so the index fields refer to
     * views in id order.
     */
    private void bindViews(View view) {
        int counter = 0;

        for (int viewId: filterViewIds) {
            filterViews[counter] = view.findViewById(viewId);
            counter++;
        }
    }

    /**
     * Keeps the list, and if the adapter exists it shows the names of the non-null selected items.
     * When ValidationUtils.isNotEmpty rejects the list, an empty name list is set, which clears
     * the tags. Before onCreateView the adapter is null, so only the pending flag is raised.
     */
    public void setSelectedEvents(ArrayList<FilterItem> events) {
        this.selectedEvents = events;
        if (eventTagAdapter != null) {
            ArrayList<String> eventNames = new ArrayList<>();
            if (ValidationUtils.isNotEmpty(events)) {
                for (FilterItem event: events) {
                    if (event != null && event.getSelected()) {
                        eventNames.add(event.getName());
                    }
                }
            }
            eventTagAdapter.setItems(eventNames);
            eventTagAdapter.notifyDataSetChanged();
        } else {
            eventsPending.set(true);
        }
    }

    /**
     * Follows the same deferred pattern as setSelectedEvents: the label is null until
     * onCreateView, so the value is kept and the flag tells onViewCreated to show it.
     */
    public void setStartDate(String startDate) {
        this.startDate = startDate;

        if (startDateText != null) {
            startDateText.setText(startDate);
        } else {
            startDatePending.set(true);
        }
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
        if (endDateText != null) {
            endDateText.setText(endDate);
        } else {
            endDatePending.set(true);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_event_filter, container, false);

        bindViews(v);

        View headerTitle = v.findViewById(R.id.container_title);
        resetButton = v.findViewById(R.id.reset_button);
        closeButton = v.findViewById(R.id.close_button);
        TextView title = v.findViewById(R.id.title);

        positiveButton = v.findViewById(R.id.button_positive);

        startDateContainer = v.findViewById(R.id.ly_start_date);
        endDateContainer = v.findViewById(R.id.ly_end_date);
        startDateText = v.findViewById(R.id.tv_start_date);
        endDateText = v.findViewById(R.id.tv_end_date);

        eventTagList = v.findViewById(R.id.event_tag_list);

        // Tags scroll in a single horizontal row.
        eventTagList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));

        // Builds the adapter from any events stored earlier.
        refreshEventTags();

        // Ensures apply never hands the listener a null model.
        if (eventModel == null) {
            eventModel = new EventFilterModel();
        }

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        filterViews[eventIndex].setOnClickListener(v -> {
            if (listener != null)
                listener.onFilterListRequested("filterDialog", "eventDialog");
        });

        // Clears the tags and resets the range to run from six months ago through today. It
        // updates both the labels and the fields before notifying the listener.
        resetButton.setOnClickListener(v -> {
            eventTagAdapter.clear();
            startDateText.setText(sixMonthsAgoDate());
            endDateText.setText(todayDate());
            startDate = sixMonthsAgoDate();
            endDate = todayDate();

            if (listener != null)
                listener.onFilterReset();
        });

        // The dialog closes on apply only when a listener is set; without one the button does
        // nothing.
        positiveButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onFilterApplied(eventModel);
                dismiss();
            }
        });

        // Replays events set before the adapter existed. If the stored list is rejected by
        // isNotEmpty, the tags built by refreshEventTags stay as they are.
        if(eventsPending.compareAndSet(true, false)) {
            ArrayList<String> eventNames = new ArrayList<>();
            if (ValidationUtils.isNotEmpty(selectedEvents)) {
                for (FilterItem event: selectedEvents) {
                    if (event != null && event.getSelected()) {
                        eventNames.add(event.getName());
                    }
                }
                eventTagAdapter.setItems(eventNames);
            }
        }

        // compareAndSet clears the flag, so the value is applied only once unless a setter raises
        // the flag again.
        if (startDatePending.compareAndSet(true, false)) {
            startDateText.setText(startDate);
        }

        if (endDatePending.compareAndSet(true, false)) {
            endDateText.setText(endDate);
        }

        startDateContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showStartDatePicker();
            }
        });
        endDateContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEndDatePicker();
            }
        });
        closeButton.setOnClickListener(v -> {
            dismiss();
        });
    }

    public void setListener(EventFilterListener listener) {
        this.listener = listener;
    }

    /**
     * Opens a picker preset to today. The chosen date is zero-padded into dd-MM-yyyy and written
     * to both the label and startDate. DatePicker months are zero-based, hence the +1: day 7 with
     * month index 2 gives 07-03-year.
     */
    private void showStartDatePicker() {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                String sDay = dayOfMonth < 10 ? "0" + dayOfMonth : String.valueOf(dayOfMonth);
                String sMonth = monthOfYear + 1 < 10 ? "0" + (monthOfYear + 1) : String.valueOf(monthOfYear + 1);
                startDateText.setText(sDay + "-" + sMonth + "-" + year);
                startDate = sDay + "-" + sMonth + "-" + year;
            }
        }, year, month, day);
        datePickerDialog.show();
    }

    /**
     * Works the same as showStartDatePicker, but writes to the end label and endDate.
     */
    private void showEndDatePicker() {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                String sDay = dayOfMonth < 10 ? "0" + dayOfMonth : String.valueOf(dayOfMonth);
                String sMonth = monthOfYear + 1 < 10 ? "0" + (monthOfYear + 1) : String.valueOf(monthOfYear + 1);
                endDateText.setText(sDay + "-" + sMonth + "-" + year);
                endDate = sDay + "-" + sMonth + "-" + year;
            }
        }, year, month, day);

        datePickerDialog.show();
    }

    private String todayDate() {
        Date today = new Date();
        return dateFormat.format(today);
    }

    /**
     * Calendar.add moves the month back and clamps the day when the target month is shorter. For
     * example, day 31 of month 8 becomes day 28 or 29 of month 2.
     */
    private String sixMonthsAgoDate() {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MONTH, -6);
        Date sixMonthsAgo = cal.getTime();
        return dateFormat.format(sixMonthsAgo);
    }

    /**
     * Attaches a new TagAdapter holding the names of the non-null selected items. When the list is
     * rejected, the adapter starts empty, so eventTagAdapter is set on every path.
     */
    private void refreshEventTags() {
        if (ValidationUtils.isNotEmpty(selectedEvents)) {
            ArrayList<String> eventNames = new ArrayList<>();

            for (FilterItem event: selectedEvents) {
                if (event != null && event.getSelected()) {
                    eventNames.add(event.getName());
                }
            }

            eventTagAdapter = new TagAdapter(eventNames);
            eventTagList.setAdapter(eventTagAdapter);
        }
        else {
            eventTagAdapter = new TagAdapter(new ArrayList<>());
            eventTagList.setAdapter(eventTagAdapter);
        }
    }
}
