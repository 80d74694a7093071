/*
 * Inflates the discussion list layout once per fragment instance and hands the fragment to a
 * HomeCommunityPresenter. The binding and the inherited error-listener factory are exposed as
 * public methods.
 */
package community.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding3.CommunityActivityBinding;
import app.community.view.HomeCommunityPresenter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.android.volley.Response;

public class DiscussionListFragment extends BaseFragment {

    private View rootView;
    private CommunityActivityBinding binding;

    /**
     * The arguments are an empty bundle, so the fragment reads no setup values from them.
     */
    public static DiscussionListFragment newInstance() {
        DiscussionListFragment fragment = new DiscussionListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                            Bundle savedInstanceState) {

        // The root view is cached, so later calls return the same view and no second presenter is
        // constructed.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_discussion_community, container, false);
            rootView = binding.getRoot();
            // The presenter is not stored here; constructing it with this fragment is the only
            // link between the two.
            new HomeCommunityPresenter(this);
        }

        return rootView;
    }

    @Override
    public Response.ErrorListener createErrorListener(Runnable runnable) {
        return super.createErrorListener(runnable);
    }

    public CommunityActivityBinding getBinding() {
        return binding;
    }

}
