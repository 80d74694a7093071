/*
 * Shows one membership record, passed in the fragment arguments under "member", through a
 * data-bound layout. onCreateView binds the model, hides the detail rows for non-members, shows
 * the reformatted birth date, then sets the points and expiry rows from the membership type and
 * activation status.
 */
package com.elsavex.advoticssalesforce.activities.projectmanagement.eventdetailed.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.databinding3.MembershipBinding;
import app.util.DateFormatter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.MembershipModel;

public class MemberDetailFragment extends Fragment {
    MembershipBinding binding;

    public MemberDetailFragment() {
        // Required empty public constructor
    }

    public static MemberDetailFragment newInstance(Bundle arguments) {
        MemberDetailFragment fragment = new MemberDetailFragment();
        fragment.setArguments(arguments);

        return fragment;
    }

    /**
     * Hands DateFormatter the input pattern yyyy-MM-dd and the output pattern dd MMMM yyyy.
     */
    private String formatDate(String dateString) {
        return DateFormatter.getInstance().convertDateFormat(dateString, "yyyy-MM-dd", "dd MMMM yyyy");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_member_detailed, container, false);

        // The arguments must hold a MembershipModel under "member", as set up through newInstance;
        // every line below reads from it.
        MembershipModel model = getArguments().getParcelable("member");
        binding.setMembership(model);

        // Runs after binding is assigned, since hideDetailsForNonMember works on the binding
        // field.
        hideDetailsForNonMember(model);

        // The birth date goes into priceText; for a non-member that row is already hidden, so the
        // text is set but not seen.
        if (model.getBirthDate() != null) {
            binding.priceText.setText(formatDate(model.getBirthDate()));
        }


        // Only the first matching case applies: a non-member hides points and expiry, "Gagal"
        // shows the failure message in red with the reason in expiryText, and any status other
        // than "Dalam Proses" shows success in green; "Dalam Proses" leaves both rows as the
        // layout and binding set them.
        if (model.getMembershipType().equals("Bukan Member")) {
            binding.pointsText.setVisibility(View.GONE);
            binding.expiryText.setVisibility(View.GONE);

        }  else if (model.getMemberActivationStatus().equals("Gagal")) {
            binding.pointsText.setText(R.string.membership_registration_fail_message);
            binding.pointsText.setBackgroundColor(getResources().getColor(R.color.redNotFound));

            binding.expiryText.setVisibility(View.VISIBLE);
            binding.expiryText.setText(model.getFailedReason());
        } else if (!model.getMemberActivationStatus().equals("Dalam Proses")) {
            binding.pointsText.setText(getString(R.string.membership_registration_status_success));
            binding.pointsText.setBackgroundColor(getResources().getColor(R.color.green40BB74));

            binding.expiryText.setVisibility(View.GONE);
        }

        return binding.getRoot();
    }

    /**
     * Hides ten detail rows only when the type is "Bukan Member"; other types keep them as
     * inflated.
     */
    private void hideDetailsForNonMember(MembershipModel member) {
        if (member.getMembershipType().equals("Bukan Member")) {
            binding.durationText.setVisibility(View.GONE);
            binding.priceText.setVisibility(View.GONE);
            binding.levelText.setVisibility(View.GONE);
            binding.benefitText.setVisibility(View.GONE);
            binding.dateText.setVisibility(View.GONE);
            binding.codeText.setVisibility(View.GONE);
            binding.balanceText.setVisibility(View.GONE);
            binding.amountText.setVisibility(View.GONE);
            binding.statusText.setVisibility(View.GONE);
            binding.cardText.setVisibility(View.GONE);
        }
    }
}
