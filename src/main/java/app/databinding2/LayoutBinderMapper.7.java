package app.databinding2;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding3.CustomerSearchBinding;
import app.databinding3.ScannedHistoryBinding;
import app.databinding3.TodayStoresBinding;
import app.databinding3.AssignmentListBinding2;
import app.databinding3.VehicleFormBinding;
import app.databinding3.AssetDetailBinding3;
import app.databinding3.DailyTaskBinding;
import app.databinding3.DashboardBinding;
import app.databinding3.DashboardSummaryBinding;
import app.databinding3.ChooseAssetBinding;
import app.databinding3.VoucherCheckBinding;
import app.databinding3.ClaimVoucherHistoryBindingImpl;
import app.databinding3.EmptyStateBinding3;
import app.databinding3.ProductDetailBindingImpl;
import app.databinding3.RecyclerBinding3;
import app.databinding3.NoCallBinding;
import app.databinding3.BannerBinding;
import app.databinding3.CanvassingBinding;
import app.databinding3.SubscribeArticleBinding;
import app.databinding3.SummaryCardBinding;
import app.databinding3.MembershipDetailBinding;
import app.databinding3.PaymentKeypadBinding;
import app.databinding3.FilterItemBinding;
import app.databinding3.ConfirmationDialogBinding2;
import app.databinding3.ErrorStateBinding;
import app.databinding3.ReasonFormBinding;
import app.databinding3.ProfileBinding;
import app.databinding3.ProjectAdditionalBinding;
import app.databinding3.ToolbarPeriodBinding;
import app.databinding3.CommunityBinding2;
import app.databinding3.ToolbarTabBinding;
import app.databinding3.AddressFormBinding;
import app.databinding3.CheckoutBinding;
import app.databinding3.SearchToolbarBinding2;
import app.databinding3.PaymentMethodBinding2;
import app.databinding3.QuestionListBinding;
import app.databinding3.HomeMenuBinding;
import app.databinding3.SearchEmptyBinding;
import app.databinding3.RefreshListBinding6;
import app.databinding3.SearchEmptyBinding2;
import app.databinding3.CounterBinding;
import app.databinding3.TripSearchBinding2;
import app.databinding3.PhoneFormBinding;
import app.databinding3.AchievementBinding;
import app.databinding3.AssetEventListBinding;
import app.databinding3.ProjectManagementItemBinding;
import app.databinding3.ProjectEditBinding;
import app.databinding3.PosHistoryBinding;
import app.databinding3.PointMutationBinding;
import app.databinding3.DeliveryOrderVisitBindingImpl;
import app.databinding3.KpiReportBinding4;

/**
 * Maps internal layout ids 251 through 300 to binding classes, after first checking that the root
 * view's tag names the expected layout resource. Each case ties together one id, one or two exact
 * tag strings of the form "<folder>/<layout name>_0", and one binding class. The class names do
 * not follow the layout names, so any edit has to keep all three together.
 */
public class LayoutBinderMapper extends DataBinderMapper {

  // Creates the binding for an internal layout id once the root view's tag matches the expected layout.
  private final ViewDataBinding bindLayoutByTag(final DataBindingComponent bindingComponent, final View view,
      final int tag, final Object tagObj) {
    // Every case ends in either a return or a throw, so no case falls through into the next. The
    // cases are independent and may be reordered without changing the result.
    switch(tag)
    {
      // Ids run consecutively from 251 to 300, with exactly one case each. Matching is on exact
      // string equality, so a tag differing in folder, name or suffix is rejected.
      case 251: {
        // The string literal is the receiver of equals, so a null tagObj compares as false instead
        // of raising a NullPointerException. A root view with no tag therefore ends in the
        // IllegalArgumentException below, with "Received: null" in the message.
        if ("layout/fragment_advowork_stores_list_0".equals(tagObj)) {
          return new CustomerSearchBinding(bindingComponent, view);
        }
        // A mismatched tag means the root view was not inflated from the layout this id stands
        // for. Throwing here keeps a binding from being built over a view hierarchy it was not
        // generated for. The message gives the bare layout name, without folder or "_0" suffix,
        // and echoes whatever tag was received.
        throw new IllegalArgumentException("The tag for fragment_advowork_stores_list is invalid. Received: " + tagObj);
      }
      case 252: {
        if ("layout/fragment_advowork_todays_route_0".equals(tagObj)) {
          return new TodayStoresBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_advowork_todays_route is invalid. Received: " + tagObj);
      }
      case 253: {
        if ("layout/fragment_approved_assignment_0".equals(tagObj)) {
          return new AssignmentListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_approved_assignment is invalid. Received: " + tagObj);
      }
      case 254: {
        if ("layout/fragment_asset_management_layout_0".equals(tagObj)) {
          return new AssetDetailBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_asset_management_layout is invalid. Received: " + tagObj);
      }
      case 255: {
        if ("layout/fragment_assigned_trip_0".equals(tagObj)) {
          return new TripSearchBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_assigned_trip is invalid. Received: " + tagObj);
      }
      case 256: {
        if ("layout/fragment_banner_0".equals(tagObj)) {
          return new BannerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_banner is invalid. Received: " + tagObj);
      }
      case 257: {
        if ("layout/fragment_canvassing_home_0".equals(tagObj)) {
          return new CanvassingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_canvassing_home is invalid. Received: " + tagObj);
      }
      case 258: {
        if ("layout/fragment_cargo_note_0".equals(tagObj)) {
          return new DeliveryOrderVisitBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cargo_note is invalid. Received: " + tagObj);
      }
      case 259: {
        if ("layout/fragment_choose_asset_0".equals(tagObj)) {
          return new ChooseAssetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_asset is invalid. Received: " + tagObj);
      }
      case 260: {
        if ("layout/fragment_claim_voucher_0".equals(tagObj)) {
          return new VoucherCheckBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_claim_voucher is invalid. Received: " + tagObj);
      }
      case 261: {
        if ("layout/fragment_claim_voucher_history_0".equals(tagObj)) {
          return new ClaimVoucherHistoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_claim_voucher_history is invalid. Received: " + tagObj);
      }
      case 262: {
        if ("layout/fragment_completed_trip_0".equals(tagObj)) {
          return new EmptyStateBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_completed_trip is invalid. Received: " + tagObj);
      }
      case 263: {
        if ("layout/fragment_counterfeit_product_attribute_0".equals(tagObj)) {
          return new ProductDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_counterfeit_product_attribute is invalid. Received: " + tagObj);
      }
      case 264: {
        if ("layout/fragment_counterfeit_product_history_0".equals(tagObj)) {
          return new ScannedHistoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_counterfeit_product_history is invalid. Received: " + tagObj);
      }
      case 265: {
        if ("layout/fragment_counterfeit_product_service_ticket_0".equals(tagObj)) {
          return new RecyclerBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_counterfeit_product_service_ticket is invalid. Received: " + tagObj);
      }
      case 266: {
        // Only the layout-land variant is accepted for this id, so a root tagged
        // "layout/fragment_create_new_order_form_0" throws. Ids 283, 297, 298 and 299 follow the
        // same rule: each of them matches only its layout-land tag string.
        if ("layout-land/fragment_create_new_order_form_0".equals(tagObj)) {
          return new VehicleFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_new_order_form is invalid. Received: " + tagObj);
      }
      case 267: {
        if ("layout/fragment_daily_task_0".equals(tagObj)) {
          return new DailyTaskBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_daily_task is invalid. Received: " + tagObj);
      }
      case 268: {
        // Two layout variants share id 268 and map to different classes. A landscape-tagged root
        // yields DashboardBinding and a default-tagged root yields DashboardSummaryBinding, so the
        // type returned depends on the folder the layout was inflated from, not on the id alone.
        if ("layout-land/fragment_dashboard_0".equals(tagObj)) {
          return new DashboardBinding(bindingComponent, view);
        }
        // Checked only after the landscape string has missed. The two strings never both match, so
        // swapping these checks would not change which binding is returned.
        if ("layout/fragment_dashboard_0".equals(tagObj)) {
          return new DashboardSummaryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tagObj);
      }
      case 269: {
        if ("layout/fragment_dds_perform_0".equals(tagObj)) {
          return new AchievementBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dds_perform is invalid. Received: " + tagObj);
      }
      case 270: {
        if ("layout/fragment_detailed_project_0".equals(tagObj)) {
          return new ProjectEditBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detailed_project is invalid. Received: " + tagObj);
      }
      case 271: {
        if ("layout/fragment_discussion_community_0".equals(tagObj)) {
          return new SubscribeArticleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discussion_community is invalid. Received: " + tagObj);
      }
      case 272: {
        if ("layout/fragment_documentation_info_0".equals(tagObj)) {
          return new SummaryCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_documentation_info is invalid. Received: " + tagObj);
      }
      case 273: {
        if ("layout/fragment_event_input_data_0".equals(tagObj)) {
          return new QuestionListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_input_data is invalid. Received: " + tagObj);
      }
      case 274: {
        if ("layout/fragment_event_type_input_0".equals(tagObj)) {
          return new ErrorStateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_type_input is invalid. Received: " + tagObj);
      }
      case 275: {
        if ("layout/fragment_extra_detailed_project_0".equals(tagObj)) {
          return new ProjectAdditionalBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_extra_detailed_project is invalid. Received: " + tagObj);
      }
      case 276: {
        if ("layout/fragment_filter_list_item_0".equals(tagObj)) {
          return new FilterItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter_list_item is invalid. Received: " + tagObj);
      }
      case 277: {
        if ("layout/fragment_home_community_0".equals(tagObj)) {
          return new CommunityBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_community is invalid. Received: " + tagObj);
      }
      case 278: {
        if ("layout/fragment_home_menu_0".equals(tagObj)) {
          return new HomeMenuBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_menu is invalid. Received: " + tagObj);
      }
      case 279: {
        if ("layout/fragment_inprogress_trip_0".equals(tagObj)) {
          return new SearchEmptyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inprogress_trip is invalid. Received: " + tagObj);
      }
      case 280: {
        if ("layout/fragment_item_selection_dialog_0".equals(tagObj)) {
          return new SearchEmptyBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_selection_dialog is invalid. Received: " + tagObj);
      }
      case 281: {
        if ("layout/fragment_laporan_aktivitas_0".equals(tagObj)) {
          return new KpiReportBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_laporan_aktivitas is invalid. Received: " + tagObj);
      }
      case 282: {
        if ("layout/fragment_list_asset_event_0".equals(tagObj)) {
          return new AssetEventListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_asset_event is invalid. Received: " + tagObj);
      }
      case 283: {
        if ("layout-land/fragment_list_pos_in_progress_0".equals(tagObj)) {
          return new PosHistoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_pos_in_progress is invalid. Received: " + tagObj);
      }
      case 284: {
        if ("layout/fragment_map_info_0".equals(tagObj)) {
          return new AddressFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map_info is invalid. Received: " + tagObj);
      }
      case 285: {
        if ("layout/fragment_member_detailed_0".equals(tagObj)) {
          return new MembershipDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_detailed is invalid. Received: " + tagObj);
      }
      case 286: {
        if ("layout/fragment_membershipid_list_dialog_0".equals(tagObj)) {
          return new SearchToolbarBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_membershipid_list_dialog is invalid. Received: " + tagObj);
      }
      case 287: {
        if ("layout/fragment_modal_alasan_0".equals(tagObj)) {
          return new ReasonFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_modal_alasan is invalid. Received: " + tagObj);
      }
      case 288: {
        if ("layout/fragment_modal_filter_periode_kpi_0".equals(tagObj)) {
          return new ToolbarPeriodBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_modal_filter_periode_kpi is invalid. Received: " + tagObj);
      }
      case 289: {
        if ("layout/fragment_modal_konfirmasi_market_info_0".equals(tagObj)) {
          return new ConfirmationDialogBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_modal_konfirmasi_market_info is invalid. Received: " + tagObj);
      }
      case 290: {
        if ("layout/fragment_mutation_0".equals(tagObj)) {
          return new ToolbarTabBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mutation is invalid. Received: " + tagObj);
      }
      case 291: {
        if ("layout/fragment_nocall_reason_0".equals(tagObj)) {
          return new NoCallBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nocall_reason is invalid. Received: " + tagObj);
      }
      case 292: {
        if ("layout/fragment_notification_0".equals(tagObj)) {
          return new RefreshListBinding6(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tagObj);
      }
      case 293: {
        if ("layout/fragment_option_print_asset_0".equals(tagObj)) {
          return new CounterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_option_print_asset is invalid. Received: " + tagObj);
      }
      case 294: {
        if ("layout/fragment_outlet_info_0".equals(tagObj)) {
          return new PhoneFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_outlet_info is invalid. Received: " + tagObj);
      }
      case 295: {
        if ("layout/fragment_pic_list_adapter_layout_0".equals(tagObj)) {
          return new ProjectManagementItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pic_list_adapter_layout is invalid. Received: " + tagObj);
      }
      case 296: {
        if ("layout/fragment_point_mutation_0".equals(tagObj)) {
          return new PointMutationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_point_mutation is invalid. Received: " + tagObj);
      }
      case 297: {
        if ("layout-land/fragment_pos_basket_0".equals(tagObj)) {
          return new CheckoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pos_basket is invalid. Received: " + tagObj);
      }
      case 298: {
        if ("layout-land/fragment_price_input_0".equals(tagObj)) {
          return new PaymentKeypadBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_price_input is invalid. Received: " + tagObj);
      }
      case 299: {
        if ("layout-land/fragment_product_review_0".equals(tagObj)) {
          return new PaymentMethodBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_review is invalid. Received: " + tagObj);
      }
      case 300: {
        if ("layout/fragment_profile_0".equals(tagObj)) {
          return new ProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tagObj);
      }
    }
    // Reached by any id other than 251 through 300, since only those have cases. Such an id yields
    // null rather than an exception; only a known id whose root tag does not match throws.
    return null;
  }
}
