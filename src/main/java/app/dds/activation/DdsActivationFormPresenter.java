/*
 * Drives the activation form, where the user must accept an agreement before the submit button
 * opens DDSSkpActivity with the same model. For flagship programs (hasFlagship "Y") the user must
 * also accept an ELN agreement. onInitViews binds the layout and the two bottom-sheet behaviors,
 * and then onInitData reads the "DDSModel" extra. The onFailure and onSuccess callbacks toggle the
 * agreement and the ELN state respectively: unchecking clears the flag, while checking opens a
 * bottom-sheet dialog whose agree button sets it. Every flag change ends in updateSubmitButton,
 * and the ELN dialog also loads "PL" shelf targets into a reused list adapter.
 */
package app.dds.activation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.response.TargetAchievementResponse2;
import app.mock.ApiServiceImpl;
import app.databinding3.DdsActivationBinding2;
import app.databinding3.DualTextBinding;
import kpi.detail.model.AdvocateProgramInfo;
import kpi.detail.model.KpiBadgeItem;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.ActivityNavigator;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.marketing.view.activities.dds.activities.DDSActivationActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.dds.activities.DDSSkpActivity;
import com.android.volley.Response;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class DdsActivationFormPresenter extends ActivityNavigator implements DDSActivationActivity.ActivationListener {

    /**
     * Program taken from the launching intent. The dialogs, the submit intent and the shelf
     * request all read it, so onInitData must set it before any of them runs.
     */
    private AdvocateProgramInfo ddsModel;
    private Context context;
    /**
     * Acceptance flags. Only the dialogs' agree buttons set them to true, and they are reset to
     * false when the user unchecks the matching control.
     */
    private Boolean agreed = false, elnAgreed = false;
    private BottomSheetDialog agreementDialog, elnDialog;
    private BottomSheetBehavior agreementSheet, elnSheet;
    private View elnSheetView, agreementSheetView;
    /**
     * Created by the first ELN dialog and kept afterwards, so each new dialog's list reuses the
     * same adapter.
     */
    private RecyclerAdapter<KpiBadgeItem> shelfingAdapter;
    private DdsActivationBinding2 binding;
    /**
     * Latest shelf targets keyed by period group; only the "MTY" entry is displayed.
     */
    private HashMap<String, ArrayList<KpiBadgeItem>> shelfingMap;

    public DdsActivationFormPresenter(AppCompatActivity activity, Context ctx) {
        super(activity);
        this.context = ctx;
    }

    /**
     * Flagship programs need both flags true to enable the button; other programs need only the
     * general agreement. The click listener is attached only when enabling. A listener left from
     * an earlier call stays attached, but the disabled button does not fire it.
     */
    private void updateSubmitButton() {
        if (ddsModel.getHasFlagship().equals("Y")) {
            binding.submitButton.setEnabled(agreed && elnAgreed);
            if (agreed && elnAgreed) {
                binding.submitButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(activity, DDSSkpActivity.class);
                        intent.putExtra("DDSModel", ddsModel);
                        activity.startActivity(intent);
                    }
                });
            }
        } else {
            binding.submitButton.setEnabled(agreed);
            if (agreed) {
                binding.submitButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(activity, DDSSkpActivity.class);
                        intent.putExtra("DDSModel", ddsModel);
                        activity.startActivity(intent);
                    }
                });
            }
        }

    }

    /**
     * Expands the on-screen footer sheet and then opens a new dialog on each call. The dismiss
     * listener clears the field, so agreementDialog is non-null only while a dialog is showing.
     */
    private void showAgreementDialog() {
        agreementSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        agreementDialog = new BottomSheetDialog(this.activity);
        View sheetView = activity.getLayoutInflater().inflate(R.layout.bottom_dialog_dds_agreement, null);
        Button btnAgreement = (Button) sheetView.findViewById(R.id.btnAgree);
        // Sets the flag before dismissing, so the checkbox and the submit button reflect the
        // acceptance at once.
        btnAgreement.setOnClickListener(view -> {
            agreed = true;
            binding.agreeCheckBox.setChecked(agreed);
            agreementDialog.dismiss();
            updateSubmitButton();
        });
        agreementDialog.setContentView(sheetView);
        agreementDialog.show();
        agreementDialog.setOnDismissListener(dialog -> agreementDialog = null);
    }

    /**
     * Builds a fresh ELN dialog on each call, titles it with the program name and fills its list
     * from a new shelf request.
     */
    private void showElnDialog() {
        elnSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        elnDialog = new BottomSheetDialog(this.activity);
        View sheetView = this.activity.getLayoutInflater().inflate(R.layout.bottom_dialog_dds_eln, null);

        Button btnElnAgree = (Button) sheetView.findViewById(R.id.btnAgree);
        RecyclerView rc_shelfing = (RecyclerView) sheetView.findViewById(R.id.rc_shelfing);
        TextView defaultRcShelfing = (TextView) sheetView.findViewById(R.id.defaultRcShelfing);
        rc_shelfing.setLayoutManager(new LinearLayoutManager(this.context));
        if (shelfingAdapter == null) {
            // Each row prints the KPI name and then its target with " shelf" appended, for example
            // "Display A  : " and "4 shelf". Inside this binder, binding means the row's
            // DualTextBinding, not the form binding.
            shelfingAdapter = new RecyclerAdapter<KpiBadgeItem>(new ArrayList<KpiBadgeItem>(), R.layout.total_target_shelfing, (holder, item) -> {

                final DualTextBinding binding = (DualTextBinding) holder.getBinding();
                binding.kpiTargetName.setText(item.getKpiName() + "  : ");
                binding.qtyTarget.setText(item.getTargetValue() + " shelf");

            }) {
                @Override
                public long getItemId(int position) {
                    return super.getItemId(position);
                }

                // Returning the position gives every row its own view type, so a row's view is
                // never recycled into another position.
                @Override
                public int getItemViewType(int position) {
                    return position;
                }
            };

            shelfingAdapter.setHasStableIds(true);
        }
        rc_shelfing.setAdapter(shelfingAdapter);
        // The request finishes after the dialog is shown, and its listener then switches between
        // the list and the default text.
        loadShelfing(rc_shelfing, defaultRcShelfing);

        TextView eln_title_dialog = (TextView) sheetView.findViewById(R.id.tvTitleAgreement);
        TextView eln_desc_dialog = (TextView) sheetView.findViewById(R.id.descAgreement);

        btnElnAgree.setOnClickListener(view -> {
            elnAgreed = true;
            binding.toggleSwitch.setChecked(elnAgreed);
            elnDialog.dismiss();
            updateSubmitButton();
        });

        String title = String.format(activity.getResources().getString(R.string.dds_eln_title), this.ddsModel.getProgramName());
        String description = String.format(activity.getResources().getString(R.string.dds_eln_desc), this.ddsModel.getProgramName());

        eln_title_dialog.setText(title);
        eln_desc_dialog.setText(description);
        elnDialog.setContentView(sheetView);
        elnDialog.show();
        // Detaching the adapter on dismiss lets the shared adapter attach to the next dialog's
        // list.
        elnDialog.setOnDismissListener(dialog -> {
            rc_shelfing.setAdapter(null);
            elnDialog = null;
        });
    }

    /**
     * Toggles the ELN switch. The switch is first synced to elnAgreed. If the user has already
     * agreed, the agreement is revoked and submit is rechecked. Otherwise the ELN dialog opens,
     * and the switch turns on only when its agree button is pressed.
     */
    @Override
    public void onSuccess() {
        binding.toggleSwitch.setChecked(elnAgreed);
        if (binding.toggleSwitch.isChecked()) {
            elnAgreed = false;
            binding.toggleSwitch.setChecked(elnAgreed);
            updateSubmitButton();
        } else {
            showElnDialog();
        }
    }

    /**
     * Same toggle pattern as onSuccess, applied to the general agreement checkbox and its dialog.
     */
    @Override
    public void onFailure() {
        binding.agreeCheckBox.setChecked(agreed);
        if (binding.agreeCheckBox.isChecked()) {
            agreed = false;
            binding.agreeCheckBox.setChecked(agreed);
            updateSubmitButton();
        } else {
            showAgreementDialog();
        }
    }

    /**
     * Uses the binding created by onInitViews. The model must be present in the extras, because
     * the flagship check below dereferences it. Flagship programs reveal contentLayout, and other
     * programs hide it.
     */
    @Override
    protected void onInitData() {
        super.onInitData();
        final Bundle bundle = this.activity.getIntent().getExtras();
        if (bundle.containsKey("DDSModel")) {
            this.ddsModel = bundle.getParcelable("DDSModel");
            this.binding.setActivationItem(this.ddsModel);
        }

        if (ddsModel.getHasFlagship().equals("Y")) {
            if (binding.contentLayout.getVisibility() == View.GONE) {
                binding.contentLayout.setVisibility(View.VISIBLE);
            }
        } else {
            binding.contentLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Must run before onInitData, because it creates the binding and both sheet behaviors that the
     * data step and the dialogs use.
     */
    @Override
    protected void onInitViews() {
        super.onInitViews();
        this.binding = DataBindingUtil.setContentView(this.activity, R.layout.activity_dds_activation_form);
        this.binding.setActivationState(this);
        this.setTitleRes(R.string.dds_title);
        this.setHomeAsUpEnabled(true);
        this.agreementSheetView = binding.footerLayout;
        this.elnSheetView = binding.bottomLayout;
        this.agreementSheet = BottomSheetBehavior.from(agreementSheetView);
        this.elnSheet = BottomSheetBehavior.from(elnSheetView);
    }

    public void forceLogout() {
        this.activity.finish();
    }

    /**
     * Requests total targets of type "PL" for the current program; errors go to the inherited
     * error listener.
     */
    private void loadShelfing(RecyclerView rc_shelfing, TextView defaultRcShelfing) {
        ApiServiceImpl apiService = new ApiServiceImpl();
        apiService.getTotalTarget(this.ddsModel.getProgramSeq(), "PL",
                this.shelfingResponseListener(rc_shelfing, defaultRcShelfing),
                this.createErrorListener());
    }

    /**
     * Replaces the adapter's items with the response's "MTY" group and refreshes the list. It then
     * shows the list when that group has items, or the default text when it is empty.
     */
    private Response.Listener<JSONObject> shelfingResponseListener(RecyclerView rc_shelfing, TextView defaultRcShelfing) {
        return response -> {
            TargetAchievementResponse2 res = new TargetAchievementResponse2(response);
            shelfingMap = res.getTargetsByGroup();
            List<String> periodLabels = new ArrayList<>(shelfingMap.keySet());
            shelfingAdapter.setItems(shelfingMap.get("MTY"));
            shelfingAdapter.notifyDataSetChanged();
            if (ValidationUtils.isNotEmpty(shelfingAdapter.getItems())) {
                defaultRcShelfing.setVisibility(View.GONE);
                rc_shelfing.setVisibility(View.VISIBLE);
            } else {
                defaultRcShelfing.setVisibility(View.VISIBLE);
                rc_shelfing.setVisibility(View.GONE);
            }
        };
    }

}
