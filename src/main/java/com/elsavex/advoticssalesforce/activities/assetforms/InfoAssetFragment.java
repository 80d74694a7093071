/*
 * Fragment that inflates its layout once, keeps it in a field and returns that same view from both
 * onCreateView and getView.
 */
package com.elsavex.advoticssalesforce.activities.assetforms;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.asset.detail.AssetInfoPresenter;

public class InfoAssetFragment extends Fragment {

    private View view;

    public static InfoAssetFragment newInstance() {
        return new InfoAssetFragment();
    }

    @Override
    public View getView() {
        return view;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Later calls reuse the cached view, so the layout is inflated and the presenter built
        // only on the first call.
        if (view == null) {

            view = inflater.inflate(R.layout.info_asset_fragment_layout, container, false);
            // The presenter receives this fragment and is not kept in a field here.
            AssetInfoPresenter presenter = new AssetInfoPresenter(this);
        }

        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }
}
