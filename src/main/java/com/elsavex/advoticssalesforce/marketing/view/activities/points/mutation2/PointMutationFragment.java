/*
 * Shows one kind of mutation list, chosen by the mutationType string, and acts as the view that
 * PointMutationPresenter reports back to. The presenter is created in onViewCreated, and the first
 * load happens there. A later call to setMutationType reloads after a one-second delay. The
 * presenter's callbacks switch the loading divider, fill the list and hide the empty-state layout.
 * Each of the three record types has its own adapter, created on first use. Creating an adapter
 * installs it on the shared list, and later results clear and refill that same adapter.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.points.mutation2;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.api.ApiService;
import app.api.response.PendingPointMutationResponse.PendingPointMutation;
import app.api.response.TokenMutationResponse.TokenMutation;
import app.api.response.TransactionResponse.TransactionItem;
import app.databinding3.FrameListBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.android.volley.VolleyError;

import java.util.List;

public class PointMutationFragment extends BaseFragment implements PointMutationView {
    private FrameListBinding binding;
    private RecyclerAdapter<PendingPointMutation> pointAdapter;
    private RecyclerAdapter<TokenMutation> tokenAdapter;
    private RecyclerAdapter<TransactionItem> pendingAdapter;
    /**
     * Only "Poin Aktif", "Token" and "Poin Pending" lead to a fetch and an empty-state message.
     * With any other value the presenter shows loading but starts no request.
     */
    private String mutationType = "";
    /**
     * Stays true until the first load has started, so that load happens once per fragment
     * instance.
     */
    private boolean firstLoad = true;
    /**
     * Set in onViewCreated once the presenter exists, and never reset here. It tells
     * setMutationType whether a presenter is there to call.
     */
    private boolean isReady = false;
    private PointMutationPresenter presenter;

    /**
     * Waits 1000 ms, then loads only if getActivity() is non-null and isReady is true. Clearing firstLoad
     * stops onViewCreated(View, Bundle) from loading a second time.
     */
    private void loadMutationsDelayed() {
        // The no-argument Handler posts to the Looper of the calling thread, so this must run on a
        // thread that has one, such as the main thread.
        new Handler().postDelayed(() -> {
            if (getActivity() != null && isReady) {
                // Empty start and end dates are passed, so no date range is applied here.
                presenter.loadMutations(mutationType, "", "");
                firstLoad = false;
            }
        }, 1000);
    }

    /**
     * This is called only from onViewCreated, so a type set later through setMutationType keeps
     * the empty-state texts of the first type.
     */
    private void setEmptyMessage() {
        switch (mutationType) {
            case "Poin Aktif":
                binding.subtitleView.setText("Tidak Ada Mutasi Poin Aktif");
                binding.titleView.setText("Belum ada mutasi poin aktif untuk saat ini");
                break;
            case "Token":
                binding.subtitleView.setText("Tidak Ada Mutasi Token");
                binding.titleView.setText("Belum ada mutasi token untuk saat ini");
                break;
            case "Poin Pending":
                binding.subtitleView.setText("Tidak Ada Mutasi Poin Pending");
                binding.titleView.setText("Belum ada mutasi poin pending untuk saat ini");
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_point_mutation, container, false);
        return binding.getRoot();
    }

    @Override
    public void hideLoading() {
        // The divider view serves as the loading indicator: showLoading makes it visible and
        // hideLoading removes it.
        binding.divider.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        binding.divider.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmptyState() {
        // The presenter calls this only when a result has items. Nothing in this class shows the
        // layout again.
        binding.contentLayout.setVisibility(View.GONE);
    }

    @Override
    public void onDetach() {
        // Detaching the presenter first nulls its view, so a network reply that arrives afterwards
        // is dropped instead of touching this fragment.
        presenter.detach();
        super.onDetach();
    }

    @Override
    public void showTokenMutations(List<TokenMutation> mutations) {
        // The first result creates the adapter and sets it on the list. Later results reuse the
        // adapter, so the old rows are cleared before the new ones are added.
        if (tokenAdapter == null) {
            tokenAdapter = new MutationAdapterFactory(getActivity()).createTokenAdapter();
            binding.list.setAdapter(tokenAdapter);
        } else {
            tokenAdapter.clear();
        }
        tokenAdapter.addAll(mutations);
        tokenAdapter.notifyDataSetChanged();
    }

    @Override
    public void showPointMutations(List<PendingPointMutation> mutations) {
        if (pointAdapter == null) {
            pointAdapter = new MutationAdapterFactory(getActivity()).createPointAdapter();
            binding.list.setAdapter(pointAdapter);
        } else {
            pointAdapter.clear();
        }
        pointAdapter.addAll(mutations);
        pointAdapter.notifyDataSetChanged();
    }

    @Override
    public void showPendingMutations(List<TransactionItem> mutations) {
        if (pendingAdapter == null) {
            pendingAdapter = new MutationAdapterFactory(getActivity()).createPendingAdapter();
            binding.list.setAdapter(pendingAdapter);
        } else {
            pendingAdapter.clear();
        }
        pendingAdapter.addAll(mutations);
        pendingAdapter.notifyDataSetChanged();
    }

    /**
     * Changing the type reloads only through the delayed path, once the view exists; before that
     * onViewCreated loads it.
     */
    public void setMutationType(String mutationType) {
        this.mutationType = mutationType;
        if (isReady) {
            loadMutationsDelayed();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The ApiService from AppConfig is handed to the presenter, which makes every request
        // through it.
        ApiService apiService = AppConfig.getInstance().createFallbackSyncTask();
        presenter = new PointMutationPresenter(this, apiService);
        // Set before the load so that any later setMutationType call goes through the delayed
        // reload.
        isReady = true;
        // The first load starts here with whatever type was set before the view existed. The
        // empty-state text is then picked for that same type.
        if (firstLoad) {
            presenter.loadMutations(mutationType, "", "");
            setEmptyMessage();
            firstLoad = false;
        }
    }

    @Override
    public void showError(VolleyError error) {
        // Errors go to the BaseFragment default error listener instead of being shown by this
        // view.
        defaultErrorListener().onErrorResponse(error);
    }
}
