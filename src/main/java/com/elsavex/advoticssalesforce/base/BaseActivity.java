/*
 * Base class for the app's activities. It tracks screen opens, cross-fades a loading overlay
 * against the content view, and turns Volley failures into error dialogs. onCreate creates the
 * ErrorHandler the dialogs depend on, so error listeners built here should fire only after
 * onCreate. Every createErrorListener overload ends in handleVolleyError on the UI thread, which
 * can hide the overlay and then shows a dialog whose action either retries or, for an expired
 * token, logs the user out. The class also replays a queued offline request and provides an
 * onPageResumed hook that runs on every resume.
 */
package com.elsavex.advoticssalesforce.base;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import app.api.OfflineRequestManager;
import shared.sales.app.error.ErrorCode;
import app.network.ErrorCallback;
import app.util.DialogHelper;
import app.util.ErrorHandler;
import app.util.Logger;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.marketing.view.activities.login.MarketingLoginActivity;
import com.elsavex.advoticssalesforce.models.QueueModel;
import com.android.volley.VolleyError;
import com.android.volley.Response;

import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Created in onCreate and null before then.
     */
    protected ErrorHandler errorParser;
    /**
     * Only recorded by setLoading and read by isLoading. It does not control the overlay.
     */
    private boolean loading = false;

    protected Integer defaultPage = 1;
    protected Integer defaultPageSize = 10;
    /**
     * A subclass can set this in a field initializer, which runs at construction and so before
     * onCreate; onCreate then tracks this name instead of the simple class name.
     */
    protected String screenName = null;

    /**
     * Subclasses must assign both views before calling setLoadingState, because it cross-fades one
     * against the other.
     */
    protected View loadingLayout;
    protected View contentView;

    /**
     * Returns a listener that hides the overlay and offers no retry action.
     */
    public Response.ErrorListener getErrorListener2() {
        return createErrorListener((Runnable) null);
    }

    public void setLoadingState(boolean show, String message) {
        // Calls are ignored once the activity is destroyed.
        if(!this.isDestroyed()) {
            setLoading(show);
            // The message replaces the overlay text only when the overlay is a LinearLayout whose
            // child at index 1 is a TextView. Otherwise the existing text stays.
            if (loadingLayout instanceof LinearLayout && message != null) {
                LinearLayout linearLayout = (LinearLayout) loadingLayout;
                View loadingTextView = linearLayout.getChildAt(1);

                if (loadingTextView instanceof TextView) {
                    ((TextView) loadingTextView).setText(message);
                }
            }
            DialogHelper.getInstance().crossFadeViews(this, contentView, loadingLayout, show);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    protected Response.ErrorListener createErrorListener(Runnable onRetry) {
        return createErrorListener(true, onRetry);
    }

    /**
     * Returns a listener with no retry action, where hideLoading decides whether the overlay is
     * hidden before the dialog appears.
     */
    protected Response.ErrorListener createLoadingErrorListener(boolean hideLoading) {
        return createErrorListener(hideLoading, null);
    }

    // True when the active network uses a VPN transport.
    public boolean isNetworkAvailable() {
        ConnectivityManager manager =
            (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            Network activeNetwork = manager.getActiveNetwork();
            NetworkCapabilities networkCapabilities =
                manager.getNetworkCapabilities(activeNetwork);
            return networkCapabilities != null &&
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
        } else {
            NetworkInfo networkInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_VPN);
            return networkInfo != null && networkInfo.isConnectedOrConnecting();
        }
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    /**
     * Returns a callback that only logs the error_db_query string.
     */
    protected ErrorCallback createDbErrorListener() {
        return new ErrorCallback() {
            @Override
            public void onErrorResponseListener() {
                Logger.getInstance().logError(getClass().getCanonicalName(),
                    getString(R.string.error_db_query));
            }
        };
    }

    public void showLoading(boolean show) {
        setLoadingState(show, getString(R.string.text_pleaseWait));
    }

    protected void forceLogout() {
        // The overlay is hidden first, then the session is cleared, the login screen opened, and
        // this activity finished unless it is already finishing or destroyed.
        showLoading(false);
        AppPreferences.getInstance().clearSession();

        Intent intent = new Intent(this, MarketingLoginActivity.class);
        startActivity(intent);
        if (!isFinishing() && !isDestroyed()) {
            finish();
        }
    }

    public boolean isLoading() {
        return loading;
    }

    public void registerStatusListener() {
        DialogHelper.getInstance().showBlacklistDialog(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        // Records an event such as "TaskActivity - Page is opened" through the app listener when
        // screenName is null.
        final String className = getClass().getSimpleName();
        final String screenName = this.screenName != null ? this.screenName : className;
        AppConfig.getInstance().getListener().track(screenName + " - Page is opened");
        errorParser = new ErrorHandler(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onPageResumed runs after super.onResume on every resume, including the first.
        onPageResumed();
    }

    protected void handleVolleyError(VolleyError error, Runnable onRetry, boolean hideLoading) {
        if (hideLoading) {
            showLoading(false);
        }
        showErrorDialog(error, onRetry);
    }

    /**
     * Returns true and logs the message when the cause is an unknown host, a network error or an
     * SSL handshake failure. It shows no dialog and does not use onRetry. Any other cause,
     * including a null one, returns false.
     */
    protected boolean handleNetworkError(VolleyError error, Runnable onRetry) {
        boolean shouldHandle = false;

        if (error.getCause() instanceof UnknownHostException ||
            error.getCause() instanceof NetworkErrorException ||
            error.getCause() instanceof SSLHandshakeException) {
            shouldHandle = true;
            Logger.getInstance().logError(getClass().getCanonicalName(), error.getLocalizedMessage());
        }

        return shouldHandle;
    }

    protected Response.ErrorListener createErrorListener(boolean hideLoading, Runnable onRetry) {
        // The handling is deferred to the UI thread, since it updates views and shows a dialog.
        return error -> runOnUiThread(() -> handleVolleyError(error, onRetry, hideLoading));
    }

    protected void showErrorDialog(VolleyError error, final Runnable onRetry) {

        if (!isFinishing() && !isDestroyed()) {

            // Showing the dialog always hides the overlay, whatever hideLoading was passed to
            // handleVolleyError.
            showLoading(false);

            Integer code = errorParser.getErrorCode(error);
            String codeText = errorParser.getErrorText(error);
            String title = String.format(getString(R.string.error_title_pattern), code, codeText);
            String message = errorParser.getErrorMessageWithFallback(error,
                ErrorCode.getMessage(this, ErrorCode.INTERNAL_SERVER_ERROR));

            Runnable onRetryRunnable;

            // For the expired-token code the dialog action logs the user out instead of running
            // onRetry.
            if (code.equals(ErrorCode.TOKEN_EXPIRED.getCode())) {
                onRetryRunnable = this::forceLogout;
            } else {
                onRetryRunnable = onRetry;
            }

            DialogHelper.getInstance().showActionDialog(this, errorParser.getErrorIcon(message,
                R.drawable.ic_error_alert), title, message, getString(R.string.label_close),
                onRetryRunnable);
        }

    }

    /**
     * Replays the active queued request, and does nothing when none is active. On success it runs
     * onSuccess if one was given. On error it calls itself again, re-reading the active queue
     * model, so it keeps retrying until a sync succeeds or no active model remains.
     */
    public void syncQueuedRequest(final Context context, final Runnable onSuccess) {

        final QueueModel queueModel = AppPreferences.getInstance().getActiveQueueModel();

        if (queueModel != null) {
            OfflineRequestManager.getInstance()
                .syncRequest(context, queueModel, response -> {
                        if (onSuccess != null) {
                            onSuccess.run();
                        }
                    }, error -> syncQueuedRequest(context, onSuccess)
                );
        }

    }

    // Hook for subclasses, called from onResume.
    public void onPageResumed() {
        return;
    }

}
