/*
 * Shows a fixed confirmation layout after a warranty activation, with one button that opens the
 * warranty list screen.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.warranty.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.elsavex.advmulia.R;

public class WarrantyActivationSuccessActivity extends AppCompatActivity {

    private Button okButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warranty_activation_success);
        // The cast expects buttonOK in this layout to be a Button, and the listener is attached
        // right away, so a missing view fails at that point.
        this.okButton = (Button) findViewById(R.id.buttonOK);

        this.okButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                // The list is opened as a new activity, and this screen is not finished here.
                WarrantyActivationSuccessActivity.this.startActivity(new Intent(WarrantyActivationSuccessActivity.this, WarrantyListActivity.class));
            }
        });
    }
}
