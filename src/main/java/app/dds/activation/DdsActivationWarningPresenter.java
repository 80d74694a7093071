/*
 * Warning screen that loads the advocate program detail for the current client and, on the warning
 * action, opens DDSActivationActivity with that model. onInitData starts the request. Its listener
 * stores the model only when statusCode is 200, and request errors show the error message in a
 * dialog.
 */
package app.dds.activation;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.AppConfig;
import app.mock.ApiServiceImpl;
import app.databinding3.DdsActivationWarningBinding;
import kpi.detail.model.AdvocateProgramInfo;
import app.util.DialogHelper;
import app.util.Logger;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.ActivityNavigator;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.marketing.view.activities.dashboard.DashboardActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.dds.activities.DDSActivationActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.dds.activities.DDSActivationWarningActivity;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.net.HttpURLConnection;

import org.json.JSONObject;

public class DdsActivationWarningPresenter extends ActivityNavigator implements DDSActivationWarningActivity.WarningClickListener {

    private DdsActivationWarningBinding binding;
    /**
     * Stays null until a response with statusCode 200 arrives, and onWarningClick passes whatever
     * it holds at that moment.
     */
    private AdvocateProgramInfo ddsModel;

    public DdsActivationWarningPresenter(AppCompatActivity actv) {
        super(actv);
    }

    private Response.Listener<JSONObject> ddsModelListener() {
        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject apiResponse) {
                // Any other status code leaves ddsModel unchanged and shows no message.
                if (apiResponse.optInt("statusCode") == HttpURLConnection.HTTP_OK) {
                    ddsModel = new AdvocateProgramInfo(apiResponse);
                    Logger.getInstance().logDebug2("ddsModel", ddsModel.getAsJsonObject().toString());
                }
            }
        };
    }

    private Response.ErrorListener errorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                DialogHelper.getInstance().showInfoMessage(volleyError.getMessage(), (Context) activity);
            }
        };
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        ApiServiceImpl apiService = new ApiServiceImpl();
        apiService.getAdvocateProgramDetail(AppPreferences.getInstance().getClientId(),
                this.ddsModelListener(),
                this.errorListener());
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        this.binding = DataBindingUtil.setContentView(this.activity, R.layout.activity_dds_activation_warning);
        this.binding.setWarningState(this);
        // Clears the toolbar title; the cast selects the String overload for null.
        this.setTitle((String) null);
        this.setHomeAsUpEnabled(true);
    }

    /**
     * When AppConfig.armUrlEnabled is set, the user is sent to a new dashboard and this screen
     * finishes; otherwise the activity's back handling runs.
     */
    public void forceLogout() {
        if (AppConfig.armUrlEnabled) {
            this.activity.startActivity(new Intent(activity, DashboardActivity.class));
            this.activity.finish();
        } else {
            this.activity.onBackPressed();
        }
    }

    /**
     * A click before the detail response arrives sends the extra without a model.
     */
    @Override
    public void onWarningClick(View view) {
        Intent intent = new Intent(this.activity, DDSActivationActivity.class);
        intent.putExtra("DDSModel", ddsModel);
        this.activity.startActivity(intent);
    }
}
