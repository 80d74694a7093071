/*
 * Shows a full-screen, title-less dialog whose toolbar texts and list depend on a view binding
 * created in onCreateView, so every later step must run after the view exists. On each resume it
 * sets the toolbar and calls loadData. loadData asks the dialog handler from AppConfig for event
 * detail, passing a success listener and an error listener. A reply that passes isOk goes to
 * bindReviewData, which resets the footer and hint and attaches a new adapter to the list. A
 * failed request becomes a short toast.
 */
package com.elsavex.advoticssalesforce.activities.m3.dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.PurchasedProductAdapter;
import app.api.response.ProjectEventResponse2;
import app.util.ErrorHandler;
import app.databinding3.ToolbarListBindingBase;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.m3.supplystore.contract.ConfirmView;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.text.NumberFormat;
import java.util.Locale;

import org.json.JSONObject;

public class ProductReviewDialog extends DialogFragment implements ConfirmView {
    private ToolbarListBindingBase binding;

    private Integer transactionId;

    private PurchasedProductAdapter adapter;

    /**
     * Builds the Volley error callback. The context check skips the toast once the fragment is
     * detached, because the reply can arrive after the dialog has closed.
     */
    private Response.ErrorListener createErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (getContext() != null) {
                    Toast.makeText(getContext(), new ErrorHandler(getContext()).getErrorMessage(error), Toast.LENGTH_SHORT).show();
                }
            }
        };
    }


    /**
     * Wraps the raw JSON in the response type and binds data only when isOk reports success. Any
     * other reply is dropped without a message.
     */
    private Response.Listener<JSONObject> createResponseListener() {
        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                final ProjectEventResponse2 response = new ProjectEventResponse2(jsonObject);
                if (response.isOk()) {
                    bindReviewData(response);
                }
            }
        };
    }

    /**
     * Sends no request when the id is null or zero, so the list keeps whatever it already showed.
     * The literal MOB is passed along with the id to the detail call.
     */
    private void loadReviewItems() {
        if (getTransactionId() == null || getTransactionId() == 0) return;
        AppConfig.getInstance().createDialogHandler(getContext())
                .getProjectEventDetail(getTransactionId(), "MOB", createResponseListener(), createErrorListener());
    }

    @Override
    public void setLoading(boolean flag) {
        // While loading, the product list is hidden.
        binding.recyclerList.setVisibility(flag ? View.GONE : View.VISIBLE);
    }

    public static ProductReviewDialog newInstance() {
        return new ProductReviewDialog();
    }

    public Integer getTransactionId() {
        return transactionId;
    }

    public void setupToolbar() {
        final Toolbar toolbar = binding.toolbar;

        final TextView subtitle = binding.subtitleText;
        final TextView title = binding.titleText;
        subtitle.setText(R.string.label_item_product_review_dialog);
        title.setText(R.string.label_item_product_transaction_id_format);
        toolbar.setNavigationIcon(R.drawable.ic_dismiss_dialog);
        toolbar.setNavigationOnClickListener(v -> dismiss());
    }

    public void loadData() {
        this.loadReviewItems();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.setupToolbar();

        this.loadData();
    }

    @Override
    public void onStart() {
        super.onStart();
        final Dialog dialog = this.getDialog();
        if (dialog != null) {
            // Stretches the window to fill the screen in both directions. The transparent
            // background lets the layout's own background show instead of the default dialog
            // frame.
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The no-title feature must be requested here, before the dialog's content is set, or the
        // window refuses it.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_product_review, container, false);

        // INVISIBLE hides the button but keeps the space it takes in the layout, unlike GONE.
        binding.actionButton.setVisibility(View.INVISIBLE);

        return binding.getRoot();
    }

    private void bindReviewData(final ProjectEventResponse2 response) {
        // Formats the footer as currency with the Indonesian locale. The amount passed here is
        // always zero, so the footer shows a zero total.
        final NumberFormat nf = NumberFormat.getCurrencyInstance(new Locale("in", "ID"));
        binding.footerText.setText(nf.format(0.0));
        binding.hintText.setText(null);

        // A fresh adapter is built on every successful reply and replaces whatever adapter the
        // list held before.
        adapter = new PurchasedProductAdapter(null);
        adapter.setProducts(null);
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerList.setAdapter(adapter);
    }
}
