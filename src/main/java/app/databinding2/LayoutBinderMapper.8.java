package app.databinding2;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Resolves indices 301 to 350 to generated binding classes in app.databinding3. Every new binding
 * is built from the same DataBindingComponent and root view that were passed in.
 */
public class LayoutBinderMapper extends DataBinderMapper {

  // Creates the binding for the given internal layout index, checking the view's layout tag.
  private final ViewDataBinding bindLayoutByTag2(DataBindingComponent comp, View component, int layoutId, Object tag) {
    // Each case accepts only the exact tag string(s) listed for it; any other tag on the root view
    // throws. The binding class names do not follow the layout names, so the mapping must be read
    // case by case rather than inferred. For example, 305 (fragment_reward) builds
    // TokenCardBinding and 306 (fragment_reward_transaction) builds ProgressEmptyListBinding.
    switch(layoutId) {
        case 301: {
          // The constant is the receiver of equals, so a null tag never causes a
          // NullPointerException. It fails the match and reaches the throw, whose message then
          // reads "Received: null".
          if ("layout/fragment_project_list_0".equals(tag)) {
            return new app.databinding3.ProjectListBinding(comp, component);
          }
          // The message names the layout and echoes the received tag. A mismatch shows up as, for
          // example, "The tag for fragment_project_list is invalid. Received:
          // layout-land/fragment_project_list_0".
          throw new IllegalArgumentException("The tag for fragment_project_list is invalid. Received: " + tag);
        }
        case 302: {
          if ("layout/fragment_redeem_points_0".equals(tag)) {
            return new app.databinding3.PointsGridBinding(comp, component);
          }
          throw new IllegalArgumentException("The tag for fragment_redeem_points is invalid. Received: " + tag);
        }
        case 303: {
          if ("layout/fragment_rejected_assignment_0".equals(tag)) {
            return new app.databinding3.AssignmentListBinding(comp, component);
          }
          throw new IllegalArgumentException("The tag for fragment_rejected_assignment is invalid. Received: " + tag);
        }
        case 304: {
          if ("layout/fragment_review_asset_0".equals(tag)) {
            return new app.databinding3.AssetDetailBinding2(comp, component);
          }
          throw new IllegalArgumentException("The tag for fragment_review_asset is invalid. Received: " + tag);
        }
        case 305: {
          if ("layout/fragment_reward_0".equals(tag)) {
            return new app.databinding3.TokenCardBinding(comp, component);
          }
          throw new IllegalArgumentException("The tag for fragment_reward is invalid. Received: " + tag);
        }
        case 306: {
          if ("layout/fragment_reward_transaction_0".equals(tag)) {
            return new app.databinding3.ProgressEmptyListBinding(comp, component);
          }
          throw new IllegalArgumentException("The tag for fragment_reward_transaction is invalid. Received: " + tag);
        }
        case 307: {
          if ("layout/fragment_sales_order_promo_detail_0".equals(tag)) {
            return new app.databinding3.PromoDetailBinding2(comp, component);
          }
          throw new IllegalArgumentException("The tag for fragment_sales_order_promo_detail is invalid. Received: " + tag);
        }
        case 308: {
          if ("layout/fragment_sales_order_qty_info_0".equals(tag)) {
            return new app.databinding3.LinearLayoutBinding(comp, component);
          }
          throw new IllegalArgumentException("The tag for fragment_sales_order_qty_info is invalid. Received: " + tag);
        }
        case 309: {
          if ("layout/fragment_salesorder_history_0".equals(tag)) {
            return new app.databinding3.SalesOrderGraphBinding(comp, component);
          }
          throw new IllegalArgumentException("The tag for fragment_salesorder_history is invalid. Received: " + tag);
        }
        case 310: {
          if ("layout/fragment_salesorder_sort_0".equals(tag)) {
            return new app.databinding3.ProductListBinding(comp, component);
          }
          throw new IllegalArgumentException("The tag for fragment_salesorder_sort is invalid. Received: " + tag);
        }
        case 311: {
          if ("layout/fragment_salesorder_stock_history_0".equals(tag)) {
            return new app.databinding3.SalesOrderChartBinding(comp, component);
          }
          throw new IllegalArgumentException("The tag for fragment_salesorder_stock_history is invalid. Received: " + tag);
        }
        case 312: {
          if ("layout/fragment_scan_product_filter_0".equals(tag)) {
            return new app.databinding3.SearchListBinding3(comp, component);
          }
          throw new IllegalArgumentException("The tag for fragment_scan_product_filter is invalid. Received: " + tag);
        }
        case 313: {
          if ("layout/fragment_scan_product_multiple_0".equals(tag)) {
            return new app.databinding3.HistoryListBinding(comp, component);
          }
          throw new IllegalArgumentException("The tag for fragment_scan_product_multiple is invalid. Received: " + tag);
        }
        case 314: {
          if ("layout/fragment_survey_form_0".equals(tag)) {
            return new app.databinding3.SurveyDetailBinding4(comp, component);
          }
          throw new IllegalArgumentException("The tag for fragment_survey_form is invalid. Received: " + tag);
        }
        case 315: {
          if ("layout/fragment_synchronization_0".equals(tag)) {
            return new app.databinding3.SyncListBinding(comp, component);
          }
          throw new IllegalArgumentException("The tag for fragment_synchronization is invalid. Received: " + tag);
        }
        case 316: {
          if ("layout/fragment_waiting_assignment_0".equals(tag)) {
            return new app.databinding3.AssignmentRefreshBinding(comp, component);
          }
          throw new IllegalArgumentException("The tag for fragment_waiting_assignment is invalid. Received: " + tag);
        }
        // This index is the only one shown whose portrait and landscape variants map to two
        // different binding classes. The "layout/" tag yields CustomerOrderBinding and the
        // "layout-land/" tag yields CheckoutDetailBinding, so callers must not assume one binding
        // type per index. Both tag strings must match the resource name exactly as spelled,
        // including the "fragmnet" prefix.
        case 317: {
          if ("layout/fragmnet_pos_scanned_product_basket_0".equals(tag)) {
            return new app.databinding3.CustomerOrderBinding(comp, component);
          }
          // This check is reached only when the portrait tag did not match. Any tag other than
          // these two throws below.
          if ("layout-land/fragmnet_pos_scanned_product_basket_0".equals(tag)) {
            return new app.databinding3.CheckoutDetailBinding(comp, component);
          }
          throw new IllegalArgumentException("The tag for fragmnet_pos_scanned_product_basket is invalid. Received: " + tag);
        }
        // Here the landscape tag is tested before the portrait one, the reverse of case 317. The
        // order has no effect, because each test is an exact string match and a tag can equal at
        // most one of them. Landscape yields ProductDetailBinding2 and portrait yields
        // ApprovalStatusBinding.
        case 318: {
          if ("layout-land/history_list_item_0".equals(tag)) {
            return new app.databinding3.ProductDetailBinding2(comp, component);
          }
          if ("layout/history_list_item_0".equals(tag)) {
            return new app.databinding3.ApprovalStatusBinding(comp, component);
          }
          throw new IllegalArgumentException("The tag for history_list_item is invalid. Received: " + tag);
        }
        case 319: {
          if ("layout/input_asset_adapter_item_0".equals(tag)) {
            return new app.databinding3.AssetItemBinding(comp, component);
          }
          throw new IllegalArgumentException("The tag for input_asset_adapter_item is invalid. Received: " + tag);
        }
        case 320: {
          if ("layout/input_response_choice_item_0".equals(tag)) {
            return new app.databinding3.ChoiceAssetBinding(comp, component);
          }
          throw new IllegalArgumentException("The tag for input_response_choice_item is invalid. Received: " + tag);
        }
        case 321: {
          if ("layout/item_assignment_0".equals(tag)) {
            return new app.databinding3.AssignmentBinding(comp, component);
          }
          throw new IllegalArgumentException("The tag for item_assignment is invalid. Received: " + tag);
        }
        case 322: {
          if ("layout/item_authentication_0".equals(tag)) {
            return new app.databinding3.SubtitleBinding(comp, component);
          }
          throw new IllegalArgumentException("The tag for item_authentication is invalid. Received: " + tag);
        }
        case 323: {
          if ("layout/item_banner_0".equals(tag)) {
            return new app.databinding3.BannerCardBinding(comp, component);
          }
          throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
        }
        case 324: {
          if ("layout/item_basic_design_1_0".equals(tag)) {
            return new app.databinding3.HeaderSubheaderBinding(comp, component);
          }
          throw new IllegalArgumentException("The tag for item_basic_design_1 is invalid. Received: " + tag);
        }
        case 325: {
          if ("layout/item_basic_design_2_0".equals(tag)) {
            return new app.databinding3.ProfileHeaderBinding(comp, component);
          }
          throw new IllegalArgumentException("The tag for item_basic_design_2 is invalid. Received: " + tag);
        }
        case 326: {
          if ("layout/item_basic_design_bottom_fragment_0".equals(tag)) {
            return new app.databinding3.NameLabelBinding(comp, component);
          }
          throw new IllegalArgumentException("The tag for item_basic_design_bottom_fragment is invalid. Received: " + tag);
        }
        case 327: {
          if ("layout/item_bluetooth_list_fragment_0".equals(tag)) {
            return new app.databinding3.ProfileAddressBinding(comp, component);
          }
          throw new IllegalArgumentException("The tag for item_bluetooth_list_fragment is invalid. Received: " + tag);
        }
        case 328: {
          if ("layout/item_canvassing_0".equals(tag)) {
            return new app.databinding3.SalesOrderCardBinding(comp, component);
          }
          throw new IllegalArgumentException("The tag for item_canvassing is invalid. Received: " + tag);
        }
        case 329: {
          if ("layout/item_cargo_note_0".equals(tag)) {
            return new app.databinding3.CargoNoteBinding(comp, component);
          }
          throw new IllegalArgumentException("The tag for item_cargo_note is invalid. Received: " + tag);
        }
        case 330: {
          if ("layout/item_cargo_note_by_customer_name_0".equals(tag)) {
            return new app.databinding3.ExpandableCardBinding(comp, component);
          }
          throw new IllegalArgumentException("The tag for item_cargo_note_by_customer_name is invalid. Received: " + tag);
        }
        case 331: {
          if ("layout/item_cargo_note_received_0".equals(tag)) {
            return new app.databinding3.CartonUnitBinding(comp, component);
          }
          throw new IllegalArgumentException("The tag for item_cargo_note_received is invalid. Received: " + tag);
        }
        case 332: {
          if ("layout/item_cargo_note_visitless_0".equals(tag)) {
            return new app.databinding3.CargoItemBinding(comp, component);
          }
          throw new IllegalArgumentException("The tag for item_cargo_note_visitless is invalid. Received: " + tag);
        }
        case 333: {
          if ("layout/item_checking_result_0".equals(tag)) {
            return new app.databinding3.ItemBarcodeBinding(comp, component);
          }
          throw new IllegalArgumentException("The tag for item_checking_result is invalid. Received: " + tag);
        }
        case 334: {
          if ("layout/item_claim_voucher_history_0".equals(tag)) {
            return new app.databinding3.VoucherHistoryBinding(comp, component);
          }
          throw new IllegalArgumentException("The tag for item_claim_voucher_history is invalid. Received: " + tag);
        }
        case 335: {
          if ("layout/item_comment_list_0".equals(tag)) {
            return new app.databinding3.ItemCommentListBinding(comp, component);
          }
          throw new IllegalArgumentException("The tag for item_comment_list is invalid. Received: " + tag);
        }
        case 336: {
          if ("layout/item_counterfeit_history_0".equals(tag)) {
            return new app.databinding3.TextHeaderBinding(comp, component);
          }
          throw new IllegalArgumentException("The tag for item_counterfeit_history is invalid. Received: " + tag);
        }
        case 337: {
          if ("layout/item_daily_task_expandable_0".equals(tag)) {
            return new app.databinding3.TaskCardBinding(comp, component);
          }
          throw new IllegalArgumentException("The tag for item_daily_task_expandable is invalid. Received: " + tag);
        }
        case 338: {
          if ("layout/item_daily_task_instruction_0".equals(tag)) {
            return new app.databinding3.IntructionBinding(comp, component);
          }
          throw new IllegalArgumentException("The tag for item_daily_task_instruction is invalid. Received: " + tag);
        }
        case 339: {
          if ("layout/item_daily_task_stepper_0".equals(tag)) {
            return new app.databinding3.StepperItemBinding(comp, component);
          }
          throw new IllegalArgumentException("The tag for item_daily_task_stepper is invalid. Received: " + tag);
        }
        case 340: {
          if ("layout/item_delivery_order_0".equals(tag)) {
            return new app.databinding3.DeliveryStatusBinding(comp, component);
          }
          throw new IllegalArgumentException("The tag for item_delivery_order is invalid. Received: " + tag);
        }
        case 341: {
          if ("layout/item_delivery_order_product_0".equals(tag)) {
            return new app.databinding3.ProductTotalBinding(comp, component);
          }
          throw new IllegalArgumentException("The tag for item_delivery_order_product is invalid. Received: " + tag);
        }
        case 342: {
          if ("layout/item_filter_scan_product_0".equals(tag)) {
            return new app.databinding3.FilterItemBinding2(comp, component);
          }
          throw new IllegalArgumentException("The tag for item_filter_scan_product is invalid. Received: " + tag);
        }
        case 343: {
          if ("layout/item_home_community_list_0".equals(tag)) {
            return new app.databinding3.NewsCommentBindingImpl(comp, component);
          }
          throw new IllegalArgumentException("The tag for item_home_community_list is invalid. Received: " + tag);
        }
        case 344: {
          if ("layout/item_home_menu_0".equals(tag)) {
            return new app.databinding3.MenuCardBinding(comp, component);
          }
          throw new IllegalArgumentException("The tag for item_home_menu is invalid. Received: " + tag);
        }
        // Only the landscape tag is accepted for this index. A root view carrying
        // "layout/item_horizontal_filter_0" throws here instead of binding, so any portrait
        // variant of this layout needs its own tag check added.
        case 345: {
          if ("layout-land/item_horizontal_filter_0".equals(tag)) {
            return new app.databinding3.ProductGroupBinding(comp, component);
          }
          throw new IllegalArgumentException("The tag for item_horizontal_filter is invalid. Received: " + tag);
        }
        case 346: {
          if ("layout/item_loading_0".equals(tag)) {
            return new app.databinding3.ProgressBarBinding(comp, component);
          }
          throw new IllegalArgumentException("The tag for item_loading is invalid. Received: " + tag);
        }
        case 347: {
          if ("layout/item_news_list_0".equals(tag)) {
            return new app.databinding3.NotificationItemBinding2(comp, component);
          }
          throw new IllegalArgumentException("The tag for item_news_list is invalid. Received: " + tag);
        }
        case 348: {
          if ("layout/item_notification_0".equals(tag)) {
            return new app.databinding3.NotificationItemBinding(comp, component);
          }
          throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
        }
        case 349: {
          if ("layout/item_pic_project_0".equals(tag)) {
            return new app.databinding3.PersonInChargeItemBinding(comp, component);
          }
          // If an entry is removed, the index stays reserved. Reusing it for another layout would
          // send views tagged for the old layout into the throw branch.
          throw new IllegalArgumentException("The tag for item_pic_project is invalid. Received: " + tag);
        }
        case 350: {
          if ("layout/item_place_select_0".equals(tag)) {
            return new app.databinding3.RadioButtonBinding(comp, component);
          }
          throw new IllegalArgumentException("The tag for item_place_select is invalid. Received: " + tag);
        }
      }
    // Any index outside 301 to 350 falls out of the switch and returns null rather than throwing.
    // Callers must therefore tell "unknown index" (null) apart from "known index, wrong tag"
    // (IllegalArgumentException).
    return null;
  }
}
