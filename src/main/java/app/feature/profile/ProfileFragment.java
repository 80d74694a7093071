package app.feature.profile;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import app.api.StorageService;
import app.databinding3.ProfileListBinding;
import app.util.DialogHelper;

import com.obroza.ui.button.ButtonStyles;
import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.AboutAppActivity;
import com.elsavex.advoticssalesforce.activities.settingpage.activities.SettingPageActivity;
import com.elsavex.advoticssalesforce.advowork.logout.LogoutActivity;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.crashlytics.android.Crashlytics;

import java.io.File;
import java.util.List;

/**
 * Profile screen. It shows the user's details and avatar and wires the support, about, settings,
 * database import, database export and logout buttons.
 */
public class ProfileFragment extends BaseFragment implements ProfilePhotoView {

    private AppPreferences session = AppPreferences.getInstance();
    private ProfileListBinding binding;
    private ProfilePhotoPresenter presenter;
    /**
     * Flags are read once when the fragment is constructed. Later flag changes only apply after
     * the fragment is recreated.
     */
    private List<String> features = AppPreferences.getInstance().getRights();

    /**
     * Sets the click listeners for all profile buttons, not only logout. It needs binding, so it
     * runs from onViewCreated.
     */
    private void logout() {
        binding.rowThree.setOnClickListener((View view) -> {
            ButtonStyles.disableForOneSecond(view);
            Uri uriTo = Uri.fromParts("mailto", "support@app.example", null);
            Intent i = new Intent(Intent.ACTION_SENDTO, uriTo);
            // The mail subject is the app name, a space, then the app version.
            i.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + " " + AppConfig.getInstance().getVersionName(getContext()));
            startActivity(Intent.createChooser(i, getString(R.string.choose)));
        });

        binding.rowOne.setOnClickListener((View view) -> {
            ButtonStyles.disableForOneSecond(view);
            Intent intent = new Intent(getActivity(), AboutAppActivity.class);
            startActivity(intent);
        });

        binding.rowSix.setOnClickListener((View view) -> {
            ButtonStyles.disableForOneSecond(view);
            Intent intent = new Intent(getActivity(), SettingPageActivity.class);
            startActivity(intent);
        });

        binding.rowFour.setOnClickListener((View view) -> {
            ButtonStyles.disableForOneSecond(view);
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            try {
                // Request code 22 must match the check in onActivityResult, or the picked file is
                // never imported.
                startActivityForResult(Intent.createChooser(intent, getString(R.string.import_selection_txt)), 22);
            } catch (android.content.ActivityNotFoundException ex) {
                // Reached when no installed app can handle the file picker intent.
                Toast.makeText(getActivity(), getString(R.string.import_selection_error_txt),
                        Toast.LENGTH_SHORT).show();
            }
        });
        binding.rowTwo.setOnClickListener((View view) -> {
            ButtonStyles.disableForOneSecond(view);
            // The export is skipped when getActivity() returns null.
            if (getActivity() != null) {
                AppConfig.getInstance().exportDatabase(getActivity());
            }
        });

        binding.rowFive.setOnClickListener((View view) -> {
            ButtonStyles.disableForOneSecond(view);
            Intent logoutIntent = new Intent(getActivity(), LogoutActivity.class);
            startActivity(logoutIntent);
        });
    }

    private void populateProfile() {
        DialogHelper.setStatusBarColor(getActivity(), R.color.advoStatusBar);

        // This local shadows the field. The lines below that use this.session read the field, not
        // this local.
        AppPreferences session = AppPreferences.getInstance();
        binding.headingText.setText(session.getUsername());
        binding.headingView.setText(getString(R.string.frontliner_id_, String.valueOf(session.getClientRefId())));
        binding.secondBodyText.setText(this.session.getTeamLeader());
        binding.firstBodyText.setText(this.session.getRegion());
        binding.bodyText.setText(this.session.getAddress());

        // Each database button becomes visible when its debug resource is true or its feature flag
        // is present. Nothing here hides it again.
        if (getResources().getBoolean(R.bool.database_import_debugger) ||
                features.contains("DBI")) {
            this.binding.rowFour.setVisibility(View.VISIBLE);
        }
        if (getResources().getBoolean(R.bool.database_export_debugger) ||
                features.contains("DBE")) {
            this.binding.rowTwo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_advowork_profile,
                container, false);

        View view = binding.getRoot();

        // The presenter is created here so it exists before onViewCreated calls fetchAvatar.
        StorageService storageService = AppConfig.getInstance().createStorageHelper(getActivity());
        presenter = new ProfilePhotoPresenter(getActivity(), this, storageService);

        return view;
    }

    @Override
    public void onDestroyView() {
        // Clearing the view stops late image callbacks from reaching this fragment after its views
        // are gone.
        try {
            if (presenter != null) {
                presenter.clearView();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Crashlytics.log(e.getLocalizedMessage());
        }
        super.onDestroyView();
    }

    @Override
    public void showPhoto(String photoUrl) {
        if (photoUrl != null) {
            DialogHelper.getInstance().loadImage(binding.avatarImage, photoUrl, R.drawable.ic_photo_profile);
        } else {
            // A null URL means the locally stored profile photo is shown instead.
            Uri fileUri = Uri.fromFile(new File(session.getProfilePhotoPath()));
            DialogHelper.getInstance().loadImage(binding.avatarImage, fileUri, R.drawable.ic_photo_profile);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after onCreateView, so binding is set before any showPhoto callback arrives.
        presenter.fetchAvatar();
        populateProfile();
        logout();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 22 is the request code of the database import file picker.
        if (requestCode == 22) {
            // Cancelled picks and results without a URI are ignored.
            if (resultCode == Activity.RESULT_OK) {
                if (data != null && data.getData() != null) {
                    Uri uri = data.getData();
                    AppConfig.getInstance().importDatabase(getActivity(), uri);
                }
            }
        }
    }

}
