/*
 * Turns the user's right codes and a few boolean resources into the ordered list of home menu
 * modules. Each module gets an icon, title, description, showcase id and a click action that
 * starts the matching screen. The order of the if blocks fixes the order of the cards and their
 * showcase hints, whatever order the rights list has. Click actions capture the activity and read
 * their resources and extras only when run, not when the list is built.
 */
package com.elsavex.advoticssalesforce.advowork.home.menu;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.feature.FeatureRouter;
import app.util.ResourceResolver;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.assetmanagement.activity.AssetManagementActivity;
import com.elsavex.advoticssalesforce.activities.counterfeit.counterfeithistory.CounterfeitHistoryActivity;
import com.elsavex.advoticssalesforce.activities.deliveryorder.visitless.trip.TripActivity;
import com.elsavex.advoticssalesforce.activities.revamp.kpi_report.list_sales.view.MonitorPerformaListSalesActivity;
import com.elsavex.advoticssalesforce.activities.saleorder2.SalesOrderExtras;
import com.elsavex.advoticssalesforce.activities.survey2.Survey2Activity;
import com.elsavex.advoticssalesforce.advowork.search.SearchStoreActivity;
import com.elsavex.advoticssalesforce.models.ModuleView;

import java.util.ArrayList;
import java.util.List;

class ModuleListBuilder {
    /**
     * For example, rights VSO and VMV with the task flag off give check-in first, then sales
     * order. An empty rights list with the flag on gives only the task card.
     */
    List<ModuleView> buildModules(FragmentActivity activity, List<String> userRights) {

        //Sales Order Right : VSO
        List<ModuleView> modules = new ArrayList<>();

        // Rights are matched as exact strings through contains.
        if (userRights.contains("VMV")) {
            ModuleView checkinModule = new ModuleView();
            // Showcase ids run from 2 upward in block order, after the id 1 that HomeFragment
            // gives its bottom bar hint.
            checkinModule.setShowcaseId(2);
            checkinModule.setModuleLogo(R.drawable.ic_advowork_checkin);
            checkinModule.setModuleName(activity.getString(R.string.store_check_in_CST));
            checkinModule.setDescription(activity.getString(R.string.checkin_module_description));
            // A new FeatureRouter is made on each click to build the check-in intent.
            checkinModule.setOnClicked(() -> {
                FeatureRouter featureRouter = new FeatureRouter();
                activity.startActivity(featureRouter.getCheckInIntent(activity));
            });
            modules.add(checkinModule);
        }

        // The performance, asset and counterfeit cards each start a single activity with no
        // extras.
        if (userRights.contains("PMV")) {
            ModuleView performanceModule = new ModuleView();
            performanceModule.setShowcaseId(3);
            performanceModule.setModuleLogo(R.drawable.ic_advowork_monitoring_performance);
            performanceModule.setModuleName(activity.getString(R.string.performance));
            performanceModule.setDescription(activity.getString(R.string.kpi_module_description));
            performanceModule.setOnClicked(() -> activity.startActivity(new Intent(activity, MonitorPerformaListSalesActivity.class)));
            modules.add(performanceModule);
        }

        // The task card depends on a boolean resource rather than a right. Its name must stay
        // R.string.task, because HomeMenuFragment finds the card for badge updates by that text.
        if (activity.getResources().getBoolean(R.bool.module_task_notification)) {
            ModuleView taskModule = new ModuleView();
            taskModule.setShowcaseId(4);
            taskModule.setModuleLogo(R.drawable.ic_advowork_task);
            taskModule.setDescription(activity.getString(R.string.task_module_description));
            taskModule.setModuleName(activity.getString(R.string.task));
            taskModule.setOnClicked(() -> {
                FeatureRouter featureRouter = new FeatureRouter();
                activity.startActivity(featureRouter.getTaskIntent(activity));
            });
            modules.add(taskModule);
        }

        // Opens store search without check-in in right VSO mode and attaches the sales order
        // feature flags to the same intent.
        if (userRights.contains("VSO")) {
            ModuleView itemModule = new ModuleView();
            itemModule.setShowcaseId(5);
            itemModule.setModuleLogo(R.drawable.ic_advowork_sales_order);
            itemModule.setModuleName(activity.getString(R.string.sales_order));
            itemModule.setDescription(activity.getString(R.string.so_module_description));
            itemModule.setOnClicked(() -> {
                Intent searchStoreIntent = new Intent(activity, SearchStoreActivity.class);
                searchStoreIntent.putExtra("isCheckinNeeded", false);
                searchStoreIntent.putExtra("right", "VSO");
                // Visit-less, advance, barcode, tax and unit are always on; snapshot, discount and
                // merchandise follow boolean resources read at click time.
                SalesOrderExtras.putVisitLess(searchStoreIntent, true);
                SalesOrderExtras.putAdvanceEnabled(searchStoreIntent, true);
                SalesOrderExtras.putBarcodeEnabled(searchStoreIntent, true);
                SalesOrderExtras.putSnapshotEnabled(searchStoreIntent, activity.getResources().getBoolean(R.bool.module_snapshot));
                SalesOrderExtras.putDiscountEnabled(searchStoreIntent, activity.getResources().getBoolean(R.bool.module_salesorder_discount));
                SalesOrderExtras.putTaxEnabled(searchStoreIntent, true);
                SalesOrderExtras.putMerchandiseEnabled(searchStoreIntent, activity.getResources().getBoolean(R.bool.module_salesorder_merchandise));
                SalesOrderExtras.putUnitEnabled(searchStoreIntent, true);

                activity.startActivity(searchStoreIntent);
            });
            modules.add(itemModule);
        }

        if (userRights.contains("VAM")) {
            ModuleView assetModule = new ModuleView();
            assetModule.setShowcaseId(6);
            assetModule.setModuleLogo(R.drawable.ic_advowork_asset);
            assetModule.setModuleName(activity.getString(R.string.asset_management));
            assetModule.setDescription(activity.getString(R.string.asset_module_description));
            assetModule.setOnClicked(() -> activity.startActivity(new Intent(activity, AssetManagementActivity.class)));
            modules.add(assetModule);
        }

        // Uses the same store search screen as sales order, but passes right VPJ and none of the
        // sales order flags.
        if (userRights.contains("VPJ")) {
            ResourceResolver.getInstance(activity);
            ModuleView paModule = new ModuleView();
            paModule.setShowcaseId(7);
            paModule.setModuleName(activity.getString(R.string.project_management));
            paModule.setDescription(activity.getString(R.string.project_module_description));
            paModule.setModuleLogo(R.drawable.ic_advowork_project);
            paModule.setOnClicked(() -> {
                Intent searchStoreIntent = new Intent(activity, SearchStoreActivity.class);
                searchStoreIntent.putExtra("isCheckinNeeded", false);
                searchStoreIntent.putExtra("right", "VPJ");
                activity.startActivity(searchStoreIntent);
            });
            modules.add(paModule);
        }

        if (userRights.contains("CMV")) {
            ModuleView counterfeitModule = new ModuleView();
            counterfeitModule.setShowcaseId(8);
            counterfeitModule.setModuleLogo(R.drawable.ic_advowork_counterfeit);
            counterfeitModule.setModuleName(activity.getString(R.string.checking));
            counterfeitModule.setDescription(activity.getString(R.string.counterfeit_module_description));
            counterfeitModule.setOnClicked(() -> activity.startActivity(new Intent(activity, CounterfeitHistoryActivity.class)));
            modules.add(counterfeitModule);
        }

        // The delivery order card opens TripActivity directly, with no extras.
        if (userRights.contains("DLO")) {
            ModuleView doModule = new ModuleView();

            doModule.setShowcaseId(9);
            doModule.setModuleLogo(R.drawable.ic_delivery);
            doModule.setModuleName(activity.getString(R.string.delivery_order_));
            doModule.setDescription(activity.getString(R.string.do_module_description));
            doModule.setOnClicked(new Runnable() {
                @Override
                public void run() {
                    Intent tripIntent = new Intent(activity, TripActivity.class);
                    activity.startActivity(tripIntent);
                }
            });
            modules.add(doModule);
        }

        if (userRights.contains("MRV")) {
            ModuleView mrModule = new ModuleView();
            mrModule.setShowcaseId(10);
            mrModule.setModuleLogo(R.drawable.ic_job_report);
            // Each space in the title becomes a line break, so a two-word title wraps onto two
            // lines on the card.
            mrModule.setModuleName(activity.getString(R.string.job_report).replace(" ", "\n"));
            mrModule.setDescription(activity.getString(R.string.job_report_module_description));
            mrModule.setOnClicked(() -> {
                Intent surveyIntent = new Intent(activity, Survey2Activity.class);
                surveyIntent.putExtra(Survey2Activity.EXTRA_JOB_REPORT, true);
                activity.startActivity(surveyIntent);
            });
            modules.add(mrModule);
        }

        // The result is a new ArrayList owned by the caller; it is empty when no right or flag
        // matches.
        return modules;
    }
}
