/*
 * Sets a data-bound layout in its loading state and hands the activity to
 * EventChangePicController. Leaving through Back or the Up button asks for confirmation first.
 */
package com.elsavex.advoticssalesforce.activities.projectmanagement.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;

import app.databinding3.NestedListBinding;
import app.util.DialogHelper;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.m3.eventchange.EventChangePicController;
import com.elsavex.advoticssalesforce.base.BaseActivity;

public class EventChangePicActivity extends BaseActivity {

    private NestedListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.event_change_pic_activity_layout);
        // Loading is set before the controller is built. Other code can reach the binding through
        // getBinding.
        binding.setLoading(true);
        new EventChangePicController(this);
    }


    @Override
    public void onBackPressed() {
        // Back does not leave at once: only the confirming action of the styled dialog sets
        // RESULT_CANCELED and finishes.
        DialogHelper.getInstance().showConfirmDialogStyled(getString(R.string.dialog_general_cancel), "", this,
                null, () -> {
                    setResult(Activity.RESULT_CANCELED);
                    finish();
                }, getString(R.string.text_confirmation_no), getString(R.string.text_confirmation_yes),
                null, R.drawable.button_red, R.drawable.button_green);
    }

    public NestedListBinding getBinding() {
        return binding;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Up goes through the same confirmation as Back.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
