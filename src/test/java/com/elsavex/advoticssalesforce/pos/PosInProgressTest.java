/*
 * Tests the dashboard's in-progress grid against two orders stored before each test through
 * PosCartViewModel.submitPayment: one dated today and one eight months back. The grid must list
 * only the current order, narrow to nothing for a search that matches no POS number, and still
 * hold the order after the range dialog is saved unchanged. After a recreate, the view model must
 * list each order once. tearDown deletes both rows from the local in-progress table by POS number,
 * so later tests start without them.
 */
package com.elsavex.advoticssalesforce.pos;

import com.elsavex.advoticssalesforce.StandInCalls;
import static com.elsavex.advoticssalesforce.StandInCalls.settle;
import static com.elsavex.advoticssalesforce.StandInCalls.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import app.databinding3.CalendarFormBinding;
import app.databinding3.ImageListBinding2;
import app.order.form.PosInProgressFragment2;
import app.order.form.TimestampRangeDialog;
import app.pos.progress.viewmodel.InProgressPosViewModel;
import app.pos.viewmodel.PosCartViewModel;

import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.marketing.view.activities.pos.dashboard.activity.PointOfSalesActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import server.StandInServer;

/**
 * The dashboard's in-progress grid over orders the order screen saved for later: it lists those of
 * the chosen time range, is searched by POS number, and keeps them when the range dialog is saved.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = PosSupport.TABLET)
public class PosInProgressTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = PosSupport.start();
        // Eight months back, so the order falls outside the range the grid opens with; the tests
        // assert it is not shown.
        save("POS-T-IP-NOW", 0);
        save("POS-T-IP-OLD", -8);
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        StandInCalls.onDatabase(() -> {
            AppConfig.getInstance().getDatabase().getInProgressPosDao().deleteDonePos("POS-T-IP-NOW");
            AppConfig.getInstance().getDatabase().getInProgressPosDao().deleteDonePos("POS-T-IP-OLD");
        });
    }

    /** Saves an order for later as the order screen does, dated the given number of months back. */
    private static void save(String posNumber, int months) throws Exception {
        // Calendar.add with a negative month count moves the date back, so -8 gives the same day
        // eight months earlier.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.MONTH, months);
        PosCartViewModel cart = new PosCartViewModel();
        cart.setPosNumber(posNumber);
        cart.setConsumerName("Pelanggan " + posNumber);
        cart.setLicenseNumber("B 1 T");
        // The date is formatted as dd-MM-yyyy with Locale.ROOT, so it keeps ASCII digits whatever
        // the device locale.
        cart.submitPayment(AppConfig.getInstance().createRequestHandler(StandInCalls.app()), true,
                new SimpleDateFormat("dd-MM-yyyy", Locale.ROOT).format(day.getTime()));
        // Waits for saveSuccess, so the row exists before any screen reads the table.
        assertTrue("not saved", settle(() -> Boolean.TRUE.equals(cart.getSaveSuccess().getValue())));
    }

    /**
     * Depth-first over each fragment and then its child manager, returning the first instance of
     * type, or null if there is none.
     */
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            T child = find(fragment.getChildFragmentManager(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    @Test
    public void theGridListsTheRangeIsSearchedAndKeepsItsRange() throws Exception {
        PointOfSalesActivity activity = PosSupport.launch(PointOfSalesActivity.class, new Intent()).get();
        assertTrue("no in-progress order", settle(() -> shows(activity, "POS-T-IP-NOW")));
        assertFalse("order outside the range", shows(activity, "POS-T-IP-OLD"));

        PosInProgressFragment2 grid = find(activity.getSupportFragmentManager(), PosInProgressFragment2.class);
        ImageListBinding2 binding = DataBindingUtil.getBinding(grid.getView());
        // "pos-t-zz" matches neither order: the list is hidden and the footer layout shown.
        binding.searchInput.setText("pos-t-zz");
        assertTrue("no empty result", settle(() -> binding.list.getVisibility() == View.GONE));
        assertEquals(View.VISIBLE, binding.footerLayout.getVisibility());
        // Clearing the search brings the full range's order back.
        binding.searchInput.setText("");
        assertTrue("search not cleared", settle(() -> shows(activity, "POS-T-IP-NOW")));

        // The image opens the range dialog, which is added to the grid fragment's child manager,
        // not the activity's.
        binding.image.performClick();
        assertTrue("no range dialog", settle(() -> find(grid.getChildFragmentManager(), TimestampRangeDialog.class) != null
                && find(grid.getChildFragmentManager(), TimestampRangeDialog.class).getView() != null));
        CalendarFormBinding range = DataBindingUtil.getBinding(find(grid.getChildFragmentManager(), TimestampRangeDialog.class).getView());
        // Saved without changes, so the range stays the same and the order must remain in the
        // list.
        range.buttonSave.performClick();
        // Reads the activity-scoped view model, so the check covers the list itself and not only
        // what the screen shows.
        InProgressPosViewModel model = ViewModelProviders.of(activity).get(InProgressPosViewModel.class);
        assertTrue("the saved range lost the order", settle(() -> model.getPosList().stream().anyMatch(pos -> "POS-T-IP-NOW".equals(pos.getPosNumber()))));
        assertTrue(settle(() -> shows(activity, "POS-T-IP-NOW")));
        assertFalse(shows(activity, "POS-T-IP-OLD"));
    }

    @Test
    public void aRecreatedScreenListsEachOrderOnce() throws Exception {
        ActivityController<PointOfSalesActivity> controller = PosSupport.launch(PointOfSalesActivity.class, new Intent());
        assertTrue("no in-progress order", settle(() -> shows(controller.get(), "POS-T-IP-NOW")));
        // A rotation: the activity is built again and keeps its view model.
        controller.recreate();
        // settle is used here as a fixed two-second wait: nothing marks the end of a reload, so
        // the test gives a duplicate time to appear before counting.
        long end = System.currentTimeMillis() + 2000;
        settle(() -> System.currentTimeMillis() > end);
        assertTrue(shows(controller.get(), "POS-T-IP-NOW"));
        InProgressPosViewModel model = ViewModelProviders.of(controller.get()).get(InProgressPosViewModel.class);
        // Exactly one entry: the reload after the recreate must replace the kept list, not append
        // to it.
        assertEquals(1, model.getPosList().stream().filter(pos -> "POS-T-IP-NOW".equals(pos.getPosNumber())).count());
    }
}
