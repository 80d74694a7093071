/*
 * Shows the static Tokopedia brand layout and nothing else; the screen reads no arguments, loads
 * no data and sets no listeners.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.points.tokopedia;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.elsavex.advmulia.R;

public class TokopediaPageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_tokopedia_brand);

    }

}
