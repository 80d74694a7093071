/*
 * Tells the user a program has not been signed, naming the program from the AdvocateProgramInfo
 * received in the "DDSModel" extra. The confirm button opens DDSSkpActivity with the same model.
 * onCreate binds the layout, sets an untitled action bar with an up arrow, reads the extra and
 * then fills the views.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.dds.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.databinding3.ConfirmMessageBinding;
import kpi.detail.model.AdvocateProgramInfo;

import com.elsavex.advmulia.R;

public class DDSSignWarningActivity extends AppCompatActivity {
    private ConfirmMessageBinding binding;
    private ActionBar actionBar;

    private AdvocateProgramInfo ddsModel;

    private void setupViews() {
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DDSSignWarningActivity.this.getApplicationContext(), DDSSkpActivity.class);
                // The same parcelable is passed on under the same key, which DDSSkpActivity reads
                // in its onCreate.
                intent.putExtra("DDSModel", ddsModel);
                startActivity(intent);
            }
        });

        // The dds_was_not_sign string is a format pattern; the program name fills its placeholder.
        String message = String
                .format(getResources().getString(R.string.dds_was_not_sign), ddsModel.getProgramName());
        binding.messageText.setText(message);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_dds_sign_warning);

        // Setup ActionBar.
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("");
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        //Extract data from input extras
        Bundle extras = getIntent().getExtras();
        // Without this key ddsModel stays null.
        if (extras != null && extras.containsKey("DDSModel")) {
            ddsModel = extras.getParcelable("DDSModel");
        }

        // Must run after ddsModel is read, since the message and the confirm intent both use it.
        setupViews();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow behaves exactly like the back button.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }
}
