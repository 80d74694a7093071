/*
 * Lets the user pick one of two panels and then opens the matching person-in-charge form for a
 * result. Tapping a panel highlights it with the green border, shows its icon, resets the other
 * panel, stores 0 or 1 in selectedType and enables the primary button. Pressing the button maps 0
 * to the non-member form and 1 to the member form, passing on the project id and visitless flag
 * from this screen's own intent. When the child form returns SUCCESS_RESULT_CODE, this screen
 * passes the same code to its caller and closes.
 */
package com.elsavex.advoticssalesforce.activities.projectmanagement.activity.addnewpersonincharge.selectpersoninchargetype;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding3.ActionCardBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.projectmanagement.activity.addnewpersonincharge.memberpersoninchargeform.MemberPersonInChargeFormActivity;
import com.elsavex.advoticssalesforce.activities.projectmanagement.activity.addnewpersonincharge.nonmemberpersoninchargeform.NonMemberPersonInChargeFormActivity;
import com.elsavex.advoticssalesforce.base.BaseActivity;

public class PersonInChargetypeSelectActivity extends BaseActivity {

    /**
     * Result code that a child form returns on success. onActivityResult passes it on unchanged to
     * this screen's caller.
     */
    public static final Integer SUCCESS_RESULT_CODE = 23;

    /**
     * Stays null until a panel is tapped. The primary button is enabled only by the two panel
     * handlers.
     */
    private Integer selectedType;

    ActionCardBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_person_in_chargetype_select);

        setupTypeButtons();
        setupNextButton();

        setupToolbar();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as a cancel, keeps this screen open so the user can choose
        // again.
        if (resultCode == SUCCESS_RESULT_CODE) {
            setResult(SUCCESS_RESULT_CODE);
            finish();
        }
    }

    private void setupTypeButtons() {
        binding.mTopPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.mLeftIcon.setVisibility(View.VISIBLE);
                binding.mTopPanel.setBackground(getDrawable(R.drawable.round_green_stroke_border));
                binding.mRightIcon.setVisibility(View.GONE);
                binding.mBottomPanel.setBackground(getDrawable(R.drawable.round_border));
                // 0 selects the non-member form in setupNextButton.
                selectedType = 0;
                binding.mPrimaryButton.setEnabled(true);
            }
        });

        binding.mBottomPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.mRightIcon.setVisibility(View.VISIBLE);
                binding.mBottomPanel.setBackground(getDrawable(R.drawable.round_green_stroke_border));
                binding.mLeftIcon.setVisibility(View.GONE);
                binding.mTopPanel.setBackground(getDrawable(R.drawable.round_border));
                // 1 selects the member form in setupNextButton.
                selectedType = 1;
                binding.mPrimaryButton.setEnabled(true);
            }
        });
    }

    private void setupNextButton() {
        binding.mPrimaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                switch (selectedType) {
                    case 0: {
                        intent = new Intent(PersonInChargetypeSelectActivity.this, NonMemberPersonInChargeFormActivity.class);
                        break;
                    }
                    case 1: {
                        intent = new Intent(PersonInChargetypeSelectActivity.this, MemberPersonInChargeFormActivity.class);
                        break;
                    }
                    // A value other than 0 or 1 starts nothing.
                    default: {
                        return;
                    }
                }

                // Both extras are copied from this activity's intent. When they are missing, the
                // defaults are 0 and false.
                intent.putExtra("PROJECT_ID", getIntent().getIntExtra("PROJECT_ID", 0));
                intent.putExtra("VISITLESS_PROJECT_MANAGEMENT_TAG", getIntent().getBooleanExtra("VISITLESS_PROJECT_MANAGEMENT_TAG", false));
                // Request code 10 is not checked in onActivityResult; only the result code decides
                // what happens.
                startActivityForResult(intent, 10);
            }
        });
    }

    private void setupToolbar() {
        getSupportActionBar().setTitle("Pendaftaran Penanggung Jawab");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}
