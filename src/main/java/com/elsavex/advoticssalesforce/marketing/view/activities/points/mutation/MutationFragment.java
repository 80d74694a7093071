/*
 * Points mutation screen. It shows a summary list of point and token balances above a tab pager of
 * PointMutationFragment pages. onCreateView inflates the binding and creates a MutationPresenter.
 * onViewCreated then sets up the list and tabs and asks the presenter for balances. The presenter
 * reports back through the MutationView methods. onDestroyView detaches the presenter so late
 * network replies are dropped. The Token tab and the Token row both appear only when the
 * gamification preference is on.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.points.mutation;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.api.ApiService;
import app.databinding3.TabbedPagerBinding2;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.eventdetail.adapter.FragmentTabAdapter;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.marketing.view.activities.points.mutation2.PointMutationFragment;
import com.android.volley.VolleyError;

import java.util.List;

public class MutationFragment extends BaseFragment implements MutationView {

    private RecyclerAdapter<MutationItem> adapter;
    private MutationPresenter presenter;
    private TabbedPagerBinding2 binding;

    public static MutationFragment newInstance() {
        MutationFragment result = new MutationFragment();
        result.setArguments(new Bundle());
        return result;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated through data binding so that binding.recyclerList, binding.pager
        // and binding.tabs can be reached directly later.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mutation, container, false);

        View result = binding.getRoot();

        ApiService api = AppConfig.getInstance().createFallbackSyncTask();
        // The presenter must exist before onViewCreated, which calls presenter.loadBalances().
        presenter = new MutationPresenter(this, api);
        return result;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.tab_title_mutation);
    }

    @Override
    public void onDestroyView() {
        // Detaching first makes the presenter ignore replies that arrive after the view is gone.
        presenter.detach();
        super.onDestroyView();
    }

    @Override
    public void showMutations(List<MutationItem> mutations) {
        // Adds to whatever the adapter already holds rather than replacing it.
        adapter.addAll(mutations);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupList must run before loadBalances, because showMutations writes into the adapter
        // created here.
        setupList();
        setupTabs();
        presenter.loadBalances();
    }

    private void setupTabs() {
        FragmentTabAdapter adapter = new FragmentTabAdapter(getChildFragmentManager());
        final PointMutationFragment tokenFragment = new PointMutationFragment();
        final PointMutationFragment activeFragment = new PointMutationFragment();
        final PointMutationFragment pendingFragment = new PointMutationFragment();

        // The same gamification check decides whether MutationPresenter adds the token row, so the
        // tabs and the list stay consistent.
        if (AppPreferences.getInstance().getGamification()) {
            adapter.addFragment(tokenFragment, "Token");
        }
        adapter.addFragment(activeFragment, "Poin Aktif");
        adapter.addFragment(pendingFragment, "Poin Pending");
        binding.pager.setAdapter(adapter);
        // Keeps every tab alive. With gamification there are 3 tabs, so the limit is 2; without it
        // there are 2 tabs, so the limit is 1.
        binding.pager.setOffscreenPageLimit(adapter.getCount() - 1);

        binding.tabs.setupWithViewPager(binding.pager);
        // The type is set even on the token fragment when it was not added to the pager.
        tokenFragment.setMutationType("Token");
        activeFragment.setMutationType("Poin Aktif");
        pendingFragment.setMutationType("Poin Pending");
    }

    private void setupList() {
        adapter = new MutationAdapterFactory().createAdapter();
        binding.recyclerList.setAdapter(adapter);
    }

    @Override
    public void showError(VolleyError error) {
        // The VolleyError itself is not inspected; the base fragment's default handling is used.
        super.defaultErrorListener();
    }
}
