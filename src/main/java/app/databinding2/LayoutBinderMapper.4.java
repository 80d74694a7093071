package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding3.ActivityScanDeliveryNoteBinding;
import app.databinding3.ActivitySelectVoucherBinding;
import app.databinding3.ActivitySplashBinding;
import app.databinding3.ActivityStoreMenuBinding;
import app.databinding3.ActivitySurvey2Binding;
import app.databinding3.ActivityWarrantyActivationFormBinding;
import app.databinding3.ActivityWarrantyHistoryBinding;
import app.databinding3.AttributeValueBinding;
import app.databinding3.BarcodeScanBinding;
import com.app.main.databinding.BottomAlertBinding;
import app.databinding3.CargoNoteSearchBinding;
import app.databinding3.CheckBoxItemBinding;
import app.databinding3.ConfirmationDialogBinding;
import app.databinding3.DetailPagerBinding;
import app.databinding3.EventItemBinding;
import app.databinding3.HeaderFooterItemBinding;
import app.databinding3.HomeContentBinding;
import app.databinding3.MainActivityBinding;
import app.databinding3.MerchandiseBinding2;
import app.databinding3.MessageDetailBinding2;
import app.databinding3.OtpEntryBinding;
import app.databinding3.PasswordBinding;
import app.databinding3.PersonInChargeItemBinding2;
import app.databinding3.PinCodeBinding;
import app.databinding3.PinEntryBinding;
import app.databinding3.ProgressContainerBinding2;
import app.databinding3.PromoListBinding;
import app.databinding3.QrScannerBinding;
import app.databinding3.RedeemResultBinding;
import app.databinding3.SalesDetailActivitiesBinding;
import app.databinding3.SalesDetailBinding;
import app.databinding3.SalesDetailBinding2;
import app.databinding3.SalesOrderDetailBinding;
import app.databinding3.SalesOrderProductBinding;
import app.databinding3.ScannerBinding3;
import app.databinding3.ServiceTicketDetailBinding;
import app.databinding3.ServiceTicketToolbarBinding;
import app.databinding3.SettingsBinding;
import app.databinding3.SimpleRelativeBinding;
import app.databinding3.SurveyDetailBinding9;
import app.databinding3.SurveyItemBinding;
import app.databinding3.TakePhotoBinding;
import app.databinding3.TabLayoutBinding;
import app.databinding3.TabbedPagerBinding4;
import app.databinding3.TaskListBinding;
import app.databinding3.TermsAndConditionBinding;
import app.databinding3.UsernamePhoneDialogBinding;
import app.databinding3.VerifyCodeBinding2;
import app.databinding3.WarrantyDetailBinding;
import app.databinding3.WarrantyDetailBinding2;

/**
 * Maps a layout id and the tag on that layout's root view to the binding class built for it. It
 * extends the data binding library's DataBinderMapper, so the library can reach these bindings
 * through one shared lookup type.
 */
public class LayoutBinderMapper extends androidx.databinding.DataBinderMapper {
    // Creates the binding for layout ids 101 to 150 once the root view's tag matches the layout.
    private final ViewDataBinding internalGetViewDataBinding(DataBindingComponent bindingComponent, View root, int layoutId, Object tag) {
        // Ids 101 to 150 are consecutive here, and the layout names rise in alphabetical order
        // along with them. Each id is tied to exactly one tag string and one binding class, so all
        // three must change together.
        switch (layoutId) {
            // Every case follows the same pattern. If the tag equals the expected string, it
            // returns a new binding. Otherwise it throws, so control never falls through to the
            // next case.
            case 101: {
                // The constant string sits on the left of equals, so a null tag compares false
                // instead of throwing NullPointerException. A null tag then reaches the
                // IllegalArgumentException below, and its message reads "Received: null".
                if ("layout/activity_reset_password_advowork_0".equals(tag)) {
                    // The binding class name does not echo the layout name here, and the same is
                    // true in most cases below. The pairing is fixed by this switch, not by
                    // naming, so renaming a layout or a class means editing its case.
                    return new PasswordBinding(bindingComponent, root);
                }
                // A tag that does not match means the view was not inflated from this layout, for
                // example the wrong id paired with the wrong root view. Throwing stops the wrong
                // binding class from being bound to a view tree it does not describe.
                throw new IllegalArgumentException("The tag for activity_reset_password_advowork is invalid. Received: " + tag);
            }
            case 102: {
                if ("layout/activity_revamp_points_0".equals(tag)) {
                    return new TabbedPagerBinding4(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_revamp_points is invalid. Received: " + tag);
            }
            case 103: {
                if ("layout/activity_revamp_sales_order_home_0".equals(tag)) {
                    return new HomeContentBinding(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_revamp_sales_order_home is invalid. Received: " + tag);
            }
            case 104: {
                if ("layout/activity_revamp_sales_order_itemlist_0".equals(tag)) {
                    return new SalesOrderProductBinding(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_revamp_sales_order_itemlist is invalid. Received: " + tag);
            }
            case 105: {
                if ("layout/activity_revamp_sales_order_merchandise_0".equals(tag)) {
                    return new MerchandiseBinding2(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_revamp_sales_order_merchandise is invalid. Received: " + tag);
            }
            case 106: {
                if ("layout/activity_revamp_sales_order_review_order_0".equals(tag)) {
                    return new SalesOrderDetailBinding(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_revamp_sales_order_review_order is invalid. Received: " + tag);
            }
            case 107: {
                if ("layout/activity_sales_detail_revamp_0".equals(tag)) {
                    return new SalesDetailBinding(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_sales_detail_revamp is invalid. Received: " + tag);
            }
            case 108: {
                if ("layout/activity_sales_order_monitor_0".equals(tag)) {
                    return new SalesDetailBinding2(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_sales_order_monitor is invalid. Received: " + tag);
            }
            case 109: {
                if ("layout/activity_sales_order_promo_list_0".equals(tag)) {
                    return new PromoListBinding(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_sales_order_promo_list is invalid. Received: " + tag);
            }
            case 110: {
                // Each tag ends in "_0", and the check requires that exact suffix. A root view
                // tagged with any other suffix for this layout name fails the equals test and
                // throws.
                if ("layout/activity_scan_0".equals(tag)) {
                    return new BarcodeScanBinding(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
            }
            case 111: {
                if ("layout/activity_scan_delivery_note_0".equals(tag)) {
                    return new ActivityScanDeliveryNoteBinding(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_scan_delivery_note is invalid. Received: " + tag);
            }
            case 112: {
                // This layout is named like a list row rather than a screen, but it is handled the
                // same way. Its root view must carry this exact tag, or construction fails with
                // the exception below.
                if ("layout/activity_scan_loading_0".equals(tag)) {
                    return new SimpleRelativeBinding(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_scan_loading is invalid. Received: " + tag);
            }
            case 113: {
                if ("layout/activity_scan_product_multiple_0".equals(tag)) {
                    return new MainActivityBinding(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_scan_product_multiple is invalid. Received: " + tag);
            }
            case 114: {
                if ("layout/activity_select_voucher_0".equals(tag)) {
                    return new ActivitySelectVoucherBinding(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_select_voucher is invalid. Received: " + tag);
            }
            case 115: {
                if ("layout/activity_selected_value_0".equals(tag)) {
                    return new AttributeValueBinding(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_selected_value is invalid. Received: " + tag);
            }
            case 116: {
                if ("layout/activity_send_phone_number_advowork_0".equals(tag)) {
                    return new UsernamePhoneDialogBinding(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_send_phone_number_advowork is invalid. Received: " + tag);
            }
            case 117: {
                if ("layout/activity_service_ticket_adv_revamp_0".equals(tag)) {
                    return new ServiceTicketToolbarBinding(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_service_ticket_adv_revamp is invalid. Received: " + tag);
            }
            case 118: {
                if ("layout/activity_service_ticket_arm_0".equals(tag)) {
                    return new TabLayoutBinding(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_service_ticket_arm is invalid. Received: " + tag);
            }
            case 119: {
                if ("layout/activity_service_ticket_detail_revamp_adv_0".equals(tag)) {
                    return new ServiceTicketDetailBinding(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_service_ticket_detail_revamp_adv is invalid. Received: " + tag);
            }
            case 120: {
                if ("layout/activity_set_pin_0".equals(tag)) {
                    return new PinCodeBinding(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_set_pin is invalid. Received: " + tag);
            }
            case 121: {
                if ("layout/activity_setting_page_0".equals(tag)) {
                    return new SettingsBinding(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_setting_page is invalid. Received: " + tag);
            }
            case 122: {
                if ("layout/activity_setting_pin_0".equals(tag)) {
                    return new PinEntryBinding(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_setting_pin is invalid. Received: " + tag);
            }
            case 123: {
                if ("layout/activity_single_check_in_0".equals(tag)) {
                    return new ProgressContainerBinding2(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_single_check_in is invalid. Received: " + tag);
            }
            case 124: {
                if ("layout/activity_splash_0".equals(tag)) {
                    return new ActivitySplashBinding(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            }
            case 125: {
                if ("layout/activity_staff_detail_0".equals(tag)) {
                    return new SalesDetailActivitiesBinding(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_staff_detail is invalid. Received: " + tag);
            }
            case 126: {
                if ("layout/activity_statement_letter_0".equals(tag)) {
                    return new TakePhotoBinding(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_statement_letter is invalid. Received: " + tag);
            }
            case 127: {
                if ("layout/activity_store_menu_0".equals(tag)) {
                    return new ActivityStoreMenuBinding(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_store_menu is invalid. Received: " + tag);
            }
            case 128: {
                if ("layout/activity_survey_2_0".equals(tag)) {
                    return new ActivitySurvey2Binding(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_survey_2 is invalid. Received: " + tag);
            }
            case 129: {
                if ("layout/activity_survey_2_detail_0".equals(tag)) {
                    return new SurveyDetailBinding9(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_survey_2_detail is invalid. Received: " + tag);
            }
            case 130: {
                if ("layout/activity_survey_2_item_row_0".equals(tag)) {
                    return new SurveyItemBinding(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_survey_2_item_row is invalid. Received: " + tag);
            }
            case 131: {
                if ("layout/activity_task_0".equals(tag)) {
                    return new TaskListBinding(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_task is invalid. Received: " + tag);
            }
            case 132: {
                if ("layout/activity_term_and_condition_0".equals(tag)) {
                    return new TermsAndConditionBinding(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_term_and_condition is invalid. Received: " + tag);
            }
            case 133: {
                if ("layout/activity_trip_0".equals(tag)) {
                    return new DetailPagerBinding(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_trip is invalid. Received: " + tag);
            }
            case 134: {
                if ("layout/activity_trip_completition_0".equals(tag)) {
                    return new CargoNoteSearchBinding(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_trip_completition is invalid. Received: " + tag);
            }
            case 135: {
                if ("layout/activity_verify_code_0".equals(tag)) {
                    return new VerifyCodeBinding2(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_verify_code is invalid. Received: " + tag);
            }
            case 136: {
                if ("layout/activity_verify_otp_advowork_0".equals(tag)) {
                    return new OtpEntryBinding(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_verify_otp_advowork is invalid. Received: " + tag);
            }
            case 137: {
                if ("layout/activity_warranty_activation_form_0".equals(tag)) {
                    return new ActivityWarrantyActivationFormBinding(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_warranty_activation_form is invalid. Received: " + tag);
            }
            case 138: {
                if ("layout/activity_warranty_claim_form_0".equals(tag)) {
                    return new WarrantyDetailBinding(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_warranty_claim_form is invalid. Received: " + tag);
            }
            case 139: {
                if ("layout/activity_warranty_claim_qrscan_0".equals(tag)) {
                    return new ScannerBinding3(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_warranty_claim_qrscan is invalid. Received: " + tag);
            }
            case 140: {
                if ("layout/activity_warranty_history_0".equals(tag)) {
                    return new ActivityWarrantyHistoryBinding(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_warranty_history is invalid. Received: " + tag);
            }
            case 141: {
                if ("layout/activity_warranty_history_detail_0".equals(tag)) {
                    return new WarrantyDetailBinding2(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_warranty_history_detail is invalid. Received: " + tag);
            }
            case 142: {
                if ("layout/activity_warranty_scan_qr_0".equals(tag)) {
                    return new QrScannerBinding(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_warranty_scan_qr is invalid. Received: " + tag);
            }
            case 143: {
                if ("layout/activity_warranty_scan_result_0".equals(tag)) {
                    return new RedeemResultBinding(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_warranty_scan_result is invalid. Received: " + tag);
            }
            case 144: {
                if ("layout/activity_work_ticket_detail_0".equals(tag)) {
                    return new ConfirmationDialogBinding(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_work_ticket_detail is invalid. Received: " + tag);
            }
            case 145: {
                if ("layout/activity_work_ticket_history_detail_0".equals(tag)) {
                    return new MessageDetailBinding2(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_work_ticket_history_detail is invalid. Received: " + tag);
            }
            case 146: {
                if ("layout/adapter_mutation_point_0".equals(tag)) {
                    return new EventItemBinding(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for adapter_mutation_point is invalid. Received: " + tag);
            }
            case 147: {
                if ("layout/added_pic_item_0".equals(tag)) {
                    return new PersonInChargeItemBinding2(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for added_pic_item is invalid. Received: " + tag);
            }
            case 148: {
                if ("layout/additional_schedule_item_0".equals(tag)) {
                    return new CheckBoxItemBinding(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for additional_schedule_item is invalid. Received: " + tag);
            }
            case 149: {
                if ("layout/adv_popup_alert_0".equals(tag)) {
                    return new HeaderFooterItemBinding(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for adv_popup_alert is invalid. Received: " + tag);
            }
            // BottomAlertBinding is imported from a different package than the other bindings in
            // this switch. Moving or renaming that class means updating its import as well as this
            // case.
            case 150: {
                if ("layout/elsavex_bottom_alert_0".equals(tag)) {
                    return new BottomAlertBinding(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for elsavex_bottom_alert is invalid. Received: " + tag);
            }
        }
        // Reached only for ids outside 101 to 150, such as 100 or 151, because every case inside
        // the range either returns or throws. Callers must be ready for a null result from an
        // unknown id, which differs from the exception thrown for a known id with a bad tag.
        return null;
    }
}
