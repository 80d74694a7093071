/*
 * Shows a bottom sheet that only inflates a fixed quantity-information layout; it takes no
 * arguments and keeps no state beyond its binding, and the purchase-product sheet opens it from
 * its close icon.
 */
package com.elsavex.advoticssalesforce.activities.o3.salesorder.detail.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding3.LinearLayoutBinding;

import com.elsavex.advmulia.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class SalesOrderQtyInfoDialog extends BottomSheetDialogFragment {
    LinearLayoutBinding binding;

    public static SalesOrderQtyInfoDialog newInstance() {
        return new SalesOrderQtyInfoDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is static, so nothing is bound after inflation.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sales_order_qty_info, container, false);
        return binding.getRoot();
    }
}
