/*
 * Shows the registration success screen with a message built from the "PROGRAM_NAME" extra, and
 * returns to the dashboard when asked. All setup happens in the constructor.
 */
package app.dds.activation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.databinding3.DdsActivationSuccessBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.ActivityNavigator;
import com.elsavex.advoticssalesforce.marketing.view.activities.dashboard.DashboardActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.dds.activities.DDSActivationSuccessActivity;

public class DdsActivationSuccessPresenter extends ActivityNavigator implements DDSActivationSuccessActivity.ActivationSuccessModel {

    private DdsActivationSuccessBinding binding;
    /**
     * Despite its name, this holds the full message once the extra is present; when the extra is
     * absent, the literal default stays.
     */
    public String programName = "PROGRAM_NAME";

    public DdsActivationSuccessPresenter(AppCompatActivity activity) {
        super(activity);
        final Bundle bundle = activity.getIntent().getExtras();
        if (bundle != null && bundle.containsKey("PROGRAM_NAME")) {
            // Pads the name with spaces so it sits between the two resource strings, giving the
            // description text, then " Alpha ", then the continuation text.
            this.programName = " " + bundle.getString("PROGRAM_NAME") + " ";
            this.programName = activity.getResources().getString(R.string.dds_regis_success_desc) + programName + activity.getResources().getString(R.string.dds_regis_success_desc_continue);
        }
        this.binding = DataBindingUtil.setContentView(activity, R.layout.activity_dds_activation_success);
        this.binding.setActivationSuccess(this);
        this.binding.setSummary(this);
    }

    /**
     * Finishes this screen after starting the dashboard, so going back does not return here.
     */
    @Override
    public void onGoDashboard(View view) {
        this.activity.startActivity(new Intent(this.activity, DashboardActivity.class));
        this.activity.finish();
    }
}
