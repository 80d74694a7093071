/*
 * Shows the asset management layout and hands this activity to a new AssetManagementPresenter,
 * which is not kept in any field.
 */
package com.elsavex.advoticssalesforce.activities.assetmanagement.activity;

import android.os.Bundle;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.assetdetail.AssetManagementPresenter;
import com.elsavex.advoticssalesforce.base.BaseActivity;

public class AssetManagementActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.asset_management);

        new AssetManagementPresenter(this);
    }
}
