/*
 * Base fragment that turns Volley errors into a dialog and tracks a loading flag with a
 * content/loading cross-fade. onCreate builds the ErrorHandler that every listener from
 * createErrorListener uses, so those listeners must not fire before onCreate. A token-expired
 * error swaps the caller's action for a logout: it clears the session, opens the marketing login
 * screen and finishes the host activity. The three view fields are not assigned in this class.
 * progressView is null-checked, while contentView and loadingView are handed straight to
 * crossFadeViews.
 */
package com.elsavex.advoticssalesforce.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import shared.sales.app.error.ErrorCode;
import app.network.ErrorCallback;
import app.util.DialogHelper;
import app.util.ErrorHandler;
import app.util.Logger;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.marketing.view.activities.login.MarketingLoginActivity;
import com.android.volley.Response;

public abstract class BaseFragment extends Fragment {
    protected View progressView;
    protected View contentView;
    protected View loadingView;
    protected ErrorHandler errorHelper;
    private boolean loading = false;
    private boolean viewCreated = false;

    protected Response.ErrorListener defaultErrorListener() {
        return createErrorListener(null);
    }

    protected ErrorCallback createErrorCallback() {
        return new ErrorCallback() {
            @Override
            public void onErrorResponseListener() {
                Logger.getInstance().logError(getClass().getCanonicalName(), getString(R.string.error_db_query));
            }
        };
    }

    public Response.ErrorListener createErrorListener(final Runnable action) {
        // Does nothing once the host activity is gone, finishing or destroyed, so a late network
        // reply cannot show a dialog over a dead screen.
        return error -> {
            if(getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
                toggleLoading(false);
                Integer errorCode = errorHelper.getErrorCode(error);
                String errorMessage = errorHelper.getErrorText(error);
                String errorTitle = String.format(getString(R.string.error_title_pattern), errorCode, errorMessage);
                // When the error carries no usable message, the dialog body falls back to the
                // INTERNAL_SERVER_ERROR text.
                String errorContent = errorHelper.getErrorMessageWithFallback(error, ErrorCode.getMessage(getContext(), ErrorCode.INTERNAL_SERVER_ERROR));
                Runnable errorOperation = action;
                // An expired token overrides action, so pressing close logs out instead of running
                // the caller's runnable. Otherwise action, which is null for defaultErrorListener,
                // runs on close.
                if(errorCode.equals(ErrorCode.TOKEN_EXPIRED.getCode())) {
                    errorOperation = () -> logout();
                }
                DialogHelper.getInstance().showActionDialog(getContext(),
                        errorHelper.getErrorIcon(errorContent, R.drawable.ic_error_alert), errorTitle, errorContent,
                        getString(R.string.label_close), errorOperation);
            }
        };
    }

    private void logout() {
        toggleLoading(false);

        // The session is cleared before the login screen starts, so the new screen sees no
        // session.
        AppPreferences.getInstance().clearSession();

        startActivity(new Intent(getActivity(), MarketingLoginActivity.class));
        // The activity is finished only if it is not already finishing or destroyed.
        if(getActivity() != null && (getActivity().isFinishing() || getActivity().isDestroyed()))
            return;
        getActivity().finish();
    }

    /**
     * @return A string containing this fragment's title if any
     */
    public String getTitle(Context context) {
        return "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        errorHelper = new ErrorHandler(getActivity());
    }

    /**
     * Records the flag only. toggleLoading also swaps the visible views.
     */
    public void setLoading2(boolean loading) {
        this.loading = loading;
    }

    public void showProgress2() {
        if(progressView != null)
            progressView.setVisibility(View.VISIBLE);
    }

    public void hideProgress2() {
        if(progressView != null)
            progressView.setVisibility(View.GONE);
    }
    public void setViewCreated(boolean created) {
        this.viewCreated = created;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isViewCreated() {
        return viewCreated;
    }

    /**
     * Sets the flag even without a context, but the cross-fade runs only while the fragment is
     * attached to a context.
     */
    public void toggleLoading(boolean loading) {
        setLoading2(loading);

        if(getContext() != null)
            DialogHelper.getInstance().crossFadeViews(getContext(), contentView, loadingView, loading);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Marks the view as created. Nothing in this class resets the flag to false.
        setViewCreated(true);
    }
}
