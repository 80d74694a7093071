/*
 * Builds the three groups of store menu tiles (sales, operation and service) from the stored
 * rights codes and the current store. Each builder walks a fixed sequence of codes and, for each
 * code present, adds a ModuleView with an icon, a localized name and a click action that opens the
 * matching screen from the given StoreMenuActivity with the extras that screen reads. Tiles appear
 * in the order of these checks, and a list is empty when no code matches. Some codes also need a
 * boolean resource to be true, so resources can switch a tile off whatever the rights say.
 */
package com.elsavex.advoticssalesforce.advowork.storemenu;

import android.content.Intent;
import android.widget.ImageView;

import app.util.ResourceResolver;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.CustomerInformationActivity;
import com.elsavex.advoticssalesforce.activities.DocumentationActivity;
import com.elsavex.advoticssalesforce.activities.FieldReportActivity;
import com.elsavex.advoticssalesforce.activities.ProductComparisonActivity;
import com.elsavex.advoticssalesforce.activities.SalesOrderActivity2;
import com.elsavex.advoticssalesforce.activities.ServiceReportActivity;
import com.elsavex.advoticssalesforce.activities.StockInventoryActivity;
import com.elsavex.advoticssalesforce.activities.SurveyActivity;
import com.elsavex.advoticssalesforce.activities.WebViewActivity;
import com.elsavex.advoticssalesforce.activities.assetmanagement.activity.AssetManagementActivity;
import com.elsavex.advoticssalesforce.activities.counterfeit.counterfeithistory.CounterfeitHistoryActivity;
import com.elsavex.advoticssalesforce.activities.deliveryorder.visit.cargoNote.CargoNoteActivity;
import com.elsavex.advoticssalesforce.activities.documentation.Documentation2Activity;
import com.elsavex.advoticssalesforce.activities.marketinfo.MarketInfoActivity;
import com.elsavex.advoticssalesforce.activities.payment2.activities.PaymentHomeActivityNew;
import com.elsavex.advoticssalesforce.activities.planogram.listplanogram.view.PlanogramListContainerActivity;
import com.elsavex.advoticssalesforce.activities.projectmanagement.activity.ProjectManagementActivity;
import com.elsavex.advoticssalesforce.activities.revamp.salesorder.activities.SalesOrderHomeActivity;
import com.elsavex.advoticssalesforce.activities.revamp.serviceticket_advowork.ServiceTicketAdvRevampActivity;
import com.elsavex.advoticssalesforce.activities.survey2.Survey2Activity;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.ModuleView;
import com.elsavex.advoticssalesforce.models.Store;

import java.util.ArrayList;
import java.util.List;

class StoreMenuModuleFactory {

    /**
     * Rights codes read when the factory is created; every tile is gated on contains() against
     * this list, so it must not be null.
     */
    private List<String> enabledModules = AppPreferences.getInstance().getRights();
    /**
     * Store read at construction and never reassigned; click actions pass this value, which may be
     * null, to the screens they open.
     */
    private Store store = AppPreferences.getInstance().getStore();

    /**
     * Returns the sales group. With both SOV and SO2 granted, two tiles share the sales order
     * name, and the same holds for DOV with DO2 and for SVV with SV2.
     */
    List<ModuleView> buildSalesModules(StoreMenuActivity activity) {
        List<ModuleView> modules = new ArrayList<>();
        if (enabledModules.contains("SOV")) {
            // Each tile gets its icon, name and click action here; the adapter reads these to draw
            // the tile and runs the action on tap.
            ModuleView module = new ModuleView();
            module.setModuleLogo(R.drawable.ic_menu_sales_order);
            module.setModuleName(activity.getString(R.string.sales_order));
            // The intent is built only when the tile is tapped, so the resource flags read below
            // reflect the resources at that moment.
            module.setOnClicked(() -> {
                Intent intent = new Intent(activity, SalesOrderHomeActivity.class);
                intent.putExtra("isAdvanceEnabled", true);
                intent.putExtra("isBarcodeEnabled", true);
                // Only the snapshot and discount flags vary, coming from boolean resources; the
                // advance, barcode, tax, merchandise and unit flags are always true, and
                // isVisitLess is always false for this tile.
                intent.putExtra("isSnapshotEnabled", activity.getResources().getBoolean(R.bool.module_snapshot));
                intent.putExtra("isDiscountEnabled", activity.getResources().getBoolean(R.bool.module_salesorder_discount));
                intent.putExtra("isTaxEnabled", true);
                intent.putExtra("isMerchandiseEnabled", true);
                intent.putExtra("isUnitEnabled", true);
                intent.putExtra("isVisitLess", false);
                activity.startActivity(intent);
            });
            modules.add(module);
        }
        // The adapter's updateNotification and its auto-click match tiles by name, so when SOV is
        // also granted, the first tile with this name is the one they reach.
        if (enabledModules.contains("SO2")) {
            ModuleView module = new ModuleView();
            module.setModuleLogo(R.drawable.ic_menu_sales_order);
            module.setModuleName(activity.getString(R.string.sales_order));
            // Same extras as the SOV tile, but this one opens SalesOrderActivity2.
            module.setOnClicked(() -> {
                Intent intent = new Intent(activity, SalesOrderActivity2.class);
                intent.putExtra("isAdvanceEnabled", true);
                intent.putExtra("isBarcodeEnabled", true);
                intent.putExtra("isSnapshotEnabled", activity.getResources().getBoolean(R.bool.module_snapshot));
                intent.putExtra("isDiscountEnabled", activity.getResources().getBoolean(R.bool.module_salesorder_discount));
                intent.putExtra("isTaxEnabled", true);
                intent.putExtra("isMerchandiseEnabled", true);
                intent.putExtra("isUnitEnabled", true);
                intent.putExtra("isVisitLess", false);
                activity.startActivity(intent);
            });
            modules.add(module);
        }
        if (enabledModules.contains("MIV")) {
            ModuleView module = new ModuleView();
            module.setModuleLogo(R.drawable.ic_menu_market_info);
            module.setModuleName(activity.getString(R.string.market_info));
            // Opens MarketInfoActivity without extras or a result request.
            module.setOnClicked(() -> activity.startActivity(new Intent(activity, MarketInfoActivity.class)));
            modules.add(module);
        }
        // Shown only when the field report resource flag is also true.
        if (enabledModules.contains("FRV") && activity.getResources().getBoolean(R.bool.module_field_report)) {
            ModuleView module = new ModuleView();
            module.setModuleLogo(R.drawable.ic_menu_report);
            module.setModuleName(activity.getString(R.string.report));
            module.setOnClicked(() -> {
                // A missing visitee id is sent as "0", and the store name is sent as null when no
                // store is set.
                Integer visiteeId = AppPreferences.getInstance().getVisiteeId();
                visiteeId = visiteeId == null ? 0 : visiteeId;
                Intent intent = new Intent(activity, FieldReportActivity.class);
                // toString gives the decimal id, so visitee 15 is sent as "15".
                intent.putExtra("storeID", visiteeId.toString());
                intent.putExtra("storeName", store != null ? store.getStoreName() : null);
                // Request code 1 lets the activity's onActivityResult tell this report's result
                // apart from others, such as the payment screen's 101.
                activity.startActivityForResult(intent, 1);
            });
            modules.add(module);
        }
        if (enabledModules.contains("DOV")) {
            ModuleView module = new ModuleView();
            module.setModuleLogo(R.drawable.ic_menu_documentation);
            module.setModuleName(activity.getString(R.string.documentation));
            module.setOnClicked(() -> {
                Intent intent = new Intent(activity, DocumentationActivity.class);
                activity.startActivity(intent);
            });
            modules.add(module);
        }
        // Same name and icon as the DOV tile, but opens Documentation2Activity.
        if (enabledModules.contains("DO2")) {
            ModuleView module = new ModuleView();
            module.setModuleLogo(R.drawable.ic_menu_documentation);
            module.setModuleName(activity.getString(R.string.documentation));
            module.setOnClicked(() -> {
                Intent intent = new Intent(activity, Documentation2Activity.class);
                activity.startActivity(intent);
            });
            modules.add(module);
        }
        if (enabledModules.contains("SVV")) {
            ModuleView module = new ModuleView();
            module.setModuleLogo(R.drawable.ic_menu_survey);
            module.setModuleName(activity.getString(R.string.survey));
            // SVV and SV2 give survey tiles with the same name that open different survey screens.
            module.setOnClicked(() -> activity.startActivity(new Intent(activity, SurveyActivity.class)));
            modules.add(module);
        }
        if (enabledModules.contains("SV2")) {
            ModuleView module = new ModuleView();
            module.setModuleLogo(R.drawable.ic_menu_survey);
            module.setModuleName(activity.getString(R.string.survey));
            module.setOnClicked(() -> activity.startActivity(new Intent(activity, Survey2Activity.class)));
            modules.add(module);
        }
        // The list is new on each call, so callers may change it without affecting later builds.
        return modules;
    }

    /**
     * Returns the operation group, whose tiles open customer, asset, project, counterfeit,
     * planogram, stock, comparison, web page, canvassing and delivery screens depending on the
     * rights held.
     */
    List<ModuleView> buildOperationModules(StoreMenuActivity activity) {
        List<ModuleView> modules = new ArrayList<>();
        // Needs the customer information resource flag as well as the CIV right.
        if (enabledModules.contains("CIV") && activity.getResources().getBoolean(R.bool.module_customer_information)) {
            ModuleView module = new ModuleView();
            module.setModuleLogo(R.drawable.ic_menu_customer);
            module.setModuleName(activity.getString(R.string.customer_));
            module.setOnClicked(() -> {
                Intent intent = new Intent(activity, CustomerInformationActivity.class);
                // Passes the store field as read at factory creation, which may be null.
                intent.putExtra("store", store);
                activity.startActivity(intent);
            });
            modules.add(module);
        }
        // The asset, counterfeit, planogram, stock and comparison tiles below each open their
        // screen with no extras.
        if (enabledModules.contains("AMV")) {
            ModuleView module = new ModuleView();
            module.setModuleLogo(R.drawable.ic_menu_asset);
            module.setModuleName(activity.getString(R.string.asset_management));
            module.setOnClicked(() -> activity.startActivity(new Intent(activity, AssetManagementActivity.class)));
            modules.add(module);
        }
        if (enabledModules.contains("PJV")) {
            // The title is looked up by resource name at build time rather than through R, so its
            // text comes from whichever string resource ResourceResolver finds for that name.
            int resourceID = ResourceResolver.getInstance(activity).getResourceId("project_management_title", ResourceResolver.ResourceType.STRING);
            ModuleView module = new ModuleView();
            module.setModuleLogo(R.drawable.ic_menu_project_management);
            module.setModuleName(activity.getString(resourceID));
            module.setOnClicked(() -> {
                // As with the report tile, a null visitee id becomes the customer id "0".
                Integer visiteeId = AppPreferences.getInstance().getVisiteeId();
                visiteeId = visiteeId == null ? 0 : visiteeId;
                Intent intent = new Intent(activity, ProjectManagementActivity.class);
                intent.putExtra("customerId", visiteeId.toString());
                activity.startActivity(intent);
            });
            modules.add(module);
        }
        if (enabledModules.contains("CMV")) {
            ModuleView module = new ModuleView();
            module.setModuleLogo(R.drawable.ic_menu_counterfeit);
            module.setModuleName(activity.getString(R.string.counterfeit));
            module.setOnClicked(() -> activity.startActivity(new Intent(activity, CounterfeitHistoryActivity.class)));
            modules.add(module);
        }
        if (enabledModules.contains("PLA")) {
            ModuleView module = new ModuleView();
            module.setModuleLogo(R.drawable.ic_menu_planogram);
            module.setModuleName(activity.getString(R.string.planogram));
            module.setOnClicked(() -> activity.startActivity(new Intent(activity, PlanogramListContainerActivity.class)));
            modules.add(module);
        }
        if (enabledModules.contains("SIV")) {
            ModuleView module = new ModuleView();
            module.setModuleLogo(R.drawable.inventory);
            module.setModuleName(activity.getString(R.string.inventory_stock));
            module.setOnClicked(() -> activity.startActivity(new Intent(activity, StockInventoryActivity.class)));
            modules.add(module);
        }
        if (enabledModules.contains("PCV")) {
            ModuleView module = new ModuleView();
            module.setModuleLogo(R.drawable.product_comparison);
            module.setModuleName(activity.getString(R.string.product_comparison));
            module.setOnClicked(() -> activity.startActivity(new Intent(activity, ProductComparisonActivity.class)));
            modules.add(module);
        }
        // The SK1 and SK2 tiles both open WebViewActivity with a title and an address taken from
        // string resources, and both set CENTER_INSIDE scaling for their logo.
        if (enabledModules.contains("SK1")) {
            ModuleView module = new ModuleView();
            module.setModuleLogo(R.drawable.kansaipaint);
            module.setModuleName(activity.getString(R.string.kansai_guarantee));
            module.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            module.setOnClicked(() -> {
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("param_title", activity.getString(R.string.kansai_guarantee));
                // The address comes from a string resource, so changing the page means changing
                // that resource, not this code.
                intent.putExtra("param_webUrl", activity.getString(R.string.kansai_guarantee_url));
                activity.startActivity(intent);
            });
            modules.add(module);
        }
        if (enabledModules.contains("SK2")) {
            ModuleView module = new ModuleView();
            // Same logo as SK1, but with a different title and address resource.
            module.setModuleLogo(R.drawable.kansaipaint);
            module.setModuleName(activity.getString(R.string.kansai_db));
            module.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            module.setOnClicked(() -> {
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("param_title", activity.getString(R.string.kansai_db));
                intent.putExtra("param_webUrl", activity.getString(R.string.kansai_db_url));
                activity.startActivity(intent);
            });
            modules.add(module);
        }
        // Reuses the sales order home screen with the same flags as the SOV tile, but sets
        // isCanvassing instead of isVisitLess.
        if (enabledModules.contains("CAV")) {
            ModuleView module = new ModuleView();
            module.setModuleLogo(R.drawable.ic_canvaser);
            module.setModuleName(activity.getString(R.string.canvaser));
            module.setOnClicked(() -> {
                Intent intent = new Intent(activity, SalesOrderHomeActivity.class);
                intent.putExtra("isAdvanceEnabled", true);
                intent.putExtra("isBarcodeEnabled", true);
                intent.putExtra("isSnapshotEnabled", activity.getResources().getBoolean(R.bool.module_snapshot));
                intent.putExtra("isDiscountEnabled", activity.getResources().getBoolean(R.bool.module_salesorder_discount));
                intent.putExtra("isTaxEnabled", true);
                intent.putExtra("isMerchandiseEnabled", true);
                intent.putExtra("isUnitEnabled", true);
                intent.putExtra("isCanvassing", true);
                activity.startActivity(intent);
            });
            modules.add(module);
        }
        // Opens CargoNoteActivity without extras.
        if (enabledModules.contains("DLO")) {
            ModuleView module = new ModuleView();
            module.setModuleLogo(R.drawable.ic_store_menu_delivery_order);
            module.setModuleName(activity.getString(R.string.delivery_order_));
            module.setOnClicked(() -> {
                activity.startActivity(new Intent(activity, CargoNoteActivity.class));
            });
            modules.add(module);
        }
        // A new list on each call, as in the sales group.
        return modules;
    }

    /**
     * Returns the service group: service ticket, service report and payment tiles, in that order
     * when their rights are held.
     */
    List<ModuleView> buildServiceModules(StoreMenuActivity activity) {
        List<ModuleView> modules = new ArrayList<>();
        if (enabledModules.contains("STV")) {
            ModuleView module = new ModuleView();
            module.setModuleLogo(R.drawable.ic_menu_service_ticket);
            module.setModuleName(activity.getString(R.string.service_ticket));
            module.setOnClicked(() -> {
                Intent intent = new Intent(activity, ServiceTicketAdvRevampActivity.class);
                // The ticket screen receives the store under the key "store", while the payment
                // screen below uses "tagStore".
                intent.putExtra("store", store);
                activity.startActivity(intent);
            });
            modules.add(module);
        }
        // Opens ServiceReportActivity with no extras.
        if (enabledModules.contains("SRV")) {
            ModuleView module = new ModuleView();
            module.setModuleLogo(R.drawable.ic_menu_service_report);
            module.setModuleName(activity.getString(R.string.service_report));
            module.setOnClicked(() -> activity.startActivity(new Intent(activity, ServiceReportActivity.class)));
            modules.add(module);
        }
        // Payment also needs the customer payment resource flag.
        if (enabledModules.contains("LPV") && activity.getResources().getBoolean(R.bool.module_customer_payment)) {
            ModuleView module = new ModuleView();
            module.setModuleLogo(R.drawable.ic_menu_payment);
            module.setModuleName(activity.getString(R.string.payment));
            module.setOnClicked(() -> {
                Intent intent = new Intent(activity, PaymentHomeActivityNew.class);
                intent.putExtra("tagStore", store);
                // Started for a result with request code 101, distinct from the field report's 1.
                activity.startActivityForResult(intent, 101);
            });
            modules.add(module);
        }
        return modules;
    }
}
