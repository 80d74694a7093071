package com.elsavex.advoticssalesforce.layouts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advoticssalesforce.activities.assetmanagement.activity.SignatureActivity;
import com.elsavex.advoticssalesforce.activities.deliveryorder.visit.cargoNoteConfirmation.CargoNoteConfirmationActivity;
import com.elsavex.advoticssalesforce.activities.deliveryorder.visitless.trip.TripActivity;
import com.elsavex.advoticssalesforce.activities.deliveryorder.visitless.tripCompletition.TripCompletitionActivity;
import com.elsavex.advoticssalesforce.activities.deliveryorder.visitless.tripScanner.ScanDeliveryNoteActivity;
import com.elsavex.advoticssalesforce.activities.payment2.activities.PaymentHomeActivityNew;
import com.elsavex.advoticssalesforce.activities.projectmanagement.activity.EventUpdateProjectStatusActivity;
import com.elsavex.advoticssalesforce.activities.projectmanagement.addtransaction.AddTransactionActivity;
import com.elsavex.advoticssalesforce.activities.revamp.salesorder.activities.SalesOrderHomeActivity;
import com.elsavex.advoticssalesforce.activities.revamp.salesorder.activities.SalesOrderItemListActivity;
import com.elsavex.advoticssalesforce.activities.revamp.kpi_report.list_sales.view.MonitorPerformaListSalesActivity;
import com.elsavex.advoticssalesforce.activities.revamp.serviceticket_advowork.ServiceTicketAdvRevampActivity;
import com.elsavex.advoticssalesforce.activities.revamp.serviceticket_advowork.detail.ServiceTicketDetailRevampAdvActivity;
import com.elsavex.advoticssalesforce.activities.settingpage.activities.SettingPageActivity;
import com.elsavex.advoticssalesforce.advowork.home.MainActivity;
import com.elsavex.advoticssalesforce.advowork.login.LoginActivity;
import com.elsavex.advoticssalesforce.advowork.storemenu.StoreMenuActivity;
import com.elsavex.advoticssalesforce.base.feature.scanner.ElsavexQRScannerActivity;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.marketing.view.activities.login.MarketingLoginActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.news.activities.NewsListActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.pin.activities.SetPINActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.planogram.PlanogramActivity;
import com.elsavex.advoticssalesforce.models.ProjectStatusModel;
import com.elsavex.advoticssalesforce.models.Store;
import com.elsavex.advoticssalesforce.models.deliveryorder.Cargo;
import com.elsavex.advoticssalesforce.marketing.view.activities.registration.openregistration.OpenRegistrationActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.warranty.activities.WarrantyListActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import android.widget.DatePicker;
import androidx.databinding.DataBindingUtil;
import app.api.response.StaffLoginListResponse;
import app.databinding3.FinishServiceTicketBinding;
import app.databinding3.PersonInChargeFormBinding;
import app.models.Article;
import community.ui.AddCommentBottomSheet;
import com.elsavex.advoticssalesforce.activities.ProductComparisonActivity;
import com.elsavex.advoticssalesforce.activities.StockInventoryActivity;
import com.elsavex.advoticssalesforce.activities.paymenthome.adapter.PaymentHistoryAdapter;
import com.elsavex.advoticssalesforce.activities.payment2.activities.PaymentHistoryDetailActivity;
import com.elsavex.advoticssalesforce.activities.planogram.instruksiplanogram.PlanogramInstructionActivity;
import com.elsavex.advoticssalesforce.activities.planogram.listplanogram.view.PlanogramListContainerActivity;
import com.elsavex.advoticssalesforce.activities.productcomparison.EditProductComparisonActivity;
import com.elsavex.advoticssalesforce.activities.projectmanagement.activity.CreateNewEventActivity;
import com.elsavex.advoticssalesforce.activities.projectmanagement.activity.ProjectDetailEventTabActivity;
import com.elsavex.advoticssalesforce.activities.projectmanagement.activity.ProjectManagementActivity;
import com.elsavex.advoticssalesforce.activities.projectmanagement.activity.addnewpersonincharge.nonmemberpersoninchargeform.NonMemberPersonInChargeFormActivity;
import com.elsavex.advoticssalesforce.activities.projectmanagement.addeditproject.AddEditProjectActivity;
import com.elsavex.advoticssalesforce.activities.projectmanagement.fragment.ActivityDetailProjectFragment;
import androidx.fragment.app.Fragment;
import com.elsavex.advoticssalesforce.activities.revamp.kpi_report.SalesOrderMonitorActivity;
import com.elsavex.advoticssalesforce.activities.revamp.kpi_report.StaffActivityDetailActivity;
import com.elsavex.advoticssalesforce.activities.revamp.serviceticket_advowork.finishserviceticket.FinishTicketActivity;
import com.elsavex.advoticssalesforce.activities.revamp.serviceticket_advowork.newticket.NewServiceTicketAdvRevampActivity;
import com.elsavex.advoticssalesforce.activities.saleorder2.review.ReviewSalesOrderActivity;
import com.elsavex.advoticssalesforce.activities.saleorder2.review.SalesOrderDraft;
import com.elsavex.advoticssalesforce.activities.stockinventory.EditStockInventoryActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.community.activities.DetailArticleActivity;
import com.elsavex.advoticssalesforce.models.PaymentDetailNew;
import com.elsavex.advoticssalesforce.models.StaffLoginData;
import com.google.android.material.tabs.TabLayout;
import org.json.JSONArray;
import org.robolectric.util.ReflectionHelpers;

import server.StandInServer;

/**
 * Controls a job needs, reached as a finger reaches them on a 360x640 dp phone: each has a size, is
 * the view a touch at its middle lands on, and says what it does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ControlsByTouchTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInCalls.start();
        AppConfig.getInstance().initDatabase(StandInCalls.app());
        AppPreferences.getInstance().setUserTypeRef(StandInCalls.signIn("sales01").getString("userTypeRef"));
    }

    @After
    public void tearDown() throws InterruptedException {
        StandInCalls.stop(server);
    }

    private static <T extends Activity> T launch(Class<T> type, Intent intent) {
        intent.setClass(StandInCalls.app(), type);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Scrolls the view into its window as a user would, then touches its middle: the view must have
     * a size, lie inside the window, and take the touch itself (not a view drawn over it).
     */
    private static void touch(View view) {
        assertTrue(name(view) + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        View root = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        assertTrue(name(view) + " lies outside the screen", x < root.getWidth() && y < root.getHeight());
        boolean[] reached = new boolean[1];
        View.OnTouchListener spy = (v, event) -> {
            reached[0] = true;
            return false;
        };
        view.setOnTouchListener(spy);
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        view.setOnTouchListener(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(name(view) + " is covered by another view", reached[0]);
    }

    private static String name(View view) {
        return view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
    }

    private static <V extends View> List<V> views(View root, Class<V> type) {
        List<V> found = new ArrayList<>();
        if (type.isInstance(root) && root.getVisibility() == View.VISIBLE) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    @Test
    public void aSalesHomeTileOpensItsModule() throws Exception {
        MainActivity home = launch(MainActivity.class, new Intent());
        assertTrue(StandInCalls.settle(() -> StandInCalls.withText(home.getWindow().getDecorView(), home.getString(R.string.task)) != null));
        View tile = StandInCalls.withText(home.getWindow().getDecorView(), home.getString(R.string.task));
        while (tile.getId() != R.id.cardView) {
            tile = (View) tile.getParent();
        }
        touch(tile);
        assertNotNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void theSalesLoginNamesItsFieldsMasksThePasswordAndItsLinkOpensTheResetStep() throws Exception {
        LoginActivity login = launch(LoginActivity.class, new Intent().putExtra("AVAILABLE_UPDATE_REQUIRED", true));
        List<EditText> fields = views(login.findViewById(android.R.id.content), EditText.class);
        assertEquals(3, fields.size());
        for (EditText field : fields) {
            assertTrue(field.getHint().length() > 0);
        }
        assertTrue(fields.get(2).getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(login.getString(R.string.login_button), ((TextView) login.findViewById(R.id.btnSubmit)).getText().toString());

        TextView forgot = login.findViewById(R.id.forgetPassword);
        assertTrue(forgot.getText().length() > 0);
        touch(forgot);
        Intent reset = shadowOf(login).getNextStartedActivity();
        Activity step = Robolectric.buildActivity(Class.forName(reset.getComponent().getClassName()).asSubclass(Activity.class), reset).setup().get();
        TextView submit = step.findViewById(R.id.submit);
        assertEquals(step.getString(R.string.submit), submit.getText().toString());
        assertTrue(submit.getWidth() > 0 && submit.getHeight() > 0);
    }

    @Test
    public void theMarketingLoginReadsTheFieldsItShowsAboveItsButton() throws Exception {
        MarketingLoginActivity login = launch(MarketingLoginActivity.class, new Intent().putExtra("AVAILABLE_UPDATE_REQUIRED", true));
        List<EditText> fields = views(login.findViewById(android.R.id.content), EditText.class);
        assertEquals(2, fields.size());
        assertEquals(R.id.editText_userName, fields.get(0).getId());
        assertEquals(R.id.editText_password, fields.get(1).getId());
        assertTrue(fields.get(1).getTransformationMethod() instanceof PasswordTransformationMethod);
        View button = StandInCalls.withText(login.getWindow().getDecorView(), login.getString(R.string.login_button));
        assertTrue(top(fields.get(1)) < top(button));

        touch(fields.get(0));
        fields.get(0).setText("member01");
        touch(button);
        assertEquals(View.GONE, login.findViewById(R.id.usernameLoginError).getVisibility());
        assertEquals(View.VISIBLE, login.findViewById(R.id.passwordLoginError).getVisibility());
    }

    @Test
    public void thePinKeysTypeADigit() throws Exception {
        Activity pin = launch(SetPINActivity.class, new Intent().putExtra("PIN_REQUEST", 1));
        assertEquals(View.GONE, pin.findViewById(R.id.imgPin1).getVisibility());
        touch(pin.findViewById(R.id.tv7));
        assertEquals(View.VISIBLE, pin.findViewById(R.id.imgPin1).getVisibility());
        assertEquals(View.GONE, pin.findViewById(R.id.imgPin2).getVisibility());
        touch(pin.findViewById(R.id.backspace));
        assertEquals(View.GONE, pin.findViewById(R.id.imgPin1).getVisibility());
    }

    @Test
    public void theCollectorFilterOffersMonthsAndYearsAndApplies() throws Exception {
        MonitorPerformaListSalesActivity list = launch(MonitorPerformaListSalesActivity.class, new Intent());
        touch(list.findViewById(R.id.filterButton));
        DialogFragment filter = (DialogFragment) list.getSupportFragmentManager().findFragmentByTag("filter");
        View sheet = filter.getDialog().getWindow().getDecorView();
        Spinner months = sheet.findViewById(R.id.spinnerBulanAwal);
        Spinner years = sheet.findViewById(R.id.spinnerTahunAwal);
        assertEquals(12, months.getCount());
        assertTrue(years.getCount() > 0);
        months.setSelection(0);
        touch(sheet.findViewById(R.id.buttonKonfirmasiPeriode));
        assertTrue(filter.isRemoving() || filter.getDialog() == null);
    }

    @Test
    public void theTripCompletionButtonSaysWhatItDoesAndAsksToConfirm() throws Exception {
        StandInCalls.call(StandInCalls.token(), "deliveryOrder", "receiveCargoNote",
                new JSONObject().put("cargoNoteNo", "CN-2004").put("recipientName", "Pak Joko"));
        TripCompletitionActivity screen = launch(TripCompletitionActivity.class, new Intent().putExtra("tripNo", "TRP-1002"));
        assertEquals(screen.getString(R.string.layout_complete_trip), ((TextView) screen.findViewById(R.id.tv_btn_title)).getText().toString());
        View complete = screen.findViewById(R.id.btn_scan);
        // The button is enabled from the start; the trip's notes (all delivered) keep it so once they have come.
        RecyclerView notes = screen.findViewById(R.id.rv_cargo_note);
        assertTrue(StandInCalls.settle(() -> complete.isEnabled() && notes.getAdapter() != null && notes.getAdapter().getItemCount() > 0));
        touch(complete);
        assertTrue(ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
    }

    @Test
    public void theStoreMenusLowerListScrollsIntoViewAndItsPaymentTileOpensPayment() throws Exception {
        AppPreferences.getInstance().setOfflineMode(false);
        int visitId = StandInCalls.call(StandInCalls.token(), "postCreateVisit", "checkIn", new JSONObject().put("visiteeId", 1001)).getInt("visitId");
        Store store = new Store();
        store.setStoreId(1001);
        store.setStoreName("Toko Maju");
        AppPreferences.getInstance().setStore(store);
        AppPreferences.getInstance().setVisiteeId(1001);
        AppPreferences.getInstance().setVisitId(visitId);
        StoreMenuActivity menu = launch(StoreMenuActivity.class, new Intent());
        View tile = StandInCalls.withText(menu.getWindow().getDecorView(), menu.getString(R.string.payment));
        while (!tile.hasOnClickListeners()) {
            tile = (View) tile.getParent();
        }
        touch(tile);
        assertEquals(PaymentHomeActivityNew.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theSalesOrderHomesMenuOpensAndItsNewOrderButtonOpensTheItemList() throws Exception {
        Activity home = launch(SalesOrderHomeActivity.class, new Intent());
        touch(home.findViewById(R.id.fab_expand_menu_button));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        touch(home.findViewById(R.id.orderFab));
        assertEquals(SalesOrderItemListActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theAssignedTripsScanButtonSaysScanAndOpensTheScanner() throws Exception {
        TripActivity trips = launch(TripActivity.class, new Intent());
        View scan = trips.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.btn_scan);
        assertNotNull(StandInCalls.withText(scan, trips.getString(R.string.layout_word_scan)));
        touch(scan);
        assertEquals(ScanDeliveryNoteActivity.class.getName(), shadowOf(trips).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theReceiptFormsSignatureBoxOpensTheSignaturePad() throws Exception {
        Cargo cargo = new Cargo(StandInCalls.call(StandInCalls.token(), "deliveryOrder", "cargoNoteDetail", new JSONObject().put("cargoNoteNo", "CN-2004")));
        CargoNoteConfirmationActivity form = launch(CargoNoteConfirmationActivity.class, new Intent().putExtra("argCargo", cargo));
        touch(form.findViewById(R.id.lytSignatureBox));
        assertEquals(SignatureActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theRefusalFormsLocationChoicesAreOneGroupAndOthersAsksForThePlace() throws Exception {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        try {
            Store store = new Store();
            store.setStoreId(1001);
            AppPreferences.getInstance().setStore(store);
            AppPreferences.getInstance().setLoanId(null);
            PaymentHomeActivityNew payment = launch(PaymentHomeActivityNew.class, new Intent().putExtra("tagStore", store));
            Spinner statuses = payment.findViewById(R.id.spinner_payment_type);
            // The contracts' answer picks the first contract, which resets the status choice: it must come first.
            assertTrue(StandInCalls.settle(() -> statuses.getCount() == 6 && AppPreferences.getInstance().getLoanId() != null));
            statuses.setSelection(4);
            assertTrue(StandInCalls.settle(() -> payment.findViewById(R.id.container_activity).isShown()
                    && payment.getSupportFragmentManager().findFragmentById(R.id.container_activity) != null));
            View form = payment.getSupportFragmentManager().findFragmentById(R.id.container_activity).getView();
            assertEquals(View.GONE, form.findViewById(R.id.lay_other_location).getVisibility());
            touch(form.findViewById(R.id.rb_others));
            assertEquals(View.VISIBLE, form.findViewById(R.id.lay_other_location).getVisibility());
            touch(form.findViewById(R.id.rb_kantor));
            assertTrue(((RadioButton) form.findViewById(R.id.rb_kantor)).isChecked());
            assertTrue(!((RadioButton) form.findViewById(R.id.rb_others)).isChecked());
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }
    }

    @Test
    public void theWarrantyListsScanButtonFloatsOverItsPagerAndOpensTheScanner() throws Exception {
        shadowOf(StandInCalls.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity list = launch(WarrantyListActivity.class, new Intent());
        touch(views(list.getWindow().getDecorView(), FloatingActionButton.class).get(0));
        assertEquals(ElsavexQRScannerActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aNewsTabHoldsItsWordAndFiltersTheList() throws Exception {
        NewsListActivity news = launch(NewsListActivity.class, new Intent());
        View screen = news.getWindow().getDecorView();
        assertTrue(StandInCalls.settle(() -> StandInCalls.withText(screen, "Year-end promo") != null));
        View tutorials = news.findViewById(R.id.layTutorial);
        assertEquals(news.getString(R.string.layout_word_tutorial), ((TextView) news.findViewById(R.id.textTutorial)).getText().toString());
        touch(tutorials);
        assertTrue(StandInCalls.settle(() -> StandInCalls.withText(screen, "Year-end promo") == null
                && StandInCalls.withText(screen, "How to scan products") != null));
    }

    @Test
    public void theOpenRegistrationsPasswordConfirmationBelowTheFirstScreenChecksThePasswordAboveIt() throws Exception {
        Activity form = launch(OpenRegistrationActivity.class, new Intent());
        TextView passwordError = form.findViewById(R.id.tvErrorPassword);
        assertEquals(0, passwordError.getText().length());
        View repassword = form.findViewById(R.id.etRepassword);
        touch(repassword);
        assertTrue(repassword.hasFocus());
        assertTrue(passwordError.isShown() && passwordError.getText().length() > 0);
    }

    @Test
    public void theHomeBottomBarLiesOnTheScreenAndOpensTheProfile() throws Exception {
        MainActivity home = launch(MainActivity.class, new Intent());
        touch(home.findViewById(R.id.navigation_profile));
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("PROFILE_FRAGMENT").isAdded());
    }

    @Test
    public void theSettingsClearDataRowSaysWhatItDoesAndAsksToConfirm() throws Exception {
        Activity settings = launch(SettingPageActivity.class, new Intent());
        View clear = settings.findViewById(R.id.clearData);
        assertEquals(settings.getString(R.string.layout_clear_data), ((TextView) ((ViewGroup) clear).getChildAt(0)).getText().toString());
        touch(clear);
        assertNotNull(StandInCalls.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Anda Yakin Ingin Menghapus Data?"));
    }

    @Test
    public void aServiceTicketRowBelowTheTabsOpensItsDetail() throws Exception {
        Store store = new Store();
        store.setStoreId(1001);
        AppPreferences.getInstance().setStore(store);
        Activity tickets = launch(ServiceTicketAdvRevampActivity.class, new Intent().putExtra("store", store));
        assertTrue(StandInCalls.settle(() -> StandInCalls.scrolledTo(tickets.getWindow().getDecorView(), "ST-1001-0002") != null));
        View row = StandInCalls.scrolledTo(tickets.getWindow().getDecorView(), "ST-1001-0002");
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        touch(row);
        assertEquals(ServiceTicketDetailRevampAdvActivity.class.getName(), shadowOf(tickets).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void thePersonPickersOkButtonShownByATapOnAPersonHandsThePersonToTheForm() throws Exception {
        AddTransactionActivity form = launch(AddTransactionActivity.class, new Intent().putExtra("PROJECT_ID", 501)
                .putExtra("VISITLESS_PROJECT_MANAGEMENT_TAG", true).putExtra("PROJECT_EVENT_TYPE_CODE", "CPT"));
        assertTrue(StandInCalls.settle(() -> form.findViewById(R.id.guardianName) != null));
        // The first tap focuses the field, the second opens its picker, as on a device.
        touch(form.findViewById(R.id.guardianName));
        touch(form.findViewById(R.id.guardianName));
        assertTrue(StandInCalls.settle(() -> ShadowDialog.getLatestDialog() != null
                && StandInCalls.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Budi Santoso") != null));
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        View person = StandInCalls.withText(picker, "Budi Santoso");
        while (!person.hasOnClickListeners()) {
            person = (View) person.getParent();
        }
        touch(person);
        touch(picker.findViewById(R.id.okButton));
        TextView name = form.findViewById(R.id.picName);
        assertEquals("Budi Santoso", name.getText().toString());
        assertTrue(name.isShown());
    }

    @Test
    public void thePlanogramsConfirmDialogShowsOnlyItsTwoWordedButtons() throws Exception {
        PlanogramActivity planogram = launch(PlanogramActivity.class, new Intent().putExtra("isPhotoRequired", false));
        View detail = StandInCalls.withText(planogram.getWindow().getDecorView(), planogram.getString(R.string.product_detail));
        while (!detail.hasOnClickListeners()) {
            detail = (View) detail.getParent();
        }
        touch(detail);
        touch(detail);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<String> words = new ArrayList<>();
        for (Button button : views(dialog, Button.class)) {
            if (button.isShown()) {
                words.add(button.getText().toString());
            }
        }
        assertEquals(Arrays.asList(planogram.getString(R.string.common_cancel), planogram.getString(R.string.common_ok)), words);
        touch(dialog.findViewById(R.id.button_positive));
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aStatusSheetRowHoldsOnlyItsWordAndPicksTheStatus() throws Exception {
        ProjectStatusModel current = new ProjectStatusModel();
        current.setProjectStatusCode("ACT");
        current.setProjectStatusName("Aktif");
        Activity screen = launch(EventUpdateProjectStatusActivity.class, new Intent().putExtra("PROJECT_ID", 502)
                .putExtra("VISITLESS_PROJECT_MANAGEMENT_TAG", true).putExtra("PROJECT_EVENT_TYPE_CODE", "UPS")
                .putExtra("EVENT_PROJECT_TITLE", "Ubah Status").putExtra("EVENT_STATUS_DATA", current));
        TextView status = screen.findViewById(R.id.status);
        // The first tap focuses the field, the second opens its sheet.
        touch(status);
        touch(status);
        assertTrue(StandInCalls.settle(() -> StandInCalls.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Ditunda") != null));
        View caption = StandInCalls.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Ditunda");
        ViewGroup row = (ViewGroup) caption.getParent();
        for (int i = 0; i < row.getChildCount(); i++) {
            assertTrue(row.getChildAt(i) == caption || !row.getChildAt(i).isShown());
        }
        touch(row);
        assertEquals("Ditunda", status.getText().toString());
    }

    /** Lets a pager's page change run to its end, as a device's frames would (nothing draws here to move it on). */
    private static void pageSettles(View pager) {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            pager.computeScroll();
        }
    }

    @Test
    public void theOrderReviewShowsItsSubmitOnTheFirstScreenWithoutADatePicker() throws Exception {
        // The draft as the order editor of the home's order tile (no visit) hands it to the review.
        SalesOrderDraft draft = new SalesOrderDraft();
        draft.salesOrderJson = new JSONObject().put("orderNo", "SO-4401").put("storeId", 1001).toString();
        draft.itemsJson = new JSONArray().put(new JSONObject().put("productCode", "P-601").put("productName", "Susu Kotak")
                .put("unitQuantity", 3).put("price", 15000)).toString();
        draft.taxListJson = "[]";
        draft.discountListJson = "[]";
        draft.grandTotal = 45000.0;
        Activity review = launch(ReviewSalesOrderActivity.class, new Intent().putExtra("isVisitLess", true)
                .putExtra("salesOrderStatusCode", "SUB").putExtra("salesOrderReview", draft));
        View screen = review.getWindow().getDecorView();
        assertTrue(views(screen, DatePicker.class).isEmpty());
        View submit = review.findViewById(R.id.submit);
        assertTrue(top(submit) + submit.getHeight() <= screen.getHeight());
        touch(submit);
    }

    @Test
    public void thePaymentReportShowsEachPaymentAsARowATouchOpens() throws Exception {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        try {
            for (int i = 0; i < 2; i++) {
                StandInCalls.call(StandInCalls.token(), "postCreateLoanPayment", "createPayment",
                        new JSONObject().put("loanId", 501).put("paymentStatus", "PTP"));
            }
            Store store = new Store();
            store.setStoreId(1001);
            AppPreferences.getInstance().setStore(store);
            PaymentHomeActivityNew payment = launch(PaymentHomeActivityNew.class, new Intent().putExtra("tagStore", store));
            RecyclerView list = payment.findViewById(R.id.payment_completed_list);
            assertTrue(StandInCalls.settle(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2));
            touch(((TabLayout) payment.findViewById(R.id.tabs)).getTabAt(1).view);
            pageSettles(payment.findViewById(R.id.pager));
            assertTrue(StandInCalls.settle(() -> list.getChildCount() == 2));
            touch(list.getChildAt(1));
            Intent detail = shadowOf(StandInCalls.app()).getNextStartedActivity();
            assertEquals(PaymentHistoryDetailActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals(((PaymentHistoryAdapter) list.getAdapter()).getPayments().get(1).getRecordId(),
                    ((PaymentDetailNew) detail.getParcelableExtra("paymentDetail")).getRecordId());
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }
    }

    @Test
    public void theTicketListsNewButtonShowsAnIconAndOpensAFormThatNamesItsChoices() throws Exception {
        Store store = new Store();
        store.setStoreId(1001);
        AppPreferences.getInstance().setStore(store);
        Activity tickets = launch(ServiceTicketAdvRevampActivity.class, new Intent().putExtra("store", store));
        assertTrue(StandInCalls.settle(() -> StandInCalls.withText(tickets.getWindow().getDecorView(), "ST-1001-0002") != null));
        FloatingActionButton add = views(tickets.getWindow().getDecorView(), FloatingActionButton.class).get(0);
        assertNotNull(add.getDrawable());
        assertTrue(add.getContentDescription().length() > 0);
        touch(add);
        Intent next = shadowOf(tickets).getNextStartedActivity();
        assertEquals(NewServiceTicketAdvRevampActivity.class.getName(), next.getComponent().getClassName());

        Activity form = Robolectric.buildActivity(NewServiceTicketAdvRevampActivity.class, next).setup().get();
        int[] boxes = {R.id.field5, R.id.field1, R.id.field2, R.id.field4};
        int[] words = {R.string.layout_hint_ticket_type, R.string.layout_hint_asset, R.string.layout_hint_category, R.string.layout_hint_priority};
        for (int i = 0; i < boxes.length; i++) {
            assertEquals(form.getString(words[i]), ((TextView) form.findViewById(boxes[i])).getHint().toString());
        }
        assertTrue(StandInCalls.settle(() -> form.findViewById(R.id.section3).getVisibility() == View.GONE));
        // The first tap focuses the box, the second opens its choices.
        touch(form.findViewById(R.id.field5));
        touch(form.findViewById(R.id.field5));
        assertNotNull(StandInCalls.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "With asset"));
    }

    @Test
    public void theFinishFormNamesTheTechniciansNameAndPhoneBoxes() throws Exception {
        Activity form = launch(FinishTicketActivity.class, new Intent().putExtra("ticketNo", "ST-1001-0002").putExtra("status", "SCH"));
        FinishServiceTicketBinding fields = DataBindingUtil.findBinding(form.findViewById(R.id.toolbar));
        assertEquals(form.getString(R.string.layout_hint_technician_name), fields.descriptionInput.getHint().toString());
        assertEquals(form.getString(R.string.layout_hint_technician_phone), fields.titleInput.getHint().toString());
        touch(fields.descriptionInput);
        assertTrue(fields.descriptionInput.hasFocus());
        touch(fields.titleInput);
        assertTrue(fields.titleInput.hasFocus());
    }

    /** The visit of store 1001 that the audit screens work in, as the store menu leaves it. */
    private static void visitStore1001() {
        Store store = new Store();
        store.setStoreId(1001);
        store.setStoreName("Toko Maju");
        store.setAddressSeq(1L);
        AppPreferences.getInstance().setStore(store);
        AppPreferences.getInstance().setVisiteeId(1001);
        AppPreferences.getInstance().setClientId(1001);
        AppPreferences.getInstance().setVisitId(5001);
        AppPreferences.getInstance().setOfflineMode(false);
    }

    @Test
    public void theStockCountsAddButtonShowsAnIconAndOpensTheEditor() throws Exception {
        visitStore1001();
        StockInventoryActivity list = launch(StockInventoryActivity.class, new Intent());
        FloatingActionButton add = list.findViewById(R.id.fab);
        assertNotNull(add.getDrawable());
        assertTrue(add.getContentDescription().length() > 0);
        touch(add);
        assertTrue(StandInCalls.settle(() -> shadowOf(list).peekNextStartedActivityForResult() != null));
        assertEquals(EditStockInventoryActivity.class.getName(), shadowOf(list).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void theProductComparisonsAddButtonShowsAnIconAndOpensTheEditor() throws Exception {
        visitStore1001();
        ProductComparisonActivity list = launch(ProductComparisonActivity.class, new Intent());
        FloatingActionButton add = list.findViewById(R.id.fab);
        assertNotNull(add.getDrawable());
        assertTrue(add.getContentDescription().length() > 0);
        touch(add);
        assertEquals(EditProductComparisonActivity.class.getName(), shadowOf(list).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void thePlanogramListsAddButtonShowsAnIconAndItsNoCallSheetSendsByItsWord() throws Exception {
        shadowOf(StandInCalls.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        visitStore1001();
        PlanogramListContainerActivity list = launch(PlanogramListContainerActivity.class, new Intent());
        com.getbase.floatingactionbutton.FloatingActionButton add = list.findViewById(R.id.foatingActionButtonListPlanogram);
        assertTrue(ReflectionHelpers.<Integer>getField(add, "mIcon") != 0);
        assertTrue(add.getContentDescription().length() > 0);
        touch(add);
        assertEquals(PlanogramInstructionActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());

        touch(list.findViewById(R.id.buttonTidakAdaAktivitasPlanogram));
        assertTrue(StandInCalls.settle(() -> list.getSupportFragmentManager().findFragmentByTag("noCall") != null));
        View sheet = ((DialogFragment) list.getSupportFragmentManager().findFragmentByTag("noCall")).getDialog().getWindow().getDecorView();
        ((EditText) sheet.findViewById(R.id.editTextBeriCatatan)).setText("Toko tutup");
        TextView send = sheet.findViewById(R.id.buttonKirim);
        assertEquals(list.getString(R.string.send), send.getText().toString());
        touch(send);
        assertTrue(StandInCalls.settle(() -> server.records("planogramNoCalls").size() == 1));
    }

    @Test
    public void theProjectListsAddButtonShowsAnIconAndOpensTheNewProjectForm() throws Exception {
        AppPreferences.getInstance().setVisiteeId(1001);
        Activity list = launch(ProjectManagementActivity.class, new Intent().putExtra("VISITLESS_PROJECT_MANAGEMENT_TAG", true));
        assertTrue(StandInCalls.settle(() -> StandInCalls.texts(list.getWindow().getDecorView()).contains("Ruko Melati")));
        FloatingActionButton add = list.findViewById(R.id.fab_pmv);
        assertNotNull(add.getDrawable());
        assertTrue(add.getContentDescription().length() > 0);
        touch(add);
        assertEquals(AddEditProjectActivity.class.getName(), shadowOf(list).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void theProjectDetailsInfoTabShowsItsEditButtonAndItsEventsTabAddsByAnIcon() throws Exception {
        AppPreferences.getInstance().setVisiteeId(1001);
        ProjectDetailEventTabActivity detail = launch(ProjectDetailEventTabActivity.class, new Intent().putExtra("PROJECT_ID", 501)
                .putExtra("VISITLESS_PROJECT_MANAGEMENT_TAG", true).putExtra("PROJECT_NAME", "Rumah Tinggal Cempaka"));
        assertTrue(StandInCalls.settle(() -> StandInCalls.texts(detail.getWindow().getDecorView()).contains("Budi Santoso")));
        for (Fragment tab : detail.getSupportFragmentManager().getFragments()) {
            if (tab instanceof ActivityDetailProjectFragment) {
                touch(((ActivityDetailProjectFragment) tab).logout().actionButton);
            }
        }
        assertEquals(AddEditProjectActivity.class.getName(), shadowOf(detail).getNextStartedActivityForResult().intent.getComponent().getClassName());

        touch(((TabLayout) detail.findViewById(R.id.tabs_detail_event)).getTabAt(1).view);
        pageSettles(detail.findViewById(R.id.detail_event_viewpager));
        FloatingActionButton add = detail.findViewById(R.id.fab_pmv_event_project);
        assertNotNull(add.getDrawable());
        assertTrue(add.getContentDescription().length() > 0);
        touch(add);
        assertEquals(CreateNewEventActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theNonMemberPersonFormsSubmitWaitsForTheFormToBeFilled() throws Exception {
        NonMemberPersonInChargeFormActivity form = launch(NonMemberPersonInChargeFormActivity.class,
                new Intent().putExtra("PROJECT_ID", 501).putExtra("VISITLESS_PROJECT_MANAGEMENT_TAG", true));
        PersonInChargeFormBinding fields = DataBindingUtil.getBinding(((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0));
        assertTrue(!fields.submitButton.isEnabled());
        fields.phoneInput.setText("Adi Nugroho");
        fields.emailInput.setText("081299990000");
        assertTrue(!fields.submitButton.isEnabled());
        // The role box opens its sheet once the roles have come.
        assertTrue(StandInCalls.settle(() -> {
            if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && StandInCalls.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Arsitek") != null) {
                return true;
            }
            fields.nameInput.performClick();
            return false;
        }));
        View role = StandInCalls.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Arsitek");
        while (!role.hasOnClickListeners()) {
            role = (View) role.getParent();
        }
        touch(role);
        assertTrue(fields.submitButton.isEnabled());
        touch(fields.submitButton);
        assertTrue(StandInCalls.settle(() -> {
            try {
                return StandInCalls.call(StandInCalls.token(), "getListPic", "listPersonInCharge",
                        new JSONObject().put("projectId", 501).put("keyword", "Adi")).getJSONArray("data").length() == 1;
            } catch (Exception e) {
                return false;
            }
        }));
        assertTrue(StandInCalls.settle(() -> StandInCalls.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                form.getString(R.string.pic_creation_success_info)) != null));
    }

    @Test
    public void theCommentSheetsSendSaysSendAndATouchSendsTheComment() throws Exception {
        Article article = new Article(new JSONObject().put("articleId", 5001).put("articleTitle", "Keeping stock fresh"));
        DetailArticleActivity detail = launch(DetailArticleActivity.class,
                new Intent().putExtra("BUNDLE_OBJECT", article).putExtra("VISIBLE", View.VISIBLE));
        View screen = detail.getWindow().getDecorView();
        assertTrue(StandInCalls.settle(() -> StandInCalls.withText(screen, "Add comment") != null));
        View bar = StandInCalls.withText(screen, "Add comment");
        while (!bar.hasOnClickListeners()) {
            bar = (View) bar.getParent();
        }
        touch(bar);
        AddCommentBottomSheet sheet = (AddCommentBottomSheet) detail.getSupportFragmentManager().findFragmentByTag("comment_fragment");
        TextView send = sheet.getBinding().counterText;
        assertEquals(detail.getString(R.string.send), send.getText().toString());
        String text = "Shelf labels help " + System.nanoTime();
        sheet.getBinding().commentInput.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
        touch(send);
        assertTrue(StandInCalls.settle(() -> StandInCalls.withText(screen, text) != null));
    }

    @Test
    public void aVisitsActivitiesShowByTheirButtonAndItsSalesOrderOpensItsMonitor() throws Exception {
        String today = new java.text.SimpleDateFormat("dd-MM-yyyy").format(new java.util.Date());
        StaffLoginData day = new StaffLoginListResponse(StandInCalls.call(StandInCalls.token(), "getLoginListStaff", "activityPerformance",
                new JSONObject().put("salesId", 201).put("startDate", today).put("endDate", today))).getStaffLoginData().get(0);
        // As the collector's activity tab passes the day on.
        Activity activities = launch(StaffActivityDetailActivity.class, new Intent().putExtra("date", day.getDate())
                .putExtra("name", "Kolektor Andi").putExtra("id", "201").putExtra("range", "1 Hari").putExtra("period", today)
                .putParcelableArrayListExtra("visit", day.getActivitiesInVisit())
                .putParcelableArrayListExtra("visitless", day.getActivitiesInVisitless()));
        assertTrue(StandInCalls.settle(() -> activities.findViewById(R.id.buttonViewActivities) != null));
        touch(activities.findViewById(R.id.buttonViewActivities));
        RecyclerView visitActivities = activities.findViewById(R.id.recViewActivities);
        assertTrue(visitActivities.isShown() && visitActivities.getChildCount() > 0);
        View order = StandInCalls.withText(visitActivities, "Sales Order (1)");
        while (!order.hasOnClickListeners()) {
            order = (View) order.getParent();
        }
        touch(order);
        assertEquals(SalesOrderMonitorActivity.class.getName(), shadowOf(activities).getNextStartedActivity().getComponent().getClassName());
    }
}
