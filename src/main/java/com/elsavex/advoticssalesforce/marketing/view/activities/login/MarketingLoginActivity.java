/*
 * Runs the login screen. It checks the form, then sends the credentials, the OneSignal user id and
 * the app version to the server. The response listener stores the cloud storage credentials first.
 * If the user id matches the stored one, it saves the session at once; otherwise it empties the
 * database on a worker thread and saves the session through LoginSuccessListener. Either way
 * navigateToDashboard opens the tutorial or the dashboard, and back sends the user to the home
 * screen.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.api.response.LoginResponse;
import app.databinding3.LoginBinding;
import app.network.ErrorCallback;
import app.network.ResultCallback;
import app.util.DialogHelper;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.base.feature.camera.CameraHelper;
import com.elsavex.advoticssalesforce.configurations.AdvosalesDatabaseDefinition;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.marketing.view.activities.dashboard.DashboardActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.forgetpassword.ForgetPasswordActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.registration.RegistrationActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.registration.RegistrationOptionActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.tutorial.TutorialActivity;
import com.android.volley.Response;

import org.json.JSONObject;

public class MarketingLoginActivity extends BaseActivity implements MarketingLoginListener {

    /**
     * Created in onCreate and bound as the form state; the text change handlers write into it.
     */
    private LoginViewModel viewModel;
    @Override
    public void onUsernameTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        this.viewModel.setPassword(charSequence.toString());
    }

    @Override
    public void onPasswordTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        this.viewModel.setUsername(charSequence.toString());
    }

    /**
     * Opens the tutorial when it has not been seen and the secure flag is on; otherwise it opens
     * the dashboard for result 10. Both branches finish this activity, which takes it off the back
     * stack.
     */
    public void navigateToDashboard() {
        if(!AppPreferences.getInstance().isTutorial() && app.AppConfig.secureFlag) {
            Intent intent = new Intent(this, TutorialActivity.class);
            startActivity(intent);
            finish();
        } else {
            Intent intent = new Intent(MarketingLoginActivity.this, DashboardActivity.class);
            startActivityForResult(intent, 10);
            finish();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10 matches the dashboard launch in navigateToDashboard; an OK result from there runs the
        // navigation again.
        if(requestCode == 10) {
            if(resultCode == RESULT_OK) {
                navigateToDashboard();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, the home intent takes the user to the launcher, not to
        // an earlier screen.
        super.onBackPressed();
        Intent startMain = new Intent(Intent.ACTION_MAIN);
        startMain.addCategory(Intent.CATEGORY_HOME);
        startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(startMain);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoginBinding loginBinding = DataBindingUtil.setContentView(this,R.layout.activity_marketing_login);

        viewModel = new LoginViewModel("","");

        loginBinding.setLoginState(viewModel);
        loginBinding.setLoginHandler(this);
        // Fills the inherited form and loading view fields by id, the same pair
        // ForgetPasswordActivity sets from its binding.
        this.contentView = findViewById(R.id.linearLayout_loginForm);
        this.loadingLayout = findViewById(R.id.progress);

        // The login button takes the primary color only when both app.AppConfig values match this
        // pair.
        if(app.AppConfig.armUrlEnabled && app.AppConfig.defaultRequestId == 7824L) {
            loginBinding.loginButton.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
        }

        AppConfig.getInstance().showUpdateDialogIfNeeded(this, getIntent());
        CameraHelper cameraHelper = new CameraHelper();
        cameraHelper.saveDefaultCameraPackage((Activity) this);
    }

    @Override
    public void onForgotPasswordClicked(View view) {
        Intent intent = new Intent(this, ForgetPasswordActivity.class);
        startActivity(intent);
    }

    @Override
    public void onLoginSubmittedClicked(View view) {
        // Reads the text straight from the views, not from the view model, so the checks and the
        // request use exactly what is on screen.
        EditText username = (EditText) findViewById(R.id.editText_userName);
        EditText password = (EditText) findViewById(R.id.editText_password);

        TextView usernameError = (TextView) findViewById(R.id.usernameLoginError);
        TextView passwordError = (TextView) findViewById(R.id.passwordLoginError);

        // Only emptiness is tested, so whitespace such as " " counts as filled.
        Boolean usernameCheck = isFieldEmpty(username);
        Boolean passwordCheck = isFieldEmpty(password);

        // The username is checked first. With both fields empty, only the username error shows,
        // and the password error keeps its earlier visibility.
        if(usernameCheck) {
            DialogHelper.getInstance().showInfoMessage(getResources().getString(R.string.error_registration_element_invalid), (Context) MarketingLoginActivity.this);
            usernameError.setVisibility(View.VISIBLE);
            usernameError.setText(getResources().getString(R.string.error_cannot_empty, getString(R.string.label_username)));
        } else if(passwordCheck) {
            // For example, username "ana" with an empty password hides the username error and
            // shows the password error with its message.
            usernameError.setVisibility(View.GONE);
            DialogHelper.getInstance().showInfoMessage(getResources().getString(R.string.error_registration_element_invalid), (Context) MarketingLoginActivity.this);
            passwordError.setVisibility(View.VISIBLE);
            passwordError.setText(getResources().getString(R.string.error_cannot_empty, getString(R.string.label_password)));
        } else {
            usernameError.setVisibility(View.GONE);
            passwordError.setVisibility(View.GONE);
            // Loading is switched off again in the branches of the response listener, or in the
            // listeners that run after the database clear.
            this.showLoading(true);
            String usernameString = username.getText().toString();
            String passwordString = password.getText().toString();
            String oneSignalId = AppPreferences.getInstance().getOneSignalUserId();
            // Stays empty if the package lookup fails, and the login is still sent with the empty
            // value.
            String appVersion = "";
            try {
                PackageInfo pInfo = getBaseContext().getPackageManager().getPackageInfo(getPackageName(), 0);
                appVersion = pInfo.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            // The server reply goes to createLoginResponseListener, and request failures go to the
            // inherited error listener.
            AppConfig.getInstance().createFallbackSyncTask().login(usernameString, passwordString, oneSignalId, appVersion, this.createLoginResponseListener(), this.getErrorListener2());
        }


    }

    @Override
    public void onRegistrationClicked(View view) {
        if (this.shouldDirectCloseRegistration()) {
          this.startActivity(new Intent(this, RegistrationOptionActivity.class));
        } else {
          this.startActivity(new Intent(this, RegistrationActivity.class));
        }
    }

    /**
     * Builds the Volley success listener for the login request. When LoginResponse reports a reply
     * as not ok, its error goes to the same error listener that handles request failures.
     */
    private Response.Listener<JSONObject> createLoginResponseListener() {
        return responseJson -> {

            LoginResponse loginResponse = new LoginResponse(responseJson);
            if(loginResponse.isOk()) {
                String name = loginResponse.getClientName();
                String advocate = loginResponse.getAdvocateName();
                String outlet = loginResponse.getOutletName();
                Integer companyId = loginResponse.getUserId();

                String accessKey = loginResponse.getCloudStorageAccessKey();
                String secretKey = loginResponse.getCloudStorageSecretKey();
                String userToken = loginResponse.getUserToken();

                Boolean firstLogin = loginResponse.getFirstLogin();
                // The first-login flag is stored before the credential check, so it is kept even
                // if the login stops there.
                AppPreferences.getInstance().setFirstLogin(firstLogin);

                // Without valid storage credentials and a valid token, the login ends here:
                // loading stops, a dialog appears, and nothing is saved and no screen opens.
                if(!this.saveCredentials(accessKey,secretKey,userToken)) {
                    this.showLoading(false);
                    DialogHelper.getInstance().showInfoMessage(getString(R.string.error_credential_fetched), (Context) this);
                    return;
                }

                if(companyId != AppPreferences.getInstance().getUserId() ) {
                    // Another user than the stored one: reset the database sequences before saving the session
                    this.clearDatabaseAndRun(new LoginSuccessListener(this, name, loginResponse, advocate, outlet, companyId), new LoginErrorListener(this));
                } else {
                    // Same user as stored: nothing is cleared, and a smaller set of values than
                    // LoginSuccessListener's is saved before navigating.
                    this.showLoading(false);
                    AppPreferences.getInstance().setClientName(name);
                    AppPreferences.getInstance().setLoyaltyProgramName(loginResponse.getLoyaltyProgramName());
                    AppPreferences.getInstance().setAdvocateName(advocate);
                    AppPreferences.getInstance().setOutletName(outlet);
                    AppPreferences.getInstance().setUserId(companyId);
                    AppPreferences.getInstance().setRights(loginResponse.getRights());
                    AppPreferences.getInstance().setPinRights(loginResponse.getPinRights());

                    if (app.AppConfig.armUrlEnabled) {
                        AppPreferences.getInstance().setVisiteeId(app.AppConfig.defaultRequestId.intValue());
                    }

                    navigateToDashboard();
                }
            } else {
                this.getErrorListener2().onErrorResponse(loginResponse.getError());
            }
        };
    }


    private boolean shouldDirectCloseRegistration() {
      return this.getResources().getBoolean(R.bool.direct_close_regis);
    }

    private Boolean isFieldEmpty(EditText editText) {
        String text = editText.getText().toString();
        return this.isNullOrEmpty(text);
    }

    private Boolean isNullOrEmpty(String value) {
        return  (value == null || value.isEmpty());
    }

    /**
     * Empties the database on a new thread, keeping the work off the UI thread, then posts the
     * success or the error callback to the UI thread. A null database posts the error callback
     * without touching anything.
     */
    private void clearDatabaseAndRun(ResultCallback<Boolean> successCallback, ErrorCallback errorCallback) {
        AdvosalesDatabaseDefinition database = AppConfig.getInstance().getDatabase();
        Thread eraseDatabaseThread = new Thread() {
            @Override
            public void run() {
                if(database != null) {
                    // Resets the autoincrement counters of all tables
                    androidx.sqlite.db.SimpleSQLiteQuery query = new androidx.sqlite.db.SimpleSQLiteQuery("DELETE FROM sqlite_sequence");
                    // Clearing and resetting share one transaction. setTransactionSuccessful marks
                    // it for commit, and endTransaction in finally commits it, or rolls it back if
                    // an exception skipped the mark.
                    database.beginTransaction();
                    try {
                        database.clearAllTables();
                        database.query(query);
                        database.setTransactionSuccessful();
                        // setResult is called before posting, so the callback holds its value when
                        // it runs later on the UI thread.
                        successCallback.setResult(true);
                        MarketingLoginActivity.this.runOnUiThread(successCallback);
                    } catch (Exception e) {
                        MarketingLoginActivity.this.runOnUiThread(errorCallback);
                    } finally {
                        database.endTransaction();
                    }
                } else {
                    MarketingLoginActivity.this.runOnUiThread(errorCallback);
                }
            }
        };
        eraseDatabaseThread.start();
    }

    /**
     * Stores the access key, secret key and user token only when AppPreferences accepts them as
     * valid. On false nothing is written, and the caller stops the login.
     */
    private boolean saveCredentials(String accessKey, String secretKey, String userToken) {
        AppPreferences appPreferences = AppPreferences.getInstance();
        if(AppPreferences.getInstance().isCredentialsValid(accessKey, secretKey, userToken)) {
            appPreferences.setCloudStorageAccessKey(accessKey);
            appPreferences.setCloudStorageSecretKey(secretKey);
            appPreferences.setUserToken(userToken);
            return true;
        }
        return false;
    }
}
