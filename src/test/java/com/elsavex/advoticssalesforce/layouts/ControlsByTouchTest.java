package com.elsavex.advoticssalesforce.layouts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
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

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.databinding3.CategoryBinding;
import app.databinding3.FilterBinding;
import app.databinding3.RegistrationBinding;
import app.databinding3.ResetPasswordBinding;
import app.scan.product.ui.ParentProductScanFragment;

import com.bobekos.bobek.scanner.BarcodeView;
import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advoticssalesforce.activities.assetmanagement.activity.SignatureActivity;
import com.elsavex.advoticssalesforce.activities.counterfeit.checkingresult.CheckingResultActivity;
import com.elsavex.advoticssalesforce.activities.counterfeit.detailproduct.DetailProductActivity;
import com.elsavex.advoticssalesforce.activities.counterfeit.scanitem.ScanItemActivity;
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
import com.elsavex.advoticssalesforce.marketing.view.activities.brarerel.activities.BrareRelActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.forgetpassword.ForgetPasswordActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.login.MarketingLoginActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.news.activities.NewsListActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.pin.activities.SetPINActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.planogram.PlanogramActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.resetpassword.ResetPasswordActivity;
import com.elsavex.advoticssalesforce.models.ProjectStatusModel;
import com.elsavex.advoticssalesforce.models.Store;
import com.elsavex.advoticssalesforce.models.deliveryorder.Cargo;
import com.elsavex.advoticssalesforce.marketing.view.activities.registration.CitizenPhotoFragment;
import com.elsavex.advoticssalesforce.marketing.view.activities.registration.RegistrationActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.registration.openregistration.OpenRegistrationActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.warranty.activities.WarrantyListActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import server.P01Endpoints;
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

    @Test
    public void theCounterfeitScannersStartCheckSaysSoAndSendsTheScannedCodesToTheCheck() throws Exception {
        shadowOf(StandInCalls.app()).grantPermissions(Manifest.permission.CAMERA);
        ScanItemActivity scan = launch(ScanItemActivity.class, new Intent());
        views(scan.getWindow().getDecorView(), BarcodeView.class).get(0).deliver("SN-1001");
        RecyclerView scanned = scan.findViewById(R.id.rvCheckedItem);
        assertTrue(StandInCalls.settle(() -> scanned.getAdapter().getItemCount() == 1));
        shadowOf(scan).getNextStartedActivity(); // the loading screen between scans
        assertEquals(scan.getString(R.string.layout_word_scanned_codes), ((TextView) scan.findViewById(R.id.tvListAssetText)).getText().toString());
        TextView start = scan.findViewById(R.id.tvStartCheck);
        assertEquals(scan.getString(R.string.layout_word_start_check), start.getText().toString());
        touch(start);
        Intent check = shadowOf(scan).getNextStartedActivity();
        assertEquals(CheckingResultActivity.class.getName(), check.getComponent().getClassName());
        assertEquals(Arrays.asList("SN-1001"), check.getStringArrayListExtra("scan_result"));
    }

    @Test
    public void theCounterfeitDetailsScanHistoryTabOpensAPageThatShowsTheCheck() throws Exception {
        StandInCalls.app().getSharedPreferences("elsavexSf", Context.MODE_PRIVATE).edit()
                .putString("channel", "VIS").putInt("visiteeId", 7).commit();
        Activity result = launch(CheckingResultActivity.class, new Intent().putStringArrayListExtra("scan_result", new ArrayList<>(Arrays.asList("SN-1001"))));
        RecyclerView products = result.findViewById(R.id.rvScannedProduct);
        assertTrue(StandInCalls.settle(() -> products.getAdapter().getItemCount() == 1 && products.findViewHolderForAdapterPosition(0) != null));
        touch(products.findViewHolderForAdapterPosition(0).itemView);
        Activity detail = launch(DetailProductActivity.class, shadowOf(result).getNextStartedActivity());
        TabLayout tabs = detail.findViewById(R.id.tabLayout);
        assertEquals(detail.getString(R.string.scan_history), tabs.getTabAt(1).getText().toString());
        touch(tabs.getTabAt(1).view);
        String today = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(new Date());
        RecyclerView checks = detail.findViewById(R.id.rvScannedHistory);
        ViewPager pages = detail.findViewById(R.id.viewPager);
        // The pager slides to the tab's page as frames are drawn (the host draws none), and its check comes.
        assertTrue(StandInCalls.settle(() -> {
            pages.computeScroll();
            return pages.getCurrentItem() == 1 && pages.getScrollX() == pages.getWidth()
                    && checks.getAdapter() != null && checks.getAdapter().getItemCount() == 1
                    && checks.findViewHolderForAdapterPosition(0) != null && StandInCalls.shows(detail, today);
        }));
        touch(checks.findViewHolderForAdapterPosition(0).itemView);
    }

    @Test
    public void theBatchScanFilterOpensFromItsWordAndARowTapPicksTheFilter() throws Exception {
        // The palette screen's scan button pulses for ever: frames run only as the clock moves (till the test's end).
        ShadowChoreographer.setPaused(true);
        StandInCalls.app().getSharedPreferences("elsavexSf", Context.MODE_PRIVATE).edit()
                .putString("rights", "[\"SCP\",\"SCC\"]").commit();
        StandInCalls.call(StandInCalls.token(), "postMultipleScanQR", "scanQR", new JSONObject().put("serialNumber", "PL-01"));
        BrareRelActivity scans = launch(BrareRelActivity.class, new Intent());
        assertTrue(StandInCalls.settle(() -> StandInCalls.withText(scans.getWindow().getDecorView(), "PL-01") != null));
        View opener = null;
        for (Fragment tab : scans.getSupportFragmentManager().getFragments()) {
            if (tab instanceof ParentProductScanFragment) {
                opener = tab.getView().findViewById(R.id.view_bottom);
            }
        }
        assertNotNull(StandInCalls.withText(opener, scans.getString(R.string.layout_word_filter)));
        touch(opener);
        DialogFragment dialog = (DialogFragment) scans.getSupportFragmentManager().findFragmentByTag("parent");
        CategoryBinding sheet = DataBindingUtil.getBinding(dialog.getView());
        assertTrue(StandInCalls.settle(() -> sheet.mRecyclerView.getAdapter().getItemCount() == 2
                && sheet.mRecyclerView.findViewHolderForAdapterPosition(1) != null));
        FilterBinding row = DataBindingUtil.getBinding(sheet.mRecyclerView.findViewHolderForAdapterPosition(1).itemView);
        // The row's name (bound on the next frame) lies inside the view a tap picks it by.
        assertTrue(StandInCalls.settle(() -> row.labelText.getText().length() > 0));
        assertNotNull(StandInCalls.withText(row.container, row.labelText.getText().toString()));
        touch(row.container);
        assertEquals(scans.getString(R.string.pilih_kategori, 1), sheet.mActionButton.getText().toString());
    }

    @Test
    public void theClosedRegistrationNamesEachFieldByWhatItTakesAndShowsItsPhotoStep() throws Exception {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        try {
            StandInCalls.app().getSharedPreferences("elsavexSf", Context.MODE_PRIVATE).edit().putInt("clientId", 1).commit();
            RegistrationActivity activity = launch(RegistrationActivity.class, new Intent());
            RegistrationBinding form = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
            // Each field's hint names what the screen reads from it (its "please complete" name).
            EditText[] fields = {form.etCompany, form.etZip, form.etBranch, form.etConfirm, form.etReference, form.etRegion,
                    form.etPhone, form.etAddress, form.etName, form.etStreet, form.etNote};
            int[] names = {R.string.sfd_store_code, R.string.referral_code, R.string.your_store_name, R.string.your_username,
                    R.string.label_create_password, R.string.label_reenter_password, R.string.your_guardian_name_CST,
                    R.string.guardian_phone_number, R.string.your_address, R.string.your_regency, R.string.label_zipcode};
            for (int i = 0; i < fields.length; i++) {
                assertEquals(activity.getString(names[i]), String.valueOf(fields[i].getHint()));
            }
            fillIn(form.etCompany, "STR-001");
            assertTrue(StandInCalls.settle(() -> form.etConfirm.length() > 0 && form.progressBar3.getVisibility() == View.GONE));
            fillIn(form.etZip, "member01");
            assertTrue(StandInCalls.settle(() -> form.progressBar1.getVisibility() == View.GONE));
            fillIn(form.etReference, "rahasia77");
            fillIn(form.etRegion, "rahasia77");
            fillIn(form.etNote, "40132");
            fillIn(form.etName, "Jl. Merdeka 7");
            fillIn(form.etStreet, "Coblong");
            form.spinnerCity.setSelection(1);
            shadowOf(Looper.getMainLooper()).idle();
            touch(form.btnRegister);
            assertTrue(StandInCalls.settle(() -> activity.getSupportFragmentManager().findFragmentById(R.id.containerFrag) instanceof CitizenPhotoFragment
                    && activity.getSupportFragmentManager().findFragmentById(R.id.containerFrag).getView() != null));
            touch(activity.getSupportFragmentManager().findFragmentById(R.id.containerFrag).getView().findViewById(R.id.citizenship_photo));
            assertEquals(1289, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }
    }

    /** Types into a field and leaves it, as the user moving to the next field does. */
    private static void fillIn(EditText field, String text) {
        field.setText(text);
        field.getOnFocusChangeListener().onFocusChange(field, false);
    }

    @Test
    public void theMarketingNewPasswordFieldsSpanTheScreenSayWhatTheyTakeAndAreSent() throws Exception {
        StandInCalls.call(null, "resendVerificationCode", "sendVerificationCode", new JSONObject().put("phoneNumber", "081300000201"));
        String code = P01Endpoints.lastCode(server, "081300000201");
        StandInCalls.call(null, "verifyCode", "verify", new JSONObject().put("verificationCode", code));
        ResetPasswordActivity reset = launch(ResetPasswordActivity.class, new Intent().putExtra("username", "member01").putExtra("verificationCode", code));
        ResetPasswordBinding form = DataBindingUtil.getBinding(((ViewGroup) reset.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals("member01", form.nameInput.getText().toString());
        int screen = reset.getWindow().getDecorView().getWidth();
        EditText[] fields = {form.passwordInput, form.confirmInput};
        for (EditText field : fields) {
            assertTrue(field.getWidth() > screen / 2);
            assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);
            touch(field);
            field.setText("baru1234");
        }
        assertEquals(reset.getString(R.string.label_new_password), form.passwordInput.getHint().toString());
        assertEquals(reset.getString(R.string.label_new_password_confirm), form.confirmInput.getHint().toString());
        touch(form.submitButton);
        assertTrue(StandInCalls.settle(() -> ShadowDialog.getLatestDialog() != null && StandInCalls.withText(
                ShadowDialog.getLatestDialog().getWindow().getDecorView(), reset.getString(R.string.text_success_password_change)) != null));
        assertEquals("baru1234", P01Endpoints.storedPassword(server, "member01"));
        ShadowDialog.getLatestDialog().dismiss();
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    public void theTabletMarketingLoginReadsTheMaskedFieldsItShowsAboveItsButtonsAndNamesItsLinks() throws Exception {
        MarketingLoginActivity login = launch(MarketingLoginActivity.class, new Intent().putExtra("AVAILABLE_UPDATE_REQUIRED", true));
        List<EditText> fields = views(login.findViewById(android.R.id.content), EditText.class);
        assertEquals(2, fields.size());
        assertEquals(R.id.editText_userName, fields.get(0).getId());
        assertEquals(R.id.editText_password, fields.get(1).getId());
        assertEquals(login.getString(R.string.label_username), fields.get(0).getHint().toString());
        assertEquals(login.getString(R.string.label_password), fields.get(1).getHint().toString());
        assertTrue(fields.get(1).getTransformationMethod() instanceof PasswordTransformationMethod);
        View button = StandInCalls.withText(login.getWindow().getDecorView(), login.getString(R.string.login_button));
        assertTrue(top(fields.get(1)) < top(button));

        touch(fields.get(0));
        fields.get(0).setText("member01");
        touch(button);
        assertEquals(View.GONE, login.findViewById(R.id.usernameLoginError).getVisibility());
        assertEquals(View.VISIBLE, login.findViewById(R.id.passwordLoginError).getVisibility());

        touch(StandInCalls.withText(login.getWindow().getDecorView(), login.getString(R.string.layout_forgot_password)));
        assertEquals(ForgetPasswordActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        touch(StandInCalls.withText(login.getWindow().getDecorView(), login.getString(R.string.button_register)));
        assertTrue(shadowOf(login).getNextStartedActivity().getComponent().getClassName().contains("Registration"));
    }
}
