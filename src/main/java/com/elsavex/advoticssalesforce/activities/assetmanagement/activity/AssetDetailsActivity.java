package com.elsavex.advoticssalesforce.activities.assetmanagement.activity;

import android.os.Bundle;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.assetdetail.AssetDetailPresenter;
import com.elsavex.advoticssalesforce.base.BaseActivity;

/**
 * Asset detail screen: the asset's info tab and, with the "ELV" right, its events tab
 * (AssetDetailPresenter). The asset itself comes from the preferences the asset list saved before
 * opening this screen; the title from the ASSET_NAME extra or preference.
 */
public class AssetDetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_asset_details);
        new AssetDetailPresenter(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
