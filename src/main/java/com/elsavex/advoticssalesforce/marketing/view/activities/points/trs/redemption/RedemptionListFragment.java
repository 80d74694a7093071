package com.elsavex.advoticssalesforce.marketing.view.activities.points.trs.redemption;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.RedemptionModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment representing a list of Items.
 * <p/>
 * Activities containing this fragment MUST implement the {@link RedemptionListener}
 * interface.
 */
public class RedemptionListFragment extends Fragment {

    /**
     * The adapter holds this same list object, so replace and append change it in place. Assigning
     * a new list here would leave the adapter showing the old one.
     */
    private List<RedemptionModel> redemptions = new ArrayList<>();
    private RedemptionListener listener;
    private SwipeRefreshLayout swipeRefresh;
    private LinearLayout emptyView;
    private Spinner statusSpinner;

    /**
     * Fires each time scrolling settles to idle, not only at the end of the list, so every settled
     * scroll asks the host for another load of the current status. It needs a non-null listener,
     * which is only set between onAttach and onDetach.
     */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // selectedStatus can be null here, either before any spinner selection or for an
                // entry matching none of the three statuses. It is passed on unchanged.
                listener.loadByStatus(selectedStatus);
                swipeRefresh.setRefreshing(true);
            }
        }
    };

    private RecyclerView recyclerView;
    private RedemptionAdapter adapter;
    /**
     * Stays null until the first spinner selection, and for entries that match no RedemptionStatus
     * text.
     */
    private RedemptionModel.RedemptionStatus selectedStatus;

    /**
     * Creates the refresh listener for swipeRefresh.
     */
    private SwipeRefreshLayout.OnRefreshListener createRefreshListener() {
        // The refresh indicator stays on until replaceRedemptions, appendRedemptions or
        // onLoadFinished turns it off.
        return () -> {
            listener.refreshByStatus(selectedStatus);
            swipeRefresh.setRefreshing(true);
        };
    }

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public RedemptionListFragment() {
    }

    public static RedemptionListFragment newInstance() {
        RedemptionListFragment fragment = new RedemptionListFragment();
        // The bundle is left empty; this fragment reads no arguments.
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_trsvoucher_list, container, false);

        // Set the adapter
        Context context = view.getContext();
        statusSpinner = (Spinner) view.findViewById(R.id.statusesSpinner);
        recyclerView = (RecyclerView) view.findViewById(R.id.list);
        emptyView = (LinearLayout) view.findViewById(R.id.not_found_data);

        // The entries come from R.array.redeemed_statuses, and onItemSelected reads the same array
        // by position. A status is only recognised when its string equals getReadableStatus()
        // exactly.
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(getActivity(), R.layout.elsavex_spinner_text, R.id.text, getResources().getStringArray(R.array.redeemed_statuses)) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                // This assumes the dropdown layout's root is a LinearLayout whose first child is
                // the TextView.
                LinearLayout v = (LinearLayout) super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) v.getChildAt(0);

                // Highlight the currently selected item.
                if (position == statusSpinner.getSelectedItemPosition()) {
                    tv.setTextColor((ContextCompat.getColor(getContext(), R.color.colorPrimary)));
                    tv.setTypeface(Typeface.DEFAULT_BOLD);
                }

                return v;
            }
        };
        spinnerAdapter.setDropDownViewResource(R.layout.elsavex_spinner_dropdown);
        statusSpinner.setAdapter(spinnerAdapter);

        statusSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                String selectedValue = getResources().getStringArray(R.array.redeemed_statuses)[position];
                // Reset first, so an entry that matches nothing yields null instead of the
                // previous status.
                selectedStatus = null;
                if (selectedValue.equals(RedemptionModel.RedemptionStatus.REDEEMED.getReadableStatus())) {
                    selectedStatus = RedemptionModel.RedemptionStatus.REDEEMED;
                } else if (selectedValue.equals(RedemptionModel.RedemptionStatus.SUBMITTED.getReadableStatus())) {
                    selectedStatus = RedemptionModel.RedemptionStatus.SUBMITTED;
                } else if (selectedValue.equals(RedemptionModel.RedemptionStatus.FAILED.getReadableStatus())){
                    selectedStatus = RedemptionModel.RedemptionStatus.FAILED;
                }
                // swipeRefresh is assigned further down in this method, so it must be set before
                // any selection callback reaches the host.
                listener.filterByStatus(selectedStatus, swipeRefresh, emptyView);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // The adapter is kept across view recreation so it keeps wrapping the same redemptions
        // list. It holds the listener that was current when it was built.
        if (adapter == null) {
            adapter = new RedemptionAdapter(redemptions, listener);
        }
        recyclerView.setAdapter(adapter);
        addScrollListener();

        swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        swipeRefresh.setColorSchemeColors(getResources().getIntArray(R.array.elsavexColors));
        swipeRefresh.setOnRefreshListener(createRefreshListener());

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host activity must implement RedemptionListener, otherwise attaching throws a
        // RuntimeException.
        if (context instanceof RedemptionListener) {
            listener = (RedemptionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnListFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        listener = null;
    }

    /**
     * Call this only after onCreateView, because swipeRefresh and adapter must be non-null. The
     * list is cleared in place so the adapter sees the new items.
     */
    public void replaceRedemptions(List<RedemptionModel> redemptionModels) {
        swipeRefresh.setRefreshing(false);

        redemptions.clear();
        redemptions.addAll(redemptionModels);
        adapter.notifyDataSetChanged();
    }

    public void appendRedemptions(List<RedemptionModel> redemptionModels) {
        swipeRefresh.setRefreshing(false);
        // limit is the size before appending. For example, with 20 items and 10 new ones,
        // the adapter is told that 10 rows were inserted at 20.
        int limit = redemptions.size();

        redemptions.addAll(redemptionModels);

        int newSize =  limit + redemptionModels.size();
        adapter.notifyItemRangeInserted(limit, newSize - limit);
    }

    public void addScrollListener() {
        recyclerView.addOnScrollListener(scrollListener);
    }

    /**
     * This returns the live list backing the adapter, not a copy.
     */
    public List<RedemptionModel> getRedemptions() {
        return redemptions;
    }

    /**
     * Stops the refresh indicator and removes scrollListener from recyclerView. addScrollListener
     * adds the same listener.
     */
    public void onLoadFinished() {
        swipeRefresh.setRefreshing(false);
        recyclerView.removeOnScrollListener(scrollListener);
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface RedemptionListener {
        void filterByStatus(RedemptionModel.RedemptionStatus status, SwipeRefreshLayout swipeRefresh, LinearLayout emptyView);

        void onItemSelected2(RedemptionModel redemption);

        void loadByStatus(RedemptionModel.RedemptionStatus status);

        void refreshByStatus(RedemptionModel.RedemptionStatus status);
    }
}
