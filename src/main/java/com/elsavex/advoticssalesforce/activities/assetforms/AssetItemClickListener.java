/*
 * Handles a tap on one asset row: the row's asset fields are written to shared preferences through
 * the binder, then the asset details activity is started from the binder's fragment. One listener
 * is created per bound row and holds that row's model.
 */
package com.elsavex.advoticssalesforce.activities.assetforms;

import android.content.Intent;
import android.view.View;

import com.elsavex.advoticssalesforce.activities.assetmanagement.activity.AssetDetailsActivity;
import com.elsavex.advoticssalesforce.models.AssetManagementModel;

class AssetItemClickListener implements View.OnClickListener{
    final AssetListBinder binder;
    final AssetManagementModel model;

    AssetItemClickListener(AssetListBinder binder , AssetManagementModel model){
        this.binder = binder;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        binder.saveAssetPrefs( model, binder.fragment.getActivity() );
        Intent intent = new Intent( binder.fragment.getActivity(), AssetDetailsActivity.class);
        binder.fragment.startActivity(intent);
    }
}
