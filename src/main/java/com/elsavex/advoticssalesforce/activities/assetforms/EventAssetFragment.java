/*
 * A fragment that inflates its layout only once and keeps that root view and its
 * AssetEventListPresenter for the rest of its life, handing itself to the presenter when it is
 * created.
 */
package com.elsavex.advoticssalesforce.activities.assetforms;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.assetdetail.AssetEventListPresenter;

public class EventAssetFragment extends Fragment {

    private View rootView;
    private AssetEventListPresenter presenter;

    public EventAssetFragment() {
    }

    public static EventAssetFragment newInstance() {
        return new EventAssetFragment();
    }

    @Override
    public View getView() {
        return rootView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // On later calls the same root and presenter are reused, so each fragment instance creates
        // them only once.
        if (this.rootView == null) {

            this.rootView = inflater.inflate(R.layout.event_asset_fragment_layout, container, false);
            presenter = new AssetEventListPresenter(this);
        }

        return rootView;
    }

    /**
     * Tells the presenter to let go of the fragment when the fragment is destroyed; the cached root
     * and the presenter outlive a destroyed view.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.clearFragment();
    }
}
