/*
 * Helper bound to an AppCompatActivity that builds and launches intents fluently, manages the
 * support action bar, and shows error dialogs for Volley failures. A subclass supplies views, data
 * and listeners through three hooks, which the constructor calls in that order. Intent building is
 * stateful: createIntent stores a new intent that putExtra, setFlags, start2 and startActivity2
 * then use, so createIntent must be called first or those calls throw a NullPointerException.
 * Error dialogs replace the caller's retry action with a logout to the login screen when the error
 * code is the expired-token code.
 */
package com.elsavex.advoticssalesforce.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import shared.sales.app.error.ErrorCode;
import app.util.DialogHelper;
import app.util.ErrorHandler;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.marketing.view.activities.login.MarketingLoginActivity;
import com.android.volley.VolleyError;
import com.android.volley.Response;

public class ActivityNavigator {

    private Intent intent;
    private ActionBar actionBar;
    public AppCompatActivity activity;
    protected Bundle savedInstanceState;
    public ErrorHandler errorParser;

    public ActivityNavigator(AppCompatActivity activity) {
        this(activity, null);
    }

    public ActivityNavigator(AppCompatActivity activity, Bundle savedInstanceState) {
        this.activity = activity;
        this.savedInstanceState = savedInstanceState;
        // errorParser and actionBar are assigned before the hooks run, so hook overrides can use
        // them.
        this.errorParser = new ErrorHandler(this.activity);
        this.actionBar = this.activity.getSupportActionBar();

        // The hooks run from inside this constructor. Subclass overrides therefore execute before
        // the subclass's own field initializers and constructor body.
        onInitViews();
        onInitData();
        onInitListeners();
    }

    protected void onInitViews() { }

    protected void onInitData() { }

    protected void onInitListeners() { }

    /**
     * Clears the session, opens the login screen, and finishes the activity unless it is already
     * finishing or destroyed.
     */
    private void forceLogout() {
        AppPreferences.getInstance().clearSession();

        createIntent(MarketingLoginActivity.class);
        activity.startActivity(intent);

        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.finish();
        }
    }

    /**
     * Replaces any intent built earlier, which drops its extras and flags.
     */
    protected ActivityNavigator createIntent(Class<?> classObject) {
        intent = new Intent(activity, classObject);
        return this;
    }

    protected void inflateMenu(Integer menuResId, Menu menu) {
        activity.getMenuInflater().inflate(menuResId, menu);
    }

    public ActivityNavigator putExtra(String key, String value) {
        intent.putExtra(key, value);
        return this;
    }

    public ActivityNavigator putExtra(String key, Bundle bundle) {
        intent.putExtra(key, bundle);
        return this;
    }

    /**
     * Intent.setFlags replaces every flag on the intent rather than adding to the existing ones.
     */
    public ActivityNavigator setFlags(int flag) {
        intent.setFlags(flag);
        return this;
    }

    protected void setBackClickListener(View view) {
        view.setOnClickListener(v -> {
            activity.onBackPressed();
        });
    }

    /**
     * Starts the built intent and always finishes the current activity.
     */
    public void start2() {
        activity.startActivity(intent);
        activity.finish();
    }

    protected void setTitleRes(int titleResId) {
        setTitle(activity.getString(titleResId));
    }

    public ActivityNavigator putExtra(String key, boolean value) {
        intent.putExtra(key, value);
        return this;
    }

    /**
     * The action bar is read again after the toolbar is installed, because the value from the
     * constructor may be null or may belong to the previous bar.
     */
    protected void setToolbar(Toolbar toolbar) {
        this.activity.setSupportActionBar(toolbar);
        this.actionBar = this.activity.getSupportActionBar();
    }

    /**
     * Does nothing when the activity has no support action bar, and setTitle below behaves the
     * same way.
     */
    protected void setHomeAsUpEnabled(boolean showHomeAsUp) {
        if (this.actionBar == null) {
            return;
        }

        this.actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    protected void setTitle(String title) {
        if (this.actionBar == null) {
            return;
        }

        this.actionBar.setTitle(title);
    }

    public void startActivity2(boolean needsFinish) {
        activity.startActivity(intent);

        if (needsFinish) {
            activity.finish();
        }
    }

    protected Response.ErrorListener createErrorListener() {
        return createErrorListener((Runnable) null);
    }

    public Response.ErrorListener createErrorListener(final Runnable onRetry) {
        // The returned listener posts the dialog to the UI thread through runOnUiThread.
        return error -> activity.runOnUiThread(() -> showErrorDialog(error, onRetry));
    }

    protected void showErrorDialog(VolleyError error, final Runnable onRetry) {

        // No dialog is shown for an activity that is finishing or destroyed.
        if (!activity.isFinishing() && !activity.isDestroyed()) {

            Integer code = errorParser.getErrorCode(error);
            String codeText = errorParser.getErrorText(error);
            // The title is formatted from error_title_pattern with the numeric code and its text.
            // The message falls back to the internal-server-error text when the error provides
            // none.
            String title = String.format(activity.getString(R.string.error_title_pattern), code, codeText);
            String message = errorParser.getErrorMessageWithFallback(error,
                ErrorCode.getMessage(activity, ErrorCode.INTERNAL_SERVER_ERROR));

            Runnable onRetryRunnable;

            // For an expired token the dialog action becomes forceLogout. Otherwise it is the
            // caller's onRetry, which may be null.
            if (code.equals(ErrorCode.TOKEN_EXPIRED.getCode())) {
                onRetryRunnable = this::forceLogout;
            } else {
                onRetryRunnable = onRetry;
            }

            DialogHelper.getInstance().showActionDialog(activity, errorParser.getErrorIcon(message, R.drawable.ic_error_alert),
                title, message, activity.getString(R.string.label_close), onRetryRunnable);
        }

    }

}
