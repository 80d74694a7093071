package com.elsavex.advoticssalesforce.marketing.view.activities.points.sepulsa;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.elsavex.advmulia.R;

/**
 * Opened by the pulsa and data-package tabs after a redemption succeeded; it replaces their host
 * and only tells the user that the points were redeemed.
 */
public class SepulsaSuccessPageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView message = new TextView(this);
        message.setGravity(Gravity.CENTER);
        message.setText(R.string.success_redeem_point);
        setContentView(message);
    }
}
