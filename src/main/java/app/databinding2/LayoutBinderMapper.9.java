package app.databinding2;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Creates the binding for a layout id once the view's layout tag matches the expected one.
 */
public class LayoutBinderMapper extends DataBinderMapper {

    // Handles layout ids 351 to 400.
    private final ViewDataBinding createLayoutBinding(DataBindingComponent component, View view, int layoutId, Object tag) {

        // Every case either returns a binding or throws, so no case falls through into the next
        // one. Only an id with no matching case leaves the switch.
        switch(layoutId) {
                // For example, layoutId 351 with tag "layout-land/item_pos_0" returns a new
                // ItemPosBindingLandImpl. The same id with tag "layout/item_pos_0" throws
                // IllegalArgumentException.
                case  351:
                    // The string literal is the receiver of equals, so a null tag gives false
                    // instead of a NullPointerException and then reaches the throw below. Only the
                    // landscape tag is accepted for this id. A view whose tag names the same
                    // layout in another folder is rejected, because this case has no branch for
                    // it.
                    if ("layout-land/item_pos_0".equals(tag)) {
                        // A new binding object is built on every matching call, and nothing in
                        // this method keeps or reuses it. The component and the view are passed to
                        // the constructor as given, including when the component is null.
                        return  new app.databinding2.databinding.ItemPosBindingLandImpl(component, view);
                    }
                    // The message names the layout without its folder prefix or its _0 suffix and
                    // appends the received tag. String concatenation prints a null tag as "null",
                    // so a view with no tag still produces a readable message.
                    throw new IllegalArgumentException(
                            "The tag for item_pos is invalid. Received: "+ tag);
                case  352:
                    // From here on the tags follow one shape: the layout folder, a slash, the
                    // layout name and the suffix _0. The comparison is exact, so a difference in
                    // case, folder or suffix makes the tag unequal and leads to the throw.
                    if ("layout/item_predefined_attribute_0".equals(tag)) {
                        return  new app.databinding2.databinding.ItemPredefinedAttributeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for item_predefined_attribute is invalid. Received: "+ tag);
                case  353:
                    // Like case 351, this id accepts only the landscape tag and builds the Land
                    // binding class. The same layout tagged from another folder is rejected.
                    if ("layout-land/item_product_0".equals(tag)) {
                        return  new app.databinding2.databinding.ItemProductBindingLandImpl(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for item_product is invalid. Received: "+ tag);
                case  354:
                    if ("layout/item_product_filter_0".equals(tag)) {
                        return  new app.databinding2.databinding.ItemProductFilterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for item_product_filter is invalid. Received: "+ tag);
                case  355:
                    // Only the landscape tag for item_product_review is accepted here, and it
                    // builds the Land binding class.
                    if ("layout-land/item_product_review_0".equals(tag)) {
                        return  new app.databinding2.databinding.ItemProductReviewBindingLandImpl(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for item_product_review is invalid. Received: "+ tag);
                case  356:
                    if ("layout/item_promo_0".equals(tag)) {
                        return  new app.databinding2.databinding.ItemPromoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for item_promo is invalid. Received: "+ tag);
                case  357:
                    if ("layout/item_qr_history_0".equals(tag)) {
                        return  new app.databinding2.databinding.ItemQrHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for item_qr_history is invalid. Received: "+ tag);
                case  358:
                    if ("layout/item_redeemed_reward_0".equals(tag)) {
                        return  new app.databinding2.databinding.ItemRedeemedRewardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for item_redeemed_reward is invalid. Received: "+ tag);
                case  359:
                    // This id accepts only the sw600dp tag and builds the Sw600dp binding class. A
                    // tag from any other folder for item_sales_order throws, just as a wrong tag
                    // does.
                    if ("layout-sw600dp/item_sales_order_0".equals(tag)) {
                        return  new app.databinding2.databinding.ItemSalesOrderBindingSw600dpImpl(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for item_sales_order is invalid. Received: "+ tag);
                case  360:
                    if ("layout/item_sales_order_discount_manual_0".equals(tag)) {
                        return  new app.databinding2.databinding.ItemSalesOrderDiscountManualBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for item_sales_order_discount_manual is invalid. Received: "+ tag);
                case  361:
                    if ("layout/item_sales_order_discount_set_0".equals(tag)) {
                        return  new app.databinding2.databinding.ItemSalesOrderDiscountSetBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for item_sales_order_discount_set is invalid. Received: "+ tag);
                case  362:
                    if ("layout/item_sales_order_gift_0".equals(tag)) {
                        return  new app.databinding2.databinding.ItemSalesOrderGiftBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for item_sales_order_gift is invalid. Received: "+ tag);
                case  363:
                    if ("layout/item_sales_order_history_0".equals(tag)) {
                        return  new app.databinding2.databinding.ItemSalesOrderHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for item_sales_order_history is invalid. Received: "+ tag);
                case  364:
                    if ("layout/item_sales_order_history_dialog_0".equals(tag)) {
                        return  new app.databinding2.databinding.ItemSalesOrderHistoryDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for item_sales_order_history_dialog is invalid. Received: "+ tag);
                case  365:
                    if ("layout/item_sales_order_measurement_0".equals(tag)) {
                        return  new app.databinding2.databinding.ItemSalesOrderMeasurementBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for item_sales_order_measurement is invalid. Received: "+ tag);
                case  366:
                    if ("layout/item_sales_order_merchandise_0".equals(tag)) {
                        return  new app.databinding2.databinding.ItemSalesOrderMerchandiseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for item_sales_order_merchandise is invalid. Received: "+ tag);
                case  367:
                    if ("layout/item_sales_order_product_0".equals(tag)) {
                        return  new app.databinding2.databinding.ItemSalesOrderProductBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for item_sales_order_product is invalid. Received: "+ tag);
                case  368:
                    if ("layout/item_sales_order_product_pricelist_0".equals(tag)) {
                        return  new app.databinding2.databinding.ItemSalesOrderProductPricelistBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for item_sales_order_product_pricelist is invalid. Received: "+ tag);
                case  369:
                    if ("layout/item_sales_order_product_selected_0".equals(tag)) {
                        return  new app.databinding2.databinding.ItemSalesOrderProductSelectedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for item_sales_order_product_selected is invalid. Received: "+ tag);
                case  370:
                    if ("layout/item_sales_order_promo_0".equals(tag)) {
                        return  new app.databinding2.databinding.ItemSalesOrderPromoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for item_sales_order_promo is invalid. Received: "+ tag);
                case  371:
                    if ("layout/item_sales_order_review_merchandise_0".equals(tag)) {
                        return  new app.databinding2.databinding.ItemSalesOrderReviewMerchandiseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for item_sales_order_review_merchandise is invalid. Received: "+ tag);
                case  372:
                    // This tag differs from the one in case 371 only by the _2 inside the layout
                    // name. Each id builds its own binding class, so each string must stay with
                    // its own case. Swapping the two would build the wrong binding without any
                    // exception.
                    if ("layout/item_sales_order_review_merchandise_2_0".equals(tag)) {
                        return  new app.databinding2.databinding.ItemSalesOrderReviewMerchandise2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for item_sales_order_review_merchandise_2 is invalid. Received: "+ tag);
                case  373:
                    if ("layout/item_sales_order_review_product_0".equals(tag)) {
                        return  new app.databinding2.databinding.ItemSalesOrderReviewProductBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for item_sales_order_review_product is invalid. Received: "+ tag);
                case  374:
                    if ("layout/item_sales_order_sort_dialog_0".equals(tag)) {
                        return  new app.databinding2.databinding.ItemSalesOrderSortDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for item_sales_order_sort_dialog is invalid. Received: "+ tag);
                case  375:
                    if ("layout/item_sales_order_tax_manual_0".equals(tag)) {
                        return  new app.databinding2.databinding.ItemSalesOrderTaxManualBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for item_sales_order_tax_manual is invalid. Received: "+ tag);
                case  376:
                    if ("layout/item_sales_order_tax_set_0".equals(tag)) {
                        return  new app.databinding2.databinding.ItemSalesOrderTaxSetBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for item_sales_order_tax_set is invalid. Received: "+ tag);
                case  377:
                    if ("layout/item_scan_child_product_0".equals(tag)) {
                        return  new app.databinding2.databinding.ItemScanChildProductBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for item_scan_child_product is invalid. Received: "+ tag);
                case  378:
                    if ("layout/item_scan_item_0".equals(tag)) {
                        return  new app.databinding2.databinding.ItemScanItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for item_scan_item is invalid. Received: "+ tag);
                case  379:
                    if ("layout/item_scan_multiple_item_0".equals(tag)) {
                        return  new app.databinding2.databinding.ItemScanMultipleItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for item_scan_multiple_item is invalid. Received: "+ tag);
                case  380:
                    if ("layout/item_scan_parent_product_0".equals(tag)) {
                        return  new app.databinding2.databinding.ItemScanParentProductBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for item_scan_parent_product is invalid. Received: "+ tag);
                case  381:
                    if ("layout/item_scanned_history_0".equals(tag)) {
                        return  new app.databinding2.databinding.ItemScannedHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for item_scanned_history is invalid. Received: "+ tag);
                case  382:
                    if ("layout/item_scanned_product_attribute_0".equals(tag)) {
                        return  new app.databinding2.databinding.ItemScannedProductAttributeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for item_scanned_product_attribute is invalid. Received: "+ tag);
                case  383:
                    if ("layout/item_scanned_service_ticket_0".equals(tag)) {
                        return  new app.databinding2.databinding.ItemScannedServiceTicketBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for item_scanned_service_ticket is invalid. Received: "+ tag);
                case  384:
                    // Only the landscape tag for item_selected_product is accepted here, and it
                    // builds the Land binding class.
                    if ("layout-land/item_selected_product_0".equals(tag)) {
                        return  new app.databinding2.databinding.ItemSelectedProductBindingLandImpl(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for item_selected_product is invalid. Received: "+ tag);
                case  385:
                    if ("layout/item_selection_item_0".equals(tag)) {
                        return  new app.databinding2.databinding.ItemSelectionItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for item_selection_item is invalid. Received: "+ tag);
                case  386:
                    if ("layout/item_service_ticket_arm_0".equals(tag)) {
                        return  new app.databinding2.databinding.ItemServiceTicketArmBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for item_service_ticket_arm is invalid. Received: "+ tag);
                case  387:
                    if ("layout/item_service_ticket_revamp_0".equals(tag)) {
                        return  new app.databinding2.databinding.ItemServiceTicketRevampBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for item_service_ticket_revamp is invalid. Received: "+ tag);
                case  388:
                    if ("layout/item_service_ticket_status_0".equals(tag)) {
                        return  new app.databinding2.databinding.ItemServiceTicketStatusBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for item_service_ticket_status is invalid. Received: "+ tag);
                case  389:
                    if ("layout/item_store_menu_0".equals(tag)) {
                        return  new app.databinding2.databinding.ItemStoreMenuBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for item_store_menu is invalid. Received: "+ tag);
                case  390:
                    if ("layout/item_supply_store_0".equals(tag)) {
                        return  new app.databinding2.databinding.ItemSupplyStoreBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for item_supply_store is invalid. Received: "+ tag);
                case  391:
                    if ("layout/item_survey_list_0".equals(tag)) {
                        return  new app.databinding2.databinding.ItemSurveyListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for item_survey_list is invalid. Received: "+ tag);
                case  392:
                    if ("layout/item_task_0".equals(tag)) {
                        return  new app.databinding2.databinding.ItemTaskBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for item_task is invalid. Received: "+ tag);
                case  393:
                    if ("layout/item_term_and_condition_0".equals(tag)) {
                        return  new app.databinding2.databinding.ItemTermAndConditionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for item_term_and_condition is invalid. Received: "+ tag);
                case  394:
                    if ("layout/item_vendor_reward_0".equals(tag)) {
                        return  new app.databinding2.databinding.ItemVendorRewardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for item_vendor_reward is invalid. Received: "+ tag);
                case  395:
                    // This layout name does not start with item_, yet it follows the same rule as
                    // the others: folder, slash, name and _0.
                    if ("layout/kpireport_revamp_fragment_0".equals(tag)) {
                        return  new app.databinding2.databinding.KpireportRevampFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for kpireport_revamp_fragment is invalid. Received: "+ tag);
                case  396:
                    // The first "layout" here is the folder and the second is the start of the
                    // layout name. Both are needed for the exact match with
                    // "layout/layout_participants_item_0".
                    if ("layout/layout_participants_item_0".equals(tag)) {
                        return  new app.databinding2.databinding.LayoutParticipantsItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for layout_participants_item is invalid. Received: "+ tag);
                case  397:
                    // As in case 396, the folder and the layout name both begin with "layout". The
                    // full tag must be "layout/layout_respond_rdb_0".
                    if ("layout/layout_respond_rdb_0".equals(tag)) {
                        return  new app.databinding2.databinding.LayoutRespondRdbBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for layout_respond_rdb is invalid. Received: "+ tag);
                case  398:
                    if ("layout/list_asset_item_chb_0".equals(tag)) {
                        return  new app.databinding2.databinding.ListAssetItemChbBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for list_asset_item_chb is invalid. Received: "+ tag);
                case  399:
                    if ("layout/location_login_snackbar_0".equals(tag)) {
                        return  new app.databinding2.databinding.LocationLoginSnackbarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for location_login_snackbar is invalid. Received: "+ tag);
                case  400:
                    // Case 400 is the last id this method handles. A layout id above it, or below
                    // 351, gets no binding here and returns null.
                    if ("layout/login_data_item_0".equals(tag)) {
                        return  new app.databinding2.databinding.LoginDataItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for login_data_item is invalid. Received: "+ tag);
        }
        // Ids outside 351 to 400 return null rather than throwing. A caller can therefore tell an
        // id this method does not handle from a handled id whose view carries the wrong tag.
        return null;
    }

}
