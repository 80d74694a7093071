/*
 * Builds the home dashboard from three parts: a banner slider of ads fetched when the view is
 * created, a grid of menu tiles chosen from the user's stored rights, and visibility getters
 * exposed to the layout through setDashboard(this). The user model arrives in the argument bundle.
 * Tiles are collected in onCreate, before onCreateView hands the same list to
 * DashboardOptionsAdapter. The host activity must implement DashboardListener and receives tile,
 * points, scan card and PIN clicks. Once the view exists, the fragment registers itself with the
 * host as an ActionListener, and a later onActionResult rebinds the banner with a new balance
 * model.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.dashboard;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.BaseDashboardBinding;
import app.model.ClickableItem;
import app.model.TokenBalanceViewModel;
import app.api.response.AdvertisementListResponse;
import app.menu.MenuOption;
import app.util.DialogHelper;
import app.util.Logger;
import warranty.listener.ActionListener;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.Advertisement;
import com.bumptech.glide.request.RequestOptions;
import com.glide.slider.library.slidertypes.BaseSliderView;
import com.glide.slider.library.slidertypes.DefaultSliderView;
import com.glide.slider.library.tricks.ViewPagerEx;

import java.util.ArrayList;
import java.util.List;

public class DashboardFragment extends BaseFragment implements BaseSliderView.OnSliderClickListener, ViewPagerEx.OnPageChangeListener, ClickableItem.ItemClickListener, ActionListener {

    /**
     * Three tiles per grid row, so seven tiles fill rows of 3, 3 and 1.
     */
    private int spanCount = 3;
    private BaseDashboardBinding binding;
    private TokenBalanceViewModel user;
    /**
     * Filled in onCreate and shared by reference with the grid adapter, so its order is the order
     * of the tiles on screen.
     */
    private ArrayList<ClickableItem> options = new ArrayList<>();
    private RecyclerView optionsRecycler;
    /**
     * Set in onAttach and cleared in onDetach, so the click forwarders and onViewCreated work only
     * between those two calls.
     */
    private DashboardListener listener;

    /**
     * The user model travels in the argument bundle under "user" and is read back in onCreate().
     */
    public static DashboardFragment newInstance(TokenBalanceViewModel tokenBalanceViewModel) {
        DashboardFragment dashboardFragment = new DashboardFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("user", tokenBalanceViewModel);
        dashboardFragment.setArguments(bundle);
        return dashboardFragment;
    }

    /**
     * Visible only when the bool resource arm_module_point_and_reward is true. Otherwise the view
     * is GONE.
     */
    public int getPointRewardVisibility() {
    	return getResources().getBoolean(R.bool.arm_module_point_and_reward) ? View.VISIBLE : View.GONE;
    }

    /**
     * The secondary layout shows only when the stored PIN rights list is non-empty and the user
     * has no PIN yet. No rights, or a PIN already set, hides it.
     */
    public int getSecondaryVisibility() {
        if (AppPreferences.getInstance().getPinRights().isEmpty()) {
            return View.GONE;
        } else if (AppPreferences.getInstance().getHasPin()) {
            return View.GONE;
        } else {
            return View.VISIBLE;
        }
    }

    public int getHiddenVisibility() {
        return View.GONE;
    }

    /**
     * Always applies GONE to hiddenLayout, because getHiddenVisibility has no other outcome.
     */
    public void updatePrimaryVisibility() {
        binding.hiddenLayout.setVisibility(getHiddenVisibility());
    }

    public void updateSecondaryVisibility() {
        binding.secondaryLayout.setVisibility(getSecondaryVisibility());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is inflated without attaching it to the container; the fragment manager adds
        // the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard, container, false);
        binding.setDashboard(this);
        binding.setBanner(user);

        // The ad request asks for banners sized to the full screen width in pixels and to the
        // ads_height dimension, which getDimension returns in pixels and the cast truncates.
        int displayWidth = getResources().getDisplayMetrics().widthPixels;
        int displayHeight = (int) getResources().getDimension(R.dimen.ads_height);
        // A snapshot of the binding this request belongs to. Both callbacks compare against it, so
        // a reply that arrives after the view was rebuilt, or after the fragment lost its context,
        // adds nothing to a stale or new slider.
        final BaseDashboardBinding requestBinding = binding;


        AppConfig.getInstance().createFallbackSyncTask().getAds(displayWidth, displayHeight, "MOBBAN", (data) -> {
            if (getContext() == null || binding != requestBinding) {
                return;
            }
            AdvertisementListResponse advertisementListResponse = new AdvertisementListResponse(data);
            // One RequestOptions instance is shared by every ad slide.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.banner_09)
                    .error(R.drawable.banner_09);
            List<Advertisement> advertisements = advertisementListResponse.getAdvertisements();
            // With no ads, the slider still gets one local placeholder banner instead of staying
            // empty.
            if (advertisements.isEmpty()) {
                BaseSliderView sliderView = new DefaultSliderView(getContext());
                sliderView.image(R.drawable.banner_09);
                binding.bannerSlider.addSlider(sliderView);
            } else {
                for (Advertisement advertisement : advertisements) {
                    Logger.getInstance().logDebug("imageUrl", String.valueOf(advertisement.getImageUrl()));
                    BaseSliderView sliderView = new DefaultSliderView(getContext());
                    sliderView.image(advertisement.getImageUrl());
                    sliderView.setRequestOption(options);
                    sliderView.setProgressBarVisible(true);
                    // Each slide captures its own advertisement, so a tap shows that ad's content
                    // URL through openLink.
                    sliderView.setOnSliderClickListener((view) -> {
                        openLink(advertisement.getImageContentUrl());
                    });
                    binding.bannerSlider.addSlider(sliderView);
                }
            }
        }, (error) -> {
            if (getContext() == null || binding != requestBinding) {
                return;
            }
            // A failed request falls back to the same single placeholder banner used for an empty
            // ad list.
            BaseSliderView sliderView = new DefaultSliderView(getContext());
            sliderView.image(R.drawable.banner_09);
            binding.bannerSlider.addSlider(sliderView);
        });

        optionsRecycler = binding.recyclerView;
        optionsRecycler.setLayoutManager(new GridLayoutManager(binding.getRoot().getContext(), spanCount) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        // The adapter gets the options list filled in onCreate, which runs before onCreateView, so
        // the tiles exist when the grid first lays out.
        optionsRecycler.setAdapter(new DashboardOptionsAdapter(options));

        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, no user model and no tile is set: the grid stays empty and the banner
        // is bound to null.
        if (getArguments() != null) {
            if (getArguments().containsKey("user")) {
                user = getArguments().getParcelable("user");
            }
            // Tiles follow the order of the stored rights. Codes that MenuOption.isValid rejects,
            // or that match none of the branches below, add no tile.
            List<String> rights = AppPreferences.getInstance().getRights();
            if (ValidationUtils.isNotEmpty(rights)) {
                for (String right : rights) {
                    if (MenuOption.isValid(right)) {
                        if (right.equals(MenuOption.OPT_ORDERING_PRODUCT.getCode())) {
                            addOption(MenuOption.OPT_ORDERING_PRODUCT);
                        } else if (right.equals(MenuOption.OPT_SERVICE_TICKET.getCode())) {
                            addOption(MenuOption.OPT_SERVICE_TICKET);
                        } else if (right.equals(MenuOption.OPT_SCAN_PRODUCT.getCode())) {
                            addOption(MenuOption.OPT_SCAN_PRODUCT);
                        } else if (right.equals(MenuOption.OPT_DDS.getCode())) {
                            addOption(MenuOption.OPT_DDS);
                        } else if (right.equals(MenuOption.OPT_NEWS.getCode())) {
                            addOption(MenuOption.OPT_NEWS);
                        } else if (right.equals(MenuOption.OPT_COMMUNITY.getCode())) {
                            addOption(MenuOption.OPT_COMMUNITY);
                        } else if (right.equals(MenuOption.OPT_PLANOGRAM.getCode())) {
                            addOption(MenuOption.OPT_PLANOGRAM);
                        } else if (right.equals(MenuOption.OPT_BILL_INVOICE.getCode())) {
                            addOption(MenuOption.OPT_BILL_INVOICE);
                        } else if (right.equals(MenuOption.OPT_POINT_REWARD.getCode())) {
                            addOption(MenuOption.OPT_POINT_REWARD);
                        } else if (right.equals(MenuOption.OPT_WARRANTY.getCode())) {
                            addOption(MenuOption.OPT_WARRANTY);
                        } else if (right.equals(MenuOption.OPT_CLAIM_WARRANTY.getCode())) {
                            addOption(MenuOption.OPT_CLAIM_WARRANTY);
                        } else if (right.equals(MenuOption.OPT_CLAIM_VOUCHER.getCode())) {
                            addOption(MenuOption.OPT_CLAIM_VOUCHER);
                        } else if (right.equals(MenuOption.OPT_PRODUCTS_CATALOGUE.getCode())) {
                            addOption(MenuOption.OPT_PRODUCTS_CATALOGUE);
                        } else if (right.equals(MenuOption.OPT_POS.getCode())) {
                        	// The POS tile is added only on large or extra-large screens.
                        	if(isTablet(getContext())) {
                            	addOption(MenuOption.OPT_POS);
                        	}
                        } else if (right.equals(MenuOption.OPT_SURVEY.getCode())) {
                            // The survey, batch scan and survey-revamp tiles are added directly
                            // instead of through addOption, so they skip its duplicate check.
                            options.add(new ClickableItem(getContext(), MenuOption.OPT_SURVEY, this));
                        } else if (right.equals(MenuOption.OPT_SCAN_PRODUCT_BATCH.getCode())) {
                            options.add(new ClickableItem(getContext(), MenuOption.OPT_SCAN_PRODUCT_BATCH, this));
                        } else if (right.equals(MenuOption.OPT_SKP.getCode())) {
                            addOption(MenuOption.OPT_SKP);
                        } else if (right.equals(MenuOption.OPT_SURVEY_REVAMP.getCode())) {
                            options.add(new ClickableItem(getContext(), MenuOption.OPT_SURVEY_REVAMP, this));
                        }
                    }
                }
            }
        }
    }

    /**
     * Masks the size bits of screenLayout and treats LARGE or XLARGE as a tablet. SMALL, NORMAL
     * and undefined sizes return false.
     */
    private boolean isTablet(Context context) {
        boolean xLarge = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE);
        boolean large = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);
        return (xLarge || large);
    }

    /**
     * Points, scan card and PIN clicks pass their view unchanged to the host listener.
     */
    public void onPointsClicked(View view) {
        listener.onProfilePointsClicked(view);
    }

    public void onScanCardClicked(View view) {
        listener.viewScanCard(view);
    }

    public void onPinClicked(View view) {
        listener.viewPin(view);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hands the host this fragment as its ActionListener; onActionResult then rebinds the
        // banner.
        listener.onBannerSelected(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement DashboardListener fails at attach time with a
        // RuntimeException instead of failing later on a click.
        if (context instanceof DashboardListener) {
            listener = (DashboardListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public String getTitle(Context context) {
        return null;
    }

    @Override
    public void onSliderClick(BaseSliderView slider) {
        // Slider clicks routed through this interface show a short toast with the slide's bundle.
        // The ad slides built in onCreateView set their own click lambdas instead.
        Toast.makeText(getActivity().getApplicationContext(),
                "slider :" + slider.getBundle(),
                Toast.LENGTH_SHORT)
                .show();
    }

    @Override
    public void onStop() {
        binding.bannerSlider.stopAutoCycle();
        super.onStop();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Paging events are only logged, and scroll state changes are ignored.
        Logger.getInstance().logInfo(DashboardFragment.class.getSimpleName(), "onPageScrolled, position: " + position + " positionOffset: " + positionOffset + " positionOffSetPixels: " + positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        Logger.getInstance().logInfo(DashboardFragment.class.getSimpleName(), "onPageSelected: " + position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private void openLink(String url) {
        // The URL is shown as text in an info dialog, not opened.
        DialogHelper.getInstance().showInfoMessage(url, getActivity());
    }

    @Override
    public void onOptionClicked(MenuOption item) {
        // Tile clicks from ClickableItem go straight to the host.
        listener.onOptionSelected(item);
    }

    @Override
    public void onActionResult(TokenBalanceViewModel result) {
        // Replaces the banner's bound model, so the layout shows the new balance data.
        binding.setBanner(result);
    }

    /**
     * Implemented by the hosting activity. It receives clicks from the points, scan card and PIN
     * views, tile selections, and, once the view is created, the fragment itself as an
     * ActionListener.
     */
    public interface DashboardListener {
        void onProfilePointsClicked(View view);

        void onOptionSelected(MenuOption item);

        void onBannerSelected(ActionListener actionListener);

        void viewScanCard(View view);

        void viewPin(View view);
    }

    /**
     * The new item is dropped when the list already contains an equal one, as judged by
     * ClickableItem.equals.
     */
    private void addOption(MenuOption menu) {
        ClickableItem option = new ClickableItem(getContext(), menu, this);
        if (options.contains(option)) {
            return;
        }
        options.add(option);
    }

}
