package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding3.AboutBinding;
import app.databinding3.ActivityBillAndInvoiceBinding;
import app.databinding3.ActivityDdsActivationWarningBinding;
import app.databinding3.ActivityFinishServiceTicketBinding;
import app.databinding3.AdjustProductBinding;
import app.databinding3.ArticleDetailBindingImpl;
import app.databinding3.AssignmentTabsBinding;
import app.databinding3.BillInvoiceBinding2;
import app.databinding3.CameraBinding2;
import app.databinding3.ClaimVoucherBindingImpl;
import app.databinding3.CounterfeitHistoryBinding;
import app.databinding3.CreateDiscussionBinding2;
import app.databinding3.CreateEventBinding;
import app.databinding3.DdsActivationBinding;
import app.databinding3.DdsActivationBinding3;
import app.databinding3.DdsBinding;
import app.databinding3.DeliveryNoteDetailBinding;
import app.databinding3.EventProjectBinding;
import app.databinding3.FaqDetailBinding;
import app.databinding3.FilterPanelBinding;
import app.databinding3.ForgetPasswordBinding2;
import app.databinding3.LoginBinding2;
import app.databinding3.LoginBindingImpl;
import app.databinding3.LoginFormBinding;
import app.databinding3.LoginFormBinding2;
import app.databinding3.MainBinding;
import app.databinding3.MainNavigationBinding2;
import app.databinding3.NotSignedBinding;
import app.databinding3.PersonInChargeFormBinding2;
import app.databinding3.PhotoPreviewBinding;
import app.databinding3.PlanogramDetailBinding;
import app.databinding3.PosDialogBinding;
import app.databinding3.ProjectDetailBinding;
import app.databinding3.ReceiveDeliveryBinding;
import app.databinding3.RegistrationBinding3;
import app.databinding3.ScannedProductBinding;
import app.databinding3.ScannerBinding2;
import app.databinding3.SalesListBinding2;
import app.databinding3.SearchToolbarBinding;
import app.databinding3.SignatureSheetBinding;
import app.databinding3.StepperBinding2;
import app.databinding3.StepperBinding4;
import app.databinding3.StoreSearchBinding;
import app.databinding3.SubmitButtonBinding;
import app.databinding3.SwipeRefreshBinding;
import app.databinding3.TabViewPagerBinding;
import app.databinding3.TicketDetailBinding2;
import app.databinding3.ToolbarStepperBinding;
import app.databinding3.TripDetailBinding;
import app.databinding3.VisitActivityBinding2;
import app.databinding3.VisitActivityBinding3;

/**
 * Maps an internal layout id plus the root view's tag to the matching ViewDataBinding subclass.
 * Each id stands for one layout name. The tag must name that layout, the resource folder it was
 * inflated from (such as "layout", "layout-land" or "layout-sw600dp") and the "_0" suffix.
 */
public class LayoutBinderMapper extends DataBinderMapper {
  /**
   * 459 is only the initial capacity. SparseIntArray grows when more entries are put, so this
   * number does not cap how many keys the array can hold.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(459);

  // Creates the binding for internal layout ids 1..50 after checking the root view's tag.
  private final ViewDataBinding inflateBinding(DataBindingComponent bindingComponent, View view, int internalId, Object tag) {
    // Case order has no effect on dispatch. The descending order only keeps each id beside its tag
    // check and binding class.
    switch (internalId) {
      // Ids outside 1..50, including 0 and negatives, give null rather than an exception, so
      // callers must handle a null binding.
      default:
        return null;
      // Each case ties one layout name to one binding class, and the class name often does not
      // match the layout name. The case body is the only link between the two. Moving a
      // constructor call to another case builds a different binding class over that layout's
      // views.
      case 50:
        // A tag that does not name this layout means the root view does not match this id.
        // Throwing here stops a binding from being constructed over that view. The message carries
        // the received tag to show which layout actually arrived.
        if (!"layout/activity_monitor_performa_list_sales_0".equals(tag))
          throw new IllegalArgumentException("The tag for activity_monitor_performa_list_sales is invalid. Received: " + tag); 
        return new SalesListBinding2(bindingComponent, view);
      case 49:
        if (!"layout/activity_module_is_sent_0".equals(tag))
          throw new IllegalArgumentException("The tag for activity_module_is_sent is invalid. Received: " + tag); 
        return new SubmitButtonBinding(bindingComponent, view);
      case 48:
        if (!"layout/activity_member_person_in_charge_form_0".equals(tag))
          throw new IllegalArgumentException("The tag for activity_member_person_in_charge_form is invalid. Received: " + tag); 
        return new PersonInChargeFormBinding2(bindingComponent, view);
      case 47:
        if (!"layout/activity_marketing_registration_option_0".equals(tag))
          throw new IllegalArgumentException("The tag for activity_marketing_registration_option is invalid. Received: " + tag); 
        return new RegistrationBinding3(bindingComponent, view);
      case 46:
        if (!"layout/activity_marketing_login_new_0".equals(tag))
          throw new IllegalArgumentException("The tag for activity_marketing_login_new is invalid. Received: " + tag); 
        return new LoginFormBinding2(bindingComponent, view);
      case 45:
        // A tablet root (smallest width 600dp) carries its own tag and gets LoginFormBinding
        // rather than LoginBinding2. This test must run before the default-folder check below. A
        // tag matching neither folder still throws.
        if ("layout-sw600dp/activity_marketing_login_0".equals(tag))
          return new LoginFormBinding(bindingComponent, view); 
        if (!"layout/activity_marketing_login_0".equals(tag))
          throw new IllegalArgumentException("The tag for activity_marketing_login is invalid. Received: " + tag); 
        // Reached only when the tag names the default layout folder. A phone-sized root therefore
        // always gets LoginBinding2 here.
        return new LoginBinding2(bindingComponent, view);
      case 44:
        if (!"layout/activity_list_cargo_note_0".equals(tag))
          throw new IllegalArgumentException("The tag for activity_list_cargo_note is invalid. Received: " + tag); 
        return new TripDetailBinding(bindingComponent, view);
      case 43:
        if (!"layout/activity_in_visit_item_0".equals(tag))
          throw new IllegalArgumentException("The tag for activity_in_visit_item is invalid. Received: " + tag); 
        // Id 43 is activity_in_visit_item. It is not to be confused with activities_in_visit_item
        // at id 1.
        return new VisitActivityBinding3(bindingComponent, view);
      case 42:
        if (!"layout/activity_forget_password_0".equals(tag))
          throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag); 
        return new ForgetPasswordBinding2(bindingComponent, view);
      case 41:
        if (!"layout/activity_finish_ticket_0".equals(tag))
          throw new IllegalArgumentException("The tag for activity_finish_ticket is invalid. Received: " + tag); 
        return new ActivityFinishServiceTicketBinding(bindingComponent, view);
      case 40:
        if (!"layout/activity_filter_value_select_0".equals(tag))
          throw new IllegalArgumentException("The tag for activity_filter_value_select is invalid. Received: " + tag); 
        return new SearchToolbarBinding(bindingComponent, view);
      case 39:
        if (!"layout/activity_filter_custom_0".equals(tag))
          throw new IllegalArgumentException("The tag for activity_filter_custom is invalid. Received: " + tag); 
        return new FilterPanelBinding(bindingComponent, view);
      case 38:
        if (!"layout/activity_faq_0".equals(tag))
          throw new IllegalArgumentException("The tag for activity_faq is invalid. Received: " + tag); 
        return new FaqDetailBinding(bindingComponent, view);
      case 37:
        if (!"layout/activity_event_project_0".equals(tag))
          throw new IllegalArgumentException("The tag for activity_event_project is invalid. Received: " + tag); 
        return new EventProjectBinding(bindingComponent, view);
      case 36:
        if (!"layout/activity_documentation_2_item_0".equals(tag))
          throw new IllegalArgumentException("The tag for activity_documentation_2_item is invalid. Received: " + tag); 
        return new PhotoPreviewBinding(bindingComponent, view);
      case 35:
        if (!"layout/activity_detail_project_0".equals(tag))
          throw new IllegalArgumentException("The tag for activity_detail_project is invalid. Received: " + tag); 
        return new ProjectDetailBinding(bindingComponent, view);
      case 34:
        if (!"layout/activity_detail_planogram_0".equals(tag))
          throw new IllegalArgumentException("The tag for activity_detail_planogram is invalid. Received: " + tag); 
        return new PlanogramDetailBinding(bindingComponent, view);
      case 33:
        if (!"layout/activity_detail_cargo_0".equals(tag))
          throw new IllegalArgumentException("The tag for activity_detail_cargo is invalid. Received: " + tag); 
        return new DeliveryNoteDetailBinding(bindingComponent, view);
      case 32:
        if (!"layout/activity_detail_article_0".equals(tag))
          throw new IllegalArgumentException("The tag for activity_detail_article is invalid. Received: " + tag); 
        return new ArticleDetailBindingImpl(bindingComponent, view);
      case 31:
        if (!"layout/activity_dds_skp_activity_0".equals(tag))
          throw new IllegalArgumentException("The tag for activity_dds_skp_activity is invalid. Received: " + tag); 
        return new SignatureSheetBinding(bindingComponent, view);
      case 30:
        if (!"layout/activity_dds_sign_warning_0".equals(tag))
          throw new IllegalArgumentException("The tag for activity_dds_sign_warning is invalid. Received: " + tag); 
        return new NotSignedBinding(bindingComponent, view);
      case 29:
        if (!"layout/activity_dds_dashboard_0".equals(tag))
          throw new IllegalArgumentException("The tag for activity_dds_dashboard is invalid. Received: " + tag); 
        return new DdsBinding(bindingComponent, view);
      case 28:
        if (!"layout/activity_dds_activation_warning_0".equals(tag))
          throw new IllegalArgumentException("The tag for activity_dds_activation_warning is invalid. Received: " + tag); 
        return new ActivityDdsActivationWarningBinding(bindingComponent, view);
      case 27:
        if (!"layout/activity_dds_activation_success_0".equals(tag))
          throw new IllegalArgumentException("The tag for activity_dds_activation_success is invalid. Received: " + tag); 
        return new DdsActivationBinding(bindingComponent, view);
      case 26:
        if (!"layout/activity_dds_activation_form_0".equals(tag))
          throw new IllegalArgumentException("The tag for activity_dds_activation_form is invalid. Received: " + tag); 
        return new DdsActivationBinding3(bindingComponent, view);
      case 25:
        // Only the landscape variant of activity_create_order is accepted here. A root from a
        // plain "layout/" folder would carry "layout/activity_create_order_0" and be rejected with
        // IllegalArgumentException. Supporting another folder needs its own branch, as case 45
        // does.
        if (!"layout-land/activity_create_order_0".equals(tag))
          throw new IllegalArgumentException("The tag for activity_create_order is invalid. Received: " + tag); 
        return new PosDialogBinding(bindingComponent, view);
      case 24:
        if (!"layout/activity_create_new_event_manifest_0".equals(tag))
          throw new IllegalArgumentException("The tag for activity_create_new_event_manifest is invalid. Received: " + tag); 
        return new ToolbarStepperBinding(bindingComponent, view);
      case 23:
        if (!"layout/activity_create_new_event_asset_0".equals(tag))
          throw new IllegalArgumentException("The tag for activity_create_new_event_asset is invalid. Received: " + tag); 
        return new CreateEventBinding(bindingComponent, view);
      case 22:
        if (!"layout/activity_create_forum_0".equals(tag))
          throw new IllegalArgumentException("The tag for activity_create_forum is invalid. Received: " + tag); 
        return new CreateDiscussionBinding2(bindingComponent, view);
      case 21:
        if (!"layout/activity_counterfeit_history_0".equals(tag))
          throw new IllegalArgumentException("The tag for activity_counterfeit_history is invalid. Received: " + tag); 
        return new CounterfeitHistoryBinding(bindingComponent, view);
      case 20:
        if (!"layout/activity_counterfeit_checking_result_0".equals(tag))
          throw new IllegalArgumentException("The tag for activity_counterfeit_checking_result is invalid. Received: " + tag); 
        return new ScannedProductBinding(bindingComponent, view);
      case 19:
        if (!"layout/activity_claim_voucher_0".equals(tag))
          throw new IllegalArgumentException("The tag for activity_claim_voucher is invalid. Received: " + tag); 
        return new ClaimVoucherBindingImpl(bindingComponent, view);
      case 18:
        if (!"layout/activity_cargo_note_received_0".equals(tag))
          throw new IllegalArgumentException("The tag for activity_cargo_note_received is invalid. Received: " + tag); 
        return new AdjustProductBinding(bindingComponent, view);
      case 17:
        if (!"layout/activity_cargo_note_confirmation_0".equals(tag))
          throw new IllegalArgumentException("The tag for activity_cargo_note_confirmation is invalid. Received: " + tag); 
        return new ReceiveDeliveryBinding(bindingComponent, view);
      case 16:
        if (!"layout/activity_cargo_note_0".equals(tag))
          throw new IllegalArgumentException("The tag for activity_cargo_note is invalid. Received: " + tag); 
        return new TabViewPagerBinding(bindingComponent, view);
      case 15:
        if (!"layout/activity_bill_and_invoice_2_0".equals(tag))
          throw new IllegalArgumentException("The tag for activity_bill_and_invoice_2 is invalid. Received: " + tag); 
        return new BillInvoiceBinding2(bindingComponent, view);
      case 14:
        if (!"layout/activity_bill_and_invoice_0".equals(tag))
          throw new IllegalArgumentException("The tag for activity_bill_and_invoice is invalid. Received: " + tag); 
        return new ActivityBillAndInvoiceBinding(bindingComponent, view);
      case 13:
        if (!"layout/activity_base_camera_0".equals(tag))
          throw new IllegalArgumentException("The tag for activity_base_camera is invalid. Received: " + tag); 
        return new CameraBinding2(bindingComponent, view);
      case 12:
        if (!"layout/activity_assignment_0".equals(tag))
          throw new IllegalArgumentException("The tag for activity_assignment is invalid. Received: " + tag); 
        return new AssignmentTabsBinding(bindingComponent, view);
      case 11:
        if (!"layout/activity_arm_service_ticket_detail_0".equals(tag))
          throw new IllegalArgumentException("The tag for activity_arm_service_ticket_detail is invalid. Received: " + tag); 
        return new TicketDetailBinding2(bindingComponent, view);
      case 10:
        if (!"layout/activity_advowork_store_check_in_0".equals(tag))
          throw new IllegalArgumentException("The tag for activity_advowork_store_check_in is invalid. Received: " + tag); 
        return new MainBinding(bindingComponent, view);
      case 9:
        if (!"layout/activity_advowork_search_store_result_0".equals(tag))
          throw new IllegalArgumentException("The tag for activity_advowork_search_store_result is invalid. Received: " + tag); 
        return new SwipeRefreshBinding(bindingComponent, view);
      case 8:
        if (!"layout/activity_advowork_search_store_0".equals(tag))
          throw new IllegalArgumentException("The tag for activity_advowork_search_store is invalid. Received: " + tag); 
        return new StoreSearchBinding(bindingComponent, view);
      case 7:
        if (!"layout/activity_advowork_main_0".equals(tag))
          throw new IllegalArgumentException("The tag for activity_advowork_main is invalid. Received: " + tag); 
        return new MainNavigationBinding2(bindingComponent, view);
      case 6:
        if (!"layout/activity_advowork_login_0".equals(tag))
          throw new IllegalArgumentException("The tag for activity_advowork_login is invalid. Received: " + tag); 
        return new LoginBindingImpl(bindingComponent, view);
      case 5:
        if (!"layout/activity_elsavex_qrscanner_0".equals(tag))
          throw new IllegalArgumentException("The tag for activity_elsavex_qrscanner is invalid. Received: " + tag); 
        return new ScannerBinding2(bindingComponent, view);
      case 4:
        if (!"layout/activity_add_transaction_0".equals(tag))
          throw new IllegalArgumentException("The tag for activity_add_transaction is invalid. Received: " + tag); 
        return new StepperBinding4(bindingComponent, view);
      case 3:
        if (!"layout/activity_add_edit_project_0".equals(tag))
          throw new IllegalArgumentException("The tag for activity_add_edit_project is invalid. Received: " + tag); 
        return new StepperBinding2(bindingComponent, view);
      case 2:
        if (!"layout/activity_about_0".equals(tag))
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag); 
        return new AboutBinding(bindingComponent, view);
      case 1:
        // Case 1 is the only case that leaves the switch; every other case returns or throws. Code
        // added after the switch therefore runs for id 1 alone, not as shared handling for all
        // ids.
        break;
    } 
    // The literal is the receiver of equals, so a null tag compares false and ends in
    // IllegalArgumentException reporting "Received: null" rather than a NullPointerException.
    // Every tag check in this method behaves the same way.
    if (!"layout/activities_in_visit_item_0".equals(tag))
      throw new IllegalArgumentException("The tag for activities_in_visit_item is invalid. Received: " + tag); 
    // Id 1 is activities_in_visit_item, which maps to VisitActivityBinding2. It is distinct from
    // activity_in_visit_item at id 43, which maps to VisitActivityBinding3. The two layout names
    // differ only by the letters "ies", so check which one is meant before editing either branch.
    return new VisitActivityBinding2(bindingComponent, view);
  }
}
