/*
 * Inflates the home community layout once per fragment instance and hands the fragment to a
 * SubscribedArticlePresenter. Its binding and both inherited error-listener factories are exposed
 * as public methods.
 */
package community.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding3.CommunityBinding;
import app.community.view.SubscribedArticlePresenter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.android.volley.Response;

public class HomeCommunityFragment extends BaseFragment {

    private View rootView;
    private CommunityBinding binding;

    /**
     * Uses an empty arguments bundle, and nothing is read back from it.
     */
    public static HomeCommunityFragment newInstance() {
        HomeCommunityFragment fragment = new HomeCommunityFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Response.ErrorListener defaultErrorListener() {
        return super.defaultErrorListener();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                            Bundle savedInstanceState) {

        // Inflation and presenter creation happen only on the first call, because later calls
        // reuse the cached root view.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_community, container, false);
            rootView = binding.getRoot();
            // No reference to the presenter is kept; passing this fragment to its constructor is
            // the whole hookup.
            new SubscribedArticlePresenter(this);
        }

        return rootView;
    }

    @Override
    public Response.ErrorListener createErrorListener(Runnable runnable) {
        return super.createErrorListener(runnable);
    }

    public CommunityBinding getBinding() {
        return binding;
    }

}
