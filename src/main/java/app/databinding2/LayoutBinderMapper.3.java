package app.databinding2;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.databinding3.PlanogramPhotoBinding;
import app.databinding3.PaymentDetailBinding;
import app.databinding3.PointRedeemBinding;
import app.databinding3.PointExchangeBinding;
import app.databinding3.NewServiceTicketBinding;
import app.databinding3.MainTabsBinding2;
import app.databinding3.ViewPagerTabsBinding;
import app.databinding3.VoucherUseBinding;
import app.databinding3.StepperBinding;
import app.databinding3.MemberSelectionBinding;
import app.databinding3.BulletedListBinding;
import app.databinding3.VoucherUsageBinding;
import app.databinding3.SurveyBinding;
import app.databinding3.ImageItemPreviewBinding;
import app.databinding3.SliderBinding2;
import app.databinding3.StoreFormBinding2;
import app.databinding3.ActivityNewsDetailBinding;
import app.databinding3.ActivityPicListLayoutBinding;
import app.databinding3.FilterAttributeBinding;
import app.databinding3.StatusVisibilityBinding;
import app.databinding3.NewsListBinding2;
import app.databinding3.PersonInChargeFormBinding;
import app.databinding3.ProductEducationBinding;
import app.databinding3.TrsDetailBinding;
import app.databinding3.PinInfoBinding;
import app.databinding3.OtpBinding;
import app.databinding3.SearchListBinding4;
import app.databinding3.RedeemVoucherBinding;
import app.databinding3.FrameLayoutBinding;
import app.databinding3.PasswordPromptBinding;
import app.databinding3.ProjectListBinding2;
import app.databinding3.RegistrationFormBinding;
import app.databinding3.OtpVerificationBinding;
import app.databinding3.SurveyFormBinding;
import app.databinding3.HistoryListBinding2;
import app.databinding3.ActivityReportVisitBinding;
import app.databinding3.PlanogramDetailBinding3;
import app.databinding3.RedeemQrBinding;
import app.databinding3.PhoneNumberSubmitBinding;
import app.databinding3.TabToolbarBinding;
import app.databinding3.VendorPointsBinding;
import app.databinding3.RedeemResultBinding2;
import app.databinding3.ActivityResetPasswordBinding;
import app.databinding3.PrintDialogBinding;
import app.databinding3.PaymentDetailBinding3;
import app.databinding3.PlanogramBinding2;
import app.databinding3.PointSummaryBinding;
import app.databinding3.VoucherBannerBinding;
import app.databinding3.NooStepperBinding;
import app.databinding3.ProductReviewBinding2;

/**
 * Maps a layout id and its inflated root view to the ViewDataBinding subclass for that layout.
 * Each id here accepts exactly one tag string, so an id and its tag have to be changed together.
 */
public class LayoutBinderMapper extends androidx.databinding.DataBinderMapper {


    // Creates the binding for layout ids 51 to 100 after checking the root view's layout tag.
    private final ViewDataBinding createLayoutBinding(DataBindingComponent component,
                                                      View view, int layoutId, Object tag) {
        // Cases follow the alphabetical order of their layout names, from activity_new_outlet at
        // 51 to activity_reset_password at 100. Every case ends in a return or a throw, so no case
        // falls through into the next one.
        switch (layoutId) {

            // The tag has the form folder/name_0, as data binding writes it on the root view of
            // the inflated layout. It must match exactly, including the folder prefix and the "_0"
            // suffix.
            case 51: {
                // The literal is on the left, so a null tag does not cause a NullPointerException
                // here. It simply fails the match and reaches the throw below, whose message then
                // reads "Received: null".
                if ("layout/activity_new_outlet_0".equals(tag)) {
                    // The binding class name is not derived from the layout name (here
                    // NooStepperBinding for activity_new_outlet), so this pairing is the only
                    // place the two are linked.
                    return new NooStepperBinding(component, view);
                }
                // A mismatched tag throws instead of returning null. This lets callers tell an id
                // this range does not handle (null) from a view that was inflated from a different
                // layout than its id claims (exception).
                throw new IllegalArgumentException("The tag for activity_new_outlet is invalid. Received: " + tag);
            }
            case 52: {
                if ("layout/activity_new_planogram_0".equals(tag)) {
                    return new PlanogramPhotoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_planogram is invalid. Received: " + tag);
            }
            case 53: {
                if ("layout/activity_new_service_ticket_adv_revamp_0".equals(tag)) {
                    return new NewServiceTicketBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_service_ticket_adv_revamp is invalid. Received: " + tag);
            }
            case 54: {
                if ("layout/activity_new_survey_0".equals(tag)) {
                    return new StepperBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_survey is invalid. Received: " + tag);
            }
            case 55: {
                if ("layout/activity_new_survey_list_0".equals(tag)) {
                    return new SurveyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_survey_list is invalid. Received: " + tag);
            }
            case 56: {
                if ("layout/activity_news_detail_0".equals(tag)) {
                    return new ActivityNewsDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_news_detail is invalid. Received: " + tag);
            }
            case 57: {
                if ("layout/activity_news_list_0".equals(tag)) {
                    return new NewsListBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_news_list is invalid. Received: " + tag);
            }
            case 58: {
                if ("layout/activity_non_member_person_in_charge_form_0".equals(tag)) {
                    return new PersonInChargeFormBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_non_member_person_in_charge_form is invalid. Received: " + tag);
            }
            case 59: {
                if ("layout/activity_notification_0".equals(tag)) {
                    return new FrameLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
            }
            case 60: {
                if ("layout/activity_otp_read_messenger_0".equals(tag)) {
                    return new OtpVerificationBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_otp_read_messenger is invalid. Received: " + tag);
            }
            case 61: {
                if ("layout/activity_otp_submit_phone_number_0".equals(tag)) {
                    return new PhoneNumberSubmitBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_otp_submit_phone_number is invalid. Received: " + tag);
            }
            case 62: {
                // Only the layout-land variant is accepted for id 62. A root tagged
                // "layout/activity_payment_0" fails this check and throws, even though the message
                // names the same layout.
                if ("layout-land/activity_payment_0".equals(tag)) {
                    return new ProductReviewBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
            }
            case 63: {
                // The string is matched character for character, including the "actifity"
                // spelling, so it must stay identical to the layout file's name.
                if ("layout/activity_payment_confirm_actifity_0".equals(tag)) {
                    return new PrintDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_payment_confirm_actifity is invalid. Received: " + tag);
            }
            case 64: {
                if ("layout/activity_payment_confirmation_new_0".equals(tag)) {
                    // PaymentDetailBinding3 here and PaymentDetailBinding at id 65 are distinct
                    // classes. Swapping them would build a binding whose fields do not fit the
                    // inflated view.
                    return new PaymentDetailBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_payment_confirmation_new is invalid. Received: " + tag);
            }
            case 65: {
                if ("layout/activity_payment_history_detail_new_0".equals(tag)) {
                    return new PaymentDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_payment_history_detail_new is invalid. Received: " + tag);
            }
            case 66: {
                if ("layout/activity_payment_new_home_0".equals(tag)) {
                    return new MainTabsBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_payment_new_home is invalid. Received: " + tag);
            }
            case 67: {
                if ("layout/activity_person_in_chargetype_select_0".equals(tag)) {
                    return new MemberSelectionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_person_in_chargetype_select is invalid. Received: " + tag);
            }
            case 68: {
                if ("layout/activity_photo_preview_0".equals(tag)) {
                    return new ImageItemPreviewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_photo_preview is invalid. Received: " + tag);
            }
            case 69: {
                if ("layout/activity_pic_list_layout_0".equals(tag)) {
                    return new ActivityPicListLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_pic_list_layout is invalid. Received: " + tag);
            }
            case 70: {
                if ("layout/activity_pin_0".equals(tag)) {
                    return new PinInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_pin is invalid. Received: " + tag);
            }
            case 71: {
                if ("layout/activity_pinotp_0".equals(tag)) {
                    return new OtpBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_pinotp is invalid. Received: " + tag);
            }
            case 72: {
                if ("layout/activity_pinpassword_0".equals(tag)) {
                    return new PasswordPromptBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_pinpassword is invalid. Received: " + tag);
            }
            case 73: {
                if ("layout/activity_place_select_0".equals(tag)) {
                    return new SurveyFormBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_place_select is invalid. Received: " + tag);
            }
            case 74: {
                if ("layout/activity_planogram_0".equals(tag)) {
                    return new PlanogramDetailBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_planogram is invalid. Received: " + tag);
            }
            case 75: {
                if ("layout/activity_planogram_instruction_0".equals(tag)) {
                    return new PlanogramBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_planogram_instruction is invalid. Received: " + tag);
            }
            case 76: {
                if ("layout/activity_planogram_list_container_0".equals(tag)) {
                    return new TabToolbarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_planogram_list_container is invalid. Received: " + tag);
            }
            case 77: {
                if ("layout/activity_play_spinner_0".equals(tag)) {
                    return new PointSummaryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_play_spinner is invalid. Received: " + tag);
            }
            case 78: {
                if ("layout/activity_point_cashback_0".equals(tag)) {
                    return new PointRedeemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_point_cashback is invalid. Received: " + tag);
            }
            case 79: {
                if ("layout/activity_points_0".equals(tag)) {
                    return new ViewPagerTabsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_points is invalid. Received: " + tag);
            }
            case 80: {
                if ("layout/activity_preplanogram_layout_0".equals(tag)) {
                    return new BulletedListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_preplanogram_layout is invalid. Received: " + tag);
            }
            case 81: {
                if ("layout/activity_product_catalogue_detail_0".equals(tag)) {
                    return new SliderBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_product_catalogue_detail is invalid. Received: " + tag);
            }
            case 82: {
                if ("layout/activity_product_catalogue_filter_0".equals(tag)) {
                    return new FilterAttributeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_product_catalogue_filter is invalid. Received: " + tag);
            }
            case 83: {
                if ("layout/activity_product_education_0".equals(tag)) {
                    return new ProductEducationBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_product_education is invalid. Received: " + tag);
            }
            case 84: {
                if ("layout/activity_products_catalogue_0".equals(tag)) {
                    return new SearchListBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_products_catalogue is invalid. Received: " + tag);
            }
            case 85: {
                if ("layout/activity_project_management_0".equals(tag)) {
                    return new ProjectListBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_project_management is invalid. Received: " + tag);
            }
            case 86: {
                if ("layout/activity_qr_history_0".equals(tag)) {
                    return new HistoryListBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_qr_history is invalid. Received: " + tag);
            }
            case 87: {
                if ("layout/activity_qr_redeem_0".equals(tag)) {
                    return new RedeemQrBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_qr_redeem is invalid. Received: " + tag);
            }
            case 88: {
                if ("layout/activity_qr_result_0".equals(tag)) {
                    return new RedeemResultBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_qr_result is invalid. Received: " + tag);
            }
            case 89: {
                if ("layout/activity_redeem_default_flow_0".equals(tag)) {
                    return new VendorPointsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_redeem_default_flow is invalid. Received: " + tag);
            }
            case 90: {
                if ("layout/activity_redeem_trs_0".equals(tag)) {
                    return new VoucherBannerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_redeem_trs is invalid. Received: " + tag);
            }
            case 91: {
                if ("layout/activity_redeem_trs_exchange_point_0".equals(tag)) {
                    return new PointExchangeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_redeem_trs_exchange_point is invalid. Received: " + tag);
            }
            case 92: {
                if ("layout/activity_redeem_trs_use_voucher_0".equals(tag)) {
                    return new VoucherUseBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_redeem_trs_use_voucher is invalid. Received: " + tag);
            }
            case 93: {
                if ("layout/activity_redeem_trs_use_voucher_success_0".equals(tag)) {
                    return new VoucherUsageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_redeem_trs_use_voucher_success is invalid. Received: " + tag);
            }
            case 94: {
                if ("layout/activity_redeem_trs_use_voucher_user_info_0".equals(tag)) {
                    return new StoreFormBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_redeem_trs_use_voucher_user_info is invalid. Received: " + tag);
            }
            case 95: {
                if ("layout/activity_redeem_trs_used_voucher_0".equals(tag)) {
                    return new StatusVisibilityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_redeem_trs_used_voucher is invalid. Received: " + tag);
            }
            case 96: {
                if ("layout/activity_redeem_trs_voucher_detail_0".equals(tag)) {
                    return new TrsDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_redeem_trs_voucher_detail is invalid. Received: " + tag);
            }
            case 97: {
                if ("layout/activity_redeem_voucher_0".equals(tag)) {
                    return new RedeemVoucherBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_redeem_voucher is invalid. Received: " + tag);
            }
            case 98: {
                if ("layout/activity_registration_0".equals(tag)) {
                    return new RegistrationFormBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_registration is invalid. Received: " + tag);
            }
            case 99: {
                if ("layout/activity_report_visit_0".equals(tag)) {
                    return new ActivityReportVisitBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_report_visit is invalid. Received: " + tag);
            }
            case 100: {
                if ("layout/activity_reset_password_0".equals(tag)) {
                    return new ActivityResetPasswordBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
            }
        }
        // Reached for any id outside 51 to 100. Null tells the caller that no binding exists for
        // the id in this range, rather than signalling a bad tag.
        return null;
    }

}
