/*
 * Shows a profile from a TokenBalanceViewModel passed in the fragment arguments, bound through
 * data binding together with the host's ProfileNavigator. The host must implement
 * ProfileNavigator. onAttach stores it, onViewCreated registers the fragment as an ActionListener
 * on it, and onDestroyView unregisters it, so onActionResult rebinds the user only while a view
 * exists. Resource and preference flags hide the third action button, the points and coin
 * sections, and the sync button.
 */
package profile;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import app.databinding3.DetailScreenBinding2;
import app.model.TokenBalanceViewModel;
import warranty.listener.ActionListener;
import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;

public class ProfileFragment extends BaseFragment implements ActionListener {

    private ProfileNavigator navigator;
    private TokenBalanceViewModel user;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param user User model shown in the profile.
     * @return A new instance of fragment ProfileFragment.
     */
    public static ProfileFragment newInstance(TokenBalanceViewModel
                                                      user
    ) {
        ProfileFragment fragment = new ProfileFragment();
        Bundle args = new Bundle();
        args.putParcelable("user", user);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Created in onCreateView. onActionResult writes to it, which happens only while the listener
     * is registered, after the view exists.
     */
    DetailScreenBinding2 binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false);
        // The layout gets the navigator as its item variable and the user as its view model.
        binding.setItem(navigator);
        binding.setViewModel(user);

        // Without any PIN rights, the third action button is hidden.
        if(AppPreferences.getInstance().getPinRights().isEmpty()){
            binding.btnAction3.setVisibility(View.GONE);
        }

        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // user stays null when the arguments lack the key, for example when the fragment is
        // created without newInstance.
        if (getArguments() != null) {
            if (getArguments().containsKey("user")) {
                user = getArguments().getParcelable("user");
            }
        }

    }

    @Override
    public void onDestroyView() {
        // Unregistering here pairs with the registration in onViewCreated, and it runs before
        // onDetach clears navigator.
        navigator.removeListener(this);
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        navigator = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Removing before adding keeps a single registration if the fragment was already
        // registered.
        navigator.removeListener(this);
        navigator.addListener(this);

        // The points-and-reward boolean resource shows or hides both the point and coin sections;
        // the sync button is shown only in offline mode.
        boolean isGamificationActivated = getResources().getBoolean(R.bool.arm_module_point_and_reward);
        ((LinearLayout) view.findViewById(R.id.profile_points_container)).setVisibility(isGamificationActivated ? View.VISIBLE : View.GONE);
        ((LinearLayout) view.findViewById(R.id.profile_coin_container)).setVisibility(isGamificationActivated ? View.VISIBLE : View.GONE);
        ((Button) view.findViewById(R.id.profile_options_sync)).setVisibility(AppPreferences.getInstance().isOfflineMode() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host without ProfileNavigator fails at attach time, before any view is built.
        if (context instanceof ProfileNavigator) {
            navigator = (ProfileNavigator) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onActionResult(TokenBalanceViewModel user) {
        binding.setViewModel(user);
    }

    @Override
    public String getTitle(Context context) {
        // No title is supplied for this fragment.
        return null;
    }

    public interface ProfileNavigator {
        void onPIN(View v);
        void onOfflineQueue(View v);
        void onLogout(View v);
        void onAboutUs(View v);
        void onFAQ(View v);
        void onResync(View v);
        void onPrivacy(View v);
        void onTermAndCondition(View v);
        void addListener(ActionListener listener);
        void removeListener(ActionListener listener);
    }

}
