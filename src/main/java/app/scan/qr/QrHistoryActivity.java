/*
 * Shows the paged list of claimed serial numbers and starts QR scans from it. onInitViews binds
 * the layout views, and onInitData uses those views, so it must run after them: it builds the
 * adapter and a QR-only scanner, then loads the first page. Each non-empty page is appended and
 * advances page, and a bottom swipe fetches the next one. A scan result opens the result screen
 * with the scanned text. When the list stays empty, a repeating handler pulses the add button.
 */
package app.scan.qr;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Handler;
import android.util.Property;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.ListRippleBinding;
import qr.history.adapter.QrHistoryAdapter;
import app.scan.model.ScanRecord;
import qr.listeners.CloseClickListener;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.ActivityNavigator;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.marketing.view.activities.scanproducts.activities.QRRedeemActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.scanproducts.activities.QRResultActivity;
import com.android.volley.Response;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QrHistoryActivity extends ActivityNavigator implements CloseClickListener,
        SwipyRefreshLayout.OnRefreshListener {

    private ListRippleBinding binding;

    /**
     * True only when the launching intent carries REPEAT_REDEEM_TAG set to true.
     * QrResultActivity.onItemClick adds this extra for positions other than 0, and resetScanner
     * removes it again.
     */
    public boolean forceLogout() {
        Intent intent = this.activity.getIntent();
        return (intent != null && intent.getBooleanExtra("REPEAT_REDEEM_TAG", false));
    }

    private RecyclerView historyList;
    private SwipyRefreshLayout refreshLayout;
    private RelativeLayout emptyLayout;
    private IntentIntegrator scanner;
    private QrHistoryAdapter adapter;
    /**
     * Next page to request, starting at 1. It advances only after a non-empty page, so an empty
     * page is requested again on the next refresh.
     */
    private int page = 1;

    public QrHistoryActivity(AppCompatActivity activity) {
        super(activity);
    }

    @Override
    protected void onInitViews() {
        this.binding = DataBindingUtil.setContentView(this.activity, R.layout.activity_qr_history);

        this.refreshLayout = binding.refreshLayout;
        this.emptyLayout = binding.emptyLayout;
        this.historyList = binding.itemList;

        // Refresh is only triggered from the bottom edge, which loadHistory treats as a request
        // for the next page.
        this.refreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTTOM);
        this.historyList.setLayoutManager(new LinearLayoutManager(this.activity));

        this.setHomeAsUpEnabled(true);
        this.setTitleRes(R.string.redeem_history_title_label);
    }

    @Override
    protected void onInitData() {
        this.adapter = QrHistoryAdapter.create();
        this.scanner = new IntentIntegrator(this.activity);
        // Only QR codes are decoded, and QRRedeemActivity serves as the capture screen instead of
        // the library's own.
        this.scanner.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE);
        this.scanner.setCaptureActivity(QRRedeemActivity.class);
        this.refreshLayout.setOnRefreshListener(this);
        this.historyList.setAdapter(this.adapter);
        this.binding.setListModel(this);
        this.loadHistory();
    }

    /**
     * Refreshing is cleared for statusCode 200 and on JSON errors. Other codes leave the
     * indicator unchanged.
     */
    public void loadHistory() {
        // Asks for page page with a page size of 10; failed requests go to the listener built by
        // the base class's createErrorListener.
        AppConfig.getInstance().createFallbackSyncTask().getClaimedSerialNumberList(page, 10, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    int statusCode = response.getInt("statusCode");
                    if (statusCode == 200) {
                        JSONArray scanList = response.getJSONArray("scanProducts");
                        // An empty page shows the empty state only while the list holds no
                        // records.
                        if (scanList != null && scanList.length() > 0) {
                            // Swaps the empty layout for the list the first time records arrive
                            // while the list is hidden.
                            if (refreshLayout.getVisibility() == View.GONE)
                                setListVisibility(View.VISIBLE, View.GONE);
                            for (int index = 0; index < scanList.length(); index++)
                                adapter.add(new ScanRecord(scanList.getJSONObject(index)));
                            adapter.notifyDataSetChanged();
                            // Example: page 1 returns 10 records, so the adapter holds 10 and page
                            // becomes 2. If page 2 then comes back empty, the adapter still holds
                            // 10, so no empty state is shown and page stays 2.
                            page++;
                        } else if (adapter.getItemCount() == 0) showEmptyState();

                        refreshLayout.setRefreshing(false);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    refreshLayout.setRefreshing(false);
                }
            }

        }, createErrorListener());
    }

    /**
     * The current pulse loop's handler and runnable, kept so the next showEmptyState call can
     * remove the old loop before starting another.
     */
    private Handler handler;
    private Runnable pulseRunnable;

    /**
     * Every call cancels the previous pulse loop, then creates a new Handler and starts a
     * self-rescheduling pulse loop that ends once the activity is finishing.
     */
    void showEmptyState() {
        binding.rippleView.setVisibility(View.VISIBLE);

        if (handler != null)
            handler.removeCallbacks(pulseRunnable);
        handler = new Handler();
        // Pulses the add button every two seconds
        handler.postDelayed(pulseRunnable = new Runnable() {
            public void run() {
                if (activity.isFinishing())
                    return;
                // Each pulse scales X and Y from 1.2 to 0.8 over 2000 ms, then after 1000 ms
                // scales them from 0.8 back to 1.2 over another 2000 ms.
                animateButtons(
                        binding.addButton,
                        FloatingActionButton.SCALE_X,
                        FloatingActionButton.SCALE_Y,
                        1.2f,
                        0.8f,
                        0.8f,
                        1.2f,
                        2000,
                        1000);
                // Reposts itself. The loop ends only through the isFinishing check above or when a
                // later showEmptyState call removes it.
                handler.postDelayed(pulseRunnable, 2000);
            }
        }, 0);
    }

    private void setListVisibility(int listVisibility, int emptyVisibility) {
        this.refreshLayout.setVisibility(listVisibility);
        this.emptyLayout.setVisibility(emptyVisibility);
    }

    /**
     * With restart true, it starts the scanner again through onClose and then drops
     * REPEAT_REDEEM_TAG, so forceLogout returns false afterwards and the restart is not repeated.
     * With false it does nothing.
     */
    public void resetScanner(boolean restart) {
        if (restart) {
            Intent intent = this.activity.getIntent();
            onClose(null);
            intent.removeExtra("REPEAT_REDEEM_TAG");
        }
    }

    @Override
    public void onClose(View clickedView) {
        if (scanner != null)
            scanner.initiateScan();
    }

    public void handleScanResult(int requestCode, int resultCode, Intent intent) {
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        // A null result means the codes did not belong to the scanner, and null contents means the
        // scan was cancelled; both leave the screen unchanged.
        if (result != null && result.getContents() != null) {
            String uuid = result.getContents();
            this.createIntent(QRResultActivity.class);
            // The scanned text travels under CONTENT_REDEEM_TAG, the same extra QrResultActivity
            // reads as the serial to redeem.
            this.putExtra("CONTENT_REDEEM_TAG", uuid);
            this.start2();
        }
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        this.refreshLayout.setRefreshing(true);
        this.loadHistory();
    }

    /**
     * Runs two scale animations on target, each over duration ms with an overshoot interpolator of
     * tension 1.0. The first set moves both properties from startValue1 to endValue1 at once; the
     * second moves them from startValue2 to endValue2 after delay ms. When delay is shorter than
     * duration, the two sets overlap.
     */
    void animateButtons(Object target, Property propertyX, Property propertyY, float startValue1,
                        float endValue1, float startValue2, float endValue2, int duration, int delay) {

        AnimatorSet firstAnim = new AnimatorSet();
        ObjectAnimator in1 = ObjectAnimator.ofFloat(target, propertyX, startValue1, endValue1);
        in1.setDuration(duration);
        in1.setInterpolator(new OvershootInterpolator(1.0f));
        ObjectAnimator in2 = ObjectAnimator.ofFloat(target, propertyY, startValue1, endValue1);
        in2.setDuration(duration);
        in2.setInterpolator(new OvershootInterpolator(1.0f));
        firstAnim.playTogether(in1, in2);
        firstAnim.start();

        AnimatorSet secondAnim = new AnimatorSet();
        ObjectAnimator out1 = ObjectAnimator.ofFloat(target, propertyX, startValue2, endValue2);
        out1.setDuration(duration);
        out1.setInterpolator(new OvershootInterpolator(1.0f));
        ObjectAnimator out2 = ObjectAnimator.ofFloat(target, propertyY, startValue2, endValue2);
        out2.setDuration(duration);
        out2.setInterpolator(new OvershootInterpolator(1.0f));
        secondAnim.setStartDelay(delay);
        secondAnim.playTogether(out2, out1);
        secondAnim.start();
    }
}
