/*
 * Hosts a tabbed scan history screen on top of an activity. The user's rights from AppPreferences
 * decide which of two scan-list tabs exist: a parent (palette) tab and a child (carton) tab.
 * onInitViews builds the pager and tabs, starts a repeating pulse animation on the floating scan
 * button, and wires that button to launch the multi-item scan activity. Search text, filter
 * choices and logout refreshes arrive through public methods and are forwarded to whichever tabs
 * were created, by walking the same rights list used to build them. The pulse keeps re-posting
 * itself on a Handler until the activity is finishing.
 */
package brarerel;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Handler;
import android.util.Property;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.databinding3.RippleTabsBinding;
import client.mobile.app.menu.MenuOption;
import app.scan.product.ui.ChildProductScanFragment;
import app.scan.product.ui.ParentProductScanFragment;
import app.util.PermissionChecker;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.ActivityNavigator;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.marketing.view.activities.brarerel.activities.DetailBrareRelActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.brarerel.activities.ScanItemProductMultipleActivity;
import com.elsavex.advoticssalesforce.models.FilterModel;
import com.elsavex.advoticssalesforce.models.SummaryParentModel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class BrareRelFragment extends ActivityNavigator {

    /**
     * Request code for the detail screen launched by openDetail; the scan button uses a separate
     * code, 101.
     */
    public static Integer REQUEST_DETAIL = 1002;
    private RippleTabsBinding binding;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private ScanPagerAdapter pagerAdapter;
    /**
     * Rights codes read once in onInitViews. setupTabs and every forwarding method iterate this
     * same list, so a tab field is touched only when its code is present and setupTabs has already
     * created it.
     */
    private List<String> optionCodes;
    private ParentProductScanFragment paletteTab;
    private ChildProductScanFragment cartonTab;
    /**
     * Handler and self-rescheduling task behind the button pulse; pulseRunnable is kept in a field
     * so the task can post itself again.
     */
    private Handler handler;
    private Runnable pulseRunnable;

    public BrareRelFragment(AppCompatActivity activity) {
        super(activity);
    }

    public void openDetail(SummaryParentModel parentModel) {
        Intent intent = new Intent(activity, DetailBrareRelActivity.class);
        // The model travels as an extra under KEY_ACTIVITY_ID, the same key
        // ScanChildProductFragment reads back as a Parcelable.
        intent.putExtra("KEY_ACTIVITY_ID", parentModel);
        activity.startActivityForResult(intent, REQUEST_DETAIL);
    }

    /**
     * Passes the query text to each created tab's dismissFilterDialog. With no rights, or none
     * matching the two scan codes, nothing happens.
     */
    public void onSearchQuery(String text) {
        if (ValidationUtils.isNotEmpty(optionCodes)) {
            for (String code : optionCodes) {
                if (MenuOption.isValid(code)) {
                    if (code.equals(MenuOption.OPT_SCAN_PARENT.getValue())) {
                        paletteTab.dismissFilterDialog(text);
                    } else if (code.equals(MenuOption.OPT_SCAN_CHILD.getValue())) {
                        cartonTab.dismissFilterDialog(text);
                    }
                }
            }
        }
    }

    @Override
    protected void onInitData() {
        super.onInitData();
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        // The activity's content view is replaced here, so every binding field used below belongs
        // to this layout.
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_scan_product_multiple);
        setTitleRes(R.string.redeem_history_title_label);
        setHomeAsUpEnabled(true);
        optionCodes = AppPreferences.getInstance().getRights();
        viewPager = binding.viewPager;
        tabLayout = binding.tabLayout;
        pagerAdapter = new ScanPagerAdapter(activity.getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // setupTabs must run before setupWithViewPager so the tab strip is built from the
        // adapter's page titles rather than from an empty pager.
        setupTabs(viewPager);
        tabLayout.setupWithViewPager(viewPager);
        startPulse();
        // Launching with request code 101 and disabling clicks stops a second tap from opening a
        // second scanner; enableScanButton must be called to make the button usable again. Without
        // camera permission the tap does nothing here.
        binding.fab.setOnClickListener(view -> {
            if (new PermissionChecker(activity).checkCameraPermission()) {
                Intent intent = new Intent(activity, ScanItemProductMultipleActivity.class);
                activity.startActivityForResult(intent, 101);
                view.setClickable(false);
            }
        });
    }

    public void enableScanButton() {
        binding.fab.setClickable(true);
    }

    public void close() {
        activity.finish();
    }

    /**
     * The first post has no delay, and each run then animates and re-posts itself 2000 ms later.
     * The isFinishing check is the only exit from the loop, so close() also stops the pulse.
     */
    void startPulse() {
        binding.ripple.setVisibility(View.VISIBLE);
        handler = new Handler();

        // Assigning pulseRunnable inside the call lets the anonymous Runnable refer to itself when
        // it re-posts.
        handler.postDelayed(pulseRunnable = new Runnable() {
            @Override
            public void run() {
                if (activity.isFinishing()) {
                    return;
                }
                // Shrinks the button from 1.2 to 0.8 over 2000 ms, then after a 1000 ms delay
                // grows it from 0.8 back to 1.2 over another 2000 ms.
                animatePulse(binding.fab, ImageButton.SCALE_X, ImageButton.SCALE_Y, 1.2f, 0.8f, 0.8f, 1.2f, 2000, 1000);
                handler.postDelayed(pulseRunnable, 2000);
            }
        }, 0);
    }

    /**
     * Calls logout on each created tab, following the same rights walk as the other forwarding
     * methods.
     */
    public void refreshTabs() {
        if (ValidationUtils.isNotEmpty(optionCodes)) {
            for (String code : optionCodes) {
                if (MenuOption.isValid(code)) {
                    if (code.equals(MenuOption.OPT_SCAN_PARENT.getValue())) {
                        paletteTab.logout();
                    } else if (code.equals(MenuOption.OPT_SCAN_CHILD.getValue())) {
                        cartonTab.logout();
                    }
                }
            }
        }
    }

    /**
     * Tabs appear in the order their codes occur in the rights list. If a code occurred twice, a
     * second fragment would be added and the field would point at the later one. The adapter built
     * here is the one left on the pager.
     */
    private void setupTabs(ViewPager container) {
        ScanPagerAdapter adapter = new ScanPagerAdapter(activity.getSupportFragmentManager());
        if (ValidationUtils.isNotEmpty(optionCodes)) {
            for (String code : optionCodes) {
                if (MenuOption.isValid(code)) {
                    if (code.equals(MenuOption.OPT_SCAN_PARENT.getValue())) {
                        paletteTab = ParentProductScanFragment.newInstance();
                        adapter.addFragment(paletteTab, activity.getString(R.string.type_palette));
                    } else if (code.equals(MenuOption.OPT_SCAN_CHILD.getValue())) {
                        cartonTab = ChildProductScanFragment.newInstance();
                        adapter.addFragment(cartonTab, activity.getString(R.string.type_carton));
                    }
                }
            }
        }
        container.setAdapter(adapter);
    }

    public void applyFilter(List<FilterModel> list, String tag) {
        if (ValidationUtils.isNotEmpty(optionCodes)) {
            for (String code : optionCodes) {
                if (MenuOption.isValid(code)) {
                    if (code.equals(MenuOption.OPT_SCAN_PARENT.getValue())) {
                        paletteTab.onFiltersSelected(list, tag);
                    } else if (code.equals(MenuOption.OPT_SCAN_CHILD.getValue())) {
                        cartonTab.onFiltersSelected(list, tag);
                    }
                }
            }
        }
    }

    /**
     * Keeps fragments and titles in two parallel lists. addFragment appends to both, so a position
     * indexes matching entries, and getCount follows the fragment list.
     */
    public class ScanPagerAdapter extends FragmentPagerAdapter {

        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public ScanPagerAdapter(FragmentManager pManager) {
            super(pManager);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

    /**
     * Runs two AnimatorSets on the given object's x and y properties. The first animates from
     * toScale1 to smallFinal at once; the second animates from toScale2 to start after a delay of
     * duration2. Both use duration1 and an OvershootInterpolator with tension 1; duration2 serves
     * only as a start delay.
     */
    void animatePulse(final Object view, Property x, Property y, final float toScale1, final float smallFinal, final float toScale2, final float start, int duration1, int duration2) {
        AnimatorSet showSet = new AnimatorSet();
        ObjectAnimator showX = ObjectAnimator.ofFloat(view, x, toScale1, smallFinal);
        showX.setDuration((long) duration1);
        showX.setInterpolator(new OvershootInterpolator(1));
        ObjectAnimator showY = ObjectAnimator.ofFloat(view, y, toScale1, smallFinal);
        showY.setDuration((long) duration1);
        showY.setInterpolator(new OvershootInterpolator(1));
        showSet.playTogether(showX, showY);
        showSet.start();

        AnimatorSet pulseSmall = new AnimatorSet();

        ObjectAnimator shrinkX = ObjectAnimator.ofFloat(view, x, toScale2, start);
        shrinkX.setDuration((long) duration1);
        shrinkX.setInterpolator(new OvershootInterpolator(1));
        ObjectAnimator shrinkY = ObjectAnimator.ofFloat(view, y, toScale2, start);
        shrinkY.setDuration((long) duration1);
        shrinkY.setInterpolator(new OvershootInterpolator(1));
        pulseSmall.setStartDelay((long) duration2);
        pulseSmall.playTogether(shrinkY, shrinkX);
        pulseSmall.start();
    }
}
