/*
 * Shows redeemable voucher options in a two-column grid inside a scroll view, with the whole
 * layout shown only when gamification is enabled in AppPreferences. The hosting context must
 * implement RedeemListener; it is captured in onAttach and cleared in onDetach. After the view
 * exists, onViewCreated asks the host to refresh, and setPointOptions copies a given list into the
 * adapter and redraws the grid. onSpinnerClick forwards a click to the same host.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.points.l;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.PointsListBinding;
import app.model.VoucherViewModel;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;

import java.util.ArrayList;
import java.util.List;

public class RedeemPointsFragment extends BaseFragment {

    /**
     * Number of grid columns.
     */
    private int spanCount = 2;
    private RedeemListener listener;

    private PointsListBinding binding;
    private PointOptionAdapter adapter;
    private RecyclerView recyclerView;

    /**
     * The arguments bundle is empty; the fragment takes no parameters.
     */
    public static RedeemPointsFragment newInstance() {
        RedeemPointsFragment fragment = new RedeemPointsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The listener is set in onAttach and cleared in onDetach, so a call after onDetach throws
     * NullPointerException.
     */
    private void requestRefresh() {
        listener.onRefresh2();
    }

    /**
     * Only makes the grid visible; before onCreateView has run, recyclerView is null and nothing
     * happens.
     */
    public void logout() {
        if (recyclerView != null)
            recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_redeem_points, container, false);
        // Exposes this fragment to the layout as its listModel variable.
        binding.setListModel(this);

        // These are the base class fields for the content and loading views.
        contentView = binding.scrollView;
        loadingView = binding.emptyLayout;

        if (AppPreferences.getInstance().getGamification()) {
            binding.rootLayout.setVisibility(View.VISIBLE);
        } else {
            binding.rootLayout.setVisibility(View.GONE);
        }

        recyclerView = binding.itemList;
        // With vertical scrolling turned off, vertical scroll gestures are left to the enclosing
        // scroll view rather than the grid.
        recyclerView.setLayoutManager(new GridLayoutManager(binding.getRoot().getContext(), spanCount) {
            // the grid does not scroll in this direction
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The grid starts empty until setPointOptions supplies items; the application context
        // handed to Picasso does not hold on to the activity.
        adapter = new PointOptionAdapter(getActivity().getApplicationContext(), new ArrayList<VoucherViewModel>());
        recyclerView.setAdapter(adapter);

        return binding.getRoot();
    }

    /**
     * Like requestRefresh, this fails with NullPointerException once the fragment is detached.
     */
    public void onSpinnerClick(View view) {
        listener.onSpinnerClicked(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    public void setPointOptions(List<VoucherViewModel> items) {
        // Copying the list means later changes to the caller's list cannot reach the adapter
        // without a notify; a null list throws NullPointerException here.
        this.adapter.setItems(new ArrayList<VoucherViewModel>(items));
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public String getTitle(Context ctx) {
        return ctx.getString(R.string.tab_title_redeem);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The refresh is requested only after onCreateView, so the adapter already exists if the
        // host responds by calling setPointOptions.
        requestRefresh();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement RedeemListener fails immediately with a RuntimeException.
        if (context instanceof RedeemListener) {
            listener = (RedeemListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * onRefresh2 is called once per view creation; onSpinnerClicked receives the clicked view.
     */
    public interface RedeemListener {
        void onRefresh2();

        void onSpinnerClicked(View view);
    }
}
