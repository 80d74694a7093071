/*
 * Shows the paged list of submitted shelf placements for the current visitee, with search,
 * pull-to-refresh and load-more on scroll, all driven through PlanogramListViewModel and the
 * repository's LiveData. A no-activity button opens NoCallBottomSheet, and the repository's status
 * code comes back through getCountLiveData to choose a result dialog. A 200 or 409 stores the
 * visit id in SharedPreferences, so both action buttons are hidden when the view is built again
 * for that visit. On each resume it checks whether the store's submitted planogram was created
 * today; if so, it greys the instruction button and makes it show a notice instead.
 */
package com.elsavex.advoticssalesforce.activities.planogramlist.placement.fragment.inprogress;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.BasePlanogramBinding;
import app.network.ErrorCallback;
import app.network.ResultCallback;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.planogram.instruksiplanogram.PlanogramInstructionActivity;
import com.elsavex.advoticssalesforce.activities.planogramlist.placement.adapter.PlacementAdapter;
import com.elsavex.advoticssalesforce.activities.planogram.nocall.NoCallBottomSheet;
import com.elsavex.advoticssalesforce.activities.planogramlist.placement.model.ActivityCardModel;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.SubmittedPlanogram;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class InProgressFragment extends BaseFragment {
    /**
     * Preferably the activity's instance, so its list and status LiveData outlive this fragment's
     * view.
     */
    private PlanogramListViewModel viewModel;
    private PlacementAdapter adapter;
    private BasePlanogramBinding binding;
    SharedPreferences preferences;
    /**
     * True from a next-page request until the list observer runs, which blocks repeated requests
     * while one page is pending.
     */
    boolean isLoading = false;
    boolean reachedEnd = false;

    public static InProgressFragment newInstance() {
        return new InProgressFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Activity scope shares one model with the host; if that lookup throws, the fallback
            // builds a model scoped to this fragment. Either way, the model's constructor starts
            // loading page 1.
            viewModel = ViewModelProviders.of(getActivity()).get(PlanogramListViewModel.class);
        }catch(Exception e){
            viewModel = ViewModelProviders.of(this).get(PlanogramListViewModel.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.planogram_list_dalam_proses_fragment, container, false);
        // Private prefs file holding, under the key visitID, the visit whose no-activity report
        // returned 200 or 409.
        preferences = getActivity().getSharedPreferences("visitID", Context.MODE_PRIVATE);
        this.contentView = binding.mMainView;
        this.loadingView = binding.mProgressView;
        return binding.getRoot();
    }

    private void clearPlacements() {
        viewModel.clearPlacements();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The loading view stays up until the first list emission reaches the adapter observer.
        toggleLoading(true);
        // The adapter is created before the scroll listener, which reads it on every scroll.
        setupAdapter();
        setupSwipeRefresh();
        setupScrollListener();
        setupInstructionButton();
        observeSubmitResult();
        setupNoCallButton();
        setupSearch();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Replaces the repository's list LiveData with an empty one, so a view created later does
        // not receive this view's list again.
        clearPlacements();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, not only when the view is created, so a report made since then
        // is picked up.
        checkTodayReport();
    }

    private void setupInstructionButton() {
        binding.foatingActionButtonListPlanogram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), PlanogramInstructionActivity.class));
            }
        });
    }

    /**
     * Maps the repository status code to a dialog whose OK finishes the activity. 200 means
     * success and 409 means already sent, and both save the visit id; 503 is a server error and
     * saves nothing. Any other value, such as -1 after a reset, shows nothing.
     */
    private void observeSubmitResult() {
        viewModel.getCountLiveData().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer count) {

                switch (count) {
                    case 200: {
                        // Storing the visit id makes setupNoCallButton hide both buttons the next
                        // time this fragment's view is built for the same visit.
                        saveVisitId(AppPreferences.getInstance().getVisitId());
                        showResultDialog("Laporan Berhasil Dikirim", "Laporan tidak ada aktifitas pada toko sudah terkirim ke supervisor",
                                R.drawable.ic_success, true);
                        break;
                    }
                    case 409: {
                        saveVisitId(AppPreferences.getInstance().getVisitId());
                        showResultDialog("Laporan Gagal Dikirim", "Laporan sudah dikirim untuk sesi visit ini",
                                R.drawable.ic_gagal, true);
                        break;
                    }
                    case 503: {
                        showResultDialog("Laporan Gagal Dikirim", "Error pada server",
                                R.drawable.ic_new_elsavex_error, true);
                        break;
                    }

                }
            }
        });
    }

    private void setupNoCallButton() {
        binding.buttonTidakAdaAktivitasPlanogram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NoCallBottomSheet.newInstance().show(getFragmentManager(), "noCall");
            }
        });
        // Compares the current visit id with the one saved in this fragment's preferences, read by
        // the private getVisitId below and not by AppPreferences. For example, 57 and 57 give 0
        // and both buttons are hidden, while the default -1 differs from any other id.
        if (AppPreferences.getInstance().getVisitId() - getVisitId() == 0) {
            binding.buttonTidakAdaAktivitasPlanogram.setVisibility(View.GONE);
            binding.foatingActionButtonListPlanogram.setVisibility(View.GONE);
        }
    }

    private void saveVisitId(Integer id) {
        SharedPreferences.Editor pref = preferences.edit();
        // commit writes synchronously, so the value is stored before the dialog can finish the
        // activity.
        pref.putInt("visitID", id).commit();
    }

    private Integer getVisitId() {
        // Returns -1 when no visit id has been saved yet.
        return preferences.getInt("visitID", -1);
    }

    /**
     * With no rows but non-empty search text, the search box stays visible so the user can change
     * the query instead of getting the empty-state view.
     */
    private void updateListVisibility() {
        if (adapter.getItemCount() > 0) {
            binding.recviewPlanogramInProgress.setVisibility(View.VISIBLE);
            binding.viewNoPlanogram.setVisibility(View.GONE);
            binding.editTextSearch.setVisibility(View.VISIBLE);
        } else {
            binding.recviewPlanogramInProgress.setVisibility(View.GONE);
            if(binding.editTextSearch.getText().toString().equals("")){
                binding.viewNoPlanogram.setVisibility(View.VISIBLE);
                binding.editTextSearch.setVisibility(View.GONE);
            }
        }
    }

    private void setupScrollListener() {
        // The cast requires the RecyclerView to already use a LinearLayoutManager.
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recviewPlanogramInProgress.getLayoutManager();
        // When findLastCompletelyVisibleItemPosition() equals the last adapter position and no page is pending, this asks for the next
        // page. Further requests are blocked until the list observer clears isLoading.
        binding.recviewPlanogramInProgress.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: with 10 rows, seeing index 9 completely gives 9 == 10 - 1, so the next
                // page is requested.
                if (layoutManager.findLastCompletelyVisibleItemPosition() == adapter.getItemCount()-1 && !isLoading && !reachedEnd) {
                    viewModel.loadNextPage();
                    isLoading = true;
                }
            }
        });
    }

    private void setupAdapter() {
        // The view model is the selection listener, so a tapped row reaches the repository's
        // selected placement.
        adapter = new PlacementAdapter(getContext(), viewModel, new ArrayList<>());
        binding.recviewPlanogramInProgress.setAdapter(adapter);
        viewModel.getPlacements().observe(getViewLifecycleOwner(), new Observer<List<ActivityCardModel>>() {
            @Override
            public void onChanged(List<ActivityCardModel> planogramDetailModels) {
                toggleLoading(false);
                if (planogramDetailModels == null) {
                    showResultDialog("Tidak bisa menghubungi server untuk planogram",
                            "Periksa koneksi anda",
                            R.drawable.ic_no_connection,
                            false);
                    binding.viewNoPlanogram.setVisibility(View.VISIBLE);
                    binding.editTextSearch.setVisibility(View.GONE);
                    checkTodayReport();
                } else {
                    // The repository appends later pages to the list it emitted before, so the
                    // adapter keeps its own copy to know how many rows it already shows.
                    int previousCount = adapter.getItemCount();
                    adapter.setPlacements(new ArrayList<>(planogramDetailModels));
                    // Page 1 replaces the whole list. Later pages insert the rows they add.
                    if (viewModel.getPage() == 1) {
                        adapter.notifyDataSetChanged();
                    } else {
                        // Example: with 10 rows shown and 20 received, rows 0 to 9 are refreshed
                        // and 10 rows are inserted at position 10.
                        adapter.notifyItemRangeChanged(0, previousCount);
                        adapter.notifyItemRangeInserted(previousCount, planogramDetailModels.size() - previousCount);
                    }
                    updateListVisibility();
                }
                // Runs for both outcomes, so the refresh spinner stops and paging is unblocked
                // even after an error.
                binding.planogramSmipyRefresh.setRefreshing(false);
                isLoading = false;
            }
        });
    }

    private void setupSearch() {
        binding.editTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every text change restarts from page 1 with the new filter; the repository
                // replaces the list when that page arrives.
                viewModel.setSearchText(s.toString());
                viewModel.refresh();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void setupSwipeRefresh() {
        binding.planogramSmipyRefresh.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // Restarts from page 1 and clears the loaded flag and the selection.
                viewModel.refresh();
            }
        });
    }

    /**
     * Shown by the greyed instruction button instead of opening the instruction screen; confirm
     * only closes it.
     */
    private void showReportCreatedDialog() {
        CountdownBottomAlert.BottomAlertBuilder b = new CountdownBottomAlert.BottomAlertBuilder();
        b.setIconResId(R.drawable.ic_success);
        b.setTitle("Laporan Hari Ini Sudah Dibuat");
        b.setDescription("Laporan planogram yang Anda buat sudah berhasil terkirim dan sedang dalam proses pengecekan.");
        b.setConfirmText("TUTUP");
        b.setListener(new CountdownBottomAlert.BottomAlertListener() {
            @Override
            public void onConfirm(View view, com.google.android.material.bottomsheet.BottomSheetDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onCancel(View view, com.google.android.material.bottomsheet.BottomSheetDialog dialog) {

            }
        });
        b.create(getContext()).show();
    }

    /**
     * Fetches the store's latest submitted planogram and compares its created_at date with today.
     * On the same day it greys the instruction button and swaps its click handler for
     * showReportCreatedDialog. A null response, another day or an unparsable date leaves the
     * button as it is.
     */
    private void checkTodayReport() {
        AppConfig.getInstance().createRequestHandler(getContext()).getSubmittedPlanogram(
                AppPreferences.getInstance().getStore().getStoreId(),
                new ResultCallback<SubmittedPlanogram>() {
                    @Override
                    public void onSuccessResponse(SubmittedPlanogram response) {
                        if (response != null) {
                            String result = response.getCreated_at();
                            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                            try {
                                // parse(String) reads from the start of the text, so any time text
                                // after the yyyy-MM-dd part is ignored.
                                Date resultDate = format.parse(result);
                                Date todayDate = new Date();
                                // isSameDay compares era, year and day of year in the default
                                // calendar and time zone, ignoring the time of day.
                                if (org.apache.commons.lang3.time.DateUtils.isSameDay(resultDate, todayDate)) {
                                    binding.foatingActionButtonListPlanogram.setColorNormal(getResources().getColor(R.color.greyAAAAAA));
                                    binding.foatingActionButtonListPlanogram.setOnClickListener(view -> {
                                        showReportCreatedDialog();
                                    });
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                },
                new ErrorCallback() {
                    @Override
                    public void onErrorResponseListener() {

                    }
                });
    }

    /**
     * Resets the repository status code and the uploader status first, then builds the alert on
     * the UI thread. With shouldFinish set, the OK button also finishes the activity.
     */
    private void showResultDialog(String title, String description, Integer icon, boolean shouldFinish) {
        // Setting the code to -1 here, inside the count observer's call, keeps a re-attached
        // observer from replaying the same dialog.
        viewModel.resetState();
        Activity ctx = getActivity();
        getActivity().runOnUiThread(() -> {
            CountdownBottomAlert.BottomAlertBuilder b = new CountdownBottomAlert.BottomAlertBuilder();
            b.setIconResId(icon);
            b.setTitle(title);
            b.setDescription(description);
            b.setConfirmText("OK");
            b.setListener(new FinishOnDismissListener(this, shouldFinish, ctx));
            b.create(getActivity()).show();
        });
    }
}
