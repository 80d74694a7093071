/*
 * Runs whole offline store visits through the app's screens under Robolectric, then checks what
 * reaches the local test server once the queue is sent. Each test signs in as sales01 with offline
 * mode on and a pinned location fix. The helpers are used in order: a check-in with a selfie
 * first, then work on store-menu screens, then a check-out. Each step leaves entries in the local
 * queue, which unsent reads. Sending happens through the Sync tab's reload button or through the
 * queue service the splash starts. The server's records are then checked for the visit id the
 * server assigned. One test instead queues a visit for an unknown store and checks the refusal
 * kept on the entry.
 */
package com.elsavex.advoticssalesforce.storevisit;

import com.elsavex.advoticssalesforce.StandInCalls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.api.OfflineRequestManager;
import app.databinding3.DatePickerBinding;
import app.databinding3.FormScreenBinding;
import app.databinding3.OrderFormBinding;
import app.helper.main.listener.AppListener;
import app.mock.OfflineQueueService;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.SalesOrderActivity2;
import com.elsavex.advoticssalesforce.activities.payment2.activities.CreatePaymentConfirmationActivityNew;
import com.elsavex.advoticssalesforce.activities.m3.dialogs.PicInputDialog;
import com.elsavex.advoticssalesforce.activities.payment2.activities.PaymentHomeActivityNew;
import com.elsavex.advoticssalesforce.activities.projectmanagement.addeditproject.AddEditProjectActivity;
import com.elsavex.advoticssalesforce.activities.projectmanagement.addeditproject.fragment.AddEditProjectFragment;
import com.elsavex.advoticssalesforce.activities.planogram.listplanogram.view.PlanogramListContainerActivity;
import com.elsavex.advoticssalesforce.activities.survey2.Survey2DetailActivity;
import com.elsavex.advoticssalesforce.advowork.checkin.StoreCheckInActivity;
import com.elsavex.advoticssalesforce.advowork.home.MainActivity;
import com.elsavex.advoticssalesforce.base.BaseLocationActivity;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.DocumentationCategory;
import com.elsavex.advoticssalesforce.models.QueueModel;
import com.elsavex.advoticssalesforce.models.Store;
import com.elsavex.advoticssalesforce.services.QueueExecutorService;
import com.android.volley.VolleyError;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import server.StandInServer;

/**
 * A visit made offline: the check-in, its photo and the work reported during the visit wait in the
 * device's queue, and the Sync tab's upload (or the queue service the splash starts) sends the visit
 * and then its dependants with the server's visit id.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowFusedLocation.class, qualifiers = "h1200dp")
public class OfflineVisitSyncTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StoreVisitSupport.startServer();
        // The login answer is needed because the login screen is skipped, so its fields are copied
        // by hand.
        JSONObject login = StandInCalls.signIn("sales01");
        // As the login screen keeps them from the login answer.
        AppPreferences.getInstance().setUserTypeRef(login.getString("userTypeRef"));
        AppPreferences.getInstance().setCompanyId(login.getInt("companyId"));
        // Offline mode makes the visit's requests wait in the queue, which the "sent while
        // offline" checks rely on.
        AppPreferences.getInstance().setOfflineMode(true);
        // The app listener is set on AppConfig before any screen is launched.
        AppConfig.getInstance().setListener(new AppListener(MixpanelAPI.getInstance(StandInCalls.app(), "test")));
        ShadowFusedLocation.at(-6.1760, 106.8270);
    }

    @After
    public void tearDown() throws InterruptedException {
        ShadowFusedLocation.clear();
        // Offline mode is turned back off so the flag does not outlive this test in the shared
        // preferences.
        AppPreferences.getInstance().setOfflineMode(false);
        StandInCalls.stop(server);
    }

    /** The entries still to be sent, read off the main thread as the app reads them. */
    private static List<QueueModel> unsent() {
        // The entries are copied into a list the caller owns. The DAO is called through
        // StandInCalls.onDatabase, and an interrupt becomes an unchecked exception, so callers,
        // lambdas included, need no throws clause.
        List<QueueModel> out = new ArrayList<>();
        try {
            StandInCalls.onDatabase(() -> out.addAll(AppConfig.getInstance().getDatabase().getQueueDao().getAvailableExecutedQueues()));
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        return out;
    }

    /**
     * Finds the view showing the text, then climbs its parents until one has a click listener,
     * since a label often sits inside a clickable row or button. If no ancestor has one, the climb
     * runs past the root and throws.
     */
    private static void tap(View root, String text) {
        View view = StandInCalls.withText(root, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The nearest store, the check-in dialog, and the selfie the camera returns. */
    private static void checkInOffline() throws Exception {
        // The screen's extras carry 0 for latitude and longitude, while the shadowed fix stays at
        // the coordinates set in setUp.
        Activity results = StoreVisitSupport.launch("com.elsavex.advoticssalesforce.advowork.search.SearchStoreResultActivity",
                new Intent().putExtra("latitude", 0d).putExtra("longitude", 0d)).get();
        // A check that never holds makes settle wait out its whole period; its result is ignored,
        // which simply gives the results time to load.
        StandInCalls.settle(() -> false);
        ((RecyclerView) results.findViewById(R.id.rv_search_result)).findViewHolderForAdapterPosition(0).itemView.performClick();
        checkInWithASelfie(results);
    }

    /** The picked store's check-in dialog, and the selfie the camera returns: the store menu opens. */
    private static void checkInWithASelfie(Activity screen) throws Exception {
        // The latest dialog must be the store's check-in dialog, so nothing else may open a dialog
        // between the pick and this click.
        ShadowDialog.getLatestDialog().findViewById(R.id.abv_checkin_button).performClick();
        // The camera screen is never run; its request intent is answered directly below.
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        File photo = File.createTempFile("checkin", ".jpg");
        // Three bytes are enough to give the photo's local path a real file to upload.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        JSONObject selfie = new JSONObject().put("localImageUrl", photo.getPath()).put("description", "selfie");
        // The answer returns the store the camera intent carried, plus a JSON array with a single
        // image item, as a string extra.
        shadowOf(screen).receiveResult(camera, 301, new Intent().putExtra("store", camera.<Store>getParcelableExtra("store"))
                .putExtra("imageItems", new JSONArray().put(selfie).toString()));
        assertTrue("store menu not opened", StandInCalls.settle(() -> {
            // peek rather than get leaves the store menu's intent in the app's list of started
            // activities.
            Intent next = shadowOf(StandInCalls.app()).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().endsWith("StoreMenuActivity");
        }));
    }

    private static void reportPlanogramNoCall(String reason) throws Exception {
        // The planogram list is built directly from its class instead of being reached through the
        // store menu.
        PlanogramListContainerActivity planograms = Robolectric.buildActivity(PlanogramListContainerActivity.class,
                new Intent(StandInCalls.app(), PlanogramListContainerActivity.class)).setup().get();
        planograms.findViewById(R.id.buttonTidakAdaAktivitasPlanogram).performClick();
        // The noCall sheet is added asynchronously, so the tag is waited for before the sheet's
        // dialog window is read.
        StandInCalls.settle(() -> planograms.getSupportFragmentManager().findFragmentByTag("noCall") != null);
        // The reason is typed into the sheet's edit text, and then its send button is clicked.
        View sheet = ((DialogFragment) planograms.getSupportFragmentManager().findFragmentByTag("noCall")).getDialog().getWindow().getDecorView();
        ((EditText) sheet.findViewById(R.id.editTextBeriCatatan)).setText(reason);
        sheet.findViewById(R.id.buttonKirim).performClick();
    }

    /** The order screen's no-call report, with the first reason of the dialog. */
    private static void reportNoOrder() throws Exception {
        Activity orders = Robolectric.buildActivity(SalesOrderActivity2.class, new Intent(StandInCalls.app(), SalesOrderActivity2.class)
                .putExtra("isAdvanceEnabled", true).putExtra("isTaxEnabled", true).putExtra("isVisitLess", false)).setup().get();
        // The button must both exist and be shown, since the order screen fills its content after
        // setup.
        assertTrue("no no-call button", StandInCalls.settle(() -> orders.findViewById(R.id.button_noCall_noItem) != null
                && orders.findViewById(R.id.button_noCall_noItem).isShown()));
        orders.findViewById(R.id.button_noCall_noItem).performClick();
        // The latest dialog is the reasons dialog this click opened. Its radio group fills later,
        // so the first reason is clicked only once the group has children.
        Dialog reasons = ShadowDialog.getLatestDialog();
        RadioGroup group = reasons.findViewById(R.id.radioGroup_noCallReason);
        assertTrue("no reasons", StandInCalls.settle(() -> group.getChildCount() > 0));
        group.getChildAt(0).performClick();
        reasons.findViewById(R.id.button_positive).performClick();
    }

    private static void answerSurvey(String answer) throws Exception {
        // The survey screen is built directly with survey id 701 and marked as available.
        Survey2DetailActivity survey = Robolectric.buildActivity(Survey2DetailActivity.class,
                new Intent(StandInCalls.app(), Survey2DetailActivity.class).putExtra("surveyId", 701)
                        .putExtra("surveyTitle", "Store satisfaction").putExtra("isSurveyAvailable", true)).setup().get();
        // The question's widget is looked up under view id 7011, and Save is tapped by its label
        // once the answer is typed.
        assertTrue("question not shown", StandInCalls.settle(() -> StandInCalls.shows(survey, "Is the shelf stocked?")));
        ((EditText) survey.findViewById(7011).findViewById(R.id.question_widget)).setText(answer);
        tap(survey.getWindow().getDecorView(), survey.getString(R.string.save));
    }

    /**
     * The store menu's Payment tile, a payment of the status at its position (after the prompt:
     * RPF, RPP, PTP, RTP, NIL) on the seeded loan with the amount in the given field, and its
     * confirmation; a receipt payment picks its method and types the receipt number.
     */
    private static void pay(int status, int amountField, String receipt) throws Exception {
        Activity menu = StoreVisitSupport.launch("com.elsavex.advoticssalesforce.advowork.storemenu.StoreMenuActivity", new Intent()).get();
        // Tapping the Payment tile starts the payment home for result; that intent is then used to
        // build the screen directly.
        tap(menu.getWindow().getDecorView(), menu.getString(R.string.payment));
        // The loan id is cleared first, so the wait below can tell when the contracts' answer has
        // set a new one.
        AppPreferences.getInstance().setLoanId(null);
        PaymentHomeActivityNew home = Robolectric.buildActivity(PaymentHomeActivityNew.class,
                shadowOf(menu).getNextStartedActivityForResult().intent).setup().get();
        Spinner statuses = home.findViewById(R.id.spinner_payment_type);
        // The contracts' answer picks the first contract, which resets the status choice: it must come first.
        assertTrue("no statuses", StandInCalls.settle(() -> statuses.getCount() == 6 && AppPreferences.getInstance().getLoanId() != null));
        // The main looper is idled after the picker opens and again after the selection, so the
        // spinner's listener and the form change have run before the form is read.
        home.findViewById(R.id.iv_payment_type).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // status is a spinner index, and index 0 is the prompt. With the order in the comment
        // above, 3 is PTP and 1 is RPF, the two values the payments test passes.
        statuses.setSelection(status);
        shadowOf(Looper.getMainLooper()).idle();
        View form = home.findViewById(R.id.container_activity);
        // A receipt number picks the rb_PMCheck method and fills in the number; with null, only
        // the amount is filled.
        if (receipt != null) {
            form.findViewById(R.id.rb_PMCheck).performClick();
            ((EditText) form.findViewById(R.id.et_CheckNo)).setText(receipt);
        }
        ((EditText) form.findViewById(amountField)).setText("250000");
        form.findViewById(R.id.btn_Submit).performClick();
        // The form's submit starts the confirmation screen for result. It is built from that
        // intent, confirmed through its own submit and the yes dialog, and the helper returns only
        // once the confirmation is finishing.
        Activity confirmation = Robolectric.buildActivity(CreatePaymentConfirmationActivityNew.class,
                shadowOf(home).getNextStartedActivityForResult().intent).setup().get();
        confirmation.findViewById(R.id.btn_Submit).performClick();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), confirmation.getString(R.string.text_confirmation_yes));
        assertTrue("payment not confirmed", StandInCalls.settle(confirmation::isFinishing));
    }

    /** The store menu's project list, its + and a new project with a status, dates and a person in charge. */
    private static void createProject(String name) throws Exception {
        // customerId is passed as the string "1001", the store id the other visit tests use.
        Activity list = StoreVisitSupport.launch("com.elsavex.advoticssalesforce.activities.projectmanagement.activity.ProjectManagementActivity",
                new Intent().putExtra("customerId", "1001")).get();
        list.findViewById(R.id.fab_pmv).performClick();
        AddEditProjectActivity screen = Robolectric.buildActivity(AddEditProjectActivity.class,
                shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        AtomicReference<View> step = new AtomicReference<>();
        // The stream's peek saves the view of an AddEditProjectFragment that has one, and count
        // forces the stream to run. The check holds once at least one such fragment is found.
        assertTrue("form not shown", StandInCalls.settle(() -> screen.getSupportFragmentManager().getFragments().stream()
                .filter(shown -> shown instanceof AddEditProjectFragment && shown.getView() != null)
                .peek(shown -> step.set(shown.getView())).count() > 0));
        OrderFormBinding form = DataBindingUtil.getBinding(step.get());
        form.projectNameInput.setText(name);
        form.statusInput.performClick();
        // The status options are filled after the click, so "Aktif" is waited for before it is
        // tapped; the project test later expects status code ACT.
        assertTrue("no statuses", StandInCalls.settle(() -> StandInCalls.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Aktif")));
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Aktif");
        // Each date field opens a picker whose confirm button is pressed without any change to the
        // picker.
        for (EditText date : new EditText[]{form.startDateInput, form.endDateInput}) {
            date.performClick();
            ((DatePickerBinding) DataBindingUtil.findBinding(ShadowDialog.getLatestDialog().findViewById(R.id.datePicker))).confirmButton.performClick();
        }
        form.addPicButton.performClick();
        // The person list is filled after the click, so the name is waited for before it is
        // tapped.
        assertTrue("no persons", StandInCalls.settle(() -> StandInCalls.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Budi Santoso")));
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Budi Santoso");
        // Any PicInputDialog still shown is closed with its cancel button before Next is tapped.
        screen.getSupportFragmentManager().getFragments().stream().filter(shown -> shown instanceof PicInputDialog)
                .forEach(picker -> ((FormScreenBinding) DataBindingUtil.getBinding(picker.getView())).cancelButton.performClick());
        shadowOf(Looper.getMainLooper()).idle();
        tap(screen.getWindow().getDecorView(), screen.getString(R.string.next_));
        // A full settle period passes so the next step is in place before Submit is tapped by its
        // label.
        StandInCalls.settle(() -> false);
        tap(screen.getWindow().getDecorView(), screen.getString(R.string.submit));
    }

    /** The store menu's documentation: a category, one photo from the camera, Save, and the list's Submit; gives the photo's path. */
    private static String documentWithAPhoto() throws Exception {
        // A single DISPLAY category is handed to the edit screen, and the category field is set to
        // its name.
        DocumentationCategory display = new DocumentationCategory();
        display.setCode("DISPLAY");
        display.setName("Display");
        Activity edit = StoreVisitSupport.launch("com.elsavex.advoticssalesforce.activities.documentation.EditDocumentationActivity",
                new Intent().putParcelableArrayListExtra("documentationCategories", new ArrayList<>(List.of(display)))).get();
        ((TextView) edit.findViewById(R.id.editText_documentationCategory)).setText("Display");
        ((RecyclerView) edit.findViewById(R.id.recyclerView_documentationPhotos)).findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.imageView_photoImage).performClick();
        // The camera intent's bucketPath extra is used as the shot's remote URL and returned, so
        // the caller can find the upload on the server.
        Intent camera = shadowOf(edit).getNextStartedActivityForResult().intent;
        File photo = File.createTempFile("display", ".jpg");
        Files.write(photo.toPath(), new byte[]{4, 5, 6});
        JSONObject shot = new JSONObject().put("localImageUrl", photo.getPath())
                .put("remoteImageUrl", camera.getStringExtra("bucketPath")).put("description", "Display");
        shadowOf(edit).receiveResult(camera, 301, new Intent().putExtra("imageItems", new JSONArray().put(shot).toString()));
        edit.findViewById(R.id.add_documentation_button).performClick();
        // The list screen is launched on its own, and its Submit is pressed once it is shown.
        Activity list = StoreVisitSupport.launch("com.elsavex.advoticssalesforce.activities.DocumentationActivity", new Intent()).get();
        assertTrue("Submit not shown", StandInCalls.settle(() -> list.findViewById(R.id.Button_documentation_submit).isShown()));
        list.findViewById(R.id.Button_documentation_submit).performClick();
        return camera.getStringExtra("bucketPath");
    }

    private static void checkOut() throws Exception {
        Activity menu = StoreVisitSupport.launch("com.elsavex.advoticssalesforce.advowork.storemenu.StoreMenuActivity", new Intent()).get();
        // Back on the store menu asks for confirmation, and tapping yes performs the check-out.
        menu.onBackPressed();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), menu.getString(R.string.text_confirmation_yes));
    }

    @Test
    public void theSyncTabSendsTheOfflineVisitAndThenTheWorkQueuedDuringIt() throws Exception {
        checkInOffline();
        String documentationPhoto = documentWithAPhoto();
        reportPlanogramNoCall("Toko tutup");
        reportNoOrder();
        answerSurvey("Yes, full");
        checkOut();
        // The steps above must leave exactly eight unsent entries while the server still has no
        // visit record.
        assertTrue("queued work missing", StandInCalls.settle(() -> unsent().size() == 8));
        assertTrue("sent while offline", server.records("visits").isEmpty());

        MainActivity home = Robolectric.buildActivity(MainActivity.class, new Intent(StandInCalls.app(), MainActivity.class)).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.navigation_sync);
        // The Sync tab shows the visit as 0/8 before the reload and must reach 8/8 once every
        // entry is sent.
        assertTrue("visit not listed", StandInCalls.settle(() -> StandInCalls.texts(home).contains("0/8")));
        home.findViewById(R.id.btnReload).performClick();

        assertTrue("not all sent", StandInCalls.settle(() -> unsent().isEmpty()));
        // The last entry is stored as sent before its row's update reaches the main thread.
        assertTrue(StandInCalls.settle(() -> StandInCalls.texts(home).contains("8/8")));
        // The failure text must not appear, even though each entry reached the server.
        assertFalse(StandInCalls.texts(home).contains("Sinkronisasi gagal. Silakan coba kembali."));
        assertEquals(1, server.records("visits").size());
        JSONObject visit = server.records("visits").get(0);
        assertTrue("not checked out", visit.has("endTime"));
        String visitId = visit.getString("visitId");
        // Each dependant record must carry the id the server gave the visit, showing it was sent
        // after the visit with that id.
        assertEquals(visitId, server.records("planogramNoCalls").get(0).getString("visitId"));
        assertEquals(visitId, server.records("surveyResponses").get(0).getString("visitId"));
        // The no-order report comes from the server's orders records, whose visitId value is
        // compared through String.valueOf.
        assertEquals(visitId, String.valueOf(server.orders.noCalls().get(0).get("visitId")));
        assertPhotosUnderTheVisit(documentationPhoto);
    }

    /** The check-in photo goes under the server's visit id, the documentation and its photo under the store and that visit. */
    private void assertPhotosUnderTheVisit(String documentationPhoto) throws Exception {
        // The check-in photo must sit under checkins-picture/1/ followed by the visit id. The
        // documentation photo's path has {{storeId}} and {{visitId}} placeholders; replacing them
        // with 1001 and the server's visit id gives the object that must exist.
        String visitId = server.records("visits").get(0).getString("visitId");
        assertEquals(visitId, server.records("documentations").get(0).getString("visitId"));
        assertNotNull("photo not uploaded", server.object("/app-bucket/checkins-picture/1/" + visitId));
        assertNotNull("documentation photo not uploaded", server.object("/app-bucket/"
                + documentationPhoto.replace("{{storeId}}", "1001").replace("{{visitId}}", visitId)));
    }

    @Test
    public void theQueueServiceTheSplashStartsSendsTheVisitsPhotosUnderItsIds() throws Exception {
        checkInOffline();
        String documentationPhoto = documentWithAPhoto();
        checkOut();
        // Check-in, documentation and check-out must together leave five unsent entries before the
        // splash starts.
        assertTrue("queued work missing", StandInCalls.settle(() -> unsent().size() == 5));

        // The splash starts the queue service in offline mode.
        StoreVisitSupport.launch("com.elsavex.advoticssalesforce.activities.SplashActivity", new Intent());
        // The service intent the splash started is captured, and the service is then built and
        // started by hand from it.
        Intent start = StandInCalls.startedService(QueueExecutorService.class);
        assertNotNull("no queue service", start);
        ServiceController<QueueExecutorService> service = Robolectric.buildService(QueueExecutorService.class, start).create().startCommand(0, 1);
        // The worker thread is found by the IntentService naming pattern, so it can be interrupted
        // below; get fails at once if no such thread exists.
        Thread worker = Thread.getAllStackTraces().keySet().stream()
                .filter(thread -> thread.getName().equals("IntentService[" + QueueExecutorService.class.getName() + "]")).findFirst().get();
        try {
            // The first round sends the visit; its dependants, tried before it (newest first), wait for
            // the next round, whose 30-second wait an interrupt cuts short.
            assertTrue("visit not sent", StandInCalls.settle(() -> unsent().stream().allMatch(queue -> Integer.valueOf(500).equals(queue.getStatus()))));
            worker.interrupt();
            assertTrue("not all sent", StandInCalls.settle(() -> unsent().isEmpty()));
        } finally {
            // The service is ended in finally, so it stops even when an assertion above fails.
            StandInCalls.endPollingService(service, QueueExecutorService.class);
        }
        assertPhotosUnderTheVisit(documentationPhoto);
    }

    @Test
    public void aVisitCheckedInOnTheCheckInScreenSendsItsWorkWithIt() throws Exception {
        Activity checkIn = StoreVisitSupport.launch("com.elsavex.advoticssalesforce.advowork.checkin.StoreCheckInActivity", new Intent()).get();
        ((BaseLocationActivity) checkIn).lastLocation = new Location("gps");
        Store store = new Store();
        store.setStoreId(1001);
        store.setStoreName("Toko Maju");
        ((StoreCheckInActivity) checkIn).onItemSelected(store);
        checkInWithASelfie(checkIn);
        String documentationPhoto = documentWithAPhoto();
        checkOut();
        assertTrue("queued work missing", StandInCalls.settle(() -> unsent().size() == 5));

        MainActivity home = Robolectric.buildActivity(MainActivity.class, new Intent(StandInCalls.app(), MainActivity.class)).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.navigation_sync);
        // 0/5 shows the visit is listed together with the work queued during it.
        assertTrue("visit not listed with its work", StandInCalls.settle(() -> StandInCalls.texts(home).contains("0/5")));
        home.findViewById(R.id.btnReload).performClick();

        assertTrue("not all sent", StandInCalls.settle(() -> unsent().isEmpty()));
        assertTrue("not checked out", server.records("visits").get(0).has("endTime"));
        assertPhotosUnderTheVisit(documentationPhoto);
    }

    @Test
    public void paymentsPostedOfflineFromTheStoreMenuReachTheServerWithTheVisit() throws Exception {
        // Real spinner selection is switched on only for the payment screens and cleared in
        // finally, so it does not reach the other tests.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        try {
            checkInOffline();
            // Index 3 is PTP, paid into its PTP amount field; index 1 is RPF, with receipt number
            // KW-77.
            pay(3, R.id.tv_PTPAmount, null);
            pay(1, R.id.tv_Amount, "KW-77");
            checkOut();
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }
        // Two payments between check-in and check-out must leave five unsent entries.
        assertTrue("payment not queued", StandInCalls.settle(() -> unsent().size() == 5));

        MainActivity home = Robolectric.buildActivity(MainActivity.class, new Intent(StandInCalls.app(), MainActivity.class)).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.navigation_sync);
        assertTrue("visit not listed", StandInCalls.settle(() -> StandInCalls.texts(home).contains("0/5")));
        home.findViewById(R.id.btnReload).performClick();

        assertTrue("not all sent", StandInCalls.settle(() -> unsent().isEmpty()));
        String visitId = server.records("visits").get(0).getString("visitId");
        // The payments are read back from the server through a direct API call with the test
        // token.
        JSONArray payments = StandInCalls.call(StandInCalls.token(), "getPaymentList", "paymentList",
                new JSONObject().put("customerId", 1001)).getJSONArray("payments");
        assertEquals(2, payments.length());
        for (int i = 0; i < payments.length(); i++) {
            JSONObject payment = payments.getJSONObject(i);
            assertEquals(visitId, payment.getString("visitId"));
            // The RPF payment came from the receipt form, so its method must be RCP and its number
            // KW-77; the other payment must be the PTP one.
            if ("RPF".equals(payment.getString("paymentStatus"))) {
                assertEquals("RCP", payment.getString("method"));
                assertEquals("KW-77", payment.getString("paymentNumber"));
            } else {
                assertEquals("PTP", payment.getString("paymentStatus"));
            }
        }
    }

    @Test
    public void aQueuedVisitTheServerRefusesStaysQueuedWithTheServersMessage() throws Exception {
        AtomicReference<Object> queued = new AtomicReference<>();
        // Store 9999 is unknown to the server. The visit is queued straight through the offline
        // queue service, and either listener marks it as stored.
        OfflineQueueService.getInstance().postCreateVisit("101-1", 0L, 101, 9999, -6.176, 106.827, 0L, "Toko Hilang", null,
                null, null, response -> queued.set(response), error -> queued.set(error));
        assertTrue("not queued", StandInCalls.settle(() -> queued.get() != null));
        QueueModel visit = unsent().get(0);

        AtomicReference<VolleyError> refused = new AtomicReference<>();
        // syncRequest sends this single entry; the wait needs both the refusal and a status other
        // than 0 on the stored entry.
        OfflineRequestManager.getInstance().syncRequest(StandInCalls.app(), visit, response -> { }, refused::set);

        assertTrue("no refusal", StandInCalls.settle(() -> refused.get() != null && unsent().get(0).getStatus() != 0));
        QueueModel kept = unsent().get(0);
        // The same entry must remain, now holding the server's 404 and its message as its
        // response, so the refused visit is neither dropped nor duplicated.
        assertEquals(visit.getId(), kept.getId());
        assertEquals(Integer.valueOf(404), kept.getStatus());
        assertEquals("Unknown store 9999", kept.getResponse());
    }

    @Test
    public void aProjectCreatedDuringTheOfflineVisitReachesTheServerWithTheSyncUpload() throws Exception {
        checkInOffline();
        createProject("Villa Offline");
        checkOut();
        // The project must be queued under the postCreateProject type before any upload.
        assertTrue("project not queued", StandInCalls.settle(() -> unsent().stream().anyMatch(queue -> "postCreateProject".equals(queue.getQueueType()))));

        MainActivity home = Robolectric.buildActivity(MainActivity.class, new Intent(StandInCalls.app(), MainActivity.class)).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.navigation_sync);
        // 0/4 counts the visit's entries together with the queued project.
        assertTrue("visit not listed", StandInCalls.settle(() -> StandInCalls.texts(home).contains("0/4")));
        home.findViewById(R.id.btnReload).performClick();

        assertTrue("not all sent", StandInCalls.settle(() -> unsent().isEmpty()));
        JSONArray projects = StandInCalls.call(StandInCalls.token(), "getListProject", "listProject",
                new JSONObject().put("customerId", 1001).put("keyword", "Villa Offline")).getJSONArray("data");
        assertEquals(1, projects.length());
        assertEquals("ACT", projects.getJSONObject(0).getString("projectStatusCode"));
    }
}
