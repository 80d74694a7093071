/*
 * Runs when a product is picked in the spinner. It stores the product on the OrderItem, hides the
 * quantity inputs behind a progress bar, and asks ApiService which measurements the product uses.
 * Only the inputs for those measurements are shown again. A response that is not ok, or a failed
 * request, hands the item to the presenter's resetOrderItem.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.billandinvoice.form;

import android.view.View;
import android.widget.AdapterView;

import app.api.ApiService;
import app.api.response.ProductMeasurementResponse;
import app.databinding3.BillAndInvoiceBinding;

import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.marketing.view.activities.billandinvoice.model.OrderItem;
import com.elsavex.advoticssalesforce.models.Product;

class ProductSelectedListener implements AdapterView.OnItemSelectedListener {
    final BillAndInvoicePresenter controller;
    final BillAndInvoiceBinding binding;
    final OrderItem billItem;

    ProductSelectedListener(BillAndInvoicePresenter controller, BillAndInvoiceBinding binding, OrderItem billItem) {
        this.controller = controller;
        this.binding = binding;
        this.billItem = billItem;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Selections that are not a Product do nothing and leave the layout as it is.
        if (adapterView.getSelectedItem() instanceof Product) {
            // Shows progress and hides the measurement, unit and carton inputs until the response
            // arrives.
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.layoutMeasurement.setVisibility(View.GONE);
            binding.layoutUnit.setVisibility(View.GONE);
            binding.layoutCarton.setVisibility(View.GONE);
            binding.layoutItem.invalidate();
            final Product product = (Product) adapterView.getSelectedItem();
            // The product is stored before the request, so it stays on the item while the request
            // is running.
            billItem.setProduct(product);
            final ApiService syncTask = AppConfig.getInstance().createFallbackSyncTask();

            String productCode = product.getProductCode();
            final BillAndInvoiceBinding b = binding;
            final OrderItem orderItem = billItem;
            syncTask.getAvailableMeasurements(productCode, response -> {
                        final ProductMeasurementResponse productMeasurements = new ProductMeasurementResponse(response);
                        b.progressBar.setVisibility(View.GONE);
                        // The measurement layout comes back whatever the outcome, but the unit and
                        // carton inputs come back only through the loop below.
                        b.layoutMeasurement.setVisibility(View.VISIBLE);
                        if (productMeasurements.isOk()) {
                            // Show only the quantity inputs the product is measured in
                            for (String measurement : productMeasurements.getProductMeasurements()) {
                                // Names are matched without regard to case, so ["Unit", "CARTON"]
                                // shows both inputs. Any other name shows nothing.
                                if (measurement.toLowerCase().equals("unit")) {
                                    b.layoutUnit.setVisibility(View.VISIBLE);
                                } else if (measurement.toLowerCase().equals("carton")) {
                                    b.layoutCarton.setVisibility(View.VISIBLE);
                                }
                            }
                            b.layoutItem.invalidate();
                        } else {
                            controller.resetOrderItem(orderItem);
                        }
                    },
                    e -> controller.createErrorListener(() -> {
                        // The presenter's error listener gets a cleanup step and the error
                        // straight away. On this path the unit and carton inputs stay hidden.
                        b.progressBar.setVisibility(View.GONE);
                        b.layoutMeasurement.setVisibility(View.VISIBLE);
                        b.layoutItem.invalidate();
                        controller.resetOrderItem(orderItem);
                    }).onErrorResponse(e));
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        // Don't need this method
    }
}
