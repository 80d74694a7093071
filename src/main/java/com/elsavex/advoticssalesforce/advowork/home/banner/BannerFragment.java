/*
 * Hosts the horizontal banner carousel. It builds the presenter with an API handler, asks it for
 * advertisements sized to the screen in pixels, and fills the adapter when they arrive through
 * showAdvertisements. With more than one banner it attaches a snap helper and starts an
 * auto-scroll chain on the fragment's Handler. Each run scrolls to currentPosition, advances or
 * wraps it, and posts the next run five seconds later. onPause cancels the pending run, onResume
 * restarts the chain once banners are loaded, and onDetach cuts the presenter off from the
 * fragment.
 */
package com.elsavex.advoticssalesforce.advowork.home.banner;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.SalesApi;
import app.databinding3.RecyclerBinding4;
import app.util.DialogHelper;

import com.obroza.ui.button.ButtonStyles;
import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.Advertisement;
import com.crashlytics.android.Crashlytics;

import java.util.List;

public class BannerFragment extends BaseFragment implements BannerView {

    /**
     * Delay in milliseconds between automatic scrolls.
     */
    private static final int AUTO_SCROLL_INTERVAL = 5000;

    private RecyclerBinding4 binding;
    private BannerAdapter adapter;
    private BannerPresenter presenter;
    /**
     * Index the next auto-scroll moves to. With three banners and a start at 1, the runs visit 1,
     * 2, 0, 1 and so on.
     */
    private int currentPosition = 0;

    private Handler handler = new Handler();
    private Runnable scrollRunnable;

    private Integer getScreenHeight() {
        return getResources().getDisplayMetrics().heightPixels;
    }

    private Integer getScreenWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    private void scheduleAutoScroll() {
        scrollRunnable = () -> {
            // When getActivity() returns null the run neither scrolls nor reschedules, which ends the
            // chain.
            if (getActivity() != null) {
                binding.rvBanner.smoothScrollToPosition(currentPosition);
                if (currentPosition < adapter.getItemCount() - 1) {
                    currentPosition++;
                } else {
                    // Reset to the first item when reaching the end
                    currentPosition = 0;
                }
                scheduleAutoScroll(); // Reschedule the next scroll
            }
        };
        // scrollRunnable always holds the latest posted run, so removeCallbacks in onPause() cancels
        // the pending one.
        handler.postDelayed(scrollRunnable, BannerFragment.AUTO_SCROLL_INTERVAL);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (RecyclerBinding4) DataBindingUtil.inflate(inflater, R.layout.fragment_banner, container, false);
        View view = binding.getRoot();
        SalesApi salesApi = AppConfig.getInstance().createDialogHandler(getActivity());
        presenter = new BannerPresenter(this, salesApi);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        binding.rvBanner.setLayoutManager(manager);
        adapter = new BannerAdapter(getActivity());
        binding.rvBanner.setAdapter(adapter);
        adapter.setOnBannerClickListener((view1, imageUrl) -> {
            ButtonStyles.disableForOneSecond(view1);
            DialogHelper.getInstance().showInfoMessage(imageUrl, getActivity());
        });
        // Screen size is passed in raw pixels, not dp.
        presenter.loadAdvertisements(getScreenWidth(), getScreenHeight());
    }

    @Override
    public void onDetach() {
        // Responses that arrive later find a null view in the presenter and are dropped.
        presenter.detachView();
        super.onDetach();
    }

    @Override
    public void showAdvertisements(List<Advertisement> banners) {
        try {
            adapter.addBanners(banners);
            // Snapping and auto-scroll start only with two or more banners. The first item is
            // already on screen, so the first scheduled run starts at index 1.
            if (banners.size() > 1) {
                androidx.recyclerview.widget.LinearSnapHelper snapHelper = new androidx.recyclerview.widget.LinearSnapHelper();
                snapHelper.attachToRecyclerView(binding.rvBanner);
                currentPosition = 1;
                scheduleAutoScroll();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Crashlytics.log(e.getLocalizedMessage());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts from index 0 after a pause. If the banners have not arrived yet, the count is
        // zero and showAdvertisements starts the chain instead.
        if (adapter.getItemCount() > 1) {
            currentPosition = 0;
            scheduleAutoScroll();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacks(scrollRunnable);
    }
}
