/*
 * Shows a program's sales targets and prizes, collects a signature and posts the program
 * activation once the user confirms. onCreate binds the layout, reads the AdvocateProgramInfo from
 * the "DDSModel" extra, builds views and the empty target adapter, then starts the target and
 * prize requests, whose listeners fill the lists as responses arrive. Tapping the signature area
 * opens SignatureActivity with request code 2311; a result code 1123 with an existing image file
 * stores the signature, shows a preview and enables submit. Submit opens a bottom-sheet dialog
 * whose Yes posts the activation; a statusCode of 200 uploads the signature and moves to the
 * success screen.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.dds.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.response.ProgramPrizeResponse;
import app.api.response.TargetAchievementResponse2;
import app.databinding3.MultiListBinding;
import app.databinding3.RecyclerBaseBinding;
import app.databinding3.TextPairBinding;
import app.databinding3.TwoTextBinding;
import app.mock.ApiServiceImpl;
import kpi.detail.model.AdvocateProgramInfo;
import kpi.detail.model.DataEntryWithImages;
import kpi.detail.model.KpiBadgeItem;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.assetmanagement.activity.SignatureActivity;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.android.volley.Response;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DDSSkpActivity extends BaseActivity {
    private MultiListBinding binding;
    private ActionBar actionBar;

    private AdvocateProgramInfo ddsModel;

    private ApiServiceImpl service;

    private List<DataEntryWithImages> prizes;

    /**
     * Target KPI items grouped by type key from the target response; keys MTY, QTY and YRY choose
     * the nested lists.
     */
    private HashMap<String, ArrayList<KpiBadgeItem>> targetsByType;
    /**
     * Keys of targetsByType shown as the outer target rows, in the map's key-set order.
     */
    private List<String> targetTypes;

    private RecyclerAdapter targetAdapter;
    private RecyclerAdapter prizeAdapter;
    /**
     * Nested adapters are built on the first bind of their type and reused afterwards, keeping the
     * item list they were built with.
     */
    private RecyclerAdapter monthlyAchievementAdapter;
    private RecyclerAdapter quarterlyAchievementAdapter;
    private RecyclerAdapter yearlyAchievementAdapter;

    /**
     * Holds the confirmation sheet while it is open; the dismiss listener sets it back to null.
     */
    private BottomSheetDialog confirmDialog;
    private View bottomSheetView;
    private BottomSheetBehavior bottomSheetBehavior;
    /**
     * Becomes true only after a signature result whose image file exists; it decides whether
     * submit is enabled.
     */
    private boolean signatureSaved;
    private ImageItem signatureImage;

    private void initData() {
        service = new ApiServiceImpl();
        // Both requests need ddsModel's program sequence and run asynchronously; the target
        // listener depends on targetAdapter already created by setupViews.
        loadTargets();
        loadPrizes();
    }

    private void setupViews() {
        // This behavior is the one showConfirmationDialog expands.
        bottomSheetView = binding.firstLayout;
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetView);

        binding.secondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Integer clientId = AppPreferences.getInstance().getClientId();
                Integer advocateId = AppPreferences.getInstance().getAdvocateId();

                // The s3_skp_signature pattern takes the client and advocate IDs as strings; a
                // null ID becomes the text "null" through String.valueOf.
                String bucketPath = String.format(getString(R.string.s3_skp_signature),
                        String.valueOf(clientId), String.valueOf(advocateId));

                Intent intent = new Intent(DDSSkpActivity.this, SignatureActivity.class);
                // The same code goes in the extra and in startActivityForResult; onActivityResult
                // accepts only this code.
                intent.putExtra("requestCode", 2311);
                intent.putExtra("bucketPath", bucketPath);

                startActivityForResult(intent, 2311);
            }
        });

        // Built once; rows arrive later through createTargetListener's setItems.
        if (targetAdapter == null) {
            binding.secondaryList.setLayoutManager(new LinearLayoutManager(this));
            targetAdapter = new RecyclerAdapter<String>(new ArrayList<>(), R.layout.total_target_item, (holder, item) -> {
                RecyclerBaseBinding childBinding = (RecyclerBaseBinding) holder.getBinding();

                childBinding.listView.setLayoutManager(new LinearLayoutManager(this));
                // Keys are matched ignoring case; any other key gets a layout manager but no
                // header text and no adapter.
                if (item.equalsIgnoreCase("MTY")) {
                    // The header number is the row position plus one, so a monthly group in the
                    // first row reads "1. Target sales bulanan".
                    childBinding.emptyText.setText(String.valueOf(holder.getPosition() + 1) + ". Target sales bulanan");
                    if (monthlyAchievementAdapter == null) {
                        // Only the monthly list uses AchievementAdapter; it takes the item list
                        // present at its first bind.
                        monthlyAchievementAdapter = new AchievementAdapter(this, targetsByType.get(item), R.layout.total_achievement_item, (dataHolder, dataEntry) -> {
                            TwoTextBinding bind = (TwoTextBinding) dataHolder.getBinding();
                            bind.primaryView.setText(dataEntry.getKpiName() + "  : ");
                            bind.secondaryView.setText(String.valueOf(dataEntry.getTargetValue()));
                        });
                        monthlyAchievementAdapter.setHasStableIds(true);
                    }
                    childBinding.listView.setAdapter(monthlyAchievementAdapter);
                } else if (item.equalsIgnoreCase("QTY")) {
                    childBinding.emptyText.setText(String.valueOf(holder.getPosition() + 1) + ". Target sales 3 bulan");
                    if (quarterlyAchievementAdapter == null) {
                        quarterlyAchievementAdapter = new RecyclerAdapter<KpiBadgeItem>(targetsByType.get(item), R.layout.total_achievement_item, (dataHolder, dataEntry) -> {
                            TwoTextBinding bind = (TwoTextBinding) dataHolder.getBinding();
                            bind.primaryView.setText(dataEntry.getKpiName() + "  : ");
                            bind.secondaryView.setText(String.valueOf(dataEntry.getTargetValue()));
                        });
                        quarterlyAchievementAdapter.setHasStableIds(true);
                    }
                    childBinding.listView.setAdapter(quarterlyAchievementAdapter);
                } else if (item.equalsIgnoreCase("YRY")) {
                    childBinding.emptyText.setText(String.valueOf(holder.getPosition() + 1) + ". Target sales 1 tahun");
                    if (yearlyAchievementAdapter == null) {
                        yearlyAchievementAdapter = new RecyclerAdapter<KpiBadgeItem>(targetsByType.get(item), R.layout.total_achievement_item, (dataHolder, dataEntry) -> {
                            TwoTextBinding bind = (TwoTextBinding) dataHolder.getBinding();
                            bind.primaryView.setText(dataEntry.getKpiName() + "  : ");
                            bind.secondaryView.setText(String.valueOf(dataEntry.getTargetValue()));
                        });
                        yearlyAchievementAdapter.setHasStableIds(true);
                    }
                    childBinding.listView.setAdapter(yearlyAchievementAdapter);
                }
            }) {
                @Override
                public long getItemId(int position) {
                    // Stable IDs equal positions, and a distinct view type per row keeps each
                    // nested list from being recycled into another row.
                    return position;
                }

                @Override
                public int getItemViewType(int position) {
                    return position;
                }
            };
            targetAdapter.setHasStableIds(true);
            binding.secondaryList.setAdapter(targetAdapter);
        }

        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog can be opened whenever this button is enabled; updateSubmitButton
                // enables it once a signature is saved.
                showConfirmationDialog();
            }
        });
    }

    private void loadPrizes() {
        service.getProgramPrize(ddsModel.getProgramSeq(), createPrizeListener(), getErrorListener2());
    }

    private Response.Listener<JSONObject> createPrizeListener() {
        return response -> {
            ProgramPrizeResponse programPrizeResponse = new ProgramPrizeResponse(response);
            // Prizes are shown only when the parsed list is non-empty; otherwise primaryList is
            // left as it was.
            prizes = programPrizeResponse.getPrizes();
            if (ValidationUtils.isNotEmpty(prizes)) {
                binding.primaryList.setLayoutManager(new LinearLayoutManager(this));
                // The adapter keeps the list from the first non-empty response; later responses
                // reattach it without passing their new list.
                if (prizeAdapter == null) {
                    prizeAdapter = new RecyclerAdapter<DataEntryWithImages>(
                            prizes,
                            R.layout.program_prize_item,
                            (holder, item) -> {
                                TextPairBinding bind = (TextPairBinding) holder.getBinding();
                                // Rows are numbered from one, e.g. the first prize shows "1. "
                                // followed by its value, and the description HTML is shown as
                                // plain text.
                                bind.secondText.setText(String.valueOf(holder.getPosition() + 1) + ". " + item.getValue());
                                bind.firstText.setText(fromHtmlCompat(item.getDescription()));
                            });
                }
                binding.primaryList.setAdapter(prizeAdapter);
            }
        };
    }

    private void loadTargets() {
        service.getTotalTarget(ddsModel.getProgramSeq(), "PL", createTargetListener(), getErrorListener2());
    }

    private Response.Listener<JSONObject> createTargetListener() {
        return response -> {
            TargetAchievementResponse2 achievementResponse = new TargetAchievementResponse2(response);
            // Each response replaces the map, while nested adapters built earlier keep their older
            // lists.
            targetsByType = achievementResponse.getTargetsByGroup();
            targetTypes = new ArrayList<>(targetsByType.keySet());
            // Replacing the items and notifying the whole data set rebinds every outer row.
            targetAdapter.setItems(targetTypes);
            targetAdapter.notifyDataSetChanged();
        };
    }

    private void updateSubmitButton() {
        binding.button.setEnabled(signatureSaved);
    }

    private String fromHtmlCompat(String source) {
        // From API 24 the flags overload is used, below it the single-argument form; toString
        // drops the formatting and leaves the text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY).toString();
        }
        else {
            return Html.fromHtml(source).toString();
        }
    }

    private Response.Listener<JSONObject> createRegisterListener(View yesButton) {
        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Only statusCode 200 in the response body counts as success. Any other response
                // enables Yes again, and the dialog stays open.
                if (response.optInt("statusCode") == 200) {
                    // The success screen receives only the program name.
                    Intent intent = new Intent(DDSSkpActivity.this, DDSActivationSuccessActivity.class);
                    intent.putExtra("PROGRAM_NAME", ddsModel.getProgramName());
                    // The upload is started and not awaited, so the activity finishes while it
                    // runs.
                    uploadSignature();
                    // The dialog may already be closed, and the field nulled, by the time the
                    // response arrives.
                    if (confirmDialog != null) {
                        confirmDialog.dismiss();
                    }
                    startActivity(intent);
                    // Finishing removes this screen, so back from the success screen does not
                    // return here.
                    finish();
                } else {
                    yesButton.setEnabled(true);
                }
            }
        };
    }

    private void showConfirmationDialog() {
        // Expands the sheet behavior on firstLayout before the separate confirmation dialog opens.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        // A new dialog is built on each submit tap, replacing the field.
        confirmDialog = new BottomSheetDialog(this);
        View sheetView = getLayoutInflater().inflate(R.layout.bottom_dialog_dds_regis_confirmation, null);
        Button yesButton = (Button) sheetView.findViewById(R.id.btnYes);
        Button noButton = (Button) sheetView.findViewById(R.id.btnNo);

        yesButton.setOnClickListener(view -> {
            // A tap on Yes disables it until the activation request fails, and posts one request.
            view.setEnabled(false);
            // A fresh service instance is used here rather than the one built in initData.
            ApiServiceImpl apiService = new ApiServiceImpl();
            apiService.postProgramActivation(
                    ddsModel.getHasFlagship(),
                    ddsModel.getProgramSeq(),
                    AppPreferences.getInstance().getClientId(),
                    AppPreferences.getInstance().getAdvocateId(),
                    createRegisterListener(view),
                    error -> {
                        // A network error re-enables Yes and then hands the error to the shared
                        // error listener.
                        view.setEnabled(true);
                        getErrorListener2().onErrorResponse(error);
                    });
        });

        // Dismissing triggers the listener below, which clears confirmDialog.
        noButton.setOnClickListener(view -> confirmDialog.dismiss());

        confirmDialog.setContentView(sheetView);
        confirmDialog.show();

        // Set after show, the listener still runs for any later dismissal, including the one on
        // success.
        confirmDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                confirmDialog = null;
            }
        });
    }

    private void uploadSignature() {
        // The default call allows one retry.
        uploadSignature(true);
    }

    private void uploadSignature(boolean retryOnError) {
        // Nothing is uploaded when no signature was saved or its local path is null.
        if (signatureImage != null) {
            String imagePath = signatureImage.getLocalImageUrl();
            String imageDesc = signatureImage.getDescription();

            if (imagePath != null) {
                File imageFile = new File(imagePath);

                AppConfig config = AppConfig.getInstance();

                // A failed upload is tried once more
                config.createStorageHelper(this)
                        .uploadFile(imageFile, signatureImage.getRemoteImageUrl(), imageDesc,
                                s -> {
                                    // Success is only logged.
                                    Log.d("SUKSES", "uploadSignature: " + s.toString());
                                },
                                s -> {
                                    // The retry repeats the whole call with the current
                                    // signatureImage.
                                    if (retryOnError) {
                                        uploadSignature(false);
                                    }
                                });
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes or results, such as a cancelled signature, are ignored.
        if(requestCode == 2311 && resultCode == 1123) {
            try {
                // The "sgtImage" extra holds the image description as JSON; a parse failure is
                // caught below and leaves the signature state unchanged.
                String imageDesc = data.getStringExtra("sgtImage");

                JSONObject jObj = new JSONObject(imageDesc);

                signatureImage = new ImageItem(jObj);

                File imgFile = new File(signatureImage.getLocalImageUrl());

                // A missing file returns before the preview, although signatureImage has already
                // been replaced and signatureSaved keeps its old value.
                if (!imgFile.exists()) return;

                Bitmap bmp = BitmapFactory.decodeFile(imgFile.getAbsolutePath());

                binding.badge.setVisibility(View.VISIBLE);
                binding.badge.setImageBitmap(bmp);
                binding.icon.setVisibility(View.GONE);
                binding.label.setVisibility(View.GONE);

                // The white border marks the signature area as filled.
                binding.secondLayout.setBackground(getResources().getDrawable(R.drawable.border_text_white));

                signatureSaved = true;
                updateSubmitButton();
            } catch (JSONException jex) {
                jex.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes this screen without the default handling.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dds_skp_activity);

        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.dds_title);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("DDSModel")) {
            ddsModel = extras.getParcelable("DDSModel");
        }

        // setupViews must come before initData so targetAdapter exists when the target response
        // arrives.
        setupViews();
        initData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen the same way back does.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }
}
