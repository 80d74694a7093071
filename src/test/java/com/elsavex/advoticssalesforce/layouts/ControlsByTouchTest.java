/*
 * Drives the app's screens under Robolectric on a 360x640 dp phone profile, with a 1280x800 dp
 * landscape tablet profile for three tests, touching controls the way a finger would and checking
 * what each touch does. Before every test, setUp starts a server through StandInCalls, opens the
 * app database and signs in sales01; tearDown stops that server afterwards. A test launches an
 * activity and waits on StandInCalls.settle for data to arrive. It then calls touch, which scrolls
 * a control into view and sends a down/up pair to the window root at the control's centre, failing
 * if the control has no size, lies off the screen or never receives the event. Helpers find
 * controls by type, click listener or position. Results are read from started intents, the latest
 * dialog, fragment tags, or from calls back to the server.
 */
package com.elsavex.advoticssalesforce.layouts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.api.response.StaffLoginListResponse;
import app.api.response.TaskDetailResponse;
import app.databinding3.AppBarTabsBinding;
import app.databinding3.CameraBinding;
import app.databinding3.CategoryBinding;
import app.databinding3.DetailFormBinding;
import app.databinding3.FilterBinding;
import app.databinding3.FinishServiceTicketBinding;
import app.databinding3.ListFragmentBinding;
import app.databinding3.NewTicketBinding;
import app.databinding3.PersonInChargeFormBinding;
import app.databinding3.RegistrationBinding;
import app.databinding3.ResetPasswordBinding;
import app.databinding3.SalesOrderBinding;
import app.databinding3.TaxSetBinding;
import app.model.TokenBalanceViewModel;
import app.models.Article;
import app.scan.product.ui.ChildProductScanFragment;
import app.scan.product.ui.ParentProductScanFragment;
import app.util.SmsRetrieverManager;

import com.bobekos.bobek.scanner.BarcodeView;
import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advoticssalesforce.activities.AboutAppActivity;
import com.elsavex.advoticssalesforce.activities.ProductComparisonActivity;
import com.elsavex.advoticssalesforce.activities.SalesOrderActivity2;
import com.elsavex.advoticssalesforce.activities.StockInventoryActivity;
import com.elsavex.advoticssalesforce.activities.assetmanagement.activity.AssetDetailsActivity;
import com.elsavex.advoticssalesforce.activities.assetmanagement.activity.AssetManagementActivity;
import com.elsavex.advoticssalesforce.activities.assetmanagement.activity.CreateNewEventAssetActivity;
import com.elsavex.advoticssalesforce.activities.assetmanagement.activity.CreateNewEventManifestActivity;
import com.elsavex.advoticssalesforce.activities.assetmanagement.activity.SignatureActivity;
import com.elsavex.advoticssalesforce.activities.counterfeit.checkingresult.CheckingResultActivity;
import com.elsavex.advoticssalesforce.activities.counterfeit.detailproduct.DetailProductActivity;
import com.elsavex.advoticssalesforce.activities.counterfeit.scanitem.ScanItemActivity;
import com.elsavex.advoticssalesforce.activities.deliveryorder.visit.cargoNoteConfirmation.CargoNoteConfirmationActivity;
import com.elsavex.advoticssalesforce.activities.deliveryorder.visit.cargoNoteDetail.CargoNoteDetailActivity;
import com.elsavex.advoticssalesforce.activities.deliveryorder.visitless.trip.TripActivity;
import com.elsavex.advoticssalesforce.activities.deliveryorder.visitless.tripCompletition.TripCompletitionActivity;
import com.elsavex.advoticssalesforce.activities.deliveryorder.visitless.tripScanner.ScanDeliveryNoteActivity;
import com.elsavex.advoticssalesforce.activities.payment2.activities.PaymentHistoryDetailActivity;
import com.elsavex.advoticssalesforce.activities.payment2.activities.CreatePaymentConfirmationActivityNew;
import com.elsavex.advoticssalesforce.activities.payment2.activities.PaymentHomeActivityNew;
import com.elsavex.advoticssalesforce.activities.paymenthome.adapter.PaymentHistoryAdapter;
import com.elsavex.advoticssalesforce.activities.planogram.instruksiplanogram.PlanogramInstructionActivity;
import com.elsavex.advoticssalesforce.activities.planogram.listplanogram.view.PlanogramListContainerActivity;
import com.elsavex.advoticssalesforce.activities.productcomparison.EditProductComparisonActivity;
import com.elsavex.advoticssalesforce.activities.projectmanagement.activity.CreateNewEventActivity;
import com.elsavex.advoticssalesforce.activities.projectmanagement.activity.EventUpdateProjectStatusActivity;
import com.elsavex.advoticssalesforce.activities.projectmanagement.activity.ProjectDetailEventTabActivity;
import com.elsavex.advoticssalesforce.activities.projectmanagement.activity.ProjectManagementActivity;
import com.elsavex.advoticssalesforce.activities.projectmanagement.activity.ProductEducation.CreateProductEducationActivity;
import com.elsavex.advoticssalesforce.activities.projectmanagement.activity.addnewpersonincharge.nonmemberpersoninchargeform.NonMemberPersonInChargeFormActivity;
import com.elsavex.advoticssalesforce.activities.projectmanagement.activity.addnewpersonincharge.selectpersoninchargetype.PersonInChargetypeSelectActivity;
import com.elsavex.advoticssalesforce.activities.projectmanagement.addeditproject.AddEditProjectActivity;
import com.elsavex.advoticssalesforce.activities.projectmanagement.addtransaction.AddTransactionActivity;
import com.elsavex.advoticssalesforce.activities.projectmanagement.fragment.ActivityDetailProjectFragment;
import com.elsavex.advoticssalesforce.activities.resetPassword.activities.VerifyOTPAdvoworkActivity;
import com.elsavex.advoticssalesforce.activities.resetPassword.activities.SendPhoneNumberAdvoworkActivity;
import com.elsavex.advoticssalesforce.activities.revamp.kpi_report.SalesOrderMonitorActivity;
import com.elsavex.advoticssalesforce.activities.revamp.kpi_report.StaffActivityDetailActivity;
import com.elsavex.advoticssalesforce.activities.revamp.kpi_report.list_sales.view.MonitorPerformaListSalesActivity;
import com.elsavex.advoticssalesforce.activities.revamp.kpi_report.salesdetail.view.SalesDetailRevampActivity;
import com.elsavex.advoticssalesforce.activities.revamp.salesorder.activities.SalesOrderHomeActivity;
import com.elsavex.advoticssalesforce.activities.revamp.salesorder.activities.SalesOrderItemListActivity;
import com.elsavex.advoticssalesforce.activities.revamp.salesorder.activities.SalesOrderPromoListActivity;
import com.elsavex.advoticssalesforce.activities.revamp.salesorder.activities.SalesOrderReviewOrderActivity;
import com.elsavex.advoticssalesforce.activities.revamp.serviceticket_advowork.ServiceTicketAdvRevampActivity;
import com.elsavex.advoticssalesforce.activities.revamp.serviceticket_advowork.detail.ServiceTicketDetailRevampAdvActivity;
import com.elsavex.advoticssalesforce.activities.revamp.serviceticket_advowork.finishserviceticket.FinishTicketActivity;
import com.elsavex.advoticssalesforce.activities.revamp.serviceticket_advowork.newticket.NewServiceTicketAdvRevampActivity;
import com.elsavex.advoticssalesforce.activities.saleorder2.review.ReviewSalesOrderActivity;
import com.elsavex.advoticssalesforce.activities.saleorder2.review.SalesOrderDraft;
import com.elsavex.advoticssalesforce.activities.settingpage.activities.SettingPageActivity;
import com.elsavex.advoticssalesforce.activities.stockinventory.EditStockInventoryActivity;
import com.elsavex.advoticssalesforce.activities.workticket.WorkTicketDetailActivity;
import com.elsavex.advoticssalesforce.advowork.home.MainActivity;
import com.elsavex.advoticssalesforce.advowork.login.LoginActivity;
import com.elsavex.advoticssalesforce.advowork.logout.LogoutActivity;
import com.elsavex.advoticssalesforce.advowork.storemenu.StoreMenuActivity;
import com.elsavex.advoticssalesforce.base.feature.camera.CameraActivity;
import com.elsavex.advoticssalesforce.base.feature.scanner.ElsavexQRScannerActivity;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.marketing.view.activities.billandinvoice.BillAndInvoiceActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.brarerel.activities.BrareRelActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.catalogue.filteractivity.FilterValueSelectActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.catalogue.filteractivity.ProductCatalogueFilterActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.claimvoucher.ClaimVoucherActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.community.activities.DetailArticleActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.dds.activities.DDSSkpActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.forgetpassword.ForgetPasswordActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.login.MarketingLoginActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.news.activities.NewsListActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.pin.activities.SetPINActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.planogram.PlanogramActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.points.luckySpin.PlaySpinnerActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.points.redeemDetail.RedeemDetailsActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.points.redeemvoucher.RedeemVoucherActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.points.revamp.RevampPointsActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.points.sepulsa.SepulsaPageActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.points.trs.RedeemTrsUseVoucherActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.points.trs.RedeemTrsUseVoucherUserInfoActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.pos.dashboard.activity.PointOfSalesActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.registration.CitizenPhotoFragment;
import com.elsavex.advoticssalesforce.marketing.view.activities.registration.RegistrationActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.registration.StorePhotoFragment;
import com.elsavex.advoticssalesforce.marketing.view.activities.registration.openregistration.OpenRegistrationActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.resetpassword.ResetPasswordActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.scanproducts.activities.QRRedeemActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.scanproducts.activities.QRResultActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.verifycode.VerifyCodeActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.warranty.activities.WarrantyListActivity;
import com.elsavex.advoticssalesforce.models.ClientProductAttributeKey;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.elsavex.advoticssalesforce.models.PaymentDetailNew;
import com.elsavex.advoticssalesforce.models.Product;
import com.elsavex.advoticssalesforce.models.ProjectStatusModel;
import com.elsavex.advoticssalesforce.models.StaffLoginData;
import com.elsavex.advoticssalesforce.models.Store;
import com.elsavex.advoticssalesforce.models.deliveryorder.Cargo;
import com.elsavex.advoticssalesforce.login.ShadowSmsRetriever;
import com.elsavex.advoticssalesforce.storevisit.ShadowFusedLocation;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import server.AccountEndpoints;
import server.StandInServer;

import community.ui.AddCommentBottomSheet;

import kpi.detail.model.AdvocateProgramInfo;

/**
 * Controls a job needs, reached as a finger reaches them on a 360x640 dp phone: each has a size, is
 * the view a touch at its middle lands on, and says what it does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ControlsByTouchTest {

    /**
     * Server handle returned by StandInCalls.start() in setUp and handed back to StandInCalls.stop
     * in tearDown. Tests also read what the server recorded through it (orders.noCalls(),
     * records("planogramNoCalls")), pass it to AccountEndpoints to issue or read codes and
     * passwords, and call expireSessions on it to make a load fail. It is replaced before every
     * test, so nothing recorded in one test is visible in the next.
     */
    private StandInServer server;

    /**
     * Runs before each test method. The order matters: the server must be up before signIn calls
     * it, and the database must exist before any screen launched later reads from it. Some tests
     * also insert and delete products through that database directly.
     */
    @Before
    public void setUp() throws Exception {
        server = StandInCalls.start();
        AppConfig.getInstance().initDatabase(StandInCalls.app());
        // Signs in as sales01 and stores the returned userTypeRef in preferences, so every screen
        // starts as a sales user. Tests that need the marketing side sign in again as member01 on
        // top of this.
        AppPreferences.getInstance().setUserTypeRef(StandInCalls.signIn("sales01").getString("userTypeRef"));
    }

    @After
    public void tearDown() throws InterruptedException {
        StandInCalls.stop(server);
    }

    /**
     * Points the intent at the given activity class in the application context, then runs
     * Robolectric's full setup() (create, start, post-create, resume, visible). The returned
     * activity therefore has a window that has been measured and laid out, which touch needs.
     * Tests that follow an intent the app itself started, or that want an activity stopped before
     * it is visible, call Robolectric.buildActivity directly instead.
     */
    private static <T extends Activity> T launch(Class<T> type, Intent intent) {
        intent.setClass(StandInCalls.app(), type);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Scrolls the view into its window as a user would, then touches its middle: the view must have
     * a size, lie inside the window, and take the touch itself (not a view drawn over it).
     */
    private static void touch(View view) {
        // A zero width or height means the view was never laid out or is GONE. A finger could not
        // land on it, and the centre computed below would be meaningless.
        assertTrue(name(view) + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
        // Asks the enclosing scrolling parents to bring the whole view into the window, passing
        // immediate=true so the scroll jumps instead of animating. Idling the main looper then
        // runs any layout pass this queues, so the position read next already reflects the scroll.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        // Events go to the root, not to the view, so hit testing runs from the top of the window
        // as it does for a real finger. A view drawn above this one that consumes ACTION_DOWN then
        // takes the whole gesture.
        View root = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Centre in window pixels. For example, a 160x48 view whose window position is (100, 580)
        // is touched at (180, 604).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        // If the centre is still past the root's width or height after the scroll request, no
        // scrolling parent could bring the view into the window, so a user could not reach it
        // either.
        assertTrue(name(view) + " lies outside the screen", x < root.getWidth() && y < root.getHeight());
        // A one-element array, because a Java lambda may only capture effectively final locals;
        // the spy writes through it.
        boolean[] reached = new boolean[1];
        // The spy returns false, so the view's own onTouchEvent still runs and the tap clicks,
        // checks or focuses as usual. Its only job is to record that dispatch reached this view.
        View.OnTouchListener spy = (v, event) -> {
            reached[0] = true;
            return false;
        };
        view.setOnTouchListener(spy);
        // Both events share one down time, and the up comes 50 ms later. That is far below the
        // long-press timeout, so the pair reads as a single tap.
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Cleared straight after the gesture, so the test listener does not stay on the view for
        // later steps.
        view.setOnTouchListener(null);
        // A click is posted to run after ACTION_UP, so this idle is what actually runs the click
        // handler. It also runs whatever the handler queues, such as starting an activity or
        // showing a dialog, before the test checks the outcome.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(name(view) + " is covered by another view", reached[0]);
    }

    /**
     * Label used in assertion messages: the resource entry name when the id comes from resources,
     * otherwise the view's toString. A resource id keeps its package in the top byte, so
     * 0x7f0a0012 >>> 24 is 0x7f and its name is looked up, while a generated id such as 5 gives 0
     * and falls back to toString. NO_ID (-1) is tested first because -1 >>> 24 is 0xFF, which
     * would send it to getResourceEntryName and throw.
     */
    private static String name(View view) {
        // Views the code adds carry generated ids, which name no resource.
        return view.getId() == View.NO_ID || view.getId() >>> 24 == 0 ? view.toString() : view.getResources().getResourceEntryName(view.getId());
    }

    /**
     * Collects every view of the given type whose own visibility is VISIBLE, walking depth-first
     * from root in pre-order. Because the order follows the layout, get(0) is the first matching
     * control on the screen, such as the username box before the password box. When nothing
     * matches it returns an empty list rather than null, so tests can assertEquals against new
     * ArrayList<>() and see any stray matches in the failure message.
     */
    private static <V extends View> List<V> views(View root, Class<V> type) {
        List<V> found = new ArrayList<>();
        // Only this view's own flag is read. The walk below still goes into every child of a
        // ViewGroup, whatever the group's visibility.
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

    /** The view a touch on the given one is handled by: itself or its nearest parent with a click listener. */
    private static View clickableAround(View view) {
        // Precondition: the view or one of its ancestors must have a click listener. Tests usually
        // pass the TextView found by its words; the text itself rarely handles clicks, so the loop
        // climbs to the row, tile or card that does.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    /**
     * Top edge of the view in window pixels. Tests compare two of these to check vertical order,
     * and a smaller value means higher on the screen.
     */
    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    /**
     * Waits for the task tile's caption, then climbs from the caption to the enclosing
     * R.id.cardView, so the touch lands on the card rather than on the text inside it. The loop
     * relies on the caption sitting inside such a card. The only outcome checked is that some
     * activity was started.
     */
    @Test
    public void aSalesHomeTileOpensItsModule() throws Exception {
        MainActivity home = launch(MainActivity.class, new Intent());
        // settle only reports whether its condition became true; it does not return the view. The
        // lookup is therefore repeated on the next line.
        assertTrue(StandInCalls.settle(() -> StandInCalls.withText(home.getWindow().getDecorView(), home.getString(R.string.task)) != null));
        View tile = StandInCalls.withText(home.getWindow().getDecorView(), home.getString(R.string.task));
        while (tile.getId() != R.id.cardView) {
            tile = (View) tile.getParent();
        }
        touch(tile);
        assertNotNull(shadowOf(home).getNextStartedActivity());
    }

    /**
     * ShadowSmsRetriever replaces the SMS retriever for this test only.
     */
    @Test
    @Config(shadows = ShadowSmsRetriever.class)
    public void theSalesResetStepsUnknownUsernameMessageShowsOnlyItsOkButton() throws Exception {
        // Clears SmsRetrieverManager's static instance, so a manager left over from an earlier
        // test is not reused by this screen.
        ReflectionHelpers.setStaticField(SmsRetrieverManager.class, "instance", null);
        Activity step = launch(SendPhoneNumberAdvoworkActivity.class, new Intent());
        // The first visible EditText under the content view is the username box.
        EditText username = views(step.findViewById(android.R.id.content), EditText.class).get(0);
        touch(username);
        // The touch gives the box focus as a user's tap would. The text is then set directly
        // rather than typed key by key.
        username.setText("nobody99");
        touch(step.findViewById(R.id.submit));
        // The server's reply to the unknown username arrives asynchronously, so the dialog is
        // waited for rather than read straight after the submit touch.
        assertTrue(StandInCalls.settle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        List<Button> buttons = views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), Button.class);
        // Exactly one Button may exist in the dialog, and it must read common_ok. Touching it must
        // close the dialog.
        assertEquals(1, buttons.size());
        assertEquals(step.getString(R.string.common_ok), buttons.get(0).getText().toString());
        touch(buttons.get(0));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theDdsSigningPagesTargetAchievementAndPrizeRowsHoldNoButtons() throws Exception {
        // Client 1 is set before the program is fetched, and the same id goes into the
        // getAdvocateProgramDetail request.
        AppPreferences.getInstance().setClientId(1);
        // Builds the program object from the server's getAdvocateProgramDetail reply, in the form
        // the screen receives in its DDSModel extra.
        AdvocateProgramInfo program = new AdvocateProgramInfo(StandInCalls.call(StandInCalls.token(), "getAdvocateProgramDetail",
                "getAdvocateProgramDetail", new JSONObject().put("clientId", 1)));
        Activity skp = launch(DDSSkpActivity.class, new Intent().putExtra("DDSModel", program));
        // Waits until both a target row and a prize row show text, so both lists are filled before
        // they are inspected.
        assertTrue(StandInCalls.settle(() -> StandInCalls.shows(skp, "Target sales bulanan") && StandInCalls.shows(skp, "Rebate 2%")));
        for (int rows : new int[]{R.id.rc_totalTarget, R.id.rc_programPrize}) {
            // Comparing with an empty list, rather than asserting isEmpty, puts any unexpected
            // buttons in the failure message.
            assertEquals(new ArrayList<>(), views(skp.findViewById(rows), Button.class));
        }
    }

    @Test
    public void theTicketListsBackButtonShowsAnIconAndLeaves() throws Exception {
        // Store 1001 goes both into preferences and into the intent's store extra; the ticket
        // screens are launched with both set.
        Store store = new Store();
        store.setStoreId(1001);
        AppPreferences.getInstance().setStore(store);
        Activity tickets = launch(ServiceTicketAdvRevampActivity.class, new Intent().putExtra("store", store));
        ImageButton back = tickets.findViewById(R.id.imageButtonBack);
        // A null drawable would mean the back control shows nothing; its content description must
        // also be the back string.
        assertNotNull(back.getDrawable());
        assertEquals(tickets.getString(R.string.back), back.getContentDescription().toString());
        touch(back);
        // finish() only marks the activity as finishing; Robolectric does not destroy it here, so
        // the flag is what is checked.
        assertTrue(tickets.isFinishing());
    }

    @Test
    public void theTaskRejectionsReasonBoxSaysWhatItTakes() throws Exception {
        // Fetches task 8001 from the server and passes both its id and its parsed model as extras
        // when launching the detail screen.
        JSONObject task = StandInCalls.call(StandInCalls.token(), "getTaskNotificationDetail", "detail", new JSONObject().put("taskId", 8001));
        Activity detail = launch(WorkTicketDetailActivity.class, new Intent().putExtra("taskId", 8001)
                .putExtra("taskDetailModel", new TaskDetailResponse(task).getTaskDetailModel()));
        // No text box may exist before Reject is touched. That is also why the first EditText
        // found after the touch is taken to be the reason box.
        assertTrue(views(detail.findViewById(android.R.id.content), EditText.class).isEmpty());
        assertEquals("Reject", ((Button) detail.findViewById(R.id.button_negative)).getText().toString());
        assertEquals("Accept", ((Button) detail.findViewById(R.id.button_positive)).getText().toString());
        touch(detail.findViewById(R.id.button_negative));
        EditText reason = views(detail.findViewById(android.R.id.content), EditText.class).get(0);
        // String.valueOf turns a null hint into the text "null", so a missing hint fails the
        // comparison with a message instead of throwing.
        assertEquals(detail.getString(R.string.layout_hint_reject_reason), String.valueOf(reason.getHint()));
        touch(reason);
        // The touch must give the reason box focus, the state in which the keyboard would open.
        assertTrue(reason.hasFocus());
    }

    @Test
    public void theSettingsSwitchRowsSayWhatTheySwitchAndTheCameraSoundRowSwitchesIt() throws Exception {
        Activity settings = launch(SettingPageActivity.class, new Intent());
        // Runs the screen's queued setup work, so the switch rows are filled before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        // Parallel arrays: rows[i] is a switch row, and words[i] is the caption that must sit
        // directly above it.
        int[] rows = {R.id.camera_switch_preference, R.id.sound_switch_preference, R.id.bluetooth_switch_preference};
        int[] words = {R.string.layout_word_external_camera, R.string.layout_word_camera_sound, R.string.layout_word_bluetooth};
        for (int i = 0; i < rows.length; i++) {
            ViewGroup row = settings.findViewById(rows[i]);
            // The caption is the row's previous sibling in the same parent, found by index.
            ViewGroup list = (ViewGroup) row.getParent();
            // The word lies right above its switch row, which repeats no other name.
            assertEquals(settings.getString(words[i]), ((TextView) list.getChildAt(list.indexOfChild(row) - 1)).getText().toString());
            // texts(row) lists the texts inside the switch row. The app's own name must not be
            // among them, so each row is named only by its caption.
            assertFalse(StandInCalls.texts(row).contains(settings.getString(R.string.app_name)));
        }
        // Reads the camera-sound flag before the touch, so the check holds whether the flag starts
        // on or off.
        boolean sound = AppPreferences.getInstance().getCameraSoundStatus();
        // The row's first ListView holds the switch item, and its first child is what a finger
        // taps.
        touch(views(settings.findViewById(R.id.sound_switch_preference), android.widget.ListView.class).get(0).getChildAt(0));
        // Advances the main looper clock by one second, so work posted with a delay runs before
        // the flag is read back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The touch must flip the stored flag, for example from true to false.
        assertEquals(!sound, AppPreferences.getInstance().getCameraSoundStatus());
    }

    @Test
    public void theReceiptFormsQuantitySwitchSaysWhatItMeansAndAsksForTheQuantities() throws Exception {
        // Cargo note CN-2004 comes from the server's deliveryOrder cargoNoteDetail reply and is
        // handed to the form as argCargo.
        Cargo cargo = new Cargo(StandInCalls.call(StandInCalls.token(), "deliveryOrder", "cargoNoteDetail", new JSONObject().put("cargoNoteNo", "CN-2004")));
        CargoNoteConfirmationActivity form = launch(CargoNoteConfirmationActivity.class, new Intent().putExtra("argCargo", cargo));
        CompoundButton differs = form.findViewById(R.id.btnSwitch);
        assertEquals(form.getString(R.string.layout_word_quantity_differs), differs.getText().toString());
        // A single touch must both check the switch and open a dialog carrying the
        // quantity-differs message.
        touch(differs);
        assertTrue(differs.isChecked());
        assertNotNull(StandInCalls.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Jumlah barang berbeda dengan order"));
    }

    @Test
    public void theHomeBarsHomeAndReloadShowAnIconAndAWordAndTheSyncTabsButtonSaysUpload() throws Exception {
        MainActivity home = launch(MainActivity.class, new Intent());
        // Opening the sync tab first creates the fragment tagged SYNCHRONIZATION_FRAGMENT, which
        // is read after the loop.
        touch(home.findViewById(R.id.navigation_sync));
        for (int item : new int[]{R.id.navigation_home, R.id.navigation_reload}) {
            ViewGroup tab = home.findViewById(item);
            // Each tab must show an image with a drawable and the title that the bottom navigation
            // menu gives its item.
            assertNotNull(views(tab, ImageView.class).get(0).getDrawable());
            assertTrue(StandInCalls.texts(tab).contains(((BottomNavigationView) home.findViewById(R.id.bottomNavigation)).getMenu().findItem(item).getTitle().toString()));
        }
        // The upload button is looked up inside the sync fragment's own view, not in the activity.
        View upload = home.getSupportFragmentManager().findFragmentByTag("SYNCHRONIZATION_FRAGMENT").getView().findViewById(R.id.btnReload);
        assertEquals(home.getString(R.string.layout_word_upload), ((TextView) upload).getText().toString());
        // This final touch only shows that the upload button can be reached and is not covered;
        // its outcome is not checked.
        touch(upload);
    }

    /** The texts of the latest dialog that say a search found nothing. */
    private static List<String> noResults() {
        // Kept as a list, not a boolean, so a failing assertEquals shows every matching line it
        // found. The latest dialog must already exist, because it is read without a null check.
        List<String> found = new ArrayList<>();
        for (String text : StandInCalls.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())) {
            // A prefix match, because the line goes on with the query, as in No results for "zzz".
            if (text.startsWith("No results for")) {
                found.add(text);
            }
        }
        return found;
    }

    /** Types into the latest dialog's search box, as a user does. */
    private static void search(String text) {
        // The first text box of the latest dialog is taken as its search box.
        EditText box = views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), EditText.class).get(0);
        touch(box);
        box.setText(text);
        // Lets any filtering queued by the text change finish before the test reads the list.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theEducationPersonPickerSaysNoResultsOnlyForASearchThatFindsNothing() throws Exception {
        // Project 501 is opened in visitless mode through the VISITLESS_PROJECT_MANAGEMENT_TAG
        // extra.
        Activity screen = launch(CreateProductEducationActivity.class, new Intent().putExtra("PROJECT_ID", 501).putExtra("VISITLESS_PROJECT_MANAGEMENT_TAG", true));
        // The content view's first child is the root of the data-bound layout; getBinding returns
        // the binding attached to it, and its headerLayout opens the picker.
        ListFragmentBinding form = DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        // Waits for a known text on the screen before touching, so the picker opens over loaded
        // data.
        assertTrue(StandInCalls.settle(() -> StandInCalls.texts(screen).contains("Interested")));
        // The person picker (the product picker is the same dialog in its product mode).
        touch(form.headerLayout);
        // Waits for the latest dialog to exist and to show the expected person row.
        assertTrue(StandInCalls.settle(() -> ShadowDialog.getLatestDialog() != null
                && StandInCalls.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Budi Santoso") != null));
        // Before any search the picker must show no such line. After a search for "zzz", which
        // matches nothing, it must show exactly one line that names the query.
        assertEquals(new ArrayList<>(), noResults());
        search("zzz");
        assertEquals(Arrays.asList("No results for \"zzz\""), noResults());
    }

    @Test
    public void theTransactionsPersonAndStorePickersSayNoResultsOnlyForASearchThatFindsNothing() throws Exception {
        AddTransactionActivity form = launch(AddTransactionActivity.class, new Intent().putExtra("PROJECT_ID", 501)
                .putExtra("VISITLESS_PROJECT_MANAGEMENT_TAG", true).putExtra("PROJECT_EVENT_TYPE_CODE", "CPT"));
        // guardianName exists once the form has loaded. findBinding then reaches the
        // DetailFormBinding through that view.
        assertTrue(StandInCalls.settle(() -> form.findViewById(R.id.guardianName) != null));
        DetailFormBinding info = DataBindingUtil.findBinding(form.findViewById(R.id.guardianName));
        // Parallel arrays: touching openers[i] opens a picker whose list must contain rows[i]. Per
        // the test's name, the first is the person picker and the second the store picker.
        String[] rows = {"Budi Santoso", "UD Maju Makmur"};
        EditText[] openers = {info.searchInput, info.noteInput};
        for (int i = 0; i < openers.length; i++) {
            // Copied into a local so the lambda below captures an effectively final value; rows[i]
            // with a changing i could not be captured.
            String row = rows[i];
            touch(openers[i]);
            assertTrue(StandInCalls.settle(() -> ShadowDialog.getLatestDialog() != null
                    && StandInCalls.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), row) != null));
            assertEquals(new ArrayList<>(), noResults());
            search("zzz");
            assertEquals(Arrays.asList("No results for \"zzz\""), noResults());
            // Each picker is dismissed and the looper idled before the next opener is touched, so
            // the form is back in its plain state for the second round.
            ShadowDialog.getLatestDialog().dismiss();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void theNewTicketsAssetPickerShowsNoEmptySearchLineNorDeadButtonAndClosesByItsIcon() throws Exception {
        Store store = new Store();
        store.setStoreId(1001);
        AppPreferences.getInstance().setStore(store);
        NewServiceTicketAdvRevampActivity form = launch(NewServiceTicketAdvRevampActivity.class, new Intent().putExtra("store", store));
        // Waits until section3 is hidden, the state the form reaches once it has loaded, before
        // any field is touched.
        assertTrue(StandInCalls.settle(() -> form.findViewById(R.id.section3).getVisibility() == View.GONE));
        // The first tap focuses a box, the second opens its choices.
        touch(form.findViewById(R.id.field5));
        touch(form.findViewById(R.id.field5));
        // Picks the "With asset" choice by climbing from its text to the row that handles the
        // click.
        touch(clickableAround(StandInCalls.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "With asset")));
        // The asset box may likewise need one tap to focus and a second to open. The second tap is
        // made only if no fragment tagged asset has been added yet, so the picker is never opened
        // twice.
        touch(form.findViewById(R.id.field1));
        if (form.getSupportFragmentManager().findFragmentByTag("asset") == null) {
            touch(form.findViewById(R.id.field1));
        }
        DialogFragment picker = (DialogFragment) form.getSupportFragmentManager().findFragmentByTag("asset");
        View root = picker.getDialog().getWindow().getDecorView();
        // The picker fills its list asynchronously, so a known asset row is waited for before
        // searching.
        assertTrue(StandInCalls.settle(() -> StandInCalls.withText(root, "Chiller Dua Pintu") != null));
        assertEquals(new ArrayList<>(), noResults());
        // Unlike the person and store pickers, this picker must show no "No results" line even for
        // a search that matches nothing.
        search("zzz");
        assertEquals(new ArrayList<>(), noResults());
        // Only the search box and the close button are left to touch; the close button shows an icon.
        assertEquals(new ArrayList<>(), views(root, Button.class));
        ImageButton close = root.findViewById(R.id.imageButtonClose);
        assertNotNull(close.getDrawable());
        assertEquals(form.getString(R.string.layout_word_close), close.getContentDescription().toString());
        touch(close);
        // The picker counts as closed if its dialog has already been released or is no longer
        // showing.
        assertTrue(picker.getDialog() == null || !picker.getDialog().isShowing());
    }

    @Test
    public void theSalesLoginNamesItsFieldsMasksThePasswordAndItsLinkOpensTheResetStep() throws Exception {
        LoginActivity login = launch(LoginActivity.class, new Intent().putExtra("AVAILABLE_UPDATE_REQUIRED", true));
        List<EditText> fields = views(login.findViewById(android.R.id.content), EditText.class);
        // Exactly three text boxes, in layout order. Each must carry a non-empty hint, and the
        // third must mask its text.
        assertEquals(3, fields.size());
        for (EditText field : fields) {
            assertTrue(field.getHint().length() > 0);
        }
        assertTrue(fields.get(2).getTransformationMethod() instanceof PasswordTransformationMethod);
        // The submit control must read the login_button string.
        assertEquals(login.getString(R.string.login_button), ((TextView) login.findViewById(R.id.btnSubmit)).getText().toString());

        TextView forgot = login.findViewById(R.id.forgetPassword);
        assertTrue(forgot.getText().length() > 0);
        touch(forgot);
        // getNextStartedActivity consumes the intent the link started. Its component's class name
        // is turned back into a class, so the test follows whatever screen the link actually
        // opens.
        Intent reset = shadowOf(login).getNextStartedActivity();
        Activity step = Robolectric.buildActivity(Class.forName(reset.getComponent().getClassName()).asSubclass(Activity.class), reset).setup().get();
        TextView submit = step.findViewById(R.id.submit);
        assertEquals(step.getString(R.string.submit), submit.getText().toString());
        // After setup() the reset step's submit control must have a laid-out size, not merely
        // exist.
        assertTrue(submit.getWidth() > 0 && submit.getHeight() > 0);
    }

    @Test
    public void theMarketingLoginReadsTheFieldsItShowsAboveItsButton() throws Exception {
        MarketingLoginActivity login = launch(MarketingLoginActivity.class, new Intent().putExtra("AVAILABLE_UPDATE_REQUIRED", true));
        List<EditText> fields = views(login.findViewById(android.R.id.content), EditText.class);
        // Exactly two boxes. Their order must match their ids: field 0 is the username box and
        // field 1 the password box.
        assertEquals(2, fields.size());
        assertEquals(R.id.editText_userName, fields.get(0).getId());
        assertEquals(R.id.editText_password, fields.get(1).getId());
        assertTrue(fields.get(1).getTransformationMethod() instanceof PasswordTransformationMethod);
        View button = StandInCalls.withText(login.getWindow().getDecorView(), login.getString(R.string.login_button));
        // The password box must sit above the login button in window coordinates, so a user
        // reaches the fields before the button.
        assertTrue(top(fields.get(1)) < top(button));

        // With only a username entered, submitting must flag only the password: the username error
        // stays GONE and the password error becomes VISIBLE.
        touch(fields.get(0));
        fields.get(0).setText("member01");
        touch(button);
        assertEquals(View.GONE, login.findViewById(R.id.usernameLoginError).getVisibility());
        assertEquals(View.VISIBLE, login.findViewById(R.id.passwordLoginError).getVisibility());
    }

    @Test
    public void thePinKeysTypeADigit() throws Exception {
        // With PIN_REQUEST set to 1, no dot is filled before any key is pressed.
        Activity pin = launch(SetPINActivity.class, new Intent().putExtra("PIN_REQUEST", 1));
        assertEquals(View.GONE, pin.findViewById(R.id.imgPin1).getVisibility());
        // Pressing 7 must fill only the first dot, and backspace must then clear it again.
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
        // The filter sheet is a DialogFragment tagged filter; its spinners live in the dialog's
        // window, not in the activity.
        DialogFragment filter = (DialogFragment) list.getSupportFragmentManager().findFragmentByTag("filter");
        View sheet = filter.getDialog().getWindow().getDecorView();
        Spinner months = sheet.findViewById(R.id.spinnerBulanAwal);
        Spinner years = sheet.findViewById(R.id.spinnerTahunAwal);
        // Exactly twelve month entries; the year list only has to be non-empty.
        assertEquals(12, months.getCount());
        assertTrue(years.getCount() > 0);
        months.setSelection(0);
        touch(sheet.findViewById(R.id.buttonKonfirmasiPeriode));
        // After confirming, the fragment must either be in the middle of removal or have already
        // dropped its dialog.
        assertTrue(filter.isRemoving() || filter.getDialog() == null);
    }

    @Test
    public void theTripCompletionButtonSaysWhatItDoesAndAsksToConfirm() throws Exception {
        // Marks CN-2004 as received on the server before the screen loads, so the trip's notes
        // come back as delivered.
        StandInCalls.call(StandInCalls.token(), "deliveryOrder", "receiveCargoNote",
                new JSONObject().put("cargoNoteNo", "CN-2004").put("recipientName", "Pak Joko"));
        TripCompletitionActivity screen = launch(TripCompletitionActivity.class, new Intent().putExtra("tripNo", "TRP-1002"));
        // The button's title must read layout_complete_trip, even though the button's id is
        // btn_scan.
        assertEquals(screen.getString(R.string.layout_complete_trip), ((TextView) screen.findViewById(R.id.tv_btn_title)).getText().toString());
        View complete = screen.findViewById(R.id.btn_scan);
        // The button is enabled from the start; the trip's notes (all delivered) keep it so once they have come.
        RecyclerView notes = screen.findViewById(R.id.rv_cargo_note);
        // Waits for the button to be enabled and for at least one note row, so the touch happens
        // after the notes have loaded.
        assertTrue(StandInCalls.settle(() -> complete.isEnabled() && notes.getAdapter() != null && notes.getAdapter().getItemCount() > 0));
        touch(complete);
        // Completing the trip must open a BottomSheetDialog, not a plain dialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
    }

    @Test
    public void theStoreMenusLowerListScrollsIntoViewAndItsPaymentTileOpensPayment() throws Exception {
        // Offline mode is switched off, and a visit for visitee 1001 is checked in on the server.
        // Its visitId then goes into preferences together with the store, as the store menu
        // expects.
        AppPreferences.getInstance().setOfflineMode(false);
        int visitId = StandInCalls.call(StandInCalls.token(), "postCreateVisit", "checkIn", new JSONObject().put("visiteeId", 1001)).getInt("visitId");
        Store store = new Store();
        store.setStoreId(1001);
        store.setStoreName("Toko Maju");
        AppPreferences.getInstance().setStore(store);
        AppPreferences.getInstance().setVisiteeId(1001);
        AppPreferences.getInstance().setVisitId(visitId);
        StoreMenuActivity menu = launch(StoreMenuActivity.class, new Intent());
        // clickableAround lifts the payment caption to the tile that handles its click.
        View tile = clickableAround(StandInCalls.withText(menu.getWindow().getDecorView(), menu.getString(R.string.payment)));
        touch(tile);
        // The tile must open PaymentHomeActivityNew, checked by class name.
        assertEquals(PaymentHomeActivityNew.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theSalesOrderHomesButtonsShowIconsAndItsNewOrderButtonOpensTheItemList() throws Exception {
        Activity home = launch(SalesOrderHomeActivity.class, new Intent());
        // The new-order button reads whether an unfinished order was found, so it is touched once that answer is in.
        assertTrue(StandInCalls.settle(() -> DataBindingUtil.<AppBarTabsBinding>findBinding(home.findViewById(R.id.orderFab)).getEnabled() != null));
        for (int fab : new int[]{R.id.fab_saved_order, R.id.orderFab, R.id.merchandiseFab}) {
            // The icon is read from the button's mIcon field by reflection; zero means no icon
            // resource was set.
            assertTrue(ReflectionHelpers.<Integer>getField(home.findViewById(fab), "mIcon") != 0);
        }
        // The expand button opens the floating menu. One second of clock then lets the menu finish
        // opening before orderFab is touched.
        touch(home.findViewById(R.id.fab_expand_menu_button));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        touch(home.findViewById(R.id.orderFab));
        // The order button must open the item list.
        assertEquals(SalesOrderItemListActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theAssignedTripsScanButtonSaysScanAndOpensTheScanner() throws Exception {
        TripActivity trips = launch(TripActivity.class, new Intent());
        // The scan button lives in the first fragment the activity hosts, so it is looked up in
        // that fragment's view.
        View scan = trips.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.btn_scan);
        // withText searches inside the button, so its caption must be a view within it.
        assertNotNull(StandInCalls.withText(scan, trips.getString(R.string.layout_word_scan)));
        touch(scan);
        assertEquals(ScanDeliveryNoteActivity.class.getName(), shadowOf(trips).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theReceiptFormsSignatureBoxOpensTheSignaturePad() throws Exception {
        Cargo cargo = new Cargo(StandInCalls.call(StandInCalls.token(), "deliveryOrder", "cargoNoteDetail", new JSONObject().put("cargoNoteNo", "CN-2004")));
        CargoNoteConfirmationActivity form = launch(CargoNoteConfirmationActivity.class, new Intent().putExtra("argCargo", cargo));
        // Touching the signature box must start SignatureActivity.
        touch(form.findViewById(R.id.lytSignatureBox));
        assertEquals(SignatureActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theRefusalFormsLocationChoicesAreOneGroupAndOthersAsksForThePlace() throws Exception {
        // The property is set for this test only and cleared in finally, so it cannot leak into
        // later tests run in the same JVM.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        try {
            Store store = new Store();
            store.setStoreId(1001);
            AppPreferences.getInstance().setStore(store);
            // With the loan id cleared first, the condition below can tell when the contracts'
            // reply has set one.
            AppPreferences.getInstance().setLoanId(null);
            PaymentHomeActivityNew payment = launch(PaymentHomeActivityNew.class, new Intent().putExtra("tagStore", store));
            Spinner statuses = payment.findViewById(R.id.spinner_payment_type);
            // The contracts' answer picks the first contract, which resets the status choice: it must come first.
            assertTrue(StandInCalls.settle(() -> statuses.getCount() == 6 && AppPreferences.getInstance().getLoanId() != null));
            // Status entry 4 fills container_activity with the refusal form, which is waited for
            // before it is read.
            statuses.setSelection(4);
            assertTrue(StandInCalls.settle(() -> payment.findViewById(R.id.container_activity).isShown()
                    && ((ViewGroup) payment.findViewById(R.id.container_activity)).getChildCount() > 0));
            View form = payment.findViewById(R.id.container_activity);
            // The other-location box starts GONE, and choosing Others must reveal it.
            assertEquals(View.GONE, form.findViewById(R.id.lay_other_location).getVisibility());
            touch(form.findViewById(R.id.rb_others));
            assertEquals(View.VISIBLE, form.findViewById(R.id.lay_other_location).getVisibility());
            // Choosing the office option after Others must uncheck Others, which shows the options
            // form one radio group.
            touch(form.findViewById(R.id.rb_kantor));
            assertTrue(((RadioButton) form.findViewById(R.id.rb_kantor)).isChecked());
            assertTrue(!((RadioButton) form.findViewById(R.id.rb_others)).isChecked());
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }
    }

    @Test
    public void theWarrantyListsScanButtonFloatsOverItsPagerAndOpensTheScanner() throws Exception {
        // Camera and storage permissions are granted up front, so no permission request comes
        // between the touch and the scanner.
        shadowOf(StandInCalls.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity list = launch(WarrantyListActivity.class, new Intent());
        // The first visible floating action button in the window is taken as the scan button.
        touch(views(list.getWindow().getDecorView(), FloatingActionButton.class).get(0));
        assertEquals(ElsavexQRScannerActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aNewsTabHoldsItsWordAndFiltersTheList() throws Exception {
        NewsListActivity news = launch(NewsListActivity.class, new Intent());
        View screen = news.getWindow().getDecorView();
        // Waits for a known news item before switching tabs.
        assertTrue(StandInCalls.settle(() -> StandInCalls.withText(screen, "Year-end promo") != null));
        View tutorials = news.findViewById(R.id.layTutorial);
        // The tutorial tab's caption, a separate TextView, must read the tutorial string; the
        // touch goes to the whole tab layout.
        assertEquals(news.getString(R.string.layout_word_tutorial), ((TextView) news.findViewById(R.id.textTutorial)).getText().toString());
        touch(tutorials);
        // After the tap, the promo item must be gone and the tutorial item must be shown, which
        // proves the list was filtered.
        assertTrue(StandInCalls.settle(() -> StandInCalls.withText(screen, "Year-end promo") == null
                && StandInCalls.withText(screen, "How to scan products") != null));
    }

    @Test
    public void theOpenRegistrationsPasswordConfirmationBelowTheFirstScreenChecksThePasswordAboveIt() throws Exception {
        Activity form = launch(OpenRegistrationActivity.class, new Intent());
        TextView passwordError = form.findViewById(R.id.tvErrorPassword);
        // No password error is shown before any input.
        assertEquals(0, passwordError.getText().length());
        TextView repassword = form.findViewById(R.id.etRepassword);
        // Both the password and the confirmation boxes must mask their text.
        assertTrue(((TextView) form.findViewById(R.id.etPassword)).getTransformationMethod() instanceof PasswordTransformationMethod);
        assertTrue(repassword.getTransformationMethod() instanceof PasswordTransformationMethod);
        // Only focusing the confirmation box, with the password still empty, must bring up a
        // non-empty password error.
        touch(repassword);
        assertTrue(repassword.hasFocus());
        assertTrue(passwordError.isShown() && passwordError.getText().length() > 0);
    }

    @Test
    public void theFirstRunGuidesSecondButtonSaysBackAndTurnsBackAPage() throws Exception {
        // The onboarding flag is set to false before launch. The home then shows a dialog whose
        // onboarding_button is touched to open the guide.
        AppPreferences.getInstance().setOnBoardingRequired(false);
        MainActivity home = launch(MainActivity.class, new Intent());
        // Two seconds of clock let the first dialog appear, and after the touch, the guide.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        touch(StandInCalls.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), home.getString(R.string.onboarding_button)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The guide dialog is reached through the home's getTabController().getDialog().
        View guide = home.getTabController().getDialog().getWindow().getDecorView();
        touch(StandInCalls.withText(guide, home.getString(R.string.advo_next)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ViewPager pages = guide.findViewById(R.id.viewPager);
        // One touch on next moves the pager to index 1. The back text must then return it to index
        // 0.
        assertEquals(1, pages.getCurrentItem());
        TextView back = guide.findViewById(R.id.disableTextButton);
        assertEquals(home.getString(R.string.back), back.getText().toString());
        touch(back);
        assertEquals(0, pages.getCurrentItem());
    }

    @Test
    public void theHomeBottomBarLiesOnTheScreenAndOpensTheProfile() throws Exception {
        MainActivity home = launch(MainActivity.class, new Intent());
        // The profile tab must be reachable on the phone screen.
        touch(home.findViewById(R.id.navigation_profile));
        // The profile fragment is found by its tag PROFILE_FRAGMENT and must have been added.
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("PROFILE_FRAGMENT").isAdded());
    }

    @Test
    public void theAssetListShowsItsRowsWithoutItsRetryAndEmptyWordsAndARowOpensTheAsset() throws Exception {
        Activity assets = launch(AssetManagementActivity.class, new Intent());
        assertTrue(StandInCalls.settle(() -> StandInCalls.withText(assets.getWindow().getDecorView(), "Chiller Dua Pintu") != null));
        // With rows loaded, neither the retry text nor the empty-list text may be shown.
        assertFalse(StandInCalls.shows(assets, assets.getString(R.string.try_again)));
        assertFalse(StandInCalls.shows(assets, assets.getString(R.string.text_asset_management_submitted_empty_visitless)));
        // The row is the nearest ancestor of the asset's name that handles clicks.
        View row = clickableAround(StandInCalls.withText(assets.getWindow().getDecorView(), "Chiller Dua Pintu"));
        touch(row);
        assertEquals(AssetDetailsActivity.class.getName(), shadowOf(assets).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theSettingsClearDataRowSaysWhatItDoesAndAsksToConfirm() throws Exception {
        Activity settings = launch(SettingPageActivity.class, new Intent());
        View clear = settings.findViewById(R.id.clearData);
        // The row's first child holds its label, which must read layout_clear_data.
        assertEquals(settings.getString(R.string.layout_clear_data), ((TextView) ((ViewGroup) clear).getChildAt(0)).getText().toString());
        touch(clear);
        // The touch must open a confirmation dialog with the given question rather than clear data
        // at once.
        assertNotNull(StandInCalls.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Anda Yakin Ingin Menghapus Data?"));
    }

    @Test
    public void aServiceTicketRowBelowTheTabsOpensItsDetail() throws Exception {
        Store store = new Store();
        store.setStoreId(1001);
        AppPreferences.getInstance().setStore(store);
        Activity tickets = launch(ServiceTicketAdvRevampActivity.class, new Intent().putExtra("store", store));
        // The ticket is located with StandInCalls.scrolledTo, as it lies below the tabs. The call
        // is repeated after settle to get the view.
        assertTrue(StandInCalls.settle(() -> StandInCalls.scrolledTo(tickets.getWindow().getDecorView(), "ST-1001-0002") != null));
        View row = clickableAround(StandInCalls.scrolledTo(tickets.getWindow().getDecorView(), "ST-1001-0002"));
        touch(row);
        assertEquals(ServiceTicketDetailRevampAdvActivity.class.getName(), shadowOf(tickets).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theOnProgressTicketListShowsNoSpinnerOnceListedAndItsSearchTakesATouch() throws Exception {
        Store store = new Store();
        store.setStoreId(1001);
        AppPreferences.getInstance().setStore(store);
        Activity tickets = launch(ServiceTicketAdvRevampActivity.class, new Intent().putExtra("store", store));
        assertTrue(StandInCalls.settle(() -> StandInCalls.withText(tickets.getWindow().getDecorView(), "ST-1001-0001") != null));
        // Once a ticket is listed, progressBar5 must no longer be shown.
        assertFalse(tickets.findViewById(R.id.progressBar5).isShown());
        // The search box in the on-progress fragment must take focus from a single touch.
        View search = tickets.findViewById(R.id.service_ticket_adv_revamp_on_progress_fragment_part3);
        touch(search);
        assertTrue(search.hasFocus());
    }

    @Test
    public void thePersonPickersOkButtonShownByATapOnAPersonHandsThePersonToTheForm() throws Exception {
        AddTransactionActivity form = launch(AddTransactionActivity.class, new Intent().putExtra("PROJECT_ID", 501)
                .putExtra("VISITLESS_PROJECT_MANAGEMENT_TAG", true).putExtra("PROJECT_EVENT_TYPE_CODE", "CPT"));
        assertTrue(StandInCalls.settle(() -> form.findViewById(R.id.guardianName) != null));
        // Touching the name box opens the person picker as a dialog.
        touch(form.findViewById(R.id.guardianName));
        assertTrue(StandInCalls.settle(() -> ShadowDialog.getLatestDialog() != null
                && StandInCalls.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Budi Santoso") != null));
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        View person = clickableAround(StandInCalls.withText(picker, "Budi Santoso"));
        // A tap on the person row shows the okButton. Touching okButton must put the name into
        // picName on the form, and picName must be shown.
        touch(person);
        touch(picker.findViewById(R.id.okButton));
        TextView name = form.findViewById(R.id.picName);
        assertEquals("Budi Santoso", name.getText().toString());
        assertTrue(name.isShown());
    }

    @Test
    public void thePlanogramsConfirmDialogShowsOnlyItsTwoWordedButtons() throws Exception {
        // The planogram screen is opened with isPhotoRequired false.
        PlanogramActivity planogram = launch(PlanogramActivity.class, new Intent().putExtra("isPhotoRequired", false));
        View detail = clickableAround(StandInCalls.withText(planogram.getWindow().getDecorView(), planogram.getString(R.string.product_detail)));
        // The product detail control is touched twice before the dialog is read.
        touch(detail);
        touch(detail);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<String> words = new ArrayList<>();
        // Only buttons actually shown count; buttons in the dialog's layout that are hidden are
        // left out. The list must be exactly cancel then ok, in that order.
        for (Button button : views(dialog, Button.class)) {
            if (button.isShown()) {
                words.add(button.getText().toString());
            }
        }
        assertEquals(Arrays.asList(planogram.getString(R.string.common_cancel), planogram.getString(R.string.common_ok)), words);
        touch(dialog.findViewById(R.id.button_positive));
        // Touching the positive button must close the dialog.
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aStatusSheetRowHoldsOnlyItsWordAndPicksTheStatus() throws Exception {
        // The current status, code ACT, is passed in as EVENT_STATUS_DATA.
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
        // Waits for the status sheet to list the option that is then picked.
        assertTrue(StandInCalls.settle(() -> StandInCalls.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Ditunda") != null));
        View caption = StandInCalls.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Ditunda");
        // Every other child of the caption's row must be hidden, so the row shows only its word.
        ViewGroup row = (ViewGroup) caption.getParent();
        for (int i = 0; i < row.getChildCount(); i++) {
            assertTrue(row.getChildAt(i) == caption || !row.getChildAt(i).isShown());
        }
        touch(row);
        // Picking the row must put its text into the status field.
        assertEquals("Ditunda", status.getText().toString());
    }

    @Test
    public void theCameraShutterLiesOverThePreviewAndTakesThePhoto() throws Exception {
        // The device: a phone with a camera whose use the user allowed.
        shadowOf(StandInCalls.app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        // CAMERA and WRITE_EXTERNAL_STORAGE are granted before launch, so the screen starts
        // without a permission request.
        shadowOf(StandInCalls.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Launched in LOGIN action mode with request code 11, and with uploading inside the
        // activity switched off.
        CameraActivity camera = launch(CameraActivity.class, new Intent().putExtra("actionMode", "LOGIN").putExtra("requestCode", 11)
                .putExtra("uploadInActivity", false));
        CameraBinding binding = DataBindingUtil.getBinding(((ViewGroup) camera.findViewById(android.R.id.content)).getChildAt(0));
        // Waits until the record button is shown and enabled and the preview fragment sits in
        // fragmentContainer, so the touch lands on a ready camera.
        assertTrue(StandInCalls.settle(() -> binding.recordButton.isShown() && binding.recordButton.isEnabled()
                && camera.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) != null));
        touch(binding.recordButton);
        // The photo counts as taken once topContainer becomes VISIBLE.
        assertTrue(StandInCalls.settle(() -> binding.topContainer.getVisibility() == View.VISIBLE));
    }

    @Test
    public void theProfileRowsSayWhatTheyDoAndOpenAboutSettingsAndLogout() throws Exception {
        MainActivity home = launch(MainActivity.class, new Intent());
        touch(home.findViewById(R.id.navigation_profile));
        View profile = home.getSupportFragmentManager().findFragmentByTag("PROFILE_FRAGMENT").getView();
        // The help row only has to carry its label; it is not touched.
        assertNotNull(StandInCalls.withText(profile.findViewById(R.id.lytHelp), home.getString(R.string.layout_help)));
        // Parallel arrays: each row id is paired with its label string, and opened[i] is the
        // activity its touch must start. getNextStartedActivity consumes each intent, so every
        // round reads only the one its own touch started.
        int[][] rows = {{R.id.lytAbout, R.string.layout_about}, {R.id.lytSetting, R.string.layout_settings}, {R.id.lytLogout, R.string.button_logout}};
        Class<?>[] opened = {AboutAppActivity.class, SettingPageActivity.class, LogoutActivity.class};
        for (int i = 0; i < rows.length; i++) {
            View row = profile.findViewById(rows[i][0]);
            assertNotNull(StandInCalls.withText(row, home.getString(rows[i][1])));
            touch(row);
            assertEquals(opened[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void aWrongResetCodeClearsTheBoxesAndSaysSo() throws Exception {
        // Issues a real code for sales01, then picks six digits that cannot match it: 000000,
        // unless that is the code, in which case 111111.
        String code = AccountEndpoints.issueCode(server, "sales01");
        String wrong = code.equals("000000") ? "111111" : "000000";
        Activity verify = launch(VerifyOTPAdvoworkActivity.class, new Intent().putExtra("PHONE_NUMBER_ADV", "081200000101")
                .putExtra("PHONE_NUMBER_ARM", "sales01"));
        int[] boxes = {R.id.otp1, R.id.otp2, R.id.otp3, R.id.otp4, R.id.otp5, R.id.otp6};
        // Each box is touched before it gets one character. For 000000, otp1 to otp6 each receive
        // "0".
        for (int i = 0; i < boxes.length; i++) {
            touch(verify.findViewById(boxes[i]));
            ((EditText) verify.findViewById(boxes[i])).setText(wrong.substring(i, i + 1));
        }
        TextView message = verify.findViewById(R.id.tvMessage);
        // The message appears once the server has answered the six digits, so it is waited for. It
        // must read layout_otp_wrong and have a laid-out height.
        assertTrue(StandInCalls.settle(() -> message.isShown()));
        assertEquals(verify.getString(R.string.layout_otp_wrong), message.getText().toString());
        assertTrue(message.getHeight() > 0);
    }

    @Test
    public void theOrderItemListsPromotionTitleAndAProductsHistoryAndQuantityButtonsOpenTheirScreens() throws Exception {
        Store store = new Store();
        store.setStoreId(501);
        AppPreferences.getInstance().setStore(store);
        // companyId 7 in the elsavexSf preferences matches the product's company id set below.
        StandInCalls.app().getSharedPreferences("elsavexSf", Context.MODE_PRIVATE).edit().putInt("companyId", 7).commit();
        Product product = new Product();
        product.setProductId(90491);
        product.setProductCode("P-491");
        product.setProductName("Gula Pasir");
        product.setProductBrand("Gulaku");
        product.setPrice(15000d);
        // The price list is a JSON string holding a single entry.
        product.setPriceList("[{\"seq\":\"1\",\"priceName\":\"Eceran\",\"price\":15000,\"isForAllCustomer\":\"Y\"}]");
        product.setTotalOnHand(20);
        product.setCompanyId(7);
        // Inserted through StandInCalls.onDatabase. The finally block deletes the product, removes
        // companyId and clears the store, so later tests start without them.
        StandInCalls.onDatabase(() -> AppConfig.getInstance().getDatabase().getProductDao().insertAll(List.of(product)));
        try {
            // An empty JSON array as KEY_SALES_ORDER_ITEM, so the order starts with no items.
            SalesOrderItemListActivity list = launch(SalesOrderItemListActivity.class, new Intent().putExtra("KEY_SALES_ORDER_ITEM", "[]"));
            View screen = list.getWindow().getDecorView();
            assertTrue(StandInCalls.settle(() -> StandInCalls.withText(screen, "Gula Pasir") != null));
            // The promotion title must open SalesOrderPromoListActivity.
            touch(StandInCalls.withText(screen, list.getString(R.string.layout_promo_list)));
            assertEquals(SalesOrderPromoListActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());

            View row = StandInCalls.withText(screen, "Gula Pasir");
            // Climbs from the product's name to the RecyclerView's direct child, which is the
            // whole row.
            while (!(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            // The row's first ImageButton opens the product history, and it must show a drawable.
            ImageButton history = views(row, ImageButton.class).get(0);
            assertNotNull(history.getDrawable());
            touch(history);
            assertTrue(StandInCalls.settle(() -> list.getSupportFragmentManager().findFragmentByTag("detail_product_fragment") != null));
            ((DialogFragment) list.getSupportFragmentManager().findFragmentByTag("detail_product_fragment")).dismiss();

            // The row's quantity button opens the purchase sheet: no stock line outside canvassing, and
            // its quantity and Save lie on the screen.
            touch(views(row, Button.class).get(0));
            // The quantity button's sheet is tagged purchase_product_fragment, and its quantity
            // box is waited for before use.
            assertTrue(StandInCalls.settle(() -> list.getSupportFragmentManager().findFragmentByTag("purchase_product_fragment") != null));
            DialogFragment sheet = (DialogFragment) list.getSupportFragmentManager().findFragmentByTag("purchase_product_fragment");
            assertTrue(StandInCalls.settle(() -> sheet.getView() != null && sheet.getView().findViewById(R.id.quantity) != null));
            // No text in the sheet may contain "null", which is how a value formatted from null
            // would read.
            assertTrue(StandInCalls.texts(sheet.getView()).stream().noneMatch(text -> text.contains("null")));
            EditText quantity = sheet.getView().findViewById(R.id.quantity);
            touch(quantity);
            quantity.setText("2");
            touch(StandInCalls.withText(sheet.getView(), list.getString(R.string.save)));
            // Saving with quantity 2 must remove the sheet.
            assertTrue(StandInCalls.settle(() -> !sheet.isAdded()));
        } finally {
            StandInCalls.onDatabase(() -> AppConfig.getInstance().getDatabase().getProductDao().delete(product));
            StandInCalls.app().getSharedPreferences("elsavexSf", Context.MODE_PRIVATE).edit().remove("companyId").commit();
            AppPreferences.getInstance().setStore(null);
        }
    }

    @Test
    public void theTaxSheetsManualRowIsDrawnAndATypedTaxReachesTheOrder() throws Exception {
        // visiteeId 501 and visitId 77 in preferences match the visit the order below is created
        // in.
        StandInCalls.app().getSharedPreferences("elsavexSf", Context.MODE_PRIVATE).edit().putInt("visiteeId", 501).putInt("visitId", 77).commit();
        JSONObject item = new JSONObject().put("productCode", "P-471").put("price", 12000).put("unitQuantity", 2);
        // The items travel as a JSON string nested in the request, shaped {"data":[item]}; the
        // reply's salesOrderNo opens the review.
        String number = StandInCalls.call(StandInCalls.token(), "postCreateSalesOrder", "create", new JSONObject()
                .put("storeId", 501).put("visitId", 77)
                .put("items", new JSONObject().put("data", new JSONArray().put(item)).toString())).getString("salesOrderNo");
        SalesOrderReviewOrderActivity review = launch(SalesOrderReviewOrderActivity.class, new Intent().putExtra("KEY_SALES_ORDER_NUMBER", number));
        assertTrue(StandInCalls.settle(() -> StandInCalls.shows(review, number)));
        SalesOrderBinding summary = DataBindingUtil.getBinding(((ViewGroup) review.findViewById(android.R.id.content)).getChildAt(0));
        // ivShowMore opens the tax sheet, tagged tax_fragment.
        touch(summary.ivShowMore);
        DialogFragment sheet = (DialogFragment) review.getSupportFragmentManager().findFragmentByTag("tax_fragment");
        assertTrue(StandInCalls.settle(() -> sheet.getDialog() != null && sheet.getDialog().isShowing()));
        TaxSetBinding tax = DataBindingUtil.getBinding(sheet.getView());
        // Chooses the manual tax option, then touches contentLayout, which must add exactly one
        // editable tax row.
        touch(StandInCalls.withText(sheet.getView(), review.getString(R.string.layout_manual_tax)));
        touch(tax.contentLayout);
        assertTrue(StandInCalls.settle(() -> tax.taxList.getChildCount() == 1));
        // Index 1 is the row's second text box, which takes the tax value.
        EditText value = views(tax.taxList.getChildAt(0), EditText.class).get(1);
        touch(value);
        value.setText("1000");
        touch(tax.saveButton);
        assertTrue(StandInCalls.settle(() -> sheet.getDialog() == null || !sheet.getDialog().isShowing()));
        // The typed 1000 must reach the order's review formatted as 1,000.
        assertTrue(StandInCalls.settle(() -> StandInCalls.shows(review, "1,000")));
    }

    @Test
    public void theOrder2NoCallDialogShowsTheServersReasonsAndSendsThePickedOne() throws Exception {
        // Online mode and the no-call flag switched off; the flag is reset in finally whatever
        // happens.
        AppPreferences.getInstance().setOfflineMode(false);
        AppPreferences.getInstance().setNoCall(false);
        StandInCalls.app().getSharedPreferences("elsavexSf", Context.MODE_PRIVATE).edit().putInt("visiteeId", 501).putInt("visitId", 77).commit();
        try {
            SalesOrderActivity2 orders = launch(SalesOrderActivity2.class, new Intent().putExtra("isAdvanceEnabled", true)
                    .putExtra("isTaxEnabled", true).putExtra("isMerchandiseEnabled", true).putExtra("isVisitLess", false));
            // The in-progress tab offers No Call above its order list, or in its empty view.
            View[] noCall = new View[1];
            // Checks both candidate ids each time the condition runs and keeps whichever is shown,
            // storing it through a one-element array that the lambda can write to.
            assertTrue(StandInCalls.settle(() -> {
                for (int id : new int[] {R.id.button_noCall, R.id.button_noCall_noItem}) {
                    View button = orders.findViewById(id);
                    if (button != null && button.isShown()) {
                        noCall[0] = button;
                    }
                }
                return noCall[0] != null;
            }));
            // Counts the server's no-call records before the touch, so the new record is the one
            // at index before.
            int before = server.orders.noCalls().size();
            touch(noCall[0]);
            View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            assertTrue(StandInCalls.settle(() -> dialog.findViewById(R.id.radioGroup_noCallReason).isShown()
                    && StandInCalls.withText(dialog, "Stok masih cukup") != null));
            View reason = StandInCalls.withText(dialog, "Stok masih cukup");
            // The reason row must be at least 48 dp tall: 48 times the density, for example 72 px
            // at density 1.5.
            assertTrue(reason.getHeight() >= 48 * reason.getResources().getDisplayMetrics().density);
            touch(reason);
            touch(dialog.findViewById(R.id.button_positive));
            // The picked reason must reach the server as the reason of the new record.
            assertTrue(StandInCalls.settle(() -> server.orders.noCalls().size() > before));
            assertEquals("Stok masih cukup", server.orders.noCalls().get(before).optString("reason"));
            // A different dialog must follow the reason dialog; it is dismissed so the test leaves
            // none open.
            assertTrue(StandInCalls.settle(() -> ShadowDialog.getLatestDialog().getWindow().getDecorView() != dialog));
            ShadowDialog.getLatestDialog().dismiss();
        } finally {
            AppPreferences.getInstance().setNoCall(false);
        }
    }

    @Test
    public void theScanProductsSerialFieldAndSubmitLieBelowTheScannerAndOpenTheResult() throws Exception {
        Activity scan = launch(QRRedeemActivity.class, new Intent());
        EditText serial = scan.findViewById(R.id.redeem_freetext);
        // Touching the serial box gives it focus, and the serial is then set directly.
        touch(serial);
        serial.setText("SN-2001");
        touch(StandInCalls.withText(scan.getWindow().getDecorView(), scan.getString(R.string.submit)));
        Intent result = shadowOf(scan).getNextStartedActivity();
        assertEquals(QRResultActivity.class.getName(), result.getComponent().getClassName());
        // The typed serial must reach QRResultActivity as CONTENT_REDEEM_TAG.
        assertEquals("SN-2001", result.getStringExtra("CONTENT_REDEEM_TAG"));
    }

    @Test
    public void aRewardsRedeemOpensThePulsaPageWhoseOperatorsPackagesAskForTheNumberOnceOneIsPicked() throws Exception {
        Activity points = launch(RevampPointsActivity.class, new Intent());
        // The rewards list is scrolled to the Pulsa entry.
        assertTrue(StandInCalls.settle(() -> StandInCalls.scrolledTo(points.getWindow().getDecorView(), "Pulsa") != null));
        // The Redeem button sits in the same parent as the Pulsa caption.
        TextView redeem = ((View) StandInCalls.scrolledTo(points.getWindow().getDecorView(), "Pulsa").getParent()).findViewById(R.id.btnRedeem);
        assertEquals(points.getString(R.string.button_redeem), redeem.getText().toString());
        touch(redeem);
        // The page is built from the intent the redeem touch started, so it opens with the extras
        // the app gave it.
        Activity page = Robolectric.buildActivity(SepulsaPageActivity.class, shadowOf(points).getNextStartedActivity()).setup().get();
        TextView opener = page.findViewById(R.id.providerList);
        assertEquals(page.getString(R.string.layout_choose_provider), opener.getText().toString());
        // The sheet opens once the providers have arrived; a tap before that only asks to wait.
        assertTrue(StandInCalls.settle(() -> {
            // The opener is touched each time the condition is checked, so a tap made before the
            // providers arrive is followed by another.
            touch(opener);
            Dialog latest = ShadowDialog.getLatestDialog();
            return latest != null && latest.isShowing() && latest.findViewById(R.id.rvProvider) != null;
        }));
        Dialog sheet = ShadowDialog.getLatestDialog();
        View row = (View) StandInCalls.withText(sheet.getWindow().getDecorView(), "Telkomsel").getParent();
        // An operator row must be at least 48 dp tall, and picking it must close the sheet and
        // show the operator on the page.
        assertTrue(row.getHeight() >= 48 * row.getResources().getDisplayMetrics().density);
        touch(row);
        assertTrue(!sheet.isShowing());
        assertTrue(StandInCalls.shows(page, "Telkomsel"));
        touch(page.findViewById(R.id.btn_next));
        Intent details = shadowOf(page).getNextStartedActivity();
        assertEquals(RedeemDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The picked operator travels to the packages page as ARG_REDEEM_ITEM_TYPE_CODE.
        assertEquals("TSEL", details.getStringExtra("ARG_REDEEM_ITEM_TYPE_CODE"));
        // The packages page asks for the phone number only once a package is picked.
        Activity packages = Robolectric.buildActivity(RedeemDetailsActivity.class, details).setup().get();
        RecyclerView pulsa = packages.findViewById(R.id.recyclerview_main_redeem_pulsa);
        // Two package rows are expected, and the phone box stays hidden until one is picked.
        assertTrue(StandInCalls.settle(() -> pulsa.getChildCount() == 2));
        EditText phone = ((View) pulsa.getParent()).findViewById(R.id.inp_phone_no_redeem_pulsa);
        assertFalse(phone.isShown());
        // Each package is a short row that reads its amount.
        View second = pulsa.getChildAt(1);
        // The row's currency, amount and suffix texts, joined in that order, must read Rp 25.000.
        assertEquals("Rp 25.000", ((TextView) second.findViewById(R.id.txt_kurs_redeem_pulsa)).getText() + ""
                + ((TextView) second.findViewById(R.id.txt_title_redeem_pulsa)).getText()
                + ((TextView) second.findViewById(R.id.txt_prefix_redeem_pulsa)).getText());
        // Each package row must stay under 100 dp, for example under 150 px at density 1.5.
        assertTrue(second.getHeight() < 100 * second.getResources().getDisplayMetrics().density);
        // Picking the first package must make the phone box reachable, and the redeem button must
        // then be shown.
        touch(pulsa.getChildAt(0));
        touch(phone);
        assertTrue(((View) pulsa.getParent()).findViewById(R.id.btn_redeem_pulsa).isShown());
    }

    @Test
    public void aCatalogueFilterValueTickedByItsBoxIsReturned() throws Exception {
        Activity values = launch(FilterValueSelectActivity.class, new Intent()
                .putExtra("item", new ClientProductAttributeKey("BERAT", "Berat")).putStringArrayListExtra("values", new ArrayList<>()));
        View screen = values.getWindow().getDecorView();
        assertTrue(StandInCalls.settle(() -> StandInCalls.withText(screen, "1 kg") != null));
        // Ticks the value through its own check box, found in the same parent as the value's text.
        touch(((View) StandInCalls.withText(screen, "1 kg").getParent()).findViewById(R.id.checkBoxSelected));
        // Builds the expected button text from the screen's own pattern, with count 1 and key name
        // Berat.
        String done = String.format(values.getString(R.string.pick_with_counter_and_pattern_label), 1, "Berat");
        assertTrue(StandInCalls.settle(() -> StandInCalls.withText(screen, done) != null));
        touch(StandInCalls.withText(screen, done));
        // The value comes back with its quotes included, as "\"1 kg\"", in the result extra.
        assertEquals(Arrays.asList("\"1 kg\""), shadowOf(values).getResultIntent().getStringArrayListExtra("result"));
    }

    @Test
    public void aCatalogueFilterKeysButtonShowsAnIconAndOpensTheKeysValues() throws Exception {
        Activity filter = launch(ProductCatalogueFilterActivity.class, new Intent().putParcelableArrayListExtra("saved_filter", new ArrayList<ClientProductAttributeKey>()));
        View screen = filter.getWindow().getDecorView();
        assertTrue(StandInCalls.settle(() -> StandInCalls.withText(screen, "Berat") != null));
        // The key's open button sits in the same parent as its caption.
        ImageButton open = ((View) StandInCalls.withText(screen, "Berat").getParent()).findViewById(R.id.imageButton2);
        assertNotNull(open.getDrawable());
        touch(open);
        Intent values = shadowOf(filter).getNextStartedActivity();
        assertEquals(FilterValueSelectActivity.class.getName(), values.getComponent().getClassName());
        // The started screen must receive the key itself, checked by its attribute key BERAT.
        assertEquals("BERAT", values.<ClientProductAttributeKey>getParcelableExtra("item").getAttributeKey());
    }

    @Test
    public void theClaimVouchersCheckAndClaimButtonsSayWhatTheyDoAndAskToConfirm() throws Exception {
        Activity claim = launch(ClaimVoucherActivity.class, new Intent());
        EditText code = claim.findViewById(R.id.etVoucherCode);
        touch(code);
        // The voucher code is set directly after the box is focused.
        code.setText("CB10K001");
        TextView check = claim.findViewById(R.id.btnCheck);
        assertEquals(claim.getString(R.string.layout_word_check), check.getText().toString());
        touch(check);
        TextView claimButton = claim.findViewById(R.id.btnClaim);
        // The claim button is enabled only after the check succeeds, which the expiry text on the
        // screen confirms.
        assertTrue(StandInCalls.settle(() -> claimButton.isEnabled() && StandInCalls.shows(claim, "Masa berlaku sampai")));
        assertEquals(claim.getString(R.string.button_claim), claimButton.getText().toString());
        touch(claimButton);
        assertNotNull(StandInCalls.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Anda yakin Klaim Voucher Sekarang?"));
        // Dismissed so no dialog is left open when the test ends.
        ShadowDialog.getLatestDialog().dismiss();
    }

    @Test
    public void theVoucherScreensRedeemButtonSaysRedeemAndTakesThePoints() throws Exception {
        // No PIN rights and no PIN, set before launch.
        AppPreferences.getInstance().setPinRights(new ArrayList<>());
        AppPreferences.getInstance().setHasPin(false);
        int before = StandInCalls.call(StandInCalls.token(), "getPointBalance", "getBalance", new JSONObject()).getInt("totalPointBalance");
        // Takes the first item of the first group in vendor TPD's list for campaign 11, and hands
        // it to the screen as a JSON string.
        JSONObject voucher = StandInCalls.call(StandInCalls.token(), "getRedeemItemByVendor", "listRedeemableItemsByVendor",
                new JSONObject().put("vendorCode", "TPD").put("redeemCampaignId", 11).put("itemTypeCode", "tpd"))
                .getJSONArray("items").getJSONObject(0).getJSONArray("items").getJSONObject(0);
        Activity screen = launch(RedeemVoucherActivity.class, new Intent()
                .putExtra("ARG_POINTS_OPTION_VIEW_MODEL", voucher.toString()).putExtra("ARG_POINTS_TOTAL", before));
        TextView redeem = screen.findViewById(R.id.btnRedeem);
        assertEquals(screen.getString(R.string.button_redeem), redeem.getText().toString());
        touch(redeem);
        assertTrue(StandInCalls.settle(() -> {
            try {
                // The balance must drop by exactly 2500 points. A failed call counts as not yet,
                // so the condition is simply tried again.
                return StandInCalls.call(StandInCalls.token(), "getPointBalance", "getBalance", new JSONObject()).getInt("totalPointBalance") == before - 2500;
            } catch (Exception e) {
                return false;
            }
        }));
    }

    @Test
    public void theLuckySpinsButtonSaysSpinAndSpendsAToken() throws Exception {
        int before = StandInCalls.call(StandInCalls.token(), "getPointBalance", "getBalance", new JSONObject()).getInt("totalPointBalance");
        TokenBalanceViewModel user = new TokenBalanceViewModel("member01", "Toko");
        // One token, and points equal to the balance read just before.
        user.setToken("1");
        user.setPoint(String.valueOf(before));
        Activity spin = launch(PlaySpinnerActivity.class, new Intent().putExtra("user", user));
        TextView start = spin.findViewById(R.id.btnStart);
        assertEquals(spin.getString(R.string.label_spin), start.getText().toString());
        touch(start);
        assertTrue(StandInCalls.settle(() -> {
            try {
                // Any rise in the balance counts as the spin having paid out.
                return StandInCalls.call(StandInCalls.token(), "getPointBalance", "getBalance", new JSONObject()).getInt("totalPointBalance") > before;
            } catch (Exception e) {
                return false;
            }
        }));
        // The prize sheet offers Play again and Back by their words; Play again closes it.
        assertTrue(StandInCalls.settle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        Dialog prize = ShadowDialog.getLatestDialog();
        assertNotNull(StandInCalls.withText(prize.getWindow().getDecorView(), spin.getString(R.string.back)));
        // Play again must close the prize sheet.
        touch(StandInCalls.withText(prize.getWindow().getDecorView(), spin.getString(R.string.layout_word_play_again)));
        assertTrue(!prize.isShowing());
    }

    @Test
    public void theLuckySpinsOpensForATokenCountWithAThousandsSeparator() throws Exception {
        TokenBalanceViewModel user = new TokenBalanceViewModel("member01", "Toko");
        // A token count of "1.250", written with a thousands separator. The screen must still open
        // and label its button.
        user.setToken("1.250");
        user.setPoint("0");
        Activity spin = launch(PlaySpinnerActivity.class, new Intent().putExtra("user", user));
        assertEquals(spin.getString(R.string.label_spin), ((TextView) spin.findViewById(R.id.btnStart)).getText().toString());
    }

    @Test
    public void theLuckySpinsCardSpinsByASwipeAndShowsThePrize() throws Exception {
        int before = StandInCalls.call(StandInCalls.token(), "getPointBalance", "getBalance", new JSONObject()).getInt("totalPointBalance");
        TokenBalanceViewModel user = new TokenBalanceViewModel("member01", "Toko");
        user.setToken("1");
        user.setPoint(String.valueOf(before));
        Activity spin = launch(PlaySpinnerActivity.class, new Intent().putExtra("user", user));
        View card = spin.findViewById(R.id.relativeLayout_spinnerInner);
        assertTrue(card.getWidth() > 0 && card.getHeight() > 0);
        // Scrolled into view by hand, because touch sends a tap and cannot make a swipe.
        card.requestRectangleOnScreen(new Rect(0, 0, card.getWidth(), card.getHeight()), true);
        int[] at = new int[2];
        card.getLocationInWindow(at);
        float y = at[1] + card.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View root = card.getRootView();
        // A right-to-left swipe: down at 80% of the card's width, five moves each 12% further left
        // at 10 ms steps, then up at 20%. For a 300 px card at x=30 that is down at 270, moves to
        // 234, 198, 162, 126 and 90, and up at 90.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0] + card.getWidth() * 0.8f, y, 0));
        for (int i = 1; i <= 5; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 10, MotionEvent.ACTION_MOVE, at[0] + card.getWidth() * (0.8f - 0.12f * i), y, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, at[0] + card.getWidth() * 0.2f, y, 0));
        assertTrue(StandInCalls.settle(() -> {
            try {
                int prize = StandInCalls.call(StandInCalls.token(), "getPointBalance", "getBalance", new JSONObject()).getInt("totalPointBalance") - before;
                // The prize is the rise in balance, and the card must show that number as text.
                return prize > 0 && StandInCalls.withText(card, String.valueOf(prize)) != null;
            } catch (Exception e) {
                return false;
            }
        }));
    }

    @Test
    public void theTrsVoucherCodeAndStrikerFieldsAreNamedByWhatTheyTake() throws Exception {
        Activity use = launch(RedeemTrsUseVoucherActivity.class, new Intent().putExtra("redeemCampaignId", 13).putExtra("redeemItemSeq", 1));
        // The first text box of the content view is the voucher code box.
        EditText code = views(use.findViewById(android.R.id.content), EditText.class).get(0);
        assertEquals(use.getString(R.string.layout_hint_voucher_code), code.getHint().toString());
        touch(code);
        code.setText("TRS-1001");
        // Enter on the code box starts the voucher lookup; the spinner must then list two entries.
        code.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        Spinner vouchers = use.findViewById(R.id.spinner_voucherCode);
        assertTrue(StandInCalls.settle(() -> vouchers.getAdapter() != null && vouchers.getAdapter().getCount() == 2));
        touch(StandInCalls.withText(use.getWindow().getDecorView(), use.getString(R.string.submit)));
        Intent[] next = new Intent[1];
        // The intent is stored inside the lambda, because getNextStartedActivity consumes it and
        // could not be called a second time.
        assertTrue(StandInCalls.settle(() -> (next[0] = shadowOf(use).getNextStartedActivity()) != null));
        Activity info = Robolectric.buildActivity(RedeemTrsUseVoucherUserInfoActivity.class, next[0]).setup().get();
        List<String> hints = new ArrayList<>();
        for (EditText field : views(info.findViewById(android.R.id.content), EditText.class)) {
            hints.add(field.getHint().toString());
        }
        // The hints must appear in exactly this order, which is the layout order in which views
        // returns the boxes.
        assertEquals(Arrays.asList(info.getString(R.string.layout_hint_smart_id), info.getString(R.string.layout_hint_store_name),
                info.getString(R.string.layout_hint_store_code), info.getString(R.string.label_kode_salesman),
                info.getString(R.string.label_nama_salesman), info.getString(R.string.label_kode_faktur)), hints);
        // The user info page must show the store name it was given.
        assertTrue(StandInCalls.shows(info, "Toko Sinar Jaya"));
    }

    @Test
    @Config(shadows = ShadowFusedLocation.class)
    public void theBillFormsPhotoRowShowsItsPhotoAndNoFormOfItsOwn() throws Exception {
        // Location permissions plus a fixed position from ShadowFusedLocation; the position is
        // cleared in finally.
        shadowOf(StandInCalls.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ShadowFusedLocation.at(-6.2, 106.8);
        try {
            Activity form = launch(BillAndInvoiceActivity.class, new Intent());
            // The form starts the camera for a result as soon as it opens. That request is
            // answered with result code 301 and one image item pointing at a small file in the
            // app's files directory.
            ShadowActivity.IntentForResult camera = shadowOf(form).getNextStartedActivityForResult();
            File photo = new File(StandInCalls.app().getFilesDir(), "bill.jpg");
            Files.write(photo.toPath(), "bill".getBytes(StandardCharsets.UTF_8));
            shadowOf(form).receiveResult(camera.intent, 301, new Intent().putExtra("imageItems",
                    new JSONArray().put(new JSONObject().put("localImageUrl", photo.getPath())).toString()));
            shadowOf(Looper.getMainLooper()).idle();
            View row = (View) form.findViewById(R.id.imageView_photoImage).getParent();
            // The photo's row holds neither a Button nor an EditText.
            assertTrue(views(row, Button.class).isEmpty() && views(row, EditText.class).isEmpty());
            List<Button> submits = new ArrayList<>();
            for (Button button : views(form.getWindow().getDecorView(), Button.class)) {
                if (button.getText().toString().equals(form.getString(R.string.submit))) {
                    submits.add(button);
                }
            }
            // Exactly one visible button in the window may read submit.
            assertEquals(1, submits.size());
            touch(form.findViewById(R.id.imageView_photoImage));
            touch(submits.get(0));
            // No distributor is ticked: the screen's own Submit answers so.
            assertNotNull(StandInCalls.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), form.getString(R.string.error_no_distributor)));
            ShadowDialog.getLatestDialog().dismiss();
            // The guidelines opener reads its word and shows the guidelines.
            touch(StandInCalls.withText(form.getWindow().getDecorView(), form.getString(R.string.layout_word_guidelines)));
            assertNotNull(StandInCalls.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), form.getString(R.string.label_guideline_content)));
            ShadowDialog.getLatestDialog().dismiss();
        } finally {
            ShadowFusedLocation.clear();
        }
    }

    @Test
    public void theCounterfeitScannersStartCheckSaysSoAndSendsTheScannedCodesToTheCheck() throws Exception {
        shadowOf(StandInCalls.app()).grantPermissions(Manifest.permission.CAMERA);
        ScanItemActivity scan = launch(ScanItemActivity.class, new Intent());
        // deliver hands the code to the scanner view as a camera scan would.
        views(scan.getWindow().getDecorView(), BarcodeView.class).get(0).deliver("SN-1001");
        RecyclerView scanned = scan.findViewById(R.id.rvCheckedItem);
        // The scanned list must hold one item.
        assertTrue(StandInCalls.settle(() -> scanned.getAdapter().getItemCount() == 1));
        shadowOf(scan).getNextStartedActivity(); // the loading screen between scans
        assertEquals(scan.getString(R.string.layout_word_scanned_codes), ((TextView) scan.findViewById(R.id.tvListAssetText)).getText().toString());
        TextView start = scan.findViewById(R.id.tvStartCheck);
        assertEquals(scan.getString(R.string.layout_word_start_check), start.getText().toString());
        touch(start);
        Intent check = shadowOf(scan).getNextStartedActivity();
        assertEquals(CheckingResultActivity.class.getName(), check.getComponent().getClassName());
        // The scanned code must reach the check as scan_result.
        assertEquals(Arrays.asList("SN-1001"), check.getStringArrayListExtra("scan_result"));
    }

    @Test
    public void theCounterfeitDetailsScanHistoryTabOpensAPageThatShowsTheCheck() throws Exception {
        // Channel VIS and visitee 7 are stored before launch.
        StandInCalls.app().getSharedPreferences("elsavexSf", Context.MODE_PRIVATE).edit()
                .putString("channel", "VIS").putInt("visiteeId", 7).commit();
        Activity result = launch(CheckingResultActivity.class, new Intent().putStringArrayListExtra("scan_result", new ArrayList<>(Arrays.asList("SN-1001"))));
        RecyclerView products = result.findViewById(R.id.rvScannedProduct);
        // Waits until row 0 has a view holder, so its itemView can be touched.
        assertTrue(StandInCalls.settle(() -> products.getAdapter().getItemCount() == 1 && products.findViewHolderForAdapterPosition(0) != null));
        touch(products.findViewHolderForAdapterPosition(0).itemView);
        // The detail screen is launched from the intent the row's touch started.
        Activity detail = launch(DetailProductActivity.class, shadowOf(result).getNextStartedActivity());
        TabLayout tabs = detail.findViewById(R.id.tabLayout);
        assertEquals(detail.getString(R.string.scan_history), tabs.getTabAt(1).getText().toString());
        touch(tabs.getTabAt(1).view);
        // Today's date in dd MMM yyyy form, in the default locale, must appear in the history.
        String today = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(new Date());
        RecyclerView checks = detail.findViewById(R.id.rvScannedHistory);
        ViewPager pages = detail.findViewById(R.id.viewPager);
        // The pager slides to the tab's page as frames are drawn (the host draws none), and its check comes.
        assertTrue(StandInCalls.settle(() -> {
            // computeScroll moves the pager's scroller each time the condition runs. Page 1 counts
            // as settled only when scrollX equals one page width.
            pages.computeScroll();
            return pages.getCurrentItem() == 1 && pages.getScrollX() == pages.getWidth()
                    && checks.getAdapter() != null && checks.getAdapter().getItemCount() == 1
                    && checks.findViewHolderForAdapterPosition(0) != null && StandInCalls.shows(detail, today);
        }));
        // The history row must take a touch once it is shown.
        touch(checks.findViewHolderForAdapterPosition(0).itemView);
    }

    @Test
    public void theBatchScanFilterOpensFromItsWordAndARowTapPicksTheFilter() throws Exception {
        // The palette screen's scan button pulses for ever: frames run only as the clock moves (till the test's end).
        ShadowChoreographer.setPaused(true);
        // The rights SCP and SCC are stored as a JSON array string.
        StandInCalls.app().getSharedPreferences("elsavexSf", Context.MODE_PRIVATE).edit()
                .putString("rights", "[\"SCP\",\"SCC\"]").commit();
        // One palette scan, PL-01, is recorded on the server before the screen loads.
        StandInCalls.call(StandInCalls.token(), "postMultipleScanQR", "scanQR", new JSONObject().put("serialNumber", "PL-01"));
        BrareRelActivity scans = launch(BrareRelActivity.class, new Intent());
        assertTrue(StandInCalls.settle(() -> StandInCalls.withText(scans.getWindow().getDecorView(), "PL-01") != null));
        View opener = null;
        // The filter opener is view_bottom in the ParentProductScanFragment.
        for (Fragment tab : scans.getSupportFragmentManager().getFragments()) {
            if (tab instanceof ParentProductScanFragment) {
                opener = tab.getView().findViewById(R.id.view_bottom);
            }
        }
        assertNotNull(StandInCalls.withText(opener, scans.getString(R.string.layout_word_filter)));
        touch(opener);
        // The filter dialog fragment is tagged parent.
        DialogFragment dialog = (DialogFragment) scans.getSupportFragmentManager().findFragmentByTag("parent");
        CategoryBinding sheet = DataBindingUtil.getBinding(dialog.getView());
        // Two filter rows are expected, and row 1 must have a view holder before it is read.
        assertTrue(StandInCalls.settle(() -> sheet.mRecyclerView.getAdapter().getItemCount() == 2
                && sheet.mRecyclerView.findViewHolderForAdapterPosition(1) != null));
        FilterBinding row = DataBindingUtil.getBinding(sheet.mRecyclerView.findViewHolderForAdapterPosition(1).itemView);
        // The row's name (bound on the next frame) lies inside the view a tap picks it by.
        assertTrue(StandInCalls.settle(() -> row.labelText.getText().length() > 0));
        assertNotNull(StandInCalls.withText(row.container, row.labelText.getText().toString()));
        touch(row.container);
        // One pick must set the action button to pilih_kategori formatted with 1; Reset must bring
        // it back to 0.
        assertEquals(scans.getString(R.string.pilih_kategori, 1), sheet.mActionButton.getText().toString());
        // Reset, by its word, clears the picked filter.
        touch(StandInCalls.withText(dialog.getView(), scans.getString(R.string.layout_word_reset)));
        assertTrue(StandInCalls.settle(() -> sheet.mActionButton.getText().toString().equals(scans.getString(R.string.pilih_kategori, 0))));
    }

    @Test
    public void theClosedRegistrationNamesEachFieldByWhatItTakesAndShowsItsPhotoStep() throws Exception {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        try {
            // clientId 1 is stored before launch.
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
            // etReference and etRegion are the two boxes that must mask their text.
            assertTrue(form.etReference.getTransformationMethod() instanceof PasswordTransformationMethod);
            assertTrue(form.etRegion.getTransformationMethod() instanceof PasswordTransformationMethod);
            // The map's recentre button shows an icon.
            assertNotNull(form.btnClear.getDrawable());
            touch(form.btnClear);
            // Filling the company box must give etConfirm a value and hide progressBar3 once its
            // lookup ends.
            fillIn(form.etCompany, "STR-001");
            assertTrue(StandInCalls.settle(() -> form.etConfirm.length() > 0 && form.progressBar3.getVisibility() == View.GONE));
            // The username lookup must end, with progressBar1 hidden, before the next fields are
            // filled.
            fillIn(form.etZip, "member01");
            assertTrue(StandInCalls.settle(() -> form.progressBar1.getVisibility() == View.GONE));
            fillIn(form.etReference, "rahasia77");
            fillIn(form.etRegion, "rahasia77");
            fillIn(form.etNote, "40132");
            fillIn(form.etName, "Jl. Merdeka 7");
            fillIn(form.etStreet, "Coblong");
            // With the spinner property set, setSelection(1) chooses the second city; the idle
            // runs the selection handling.
            form.spinnerCity.setSelection(1);
            shadowOf(Looper.getMainLooper()).idle();
            // Done on the zip code box hands the focus to a holder that draws no box.
            form.etNote.onEditorAction(EditorInfo.IME_ACTION_DONE);
            // The holder must take the focus, draw no background, and be at most one dp tall.
            assertTrue(form.etEmail.hasFocus());
            assertNull(form.etEmail.getBackground());
            assertTrue(form.etEmail.getHeight() <= activity.getResources().getDisplayMetrics().density);
            // Registering must swap containerFrag to the CitizenPhotoFragment, which is waited
            // for.
            touch(form.btnRegister);
            assertTrue(StandInCalls.settle(() -> activity.getSupportFragmentManager().findFragmentById(R.id.containerFrag) instanceof CitizenPhotoFragment
                    && activity.getSupportFragmentManager().findFragmentById(R.id.containerFrag).getView() != null));
            CitizenPhotoFragment citizen = (CitizenPhotoFragment) activity.getSupportFragmentManager().findFragmentById(R.id.containerFrag);
            touch(citizen.getView().findViewById(R.id.citizenship_photo));
            ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
            // The citizenship photo is requested with code 1289.
            assertEquals(1289, camera.requestCode);
            File photo = new File(activity.getFilesDir(), "citizen.png");
            // An 8x8 PNG is written so the result points at a real image file.
            try (FileOutputStream out = new FileOutputStream(photo)) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // The reply carries result code 301 and one image item holding both the local file and
            // the bucketPath the request carried.
            shadowOf(activity).receiveResult(camera.intent, 301, new Intent().putExtra("imageItems", new JSONArray().put(new JSONObject()
                    .put("localImageUrl", photo.getPath()).put("remoteImageUrl", camera.intent.getStringExtra("bucketPath"))).toString()));
            // The positive button must move on to the StorePhotoFragment.
            touch(citizen.getPositiveButton());
            // The store step's terms box says what it agrees to, and opens the terms.
            assertTrue(StandInCalls.settle(() -> activity.getSupportFragmentManager().findFragmentById(R.id.containerFrag) instanceof StorePhotoFragment
                    && activity.getSupportFragmentManager().findFragmentById(R.id.containerFrag).getView() != null));
            CheckBox terms = ((StorePhotoFragment) activity.getSupportFragmentManager().findFragmentById(R.id.containerFrag)).getTermsCheckBox();
            assertEquals(activity.getString(R.string.i_agree_term_and_condition), terms.getText().toString());
            touch(terms);
            // Touching the terms box must start an activity for a result with code 1287.
            assertEquals(1287, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }
    }

    /** Types into a field and leaves it, as the user moving to the next field does. */
    private static void fillIn(EditText field, String text) {
        // Sets the text without key events.
        field.setText(text);
        // Calls the field's focus listener directly with hasFocus false, instead of moving the
        // focus. It throws if the field has no listener, so only fields that have one may be
        // passed in.
        field.getOnFocusChangeListener().onFocusChange(field, false);
    }

    @Test
    public void theMarketingNewPasswordFieldsSpanTheScreenSayWhatTheyTakeAndAreSent() throws Exception {
        // Requests a code without a token, reads it back from the server and verifies it, so the
        // reset screen opens with a code the server accepts.
        StandInCalls.call(null, "resendVerificationCode", "sendVerificationCode", new JSONObject().put("phoneNumber", "081300000201"));
        String code = AccountEndpoints.lastCode(server, "081300000201");
        StandInCalls.call(null, "verifyCode", "verify", new JSONObject().put("verificationCode", code));
        ResetPasswordActivity reset = launch(ResetPasswordActivity.class, new Intent().putExtra("username", "member01").putExtra("verificationCode", code));
        ResetPasswordBinding form = DataBindingUtil.getBinding(((ViewGroup) reset.findViewById(android.R.id.content)).getChildAt(0));
        // The screen must show the username it was given.
        assertEquals("member01", form.nameInput.getText().toString());
        int screen = reset.getWindow().getDecorView().getWidth();
        EditText[] fields = {form.passwordInput, form.confirmInput};
        for (EditText field : fields) {
            // Each password box must be wider than half the window, and must mask its text.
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
        // The server must now hold the new password for member01.
        assertEquals("baru1234", AccountEndpoints.storedPassword(server, "member01"));
        ShadowDialog.getLatestDialog().dismiss();
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    public void theTabletMarketingLoginReadsTheMaskedFieldsItShowsAboveItsButtonsAndNamesItsLinks() throws Exception {
        // The tablet login repeats the phone login's checks, and also checks the two hints and
        // both links.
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
        // Register only has to lead to an activity whose class name contains Registration.
        assertTrue(shadowOf(login).getNextStartedActivity().getComponent().getClassName().contains("Registration"));
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    public void theTabletDashboardsPinCardAndPointsLieAboveItsTiles() throws Exception {
        // Signed in as member01, with the RDM PIN right and no PIN set, before the dashboard is
        // launched.
        StandInCalls.signIn("member01");
        AppPreferences.getInstance().setPinRights(new ArrayList<>(Arrays.asList("RDM")));
        AppPreferences.getInstance().setHasPin(false);
        Activity dashboard = launch(com.elsavex.advoticssalesforce.marketing.view.activities.dashboard.DashboardActivity.class, new Intent());
        View screen = dashboard.getWindow().getDecorView();
        String pos = dashboard.getString(R.string.menu_option_pos);
        assertTrue(StandInCalls.settle(() -> StandInCalls.withText(screen, pos) != null));
        View pin = StandInCalls.withText(screen, dashboard.getString(R.string.buat_pin));
        // The PIN card's bottom must not pass the top of the POS tile.
        assertTrue(top(pin) + pin.getHeight() <= top(StandInCalls.withText(screen, pos)));
        touch(pin);
        // The PIN card must open the dialog that asks to create a PIN, which is then dismissed.
        assertNotNull(StandInCalls.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), dashboard.getString(R.string.silakan_buat_pin_anda_terlebih_dahulu)));
        ShadowDialog.getLatestDialog().dismiss();
        // The second child of the options grid's parent is the points view, and it must open
        // RevampPointsActivity.
        touch(((ViewGroup) dashboard.findViewById(R.id.dashboard_grid_options).getParent()).getChildAt(1));
        assertEquals(RevampPointsActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    public void theTabletPosInProgressSearchSaysSearch() throws Exception {
        StandInCalls.signIn("member01");
        Activity pos = launch(PointOfSalesActivity.class, new Intent());
        // The in-progress tab, the first page.
        EditText search = ((ViewPager) pos.findViewById(R.id.view_pager_pos)).getChildAt(0).findViewById(R.id.et_pos_history_search);
        // String.valueOf keeps a null hint from throwing.
        assertEquals(pos.getString(R.string.layout_hint_search), String.valueOf(search.getHint()));
        touch(search);
    }

    @Test
    public void theMarketingForgotPasswordAsksForThePhoneNumberItSendsTheCodeTo() throws Exception {
        Activity forgot = launch(ForgetPasswordActivity.class, new Intent());
        EditText phone = views(forgot.findViewById(android.R.id.content), EditText.class).get(0);
        assertEquals(forgot.getString(R.string.layout_hint_phone_number), phone.getHint().toString());
        touch(phone);
        phone.setText("081300000201");
        touch(StandInCalls.withText(forgot.getWindow().getDecorView(), forgot.getString(R.string.submit)));
        // peek waits without consuming, so the get on the next line still finds the request.
        assertTrue(StandInCalls.settle(() -> shadowOf(forgot).peekNextStartedActivityForResult() != null));
        assertEquals("081300000201", shadowOf(forgot).getNextStartedActivityForResult().intent.getStringExtra("phoneNumber"));
    }

    /** Lets a pager's page change run to its end, as a device's frames would (nothing draws here to move it on). */
    private static void pageSettles(View pager) {
        // Twenty steps of 50 ms, one second in all, each followed by computeScroll to move the
        // pager's scroller on.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            pager.computeScroll();
        }
    }

    @Test
    public void theOrderReviewShowsItsSubmitOnTheFirstScreenWithoutADatePicker() throws Exception {
        // The draft as the order editor of the home's order tile (no visit) hands it to the review.
        SalesOrderDraft draft = new SalesOrderDraft();
        // The draft carries order SO-4401 for store 1001, with empty tax and discount lists.
        draft.salesOrderJson = new JSONObject().put("orderNo", "SO-4401").put("storeId", 1001).toString();
        draft.itemsJson = new JSONArray().put(new JSONObject().put("productCode", "P-601").put("productName", "Susu Kotak")
                .put("unitQuantity", 3).put("price", 15000)).toString();
        draft.taxListJson = "[]";
        draft.discountListJson = "[]";
        // 45000 is 3 units times 15000.
        draft.grandTotal = 45000.0;
        Activity review = launch(ReviewSalesOrderActivity.class, new Intent().putExtra("isVisitLess", true)
                .putExtra("salesOrderStatusCode", "SUB").putExtra("salesOrderReview", draft));
        View screen = review.getWindow().getDecorView();
        // No DatePicker may exist in the window.
        assertTrue(views(screen, DatePicker.class).isEmpty());
        View submit = review.findViewById(R.id.submit);
        // The bottom of Submit must be within the window's height with no scrolling needed.
        assertTrue(top(submit) + submit.getHeight() <= screen.getHeight());
        touch(submit);
    }

    @Test
    public void thePaymentReportShowsEachPaymentAsARowATouchOpens() throws Exception {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        try {
            // Two payments with status PTP on loan 501, so the completed list has two rows.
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
            // Tab 1 holds the completed list; pageSettles moves the pager there before the rows
            // are read.
            touch(((TabLayout) payment.findViewById(R.id.tabs)).getTabAt(1).view);
            pageSettles(payment.findViewById(R.id.pager));
            assertTrue(StandInCalls.settle(() -> list.getChildCount() == 2));
            touch(list.getChildAt(1));
            // The detail intent is taken from the application's shadow.
            Intent detail = shadowOf(StandInCalls.app()).getNextStartedActivity();
            assertEquals(PaymentHistoryDetailActivity.class.getName(), detail.getComponent().getClassName());
            // The detail must carry the second row's payment, matched by record id.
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
        // The first visible floating action button is the add button.
        FloatingActionButton add = views(tickets.getWindow().getDecorView(), FloatingActionButton.class).get(0);
        assertNotNull(add.getDrawable());
        assertTrue(add.getContentDescription().length() > 0);
        touch(add);
        Intent next = shadowOf(tickets).getNextStartedActivity();
        assertEquals(NewServiceTicketAdvRevampActivity.class.getName(), next.getComponent().getClassName());

        // The form is built from the intent the add button started.
        Activity form = Robolectric.buildActivity(NewServiceTicketAdvRevampActivity.class, next).setup().get();
        // Parallel arrays: boxes[i] must show words[i] as its hint.
        int[] boxes = {R.id.field5, R.id.field1, R.id.field2, R.id.field4};
        int[] words = {R.string.layout_hint_ticket_type, R.string.layout_hint_asset, R.string.layout_hint_category, R.string.layout_hint_priority};
        for (int i = 0; i < boxes.length; i++) {
            assertEquals(form.getString(words[i]), ((TextView) form.findViewById(boxes[i])).getHint().toString());
        }
        // The ticket's title and description boxes, which the form's view model takes.
        NewTicketBinding fields = DataBindingUtil.findBinding(form.findViewById(R.id.field5));
        assertEquals(form.getString(R.string.layout_hint_title), String.valueOf(fields.field3.getHint()));
        assertEquals(form.getString(R.string.layout_hint_description), String.valueOf(fields.field6.getHint()));
        assertTrue(StandInCalls.settle(() -> form.findViewById(R.id.section3).getVisibility() == View.GONE));
        // Nothing to send yet; one tap on a choice box opens its choices.
        assertFalse(form.findViewById(R.id.submitButton).isEnabled());
        touch(form.findViewById(R.id.field5));
        assertNotNull(StandInCalls.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "With asset"));
    }

    @Test
    public void theFinishFormNamesTheTechniciansNameAndPhoneBoxes() throws Exception {
        Activity form = launch(FinishTicketActivity.class, new Intent().putExtra("ticketNo", "ST-1001-0002").putExtra("status", "SCH"));
        // The binding is found through the toolbar. Its descriptionInput must hint the
        // technician's name and titleInput the phone.
        FinishServiceTicketBinding fields = DataBindingUtil.findBinding(form.findViewById(R.id.toolbar));
        assertEquals(form.getString(R.string.layout_hint_technician_name), fields.descriptionInput.getHint().toString());
        assertEquals(form.getString(R.string.layout_hint_technician_phone), fields.titleInput.getHint().toString());
        touch(fields.descriptionInput);
        // A single touch must focus each box.
        assertTrue(fields.descriptionInput.hasFocus());
        touch(fields.titleInput);
        assertTrue(fields.titleInput.hasFocus());
    }

    /** The visit of store 1001 that the audit screens work in, as the store menu leaves it. */
    private static void visitStore1001() {
        // Store 1001 with address sequence 1, visitee and client 1001, visit 5001, and offline
        // mode off.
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
        // The add button must show a drawable and carry a content description.
        FloatingActionButton add = list.findViewById(R.id.fab);
        assertNotNull(add.getDrawable());
        assertTrue(add.getContentDescription().length() > 0);
        touch(add);
        // The editor is started for a result and may follow a delay, so peek waits before get
        // consumes it.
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
    public void theProductComparisonEditorScrollsToItsPhotoSlotBelowTheCompetitorRow() throws Exception {
        visitStore1001();
        ProductComparisonActivity list = launch(ProductComparisonActivity.class, new Intent());
        // The editor is built from the intent the add button started for a result.
        touch(list.findViewById(R.id.fab));
        EditProductComparisonActivity editor = Robolectric.buildActivity(EditProductComparisonActivity.class,
                shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        // The save button gets its listener once the editor has loaded.
        assertTrue(StandInCalls.settle(() -> editor.findViewById(R.id.button_save).hasOnClickListeners()));
        assertTrue(editor.findViewById(R.id.frameLayout_productComparisonItemsContainer).findViewById(R.id.editText_productBrand).isShown());
        RecyclerView photos = null;
        // Keeps the last shown RecyclerView whose id is recyclerView_photoItems.
        for (RecyclerView shown : views(editor.getWindow().getDecorView(), RecyclerView.class)) {
            photos = shown.getId() == R.id.recyclerView_photoItems ? shown : photos;
        }
        assertNotNull("no photo slot laid out", photos.getChildAt(0));
        touch(photos.getChildAt(0).findViewById(R.id.imageView_photoImage));
        // No product is picked yet, so the slot asks for one before the camera.
        assertTrue(StandInCalls.settle(() -> ShadowDialog.getLatestDialog() != null && StandInCalls.withText(
                ShadowDialog.getLatestDialog().getWindow().getDecorView(), editor.getString(R.string.error_product_not_selected_yet)) != null));
        ShadowDialog.getLatestDialog().dismiss();
        // Save must still take a touch after the dialog is dismissed.
        touch(editor.findViewById(R.id.button_save));
    }

    @Test
    public void thePlanogramListsAddButtonShowsAnIconAndItsNoCallSheetSendsByItsWord() throws Exception {
        // CAMERA and both storage permissions are granted before launch.
        shadowOf(StandInCalls.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        visitStore1001();
        PlanogramListContainerActivity list = launch(PlanogramListContainerActivity.class, new Intent());
        // This floating button type comes from com.getbase, so its icon is read from the mIcon
        // field.
        com.getbase.floatingactionbutton.FloatingActionButton add = list.findViewById(R.id.foatingActionButtonListPlanogram);
        assertTrue(ReflectionHelpers.<Integer>getField(add, "mIcon") != 0);
        assertTrue(add.getContentDescription().length() > 0);
        touch(add);
        assertEquals(PlanogramInstructionActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());

        // The no-activity button opens the sheet tagged noCall.
        touch(list.findViewById(R.id.buttonTidakAdaAktivitasPlanogram));
        assertTrue(StandInCalls.settle(() -> list.getSupportFragmentManager().findFragmentByTag("noCall") != null));
        View sheet = ((DialogFragment) list.getSupportFragmentManager().findFragmentByTag("noCall")).getDialog().getWindow().getDecorView();
        ((EditText) sheet.findViewById(R.id.editTextBeriCatatan)).setText("Toko tutup");
        TextView send = sheet.findViewById(R.id.buttonKirim);
        assertEquals(list.getString(R.string.send), send.getText().toString());
        touch(send);
        // Sending must leave exactly one planogram no-call record on the server.
        assertTrue(StandInCalls.settle(() -> server.records("planogramNoCalls").size() == 1));
    }

    @Test
    public void theProjectListsAddButtonShowsAnIconAndOpensTheNewProjectForm() throws Exception {
        // Visitee 1001 is stored before the list is launched.
        AppPreferences.getInstance().setVisiteeId(1001);
        Activity list = launch(ProjectManagementActivity.class, new Intent().putExtra("VISITLESS_PROJECT_MANAGEMENT_TAG", true));
        assertTrue(StandInCalls.settle(() -> StandInCalls.texts(list.getWindow().getDecorView()).contains("Ruko Melati")));
        // With rows listed, the empty state's title and its search line are not shown.
        assertFalse(StandInCalls.texts(list).contains(list.getString(R.string.text_project_list_empty)));
        assertFalse(list.findViewById(R.id.onlineSearch).isShown());
        FloatingActionButton add = list.findViewById(R.id.fab_pmv);
        assertNotNull(add.getDrawable());
        assertTrue(add.getContentDescription().length() > 0);
        // Touching the add button must start AddEditProjectActivity for a result.
        touch(add);
        assertEquals(AddEditProjectActivity.class.getName(), shadowOf(list).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void theProjectDetailsInfoTabShowsItsEditButtonAndItsEventsTabAddsByAnIcon() throws Exception {
        AppPreferences.getInstance().setVisiteeId(1001);
        ProjectDetailEventTabActivity detail = launch(ProjectDetailEventTabActivity.class, new Intent().putExtra("PROJECT_ID", 501)
                .putExtra("VISITLESS_PROJECT_MANAGEMENT_TAG", true).putExtra("PROJECT_NAME", "Rumah Tinggal Cempaka"));
        // Waits for the project's person to be listed before touching anything.
        assertTrue(StandInCalls.settle(() -> StandInCalls.texts(detail.getWindow().getDecorView()).contains("Budi Santoso")));
        // The info tab's action button is reached through the fragment's logout() accessor.
        for (Fragment tab : detail.getSupportFragmentManager().getFragments()) {
            if (tab instanceof ActivityDetailProjectFragment) {
                touch(((ActivityDetailProjectFragment) tab).logout().actionButton);
            }
        }
        assertEquals(AddEditProjectActivity.class.getName(), shadowOf(detail).getNextStartedActivityForResult().intent.getComponent().getClassName());

        // Switches to tab 1, and pageSettles moves the pager so the events page's add button is in
        // place.
        touch(((TabLayout) detail.findViewById(R.id.tabs_detail_event)).getTabAt(1).view);
        pageSettles(detail.findViewById(R.id.detail_event_viewpager));
        FloatingActionButton add = detail.findViewById(R.id.fab_pmv_event_project);
        assertNotNull(add.getDrawable());
        assertTrue(add.getContentDescription().length() > 0);
        touch(add);
        assertEquals(CreateNewEventActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theNewEventPagesNextButtonWaitsForATypeAndOpensItsForm() throws Exception {
        Activity types = launch(CreateNewEventActivity.class, new Intent().putExtra("PROJECT_ID", 501).putExtra("VISITLESS_PROJECT_MANAGEMENT_TAG", true));
        // Waits for the listed event type before touching anything.
        assertTrue(StandInCalls.settle(() -> StandInCalls.withText(types.getWindow().getDecorView(), "Daftar PIC") != null));
        View next = StandInCalls.withText(types.getWindow().getDecorView(), types.getString(R.string.next_));
        // Next starts disabled, before any type is chosen.
        assertFalse(next.isEnabled());
        // The retry line shows only with a failed load.
        assertFalse(types.findViewById(R.id.refreshText).isShown());
        View type = clickableAround(StandInCalls.withText(types.getWindow().getDecorView(), "Daftar PIC"));
        touch(type);
        // Choosing a type must enable Next, and Next must start PersonInChargetypeSelectActivity
        // for a result.
        assertTrue(next.isEnabled());
        touch(next);
        assertEquals(PersonInChargetypeSelectActivity.class.getName(), shadowOf(types).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void theNonMemberPersonFormsSubmitWaitsForTheFormToBeFilled() throws Exception {
        NonMemberPersonInChargeFormActivity form = launch(NonMemberPersonInChargeFormActivity.class,
                new Intent().putExtra("PROJECT_ID", 501).putExtra("VISITLESS_PROJECT_MANAGEMENT_TAG", true));
        PersonInChargeFormBinding fields = DataBindingUtil.getBinding(((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0));
        // Submit starts disabled.
        assertTrue(!fields.submitButton.isEnabled());
        // phoneInput receives the name and emailInput the phone number. Both filled still leave
        // submit disabled, because no role has been chosen yet.
        fields.phoneInput.setText("Adi Nugroho");
        fields.emailInput.setText("081299990000");
        assertTrue(!fields.submitButton.isEnabled());
        // The role box opens its sheet once the roles have come.
        assertTrue(StandInCalls.settle(() -> {
            if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && StandInCalls.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Arsitek") != null) {
                return true;
            }
            // performClick on the role box each time the sheet is not up yet, so it is clicked
            // again until the roles have arrived.
            fields.nameInput.performClick();
            return false;
        }));
        View role = clickableAround(StandInCalls.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Arsitek"));
        touch(role);
        // Choosing a role must enable submit.
        assertTrue(fields.submitButton.isEnabled());
        touch(fields.submitButton);
        assertTrue(StandInCalls.settle(() -> {
            try {
                // The new person must be findable on the server by the keyword Adi.
                return StandInCalls.call(StandInCalls.token(), "getListPic", "listPersonInCharge",
                        new JSONObject().put("projectId", 501).put("keyword", "Adi")).getJSONArray("data").length() == 1;
            } catch (Exception e) {
                return false;
            }
        }));
        // The success message must follow in the latest dialog.
        assertTrue(StandInCalls.settle(() -> StandInCalls.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                form.getString(R.string.pic_creation_success_info)) != null));
    }

    @Test
    public void theCommentSheetsSendSaysSendAndATouchSendsTheComment() throws Exception {
        // Article 5001 is passed as BUNDLE_OBJECT.
        Article article = new Article(new JSONObject().put("articleId", 5001).put("articleTitle", "Keeping stock fresh"));
        DetailArticleActivity detail = launch(DetailArticleActivity.class,
                new Intent().putExtra("BUNDLE_OBJECT", article).putExtra("VISIBLE", View.VISIBLE));
        View screen = detail.getWindow().getDecorView();
        assertTrue(StandInCalls.settle(() -> StandInCalls.withText(screen, "Add comment") != null));
        // The comment bar is the nearest clickable ancestor of its text, and touching it opens the
        // sheet tagged comment_fragment.
        View bar = clickableAround(StandInCalls.withText(screen, "Add comment"));
        touch(bar);
        AddCommentBottomSheet sheet = (AddCommentBottomSheet) detail.getSupportFragmentManager().findFragmentByTag("comment_fragment");
        TextView send = sheet.getBinding().counterText;
        assertEquals(detail.getString(R.string.send), send.getText().toString());
        // nanoTime makes the text unique, so an older comment cannot match it.
        String text = "Shelf labels help " + System.nanoTime();
        sheet.getBinding().commentInput.setText(text);
        // Runs the work queued by the text change before send is touched.
        shadowOf(Looper.getMainLooper()).idle();
        touch(send);
        // The sent comment must appear on the article screen.
        assertTrue(StandInCalls.settle(() -> StandInCalls.withText(screen, text) != null));
    }

    @Test
    public void aVisitsActivitiesShowByTheirButtonAndItsSalesOrderOpensItsMonitor() throws Exception {
        // Today in dd-MM-yyyy form, used as both the start and the end of a one-day range.
        String today = new java.text.SimpleDateFormat("dd-MM-yyyy").format(new java.util.Date());
        StaffLoginData day = new StaffLoginListResponse(StandInCalls.call(StandInCalls.token(), "getLoginListStaff", "activityPerformance",
                new JSONObject().put("salesId", 201).put("startDate", today).put("endDate", today))).getStaffLoginData().get(0);
        // As the collector's activity tab passes the day on.
        Activity activities = launch(StaffActivityDetailActivity.class, new Intent().putExtra("date", day.getDate())
                .putExtra("name", "Kolektor Andi").putExtra("id", "201").putExtra("range", "1 Hari").putExtra("period", today)
                .putParcelableArrayListExtra("visit", day.getActivitiesInVisit())
                .putParcelableArrayListExtra("visitless", day.getActivitiesInVisitless()));
        assertTrue(StandInCalls.settle(() -> activities.findViewById(R.id.buttonViewActivities) != null));
        // The activities only show once their button is touched.
        touch(activities.findViewById(R.id.buttonViewActivities));
        RecyclerView visitActivities = activities.findViewById(R.id.recViewActivities);
        assertTrue(visitActivities.isShown() && visitActivities.getChildCount() > 0);
        // The sales order entry reads "Sales Order (1)", and its nearest clickable ancestor opens
        // the monitor.
        View order = clickableAround(StandInCalls.withText(visitActivities, "Sales Order (1)"));
        touch(order);
        Intent next = shadowOf(activities).getNextStartedActivity();
        assertEquals(SalesOrderMonitorActivity.class.getName(), next.getComponent().getClassName());
        // The monitor says what it lists, and its back button shows an icon and leaves.
        Activity monitor = Robolectric.buildActivity(SalesOrderMonitorActivity.class, next).setup().get();
        assertEquals(monitor.getString(R.string.sales_order), ((TextView) monitor.findViewById(R.id.textView25)).getText().toString());
        ImageButton back = monitor.findViewById(R.id.backButton);
        assertNotNull(back.getDrawable());
        touch(back);
        // The monitor's back button must finish it.
        assertTrue(monitor.isFinishing());
    }

    @Test
    public void theCatalogueFiltersSearchAndApplyButtonNameTheKeyInWords() throws Exception {
        Activity values = launch(FilterValueSelectActivity.class, new Intent()
                .putExtra("item", new ClientProductAttributeKey("BERAT", "Berat")).putStringArrayListExtra("values", new ArrayList<>()));
        View screen = values.getWindow().getDecorView();
        assertTrue(StandInCalls.settle(() -> StandInCalls.withText(screen, "1 kg") != null));
        // The search box's hint must name the key, Berat.
        assertEquals("Search in Berat", views(screen, EditText.class).get(0).getHint().toString());
        touch(((View) StandInCalls.withText(screen, "1 kg").getParent()).findViewById(R.id.checkBoxSelected));
        // Ticking one value must make the apply button read "Apply Berat (1)".
        assertTrue(StandInCalls.settle(() -> StandInCalls.withText(screen, "Apply Berat (1)") != null));
    }

    @Test
    public void theResetCodeScreenSaysWhereTheCodeWasSent() throws Exception {
        Activity code = launch(VerifyCodeActivity.class, new Intent().putExtra("phoneNumber", "081300000201"));
        // The screen must name the number the code went to.
        assertNotNull(StandInCalls.withText(code.getWindow().getDecorView(), "Enter the code we sent to 081300000201"));
    }

    @Test
    public void theOpenRegistrationSaysATakenUsernameIsTakenAndOffersTheSuggestion() throws Exception {
        Activity form = launch(OpenRegistrationActivity.class, new Intent());
        EditText account = form.findViewById(R.id.etAccountName);
        touch(account);
        // member01 is an existing username.
        account.setText("member01");
        // Touching the field below the username checks it.
        touch(form.findViewById(R.id.etPassword));
        TextView error = form.findViewById(R.id.tvErrorAccount);
        assertTrue(StandInCalls.settle(() -> error.isShown() && error.getText().toString().contains("member011")));
        // The error must offer member011, the username with a 1 appended.
        assertEquals("This username is taken. Try member011", error.getText().toString());
    }

    @Test
    public void aTooShortRejectionReasonIsRefusedWithTheLengthItNeeds() throws Exception {
        JSONObject task = StandInCalls.call(StandInCalls.token(), "getTaskNotificationDetail", "detail", new JSONObject().put("taskId", 8001));
        WorkTicketDetailActivity detail = launch(WorkTicketDetailActivity.class, new Intent().putExtra("taskId", 8001)
                .putExtra("taskDetailModel", new TaskDetailResponse(task).getTaskDetailModel()));
        touch(detail.findViewById(R.id.button_negative));
        // The first text box is the reason box. "too short" has 8 characters without its space,
        // fewer than the 13 required.
        views(detail.getWindow().getDecorView(), EditText.class).get(0).setText("too short");
        touch(detail.findViewById(R.id.button_positive));
        View refusal = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The refusal must state the 13-character rule.
        assertNotNull(StandInCalls.withText(refusal, "The reason needs at least 13 characters (spaces not counted)."));
    }

    @Test
    public void theCollectorsPeriodButtonOpensASheetThatAsksForAPeriod() throws Exception {
        MonitorPerformaListSalesActivity list = launch(MonitorPerformaListSalesActivity.class, new Intent());
        assertTrue(StandInCalls.settle(() -> StandInCalls.withText(list.getWindow().getDecorView(), "Kolektor Andi") != null));
        touch(clickableAround(StandInCalls.withText(list.getWindow().getDecorView(), "Kolektor Andi")));
        // The sales detail is launched from the intent the collector row started.
        SalesDetailRevampActivity sales = launch(SalesDetailRevampActivity.class, shadowOf(list).getNextStartedActivity());
        // The activity tab, the first page.
        touch(sales.findViewById(R.id.buttonPeriode));
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The sheet must ask for a period and offer the 7-day choice.
        assertNotNull(StandInCalls.withText(sheet, "Choose a period"));
        assertNotNull(StandInCalls.withText(sheet, "7 Hari"));
    }

    @Test
    public void theBatchScansPaletteAndCartonRowsCountUnitsAndPointsInWords() throws Exception {
        // The palette screen's scan button pulses for ever: frames run only as the clock moves (till the test's end).
        ShadowChoreographer.setPaused(true);
        // The rights SCP and SCC are stored as a JSON array string.
        StandInCalls.app().getSharedPreferences("elsavexSf", Context.MODE_PRIVATE).edit()
                .putString("rights", "[\"SCP\",\"SCC\"]").commit();
        StandInCalls.call(StandInCalls.token(), "postMultipleScanQR", "scanQR", new JSONObject().put("serialNumber", "PL-01"));
        BrareRelActivity scans = launch(BrareRelActivity.class, new Intent());
        View screen = scans.getWindow().getDecorView();
        assertTrue(StandInCalls.settle(() -> StandInCalls.withText(screen, "PL-01") != null));
        // The palette row's counts must be written out in words.
        assertTrue(StandInCalls.texts(screen).containsAll(Arrays.asList("20 points", "2 unit sukses", "1 unit tidak sukses")));
        TabLayout tabs = views(screen, TabLayout.class).get(0);
        // Switches to the carton tab, tab 1.
        touch(tabs.getTabAt(1).view);
        View cartons = null;
        for (Fragment tab : scans.getSupportFragmentManager().getFragments()) {
            // Keeps the last ChildProductScanFragment's view.
            cartons = tab instanceof ChildProductScanFragment ? tab.getView() : cartons;
        }
        View page = cartons;
        assertTrue(StandInCalls.settle(() -> StandInCalls.withText(page, "SN-1001") != null));
        // subList(1, 4) skips the page's first text and takes the next three in layout order.
        assertEquals(Arrays.asList("SN-1001", "Validasi Berhasil", "10 points"), StandInCalls.texts(page).subList(1, 4));
    }

    @Test
    public void theCargoNotesSummaryCountsProductsCartonsAndUnitsInWords() throws Exception {
        Cargo cargo = new Cargo(StandInCalls.call(StandInCalls.token(), "deliveryOrder", "cargoNoteDetail", new JSONObject().put("cargoNoteNo", "CN-2004")));
        CargoNoteDetailActivity note = launch(CargoNoteDetailActivity.class, new Intent().putExtra("argCargo", cargo));
        assertTrue(StandInCalls.settle(() -> StandInCalls.texts(note).contains("DO-3004")));
        // The summary must count one product, four cartons and ten units in words.
        assertTrue(StandInCalls.texts(note).contains("Products: 1, cartons: 4, units: 10"));
    }

    @Test
    public void theOrderReceiptsPrintSheetCountsTheCopiesInWords() throws Exception {
        // visiteeId 501 and visitId 77 in preferences match the order created below.
        StandInCalls.app().getSharedPreferences("elsavexSf", Context.MODE_PRIVATE).edit().putInt("visiteeId", 501).putInt("visitId", 77).commit();
        JSONObject item = new JSONObject().put("productCode", "P-431").put("price", 12000).put("unitQuantity", 2);
        // The items travel as a JSON string nested in the request.
        String number = StandInCalls.call(StandInCalls.token(), "postCreateSalesOrder", "create", new JSONObject().put("storeId", 501).put("visitId", 77)
                .put("items", new JSONObject().put("data", new JSONArray().put(item)).toString())).getString("salesOrderNo");
        SalesOrderReviewOrderActivity review = launch(SalesOrderReviewOrderActivity.class, new Intent().putExtra("KEY_SALES_ORDER_NUMBER", number));
        assertTrue(StandInCalls.settle(() -> StandInCalls.shows(review, number)));
        SalesOrderBinding order = DataBindingUtil.getBinding(((ViewGroup) review.findViewById(android.R.id.content)).getChildAt(0));
        // The button takes one touch a second, counted from the device's start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        touch(order.buttonPrint);
        assertTrue(StandInCalls.settle(() -> ShadowDialog.getLatestDialog() != null
                && StandInCalls.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Ya") != null));
        // Ya confirms printing, after which the print option sheet is waited for.
        touch(StandInCalls.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Ya"));
        assertTrue(StandInCalls.settle(() -> review.getSupportFragmentManager().findFragmentByTag("option_print_fragment") != null));
        View sheet = ((DialogFragment) review.getSupportFragmentManager().findFragmentByTag("option_print_fragment")).getView();
        assertNotNull(StandInCalls.withText(sheet, "Copies: 1"));
        // btn_add must raise the copies from 1 to 2.
        touch(sheet.findViewById(R.id.btn_add));
        assertNotNull(StandInCalls.withText(sheet, "Copies: 2"));
    }

    // Controls that did nothing.

    @Test
    public void theDdsSigningPagesRegisterTakesAFingerAgainAfterTheConfirmationsNo() throws Exception {
        // Client 1 is set before the program is fetched.
        AppPreferences.getInstance().setClientId(1);
        AdvocateProgramInfo program = new AdvocateProgramInfo(StandInCalls.call(StandInCalls.token(), "getAdvocateProgramDetail",
                "getAdvocateProgramDetail", new JSONObject().put("clientId", 1)));
        DDSSkpActivity skp = launch(DDSSkpActivity.class, new Intent().putExtra("DDSModel", program));
        // Waits for the target and prize rows before signing.
        assertTrue(StandInCalls.settle(() -> StandInCalls.shows(skp, "Target sales bulanan") && StandInCalls.shows(skp, "Rebate 2%")));
        touch(skp.findViewById(R.id.signView));
        // The signature is requested for a result when the sign view is touched.
        ShadowActivity.IntentForResult signature = shadowOf(skp).getNextStartedActivityForResult();
        // An 8x8 PNG is written so the answer points at a real image file.
        File drawn = new File(skp.getFilesDir(), "skp-sgt.png");
        try (FileOutputStream out = new FileOutputStream(drawn)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageItem image = new ImageItem();
        image.setLocalImageUrl(drawn.getAbsolutePath());
        image.setRemoteImageUrl(signature.intent.getStringExtra("bucketPath"));
        // The signature request is answered with result code 1123 and an sgtImage JSON holding the
        // file and the request's bucketPath.
        shadowOf(skp).receiveResult(signature.intent, 1123, new Intent().putExtra("sgtImage", image.getAsJsonObject().toString()));
        View register = skp.findViewById(R.id.btnRegister);
        touch(register);
        Dialog confirm = ShadowDialog.getLatestDialog();
        touch(confirm.findViewById(R.id.btnNo));
        // No must close the dialog.
        assertFalse(confirm.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        touch(register);
        // After one second of clock, a second touch on Register must show a new dialog, not the
        // old one.
        assertTrue(ShadowDialog.getLatestDialog() != confirm && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theAssetEventTypesSubmitShowsOnlyOnceATypeIsChosenAndOpensItsStepper() throws Exception {
        // Channel AST and online mode are set before launch.
        AppPreferences.getInstance().setChannel("AST");
        AppPreferences.getInstance().setOfflineMode(false);
        CreateNewEventAssetActivity types = launch(CreateNewEventAssetActivity.class, new Intent());
        assertTrue(StandInCalls.settle(() -> StandInCalls.texts(types).contains("Pengecekan Aset")));
        View submit = types.findViewById(R.id.buttonSbmt);
        // Submit stays hidden until a type is chosen.
        assertFalse(submit.isShown());
        touch(clickableAround(StandInCalls.withText(types.getWindow().getDecorView(), "Pengecekan Aset")));
        assertTrue(StandInCalls.settle(submit::isShown));
        touch(submit);
        // Submit must start CreateNewEventManifestActivity for a result.
        assertEquals(CreateNewEventManifestActivity.class.getName(), shadowOf(types).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    /** The screen's back control shows the arrow and says Back, and a finger at its middle leaves the screen. */
    private static void leavesByItsBackArrow(Activity screen, int back) {
        // back is the id of the screen's back control, whatever it is called; a control that is
        // not an ImageButton fails the cast.
        ImageButton arrow = screen.findViewById(back);
        assertNotNull(name(arrow) + " shows no arrow", arrow.getDrawable());
        assertEquals(screen.getString(R.string.back), arrow.getContentDescription().toString());
        touch(arrow);
        assertTrue(name(arrow) + " did not leave", screen.isFinishing());
    }

    @Test
    public void theTicketFormsAndTheDeliveryNoteScanLeaveByTheirBackArrow() throws Exception {
        Store store = new Store();
        store.setStoreId(1001);
        AppPreferences.getInstance().setStore(store);
        Activity tickets = launch(ServiceTicketAdvRevampActivity.class, new Intent().putExtra("store", store));
        // Waits for ticket ST-1001-0002 before opening its detail.
        assertTrue(StandInCalls.settle(() -> StandInCalls.scrolledTo(tickets.getWindow().getDecorView(), "ST-1001-0002") != null));
        touch(clickableAround(StandInCalls.scrolledTo(tickets.getWindow().getDecorView(), "ST-1001-0002")));
        Activity detail = launch(ServiceTicketDetailRevampAdvActivity.class, shadowOf(tickets).getNextStartedActivity());
        assertTrue(StandInCalls.settle(() -> StandInCalls.texts(detail).contains("ST-1001-0002")));
        leavesByItsBackArrow(detail, R.id.backButton);
        // On the new ticket screen the back control has the id scanButton.
        leavesByItsBackArrow(launch(NewServiceTicketAdvRevampActivity.class, new Intent().putExtra("store", store)), R.id.scanButton);
        leavesByItsBackArrow(launch(FinishTicketActivity.class, new Intent().putExtra("ticketNo", "ST-1001-0002").putExtra("status", "SCH")), R.id.imageButtonBack);
        leavesByItsBackArrow(launch(ScanDeliveryNoteActivity.class, new Intent()), R.id.btn_back);
    }

    @Test
    public void theKpiScreensLeaveByTheirBackArrow() throws Exception {
        MonitorPerformaListSalesActivity list = launch(MonitorPerformaListSalesActivity.class, new Intent());
        assertTrue(StandInCalls.settle(() -> StandInCalls.withText(list.getWindow().getDecorView(), "Kolektor Andi") != null));
        touch(clickableAround(StandInCalls.withText(list.getWindow().getDecorView(), "Kolektor Andi")));
        // The sales detail is opened from the collector row and left by its back control first.
        leavesByItsBackArrow(launch(SalesDetailRevampActivity.class, shadowOf(list).getNextStartedActivity()), R.id.backButton);
        // Today in dd-MM-yyyy form, used as both the start and the end of the day's range.
        String today = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
        StaffLoginData day = new StaffLoginListResponse(StandInCalls.call(StandInCalls.token(), "getLoginListStaff", "activityPerformance",
                new JSONObject().put("salesId", 201).put("startDate", today).put("endDate", today))).getStaffLoginData().get(0);
        leavesByItsBackArrow(launch(StaffActivityDetailActivity.class, new Intent().putExtra("date", day.getDate())
                .putExtra("name", "Kolektor Andi").putExtra("id", "201").putExtra("range", "1 Hari").putExtra("period", today)
                .putParcelableArrayListExtra("visit", day.getActivitiesInVisit())
                .putParcelableArrayListExtra("visitless", day.getActivitiesInVisitless())), R.id.backButton);
        // The list itself is checked last, after the screens it led to.
        leavesByItsBackArrow(list, R.id.backButton);
    }

    @Test
    public void aFullPaymentsConfirmationIsSubmittedByTouchOnAPhone() throws Exception {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        try {
            Store store = new Store();
            store.setStoreId(1001);
            store.setStoreName("Toko Maju");
            AppPreferences.getInstance().setStore(store);
            // The loan id is cleared so the status list's wait can tell when a contract has been
            // picked.
            AppPreferences.getInstance().setLoanId(null);
            // As sales03 works: a payment is sent at once.
            AppPreferences.getInstance().setOfflineMode(false);
            PaymentHomeActivityNew payment = launch(PaymentHomeActivityNew.class, new Intent().putExtra("tagStore", store));
            Spinner statuses = payment.findViewById(R.id.spinner_payment_type);
            // Six statuses, and a loan id set by the contracts' reply.
            assertTrue(StandInCalls.settle(() -> statuses.getCount() == 6 && AppPreferences.getInstance().getLoanId() != null));
            // Status entry 1 fills container_activity with the payment form, which is waited for.
            statuses.setSelection(1);
            assertTrue(StandInCalls.settle(() -> ((ViewGroup) payment.findViewById(R.id.container_activity)).getChildCount() > 0));
            View form = payment.findViewById(R.id.container_activity);
            ((EditText) form.findViewById(R.id.tv_Amount)).setText("1000000");
            touch(form.findViewById(R.id.btn_Submit));
            // The confirmation is launched from the intent the form's submit started.
            Activity confirmation = launch(CreatePaymentConfirmationActivityNew.class, shadowOf(payment).getNextStartedActivity());
            // The summary is taller than a phone's screen; its Submit stays below it, in reach.
            touch(confirmation.findViewById(R.id.btn_Submit));
            // The yes choice is found by its word in the latest dialog and lifted to its clickable
            // parent.
            touch(clickableAround(StandInCalls.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                    confirmation.getString(R.string.text_confirmation_yes))));
            // Confirming must finish the confirmation screen.
            assertTrue(StandInCalls.settle(confirmation::isFinishing));
            JSONObject stored = StandInCalls.call(StandInCalls.token(), "getPaymentList", "paymentList", new JSONObject().put("customerId", 1001))
                    .getJSONArray("payments").getJSONObject(0);
            // The first payment stored for customer 1001 must have status RPF and amount
            // 1,000,000.
            assertEquals("RPF", stored.getString("paymentStatus"));
            assertEquals(1000000d, stored.getDouble("amount"), 0.001);
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }
    }

    @Test
    public void theAssetEventTypesReloadLineShowsOnlyAfterAFailedLoadAndLoadsTheTypesAgain() throws Exception {
        // Channel AST and online mode are set before launch.
        AppPreferences.getInstance().setChannel("AST");
        AppPreferences.getInstance().setOfflineMode(false);
        // The screen as its first frame draws it, before the answer of its types is handed over.
        CreateNewEventAssetActivity loading = Robolectric.buildActivity(CreateNewEventAssetActivity.class,
                new Intent(StandInCalls.app(), CreateNewEventAssetActivity.class)).create().start().resume().get();
        boolean drawn = true;
        // Walks from refreshText up to the content root, combining each level's visibility. One
        // hidden level anywhere makes drawn false.
        for (View v = loading.findViewById(R.id.refreshText); v.getId() != android.R.id.content; v = (View) v.getParent()) {
            drawn &= v.getVisibility() == View.VISIBLE;
        }
        assertFalse("Reload shows while the types load", drawn);
        // The loading screen is finished before the second launch.
        loading.finish();
        // A load the server refuses: Reload shows, and a touch loads the types again.
        server.expireSessions();
        CreateNewEventAssetActivity types = launch(CreateNewEventAssetActivity.class, new Intent());
        View reload = types.findViewById(R.id.refreshText);
        // After the refused load, Reload must be shown.
        assertTrue(StandInCalls.settle(reload::isShown));
        // Signs in again before touching Reload, so the second load succeeds.
        StandInCalls.signIn("sales01");
        touch(reload);
        assertTrue(StandInCalls.settle(() -> StandInCalls.texts(types).contains("Pengecekan Aset")));
        // Once the types are listed, Reload must be hidden.
        assertFalse(reload.isShown());
    }
}
