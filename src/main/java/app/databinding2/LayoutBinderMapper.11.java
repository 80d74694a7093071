package app.databinding2;

import android.util.SparseIntArray;

import com.elsavex.advmulia.R;
import java.util.HashMap;

// Maps data binding layout tags to their layout resource ids.
public class LayoutBinderMapper extends androidx.databinding.DataBinderMapper {

    /**
     * Sized to 459 because that is the number of distinct R.layout ids in the key table below: 467
     * keys, minus 8 layouts that appear under two folders. The 459 is only an initial capacity.
     * SparseIntArray grows past it, so a stale number costs a reallocation, not correctness. Keys
     * and values are plain ints, so nothing is boxed.
     */
    private static final SparseIntArray layoutIndexById = new SparseIntArray(459);

    /**
     * Holder class. The JVM runs its static block once, on the first access to LayoutIdLookup, not
     * when LayoutBinderMapper loads. The 467 puts therefore cost nothing until a tag is first
     * looked up. Class initialization completes before any other thread can read layoutIdByKey, so
     * readers see the fully populated map even though HashMap has no locking of its own.
     */
    private static class LayoutIdLookup {

        /**
         * The 467 matches the number of put calls below; keep it in step when adding or removing a
         * layout. HashMap rounds the requested capacity up to a power of two: 467 becomes a
         * 512-slot table with a 0.75 load-factor threshold of 384. Filling all 467 entries
         * therefore resizes the table once, to 1024 slots. Lookups are unaffected. A key put twice
         * silently replaces the earlier value, and the map then holds fewer entries than there are
         * put calls.
         */
        static final HashMap<String, Integer> layoutIdByKey = new HashMap<String, Integer>(467);

        static {
            // Every key has the form "<resource folder>/<layout file name>_0". The folder part
            // includes any Android resource qualifier, such as "layout-land" or "layout-sw600dp".
            // A lookup must match the whole string exactly. get returns null for any key not
            // listed, including the right name under the wrong folder. The order of the puts has
            // no effect on lookup.
            layoutIdByKey.put("layout/activities_in_visit_item_0", R.layout.activities_in_visit_item);
            layoutIdByKey.put("layout/activity_about_0", R.layout.activity_about);
            layoutIdByKey.put("layout/activity_add_edit_project_0", R.layout.activity_add_edit_project);
            layoutIdByKey.put("layout/activity_add_transaction_0", R.layout.activity_add_transaction);
            layoutIdByKey.put("layout/activity_elsavex_qrscanner_0", R.layout.activity_elsavex_qrscanner);
            layoutIdByKey.put("layout/activity_advowork_login_0", R.layout.activity_advowork_login);
            layoutIdByKey.put("layout/activity_advowork_main_0", R.layout.activity_advowork_main);
            layoutIdByKey.put("layout/activity_advowork_search_store_0", R.layout.activity_advowork_search_store);
            layoutIdByKey.put("layout/activity_advowork_search_store_result_0", R.layout.activity_advowork_search_store_result);
            layoutIdByKey.put("layout/activity_advowork_store_check_in_0", R.layout.activity_advowork_store_check_in);
            layoutIdByKey.put("layout/activity_arm_service_ticket_detail_0", R.layout.activity_arm_service_ticket_detail);
            layoutIdByKey.put("layout/activity_assignment_0", R.layout.activity_assignment);
            layoutIdByKey.put("layout/activity_base_camera_0", R.layout.activity_base_camera);
            layoutIdByKey.put("layout/activity_bill_and_invoice_0", R.layout.activity_bill_and_invoice);
            // Layout names can end in digits of their own, as in activity_bill_and_invoice_2. Code
            // that recovers the file name from a key must strip only the final "_0", not every
            // trailing digit group.
            layoutIdByKey.put("layout/activity_bill_and_invoice_2_0", R.layout.activity_bill_and_invoice_2);
            layoutIdByKey.put("layout/activity_cargo_note_0", R.layout.activity_cargo_note);
            layoutIdByKey.put("layout/activity_cargo_note_confirmation_0", R.layout.activity_cargo_note_confirmation);
            layoutIdByKey.put("layout/activity_cargo_note_received_0", R.layout.activity_cargo_note_received);
            layoutIdByKey.put("layout/activity_claim_voucher_0", R.layout.activity_claim_voucher);
            layoutIdByKey.put("layout/activity_counterfeit_checking_result_0", R.layout.activity_counterfeit_checking_result);
            layoutIdByKey.put("layout/activity_counterfeit_history_0", R.layout.activity_counterfeit_history);
            layoutIdByKey.put("layout/activity_create_forum_0", R.layout.activity_create_forum);
            layoutIdByKey.put("layout/activity_create_new_event_asset_0", R.layout.activity_create_new_event_asset);
            layoutIdByKey.put("layout/activity_create_new_event_manifest_0", R.layout.activity_create_new_event_manifest);
            // This layout is registered only under "layout-land". There is no
            // "layout/activity_create_order_0" entry, so a lookup with the unqualified folder gets
            // null.
            layoutIdByKey.put("layout-land/activity_create_order_0", R.layout.activity_create_order);
            layoutIdByKey.put("layout/activity_dds_activation_form_0", R.layout.activity_dds_activation_form);
            layoutIdByKey.put("layout/activity_dds_activation_success_0", R.layout.activity_dds_activation_success);
            layoutIdByKey.put("layout/activity_dds_activation_warning_0", R.layout.activity_dds_activation_warning);
            layoutIdByKey.put("layout/activity_dds_dashboard_0", R.layout.activity_dds_dashboard);
            layoutIdByKey.put("layout/activity_dds_sign_warning_0", R.layout.activity_dds_sign_warning);
            layoutIdByKey.put("layout/activity_dds_skp_activity_0", R.layout.activity_dds_skp_activity);
            layoutIdByKey.put("layout/activity_detail_article_0", R.layout.activity_detail_article);
            layoutIdByKey.put("layout/activity_detail_cargo_0", R.layout.activity_detail_cargo);
            layoutIdByKey.put("layout/activity_detail_planogram_0", R.layout.activity_detail_planogram);
            layoutIdByKey.put("layout/activity_detail_project_0", R.layout.activity_detail_project);
            layoutIdByKey.put("layout/activity_documentation_2_item_0", R.layout.activity_documentation_2_item);
            layoutIdByKey.put("layout/activity_event_project_0", R.layout.activity_event_project);
            layoutIdByKey.put("layout/activity_faq_0", R.layout.activity_faq);
            layoutIdByKey.put("layout/activity_filter_custom_0", R.layout.activity_filter_custom);
            layoutIdByKey.put("layout/activity_filter_value_select_0", R.layout.activity_filter_value_select);
            layoutIdByKey.put("layout/activity_finish_ticket_0", R.layout.activity_finish_ticket);
            layoutIdByKey.put("layout/activity_forget_password_0", R.layout.activity_forget_password);
            layoutIdByKey.put("layout/activity_in_visit_item_0", R.layout.activity_in_visit_item);
            layoutIdByKey.put("layout/activity_list_cargo_note_0", R.layout.activity_list_cargo_note);
            // The sw600dp and default folders both hold a file named activity_marketing_login.
            // Both keys resolve to the same R.layout id, because the resource id is shared across
            // qualifiers. This is one of the 8 duplicate ids that make the sparse array size 459
            // rather than 467.
            layoutIdByKey.put("layout-sw600dp/activity_marketing_login_0", R.layout.activity_marketing_login);
            layoutIdByKey.put("layout/activity_marketing_login_0", R.layout.activity_marketing_login);
            layoutIdByKey.put("layout/activity_marketing_login_new_0", R.layout.activity_marketing_login_new);
            layoutIdByKey.put("layout/activity_marketing_registration_option_0", R.layout.activity_marketing_registration_option);
            layoutIdByKey.put("layout/activity_member_person_in_charge_form_0", R.layout.activity_member_person_in_charge_form);
            layoutIdByKey.put("layout/activity_module_is_sent_0", R.layout.activity_module_is_sent);
            layoutIdByKey.put("layout/activity_monitor_performa_list_sales_0", R.layout.activity_monitor_performa_list_sales);
            layoutIdByKey.put("layout/activity_new_outlet_0", R.layout.activity_new_outlet);
            layoutIdByKey.put("layout/activity_new_planogram_0", R.layout.activity_new_planogram);
            layoutIdByKey.put("layout/activity_new_service_ticket_adv_revamp_0", R.layout.activity_new_service_ticket_adv_revamp);
            layoutIdByKey.put("layout/activity_new_survey_0", R.layout.activity_new_survey);
            layoutIdByKey.put("layout/activity_new_survey_list_0", R.layout.activity_new_survey_list);
            layoutIdByKey.put("layout/activity_news_detail_0", R.layout.activity_news_detail);
            layoutIdByKey.put("layout/activity_news_list_0", R.layout.activity_news_list);
            layoutIdByKey.put("layout/activity_non_member_person_in_charge_form_0", R.layout.activity_non_member_person_in_charge_form);
            layoutIdByKey.put("layout/activity_notification_0", R.layout.activity_notification);
            layoutIdByKey.put("layout/activity_otp_read_messenger_0", R.layout.activity_otp_read_messenger);
            layoutIdByKey.put("layout/activity_otp_submit_phone_number_0", R.layout.activity_otp_submit_phone_number);
            // Registered only under "layout-land", like activity_create_order above. The plain
            // "layout/" key does not exist for activity_payment.
            layoutIdByKey.put("layout-land/activity_payment_0", R.layout.activity_payment);
            layoutIdByKey.put("layout/activity_payment_confirm_actifity_0", R.layout.activity_payment_confirm_actifity);
            layoutIdByKey.put("layout/activity_payment_confirmation_new_0", R.layout.activity_payment_confirmation_new);
            layoutIdByKey.put("layout/activity_payment_history_detail_new_0", R.layout.activity_payment_history_detail_new);
            layoutIdByKey.put("layout/activity_payment_new_home_0", R.layout.activity_payment_new_home);
            layoutIdByKey.put("layout/activity_person_in_chargetype_select_0", R.layout.activity_person_in_chargetype_select);
            layoutIdByKey.put("layout/activity_photo_preview_0", R.layout.activity_photo_preview);
            layoutIdByKey.put("layout/activity_pic_list_layout_0", R.layout.activity_pic_list_layout);
            layoutIdByKey.put("layout/activity_pin_0", R.layout.activity_pin);
            layoutIdByKey.put("layout/activity_pinotp_0", R.layout.activity_pinotp);
            layoutIdByKey.put("layout/activity_pinpassword_0", R.layout.activity_pinpassword);
            layoutIdByKey.put("layout/activity_place_select_0", R.layout.activity_place_select);
            layoutIdByKey.put("layout/activity_planogram_0", R.layout.activity_planogram);
            layoutIdByKey.put("layout/activity_planogram_instruction_0", R.layout.activity_planogram_instruction);
            layoutIdByKey.put("layout/activity_planogram_list_container_0", R.layout.activity_planogram_list_container);
            layoutIdByKey.put("layout/activity_play_spinner_0", R.layout.activity_play_spinner);
            layoutIdByKey.put("layout/activity_point_cashback_0", R.layout.activity_point_cashback);
            layoutIdByKey.put("layout/activity_points_0", R.layout.activity_points);
            layoutIdByKey.put("layout/activity_preplanogram_layout_0", R.layout.activity_preplanogram_layout);
            layoutIdByKey.put("layout/activity_product_catalogue_detail_0", R.layout.activity_product_catalogue_detail);
            layoutIdByKey.put("layout/activity_product_catalogue_filter_0", R.layout.activity_product_catalogue_filter);
            layoutIdByKey.put("layout/activity_product_education_0", R.layout.activity_product_education);
            layoutIdByKey.put("layout/activity_products_catalogue_0", R.layout.activity_products_catalogue);
            layoutIdByKey.put("layout/activity_project_management_0", R.layout.activity_project_management);
            layoutIdByKey.put("layout/activity_qr_history_0", R.layout.activity_qr_history);
            layoutIdByKey.put("layout/activity_qr_redeem_0", R.layout.activity_qr_redeem);
            layoutIdByKey.put("layout/activity_qr_result_0", R.layout.activity_qr_result);
            layoutIdByKey.put("layout/activity_redeem_default_flow_0", R.layout.activity_redeem_default_flow);
            layoutIdByKey.put("layout/activity_redeem_trs_0", R.layout.activity_redeem_trs);
            layoutIdByKey.put("layout/activity_redeem_trs_exchange_point_0", R.layout.activity_redeem_trs_exchange_point);
            layoutIdByKey.put("layout/activity_redeem_trs_use_voucher_0", R.layout.activity_redeem_trs_use_voucher);
            layoutIdByKey.put("layout/activity_redeem_trs_use_voucher_success_0", R.layout.activity_redeem_trs_use_voucher_success);
            layoutIdByKey.put("layout/activity_redeem_trs_use_voucher_user_info_0", R.layout.activity_redeem_trs_use_voucher_user_info);
            layoutIdByKey.put("layout/activity_redeem_trs_used_voucher_0", R.layout.activity_redeem_trs_used_voucher);
            layoutIdByKey.put("layout/activity_redeem_trs_voucher_detail_0", R.layout.activity_redeem_trs_voucher_detail);
            layoutIdByKey.put("layout/activity_redeem_voucher_0", R.layout.activity_redeem_voucher);
            layoutIdByKey.put("layout/activity_registration_0", R.layout.activity_registration);
            layoutIdByKey.put("layout/activity_report_visit_0", R.layout.activity_report_visit);
            layoutIdByKey.put("layout/activity_reset_password_0", R.layout.activity_reset_password);
            layoutIdByKey.put("layout/activity_reset_password_advowork_0", R.layout.activity_reset_password_advowork);
            layoutIdByKey.put("layout/activity_revamp_points_0", R.layout.activity_revamp_points);
            layoutIdByKey.put("layout/activity_revamp_sales_order_home_0", R.layout.activity_revamp_sales_order_home);
            layoutIdByKey.put("layout/activity_revamp_sales_order_itemlist_0", R.layout.activity_revamp_sales_order_itemlist);
            layoutIdByKey.put("layout/activity_revamp_sales_order_merchandise_0", R.layout.activity_revamp_sales_order_merchandise);
            layoutIdByKey.put("layout/activity_revamp_sales_order_review_order_0", R.layout.activity_revamp_sales_order_review_order);
            layoutIdByKey.put("layout/activity_sales_detail_revamp_0", R.layout.activity_sales_detail_revamp);
            layoutIdByKey.put("layout/activity_sales_order_monitor_0", R.layout.activity_sales_order_monitor);
            layoutIdByKey.put("layout/activity_sales_order_promo_list_0", R.layout.activity_sales_order_promo_list);
            layoutIdByKey.put("layout/activity_scan_0", R.layout.activity_scan);
            layoutIdByKey.put("layout/activity_scan_delivery_note_0", R.layout.activity_scan_delivery_note);
            layoutIdByKey.put("layout/activity_scan_loading_0", R.layout.activity_scan_loading);
            layoutIdByKey.put("layout/activity_scan_product_multiple_0", R.layout.activity_scan_product_multiple);
            layoutIdByKey.put("layout/activity_select_voucher_0", R.layout.activity_select_voucher);
            layoutIdByKey.put("layout/activity_selected_value_0", R.layout.activity_selected_value);
            layoutIdByKey.put("layout/activity_send_phone_number_advowork_0", R.layout.activity_send_phone_number_advowork);
            layoutIdByKey.put("layout/activity_service_ticket_adv_revamp_0", R.layout.activity_service_ticket_adv_revamp);
            layoutIdByKey.put("layout/activity_service_ticket_arm_0", R.layout.activity_service_ticket_arm);
            layoutIdByKey.put("layout/activity_service_ticket_detail_revamp_adv_0", R.layout.activity_service_ticket_detail_revamp_adv);
            layoutIdByKey.put("layout/activity_set_pin_0", R.layout.activity_set_pin);
            layoutIdByKey.put("layout/activity_setting_page_0", R.layout.activity_setting_page);
            layoutIdByKey.put("layout/activity_setting_pin_0", R.layout.activity_setting_pin);
            layoutIdByKey.put("layout/activity_single_check_in_0", R.layout.activity_single_check_in);
            layoutIdByKey.put("layout/activity_splash_0", R.layout.activity_splash);
            layoutIdByKey.put("layout/activity_staff_detail_0", R.layout.activity_staff_detail);
            layoutIdByKey.put("layout/activity_statement_letter_0", R.layout.activity_statement_letter);
            layoutIdByKey.put("layout/activity_store_menu_0", R.layout.activity_store_menu);
            // activity_survey_2, activity_survey_2_detail and activity_survey_2_item_row are three
            // separate files. The "_2" belongs to each name and is not the "_0" suffix.
            layoutIdByKey.put("layout/activity_survey_2_0", R.layout.activity_survey_2);
            layoutIdByKey.put("layout/activity_survey_2_detail_0", R.layout.activity_survey_2_detail);
            layoutIdByKey.put("layout/activity_survey_2_item_row_0", R.layout.activity_survey_2_item_row);
            layoutIdByKey.put("layout/activity_task_0", R.layout.activity_task);
            layoutIdByKey.put("layout/activity_term_and_condition_0", R.layout.activity_term_and_condition);
            layoutIdByKey.put("layout/activity_trip_0", R.layout.activity_trip);
            layoutIdByKey.put("layout/activity_trip_completition_0", R.layout.activity_trip_completition);
            layoutIdByKey.put("layout/activity_verify_code_0", R.layout.activity_verify_code);
            layoutIdByKey.put("layout/activity_verify_otp_advowork_0", R.layout.activity_verify_otp_advowork);
            layoutIdByKey.put("layout/activity_warranty_activation_form_0", R.layout.activity_warranty_activation_form);
            layoutIdByKey.put("layout/activity_warranty_claim_form_0", R.layout.activity_warranty_claim_form);
            layoutIdByKey.put("layout/activity_warranty_claim_qrscan_0", R.layout.activity_warranty_claim_qrscan);
            layoutIdByKey.put("layout/activity_warranty_history_0", R.layout.activity_warranty_history);
            layoutIdByKey.put("layout/activity_warranty_history_detail_0", R.layout.activity_warranty_history_detail);
            layoutIdByKey.put("layout/activity_warranty_scan_qr_0", R.layout.activity_warranty_scan_qr);
            layoutIdByKey.put("layout/activity_warranty_scan_result_0", R.layout.activity_warranty_scan_result);
            layoutIdByKey.put("layout/activity_work_ticket_detail_0", R.layout.activity_work_ticket_detail);
            layoutIdByKey.put("layout/activity_work_ticket_history_detail_0", R.layout.activity_work_ticket_history_detail);
            layoutIdByKey.put("layout/adapter_mutation_point_0", R.layout.adapter_mutation_point);
            layoutIdByKey.put("layout/added_pic_item_0", R.layout.added_pic_item);
            layoutIdByKey.put("layout/additional_schedule_item_0", R.layout.additional_schedule_item);
            layoutIdByKey.put("layout/adv_popup_alert_0", R.layout.adv_popup_alert);
            layoutIdByKey.put("layout/elsavex_bottom_alert_0", R.layout.elsavex_bottom_alert);
            layoutIdByKey.put("layout/elsavex_bottom_sheet_list_0", R.layout.elsavex_bottom_sheet_list);
            layoutIdByKey.put("layout/elsavex_date_picker_0", R.layout.elsavex_date_picker);
            layoutIdByKey.put("layout/elsavex_error_snackbar_layout_0", R.layout.elsavex_error_snackbar_layout);
            layoutIdByKey.put("layout/elsavex_progress_dialog_0", R.layout.elsavex_progress_dialog);
            layoutIdByKey.put("layout/elsavex_progress_popup_dialog_0", R.layout.elsavex_progress_popup_dialog);
            layoutIdByKey.put("layout/elsavex_radio_btn_item_0", R.layout.elsavex_radio_btn_item);
            layoutIdByKey.put("layout/advowork_error_layout_checkin_0", R.layout.advowork_error_layout_checkin);
            layoutIdByKey.put("layout/advowork_storelist_row_0", R.layout.advowork_storelist_row);
            layoutIdByKey.put("layout/arm_service_ticket_finished_fragment_0", R.layout.arm_service_ticket_finished_fragment);
            layoutIdByKey.put("layout/arm_service_ticket_on_progress_fragment_0", R.layout.arm_service_ticket_on_progress_fragment);
            layoutIdByKey.put("layout/asset_question_item_0", R.layout.asset_question_item);
            layoutIdByKey.put("layout/attached_asset_item_0", R.layout.attached_asset_item);
            layoutIdByKey.put("layout/authentication_layout_0", R.layout.authentication_layout);
            layoutIdByKey.put("layout/base_toolbar_0", R.layout.base_toolbar);
            layoutIdByKey.put("layout/bill_and_invoice_detail_item_0", R.layout.bill_and_invoice_detail_item);
            layoutIdByKey.put("layout/bill_and_invoice_item_0", R.layout.bill_and_invoice_item);
            layoutIdByKey.put("layout/bottom_dialog_bluetooth_list_0", R.layout.bottom_dialog_bluetooth_list);
            layoutIdByKey.put("layout/bottom_dialog_cargo_note_confirmation_0", R.layout.bottom_dialog_cargo_note_confirmation);
            layoutIdByKey.put("layout/bottom_dialog_checkin_0", R.layout.bottom_dialog_checkin);
            layoutIdByKey.put("layout/bottom_dialog_community_add_comment_0", R.layout.bottom_dialog_community_add_comment);
            layoutIdByKey.put("layout/bottom_dialog_reward_sk_0", R.layout.bottom_dialog_reward_sk);
            layoutIdByKey.put("layout/bottom_dialog_salesorder_history_0", R.layout.bottom_dialog_salesorder_history);
            layoutIdByKey.put("layout/bottom_dialog_scan_0", R.layout.bottom_dialog_scan);
            layoutIdByKey.put("layout/bottom_dialog_simple_recycler_view_0", R.layout.bottom_dialog_simple_recycler_view);
            layoutIdByKey.put("layout/bottom_dialog_so_detail_product_0", R.layout.bottom_dialog_so_detail_product);
            layoutIdByKey.put("layout/bottom_dialog_so_discountsetlist_0", R.layout.bottom_dialog_so_discountsetlist);
            layoutIdByKey.put("layout/bottom_dialog_so_gift_list_0", R.layout.bottom_dialog_so_gift_list);
            layoutIdByKey.put("layout/bottom_dialog_so_merchandiselist_0", R.layout.bottom_dialog_so_merchandiselist);
            layoutIdByKey.put("layout/bottom_dialog_so_purchase_product_0", R.layout.bottom_dialog_so_purchase_product);
            layoutIdByKey.put("layout/bottom_dialog_so_taxsetlist_0", R.layout.bottom_dialog_so_taxsetlist);
            layoutIdByKey.put("layout/bottom_dialog_so_unit_discountlist_0", R.layout.bottom_dialog_so_unit_discountlist);
            layoutIdByKey.put("layout/bottom_dialog_so_unit_measurement_0", R.layout.bottom_dialog_so_unit_measurement);
            layoutIdByKey.put("layout/bottom_dialog_so_unit_pricelist_0", R.layout.bottom_dialog_so_unit_pricelist);
            layoutIdByKey.put("layout/bottom_dialog_so_unit_taxlist_0", R.layout.bottom_dialog_so_unit_taxlist);
            layoutIdByKey.put("layout/canvassing_home_0", R.layout.canvassing_home);
            layoutIdByKey.put("layout/client_product_attribute_value_item_0", R.layout.client_product_attribute_value_item);
            layoutIdByKey.put("layout/common_history_item_type_1_0", R.layout.common_history_item_type_1);
            layoutIdByKey.put("layout/community_layout_0", R.layout.community_layout);
            layoutIdByKey.put("layout/completed_work_ticket_item_0", R.layout.completed_work_ticket_item);
            layoutIdByKey.put("layout/create_new_event_layout_0", R.layout.create_new_event_layout);
            layoutIdByKey.put("layout/dashboard_header_layout_0", R.layout.dashboard_header_layout);
            // Same pattern as activity_marketing_login: two folders, one R.layout id. Removing one
            // of these lines leaves the other folder's key working, but it changes the key count
            // the map was sized for.
            layoutIdByKey.put("layout-sw600dp/dashboard_options_items_0", R.layout.dashboard_options_items);
            layoutIdByKey.put("layout/dashboard_options_items_0", R.layout.dashboard_options_items);
            layoutIdByKey.put("layout/default_elsavex_snackbar_layout_0", R.layout.default_elsavex_snackbar_layout);
            layoutIdByKey.put("layout/default_check_box_item_layout_0", R.layout.default_check_box_item_layout);
            layoutIdByKey.put("layout/default_check_box_layout_0", R.layout.default_check_box_layout);
            layoutIdByKey.put("layout/default_combo_box_layout_0", R.layout.default_combo_box_layout);
            layoutIdByKey.put("layout/default_date_layout_0", R.layout.default_date_layout);
            layoutIdByKey.put("layout/default_image_box_layout_0", R.layout.default_image_box_layout);
            layoutIdByKey.put("layout/default_image_item_layout_0", R.layout.default_image_item_layout);
            layoutIdByKey.put("layout/default_item_list_layout_0", R.layout.default_item_list_layout);
            layoutIdByKey.put("layout/default_question_layout_0", R.layout.default_question_layout);
            layoutIdByKey.put("layout/default_radio_button_item_layout_0", R.layout.default_radio_button_item_layout);
            layoutIdByKey.put("layout/default_radio_button_layout_0", R.layout.default_radio_button_layout);
            layoutIdByKey.put("layout/default_text_box_layout_0", R.layout.default_text_box_layout);
            layoutIdByKey.put("layout/detail_project_pic_layout_0", R.layout.detail_project_pic_layout);
            layoutIdByKey.put("layout/dialog_black_list_app_0", R.layout.dialog_black_list_app);
            layoutIdByKey.put("layout/dialog_choose_price_item_b_0", R.layout.dialog_choose_price_item_b);
            layoutIdByKey.put("layout/dialog_complete_trip_fragment_0", R.layout.dialog_complete_trip_fragment);
            layoutIdByKey.put("layout/dialog_dicount_price_item_b_0", R.layout.dialog_dicount_price_item_b);
            layoutIdByKey.put("layout/dialog_exchange_coupon_0", R.layout.dialog_exchange_coupon);
            // dialog_filter_periode exists under both "layout-land" and "layout". The line below
            // is the unqualified key for the same id. In contrast, dialog_filter_product on the
            // next pair of lines has only the landscape key.
            layoutIdByKey.put("layout-land/dialog_filter_periode_0", R.layout.dialog_filter_periode);
            layoutIdByKey.put("layout/dialog_filter_periode_0", R.layout.dialog_filter_periode);
            // Landscape-only key. "layout/dialog_filter_product_0" is absent, so lookups must use
            // the "layout-land" folder.
            layoutIdByKey.put("layout-land/dialog_filter_product_0", R.layout.dialog_filter_product);
            layoutIdByKey.put("layout/dialog_info_0", R.layout.dialog_info);
            layoutIdByKey.put("layout/dialog_market_info_input_inventory_0", R.layout.dialog_market_info_input_inventory);
            layoutIdByKey.put("layout/dialog_merge_advowork_0", R.layout.dialog_merge_advowork);
            layoutIdByKey.put("layout/dialog_pic_creation_input_0", R.layout.dialog_pic_creation_input);
            layoutIdByKey.put("layout/dialog_pic_input_0", R.layout.dialog_pic_input);
            layoutIdByKey.put("layout/dialog_play_success_2_0", R.layout.dialog_play_success_2);
            // dialog_pos_history_detail is listed under both folders, with the default key first
            // this time. Put order within such a pair does not matter, since the keys differ.
            layoutIdByKey.put("layout/dialog_pos_history_detail_0", R.layout.dialog_pos_history_detail);
            layoutIdByKey.put("layout-land/dialog_pos_history_detail_0", R.layout.dialog_pos_history_detail);
            // This entry and the two after it are landscape-only. The shimmer, payment detail and
            // gopay dialogs have no unqualified key.
            layoutIdByKey.put("layout-land/dialog_pos_history_detail_shimmer_0", R.layout.dialog_pos_history_detail_shimmer);
            layoutIdByKey.put("layout-land/dialog_pos_payment_detail_0", R.layout.dialog_pos_payment_detail);
            layoutIdByKey.put("layout-land/dialog_pos_payment_gopay_0", R.layout.dialog_pos_payment_gopay);
            layoutIdByKey.put("layout/dialog_product_education_0", R.layout.dialog_product_education);
            layoutIdByKey.put("layout/dialog_product_input_0", R.layout.dialog_product_input);
            layoutIdByKey.put("layout/dialog_product_review_0", R.layout.dialog_product_review);
            layoutIdByKey.put("layout/dialog_product_review_section_0", R.layout.dialog_product_review_section);
            layoutIdByKey.put("layout/dialog_project_type_input_0", R.layout.dialog_project_type_input);
            layoutIdByKey.put("layout/dialog_qrcode_0", R.layout.dialog_qrcode);
            layoutIdByKey.put("layout/dialog_sales_order_available_promo_0", R.layout.dialog_sales_order_available_promo);
            layoutIdByKey.put("layout/dialog_supply_store_creation_input_0", R.layout.dialog_supply_store_creation_input);
            layoutIdByKey.put("layout/dialog_supply_store_input_0", R.layout.dialog_supply_store_input);
            layoutIdByKey.put("layout/dialog_tax_price_item_b_0", R.layout.dialog_tax_price_item_b);
            layoutIdByKey.put("layout/education_product_product_list_item_0", R.layout.education_product_product_list_item);
            layoutIdByKey.put("layout/education_selected_item_list_0", R.layout.education_selected_item_list);
            layoutIdByKey.put("layout/event_activity_list_item_0", R.layout.event_activity_list_item);
            layoutIdByKey.put("layout/event_change_pic_activity_layout_0", R.layout.event_change_pic_activity_layout);
            layoutIdByKey.put("layout/event_detailed_activity_0", R.layout.event_detailed_activity);
            layoutIdByKey.put("layout/event_update_project_status_activity_0", R.layout.event_update_project_status_activity);
            layoutIdByKey.put("layout/force_check_in_dialog_layout_0", R.layout.force_check_in_dialog_layout);
            layoutIdByKey.put("layout/form_channel_0", R.layout.form_channel);
            layoutIdByKey.put("layout/form_project_type_0", R.layout.form_project_type);
            layoutIdByKey.put("layout/form_schedules_recomendation_0", R.layout.form_schedules_recomendation);
            layoutIdByKey.put("layout/fragment_activity_market_info_list_item_0", R.layout.fragment_activity_market_info_list_item);
            layoutIdByKey.put("layout/fragment_add_transaction_detail_0", R.layout.fragment_add_transaction_detail);
            layoutIdByKey.put("layout/fragment_add_transaction_info_0", R.layout.fragment_add_transaction_info);
            layoutIdByKey.put("layout/fragment_additional_info_0", R.layout.fragment_additional_info);
            layoutIdByKey.put("layout/fragment_address_info_0", R.layout.fragment_address_info);
            layoutIdByKey.put("layout/fragment_advowork_home_0", R.layout.fragment_advowork_home);
            layoutIdByKey.put("layout/fragment_advowork_nearest_store_0", R.layout.fragment_advowork_nearest_store);
            layoutIdByKey.put("layout/fragment_advowork_profile_0", R.layout.fragment_advowork_profile);
            layoutIdByKey.put("layout/fragment_advowork_stores_list_0", R.layout.fragment_advowork_stores_list);
            layoutIdByKey.put("layout/fragment_advowork_todays_route_0", R.layout.fragment_advowork_todays_route);
            layoutIdByKey.put("layout/fragment_approved_assignment_0", R.layout.fragment_approved_assignment);
            layoutIdByKey.put("layout/fragment_asset_management_layout_0", R.layout.fragment_asset_management_layout);
            layoutIdByKey.put("layout/fragment_assigned_trip_0", R.layout.fragment_assigned_trip);
            layoutIdByKey.put("layout/fragment_banner_0", R.layout.fragment_banner);
            layoutIdByKey.put("layout/fragment_canvassing_home_0", R.layout.fragment_canvassing_home);
            layoutIdByKey.put("layout/fragment_cargo_note_0", R.layout.fragment_cargo_note);
            layoutIdByKey.put("layout/fragment_choose_asset_0", R.layout.fragment_choose_asset);
            layoutIdByKey.put("layout/fragment_claim_voucher_0", R.layout.fragment_claim_voucher);
            layoutIdByKey.put("layout/fragment_claim_voucher_history_0", R.layout.fragment_claim_voucher_history);
            layoutIdByKey.put("layout/fragment_completed_trip_0", R.layout.fragment_completed_trip);
            layoutIdByKey.put("layout/fragment_counterfeit_product_attribute_0", R.layout.fragment_counterfeit_product_attribute);
            layoutIdByKey.put("layout/fragment_counterfeit_product_history_0", R.layout.fragment_counterfeit_product_history);
            layoutIdByKey.put("layout/fragment_counterfeit_product_service_ticket_0", R.layout.fragment_counterfeit_product_service_ticket);
            // Landscape-only. fragment_create_new_order_form has no "layout/" entry.
            layoutIdByKey.put("layout-land/fragment_create_new_order_form_0", R.layout.fragment_create_new_order_form);
            layoutIdByKey.put("layout/fragment_daily_task_0", R.layout.fragment_daily_task);
            // fragment_dashboard is registered under both "layout-land" and "layout" with a single
            // R.layout id. This is another of the 8 shared ids.
            layoutIdByKey.put("layout-land/fragment_dashboard_0", R.layout.fragment_dashboard);
            layoutIdByKey.put("layout/fragment_dashboard_0", R.layout.fragment_dashboard);
            layoutIdByKey.put("layout/fragment_dds_perform_0", R.layout.fragment_dds_perform);
            layoutIdByKey.put("layout/fragment_detailed_project_0", R.layout.fragment_detailed_project);
            layoutIdByKey.put("layout/fragment_discussion_community_0", R.layout.fragment_discussion_community);
            layoutIdByKey.put("layout/fragment_documentation_info_0", R.layout.fragment_documentation_info);
            layoutIdByKey.put("layout/fragment_event_input_data_0", R.layout.fragment_event_input_data);
            layoutIdByKey.put("layout/fragment_event_type_input_0", R.layout.fragment_event_type_input);
            layoutIdByKey.put("layout/fragment_extra_detailed_project_0", R.layout.fragment_extra_detailed_project);
            layoutIdByKey.put("layout/fragment_filter_list_item_0", R.layout.fragment_filter_list_item);
            layoutIdByKey.put("layout/fragment_home_community_0", R.layout.fragment_home_community);
            layoutIdByKey.put("layout/fragment_home_menu_0", R.layout.fragment_home_menu);
            layoutIdByKey.put("layout/fragment_inprogress_trip_0", R.layout.fragment_inprogress_trip);
            layoutIdByKey.put("layout/fragment_item_selection_dialog_0", R.layout.fragment_item_selection_dialog);
            layoutIdByKey.put("layout/fragment_laporan_aktivitas_0", R.layout.fragment_laporan_aktivitas);
            layoutIdByKey.put("layout/fragment_list_asset_event_0", R.layout.fragment_list_asset_event);
            // Landscape-only entry, like the other POS list and basket layouts that follow.
            layoutIdByKey.put("layout-land/fragment_list_pos_in_progress_0", R.layout.fragment_list_pos_in_progress);
            layoutIdByKey.put("layout/fragment_map_info_0", R.layout.fragment_map_info);
            layoutIdByKey.put("layout/fragment_member_detailed_0", R.layout.fragment_member_detailed);
            layoutIdByKey.put("layout/fragment_membershipid_list_dialog_0", R.layout.fragment_membershipid_list_dialog);
            layoutIdByKey.put("layout/fragment_modal_alasan_0", R.layout.fragment_modal_alasan);
            layoutIdByKey.put("layout/fragment_modal_filter_periode_kpi_0", R.layout.fragment_modal_filter_periode_kpi);
            layoutIdByKey.put("layout/fragment_modal_konfirmasi_market_info_0", R.layout.fragment_modal_konfirmasi_market_info);
            layoutIdByKey.put("layout/fragment_mutation_0", R.layout.fragment_mutation);
            layoutIdByKey.put("layout/fragment_nocall_reason_0", R.layout.fragment_nocall_reason);
            layoutIdByKey.put("layout/fragment_notification_0", R.layout.fragment_notification);
            layoutIdByKey.put("layout/fragment_option_print_asset_0", R.layout.fragment_option_print_asset);
            layoutIdByKey.put("layout/fragment_outlet_info_0", R.layout.fragment_outlet_info);
            layoutIdByKey.put("layout/fragment_pic_list_adapter_layout_0", R.layout.fragment_pic_list_adapter_layout);
            layoutIdByKey.put("layout/fragment_point_mutation_0", R.layout.fragment_point_mutation);
            // fragment_pos_basket, fragment_price_input and fragment_product_review are each
            // registered only under "layout-land".
            layoutIdByKey.put("layout-land/fragment_pos_basket_0", R.layout.fragment_pos_basket);
            layoutIdByKey.put("layout-land/fragment_price_input_0", R.layout.fragment_price_input);
            layoutIdByKey.put("layout-land/fragment_product_review_0", R.layout.fragment_product_review);
            layoutIdByKey.put("layout/fragment_profile_0", R.layout.fragment_profile);
            layoutIdByKey.put("layout/fragment_project_list_0", R.layout.fragment_project_list);
            layoutIdByKey.put("layout/fragment_redeem_points_0", R.layout.fragment_redeem_points);
            layoutIdByKey.put("layout/fragment_rejected_assignment_0", R.layout.fragment_rejected_assignment);
            layoutIdByKey.put("layout/fragment_review_asset_0", R.layout.fragment_review_asset);
            layoutIdByKey.put("layout/fragment_reward_0", R.layout.fragment_reward);
            layoutIdByKey.put("layout/fragment_reward_transaction_0", R.layout.fragment_reward_transaction);
            layoutIdByKey.put("layout/fragment_sales_order_promo_detail_0", R.layout.fragment_sales_order_promo_detail);
            layoutIdByKey.put("layout/fragment_sales_order_qty_info_0", R.layout.fragment_sales_order_qty_info);
            layoutIdByKey.put("layout/fragment_salesorder_history_0", R.layout.fragment_salesorder_history);
            layoutIdByKey.put("layout/fragment_salesorder_sort_0", R.layout.fragment_salesorder_sort);
            layoutIdByKey.put("layout/fragment_salesorder_stock_history_0", R.layout.fragment_salesorder_stock_history);
            layoutIdByKey.put("layout/fragment_scan_product_filter_0", R.layout.fragment_scan_product_filter);
            layoutIdByKey.put("layout/fragment_scan_product_multiple_0", R.layout.fragment_scan_product_multiple);
            layoutIdByKey.put("layout/fragment_survey_form_0", R.layout.fragment_survey_form);
            layoutIdByKey.put("layout/fragment_synchronization_0", R.layout.fragment_synchronization);
            layoutIdByKey.put("layout/fragment_waiting_assignment_0", R.layout.fragment_waiting_assignment);
            // The file name is used here exactly as spelled in the resource folder. A key spelled
            // differently would never match the tag, even though R.layout would still compile.
            // Both folder variants share one id.
            layoutIdByKey.put("layout/fragmnet_pos_scanned_product_basket_0", R.layout.fragmnet_pos_scanned_product_basket);
            layoutIdByKey.put("layout-land/fragmnet_pos_scanned_product_basket_0", R.layout.fragmnet_pos_scanned_product_basket);
            // history_list_item is registered under both folders and maps to one id.
            layoutIdByKey.put("layout-land/history_list_item_0", R.layout.history_list_item);
            layoutIdByKey.put("layout/history_list_item_0", R.layout.history_list_item);
            layoutIdByKey.put("layout/input_asset_adapter_item_0", R.layout.input_asset_adapter_item);
            layoutIdByKey.put("layout/input_response_choice_item_0", R.layout.input_response_choice_item);
            layoutIdByKey.put("layout/item_assignment_0", R.layout.item_assignment);
            layoutIdByKey.put("layout/item_authentication_0", R.layout.item_authentication);
            layoutIdByKey.put("layout/item_banner_0", R.layout.item_banner);
            layoutIdByKey.put("layout/item_basic_design_1_0", R.layout.item_basic_design_1);
            layoutIdByKey.put("layout/item_basic_design_2_0", R.layout.item_basic_design_2);
            layoutIdByKey.put("layout/item_basic_design_bottom_fragment_0", R.layout.item_basic_design_bottom_fragment);
            layoutIdByKey.put("layout/item_bluetooth_list_fragment_0", R.layout.item_bluetooth_list_fragment);
            layoutIdByKey.put("layout/item_canvassing_0", R.layout.item_canvassing);
            layoutIdByKey.put("layout/item_cargo_note_0", R.layout.item_cargo_note);
            layoutIdByKey.put("layout/item_cargo_note_by_customer_name_0", R.layout.item_cargo_note_by_customer_name);
            layoutIdByKey.put("layout/item_cargo_note_received_0", R.layout.item_cargo_note_received);
            layoutIdByKey.put("layout/item_cargo_note_visitless_0", R.layout.item_cargo_note_visitless);
            layoutIdByKey.put("layout/item_checking_result_0", R.layout.item_checking_result);
            layoutIdByKey.put("layout/item_claim_voucher_history_0", R.layout.item_claim_voucher_history);
            layoutIdByKey.put("layout/item_comment_list_0", R.layout.item_comment_list);
            layoutIdByKey.put("layout/item_counterfeit_history_0", R.layout.item_counterfeit_history);
            layoutIdByKey.put("layout/item_daily_task_expandable_0", R.layout.item_daily_task_expandable);
            layoutIdByKey.put("layout/item_daily_task_instruction_0", R.layout.item_daily_task_instruction);
            layoutIdByKey.put("layout/item_daily_task_stepper_0", R.layout.item_daily_task_stepper);
            layoutIdByKey.put("layout/item_delivery_order_0", R.layout.item_delivery_order);
            layoutIdByKey.put("layout/item_delivery_order_product_0", R.layout.item_delivery_order_product);
            layoutIdByKey.put("layout/item_filter_scan_product_0", R.layout.item_filter_scan_product);
            layoutIdByKey.put("layout/item_home_community_list_0", R.layout.item_home_community_list);
            layoutIdByKey.put("layout/item_home_menu_0", R.layout.item_home_menu);
            // Landscape-only key, like item_pos, item_product, item_product_review and
            // item_selected_product below.
            layoutIdByKey.put("layout-land/item_horizontal_filter_0", R.layout.item_horizontal_filter);
            layoutIdByKey.put("layout/item_loading_0", R.layout.item_loading);
            layoutIdByKey.put("layout/item_news_list_0", R.layout.item_news_list);
            layoutIdByKey.put("layout/item_notification_0", R.layout.item_notification);
            layoutIdByKey.put("layout/item_pic_project_0", R.layout.item_pic_project);
            layoutIdByKey.put("layout/item_place_select_0", R.layout.item_place_select);
            layoutIdByKey.put("layout-land/item_pos_0", R.layout.item_pos);
            layoutIdByKey.put("layout/item_predefined_attribute_0", R.layout.item_predefined_attribute);
            layoutIdByKey.put("layout-land/item_product_0", R.layout.item_product);
            layoutIdByKey.put("layout/item_product_filter_0", R.layout.item_product_filter);
            layoutIdByKey.put("layout-land/item_product_review_0", R.layout.item_product_review);
            layoutIdByKey.put("layout/item_promo_0", R.layout.item_promo);
            layoutIdByKey.put("layout/item_qr_history_0", R.layout.item_qr_history);
            layoutIdByKey.put("layout/item_redeemed_reward_0", R.layout.item_redeemed_reward);
            // item_sales_order has only the "layout-sw600dp" key. There is no
            // "layout/item_sales_order_0" entry, so a default-folder lookup for it returns null.
            layoutIdByKey.put("layout-sw600dp/item_sales_order_0", R.layout.item_sales_order);
            layoutIdByKey.put("layout/item_sales_order_discount_manual_0", R.layout.item_sales_order_discount_manual);
            layoutIdByKey.put("layout/item_sales_order_discount_set_0", R.layout.item_sales_order_discount_set);
            layoutIdByKey.put("layout/item_sales_order_gift_0", R.layout.item_sales_order_gift);
            layoutIdByKey.put("layout/item_sales_order_history_0", R.layout.item_sales_order_history);
            layoutIdByKey.put("layout/item_sales_order_history_dialog_0", R.layout.item_sales_order_history_dialog);
            layoutIdByKey.put("layout/item_sales_order_measurement_0", R.layout.item_sales_order_measurement);
            layoutIdByKey.put("layout/item_sales_order_merchandise_0", R.layout.item_sales_order_merchandise);
            layoutIdByKey.put("layout/item_sales_order_product_0", R.layout.item_sales_order_product);
            layoutIdByKey.put("layout/item_sales_order_product_pricelist_0", R.layout.item_sales_order_product_pricelist);
            layoutIdByKey.put("layout/item_sales_order_product_selected_0", R.layout.item_sales_order_product_selected);
            layoutIdByKey.put("layout/item_sales_order_promo_0", R.layout.item_sales_order_promo);
            layoutIdByKey.put("layout/item_sales_order_review_merchandise_0", R.layout.item_sales_order_review_merchandise);
            layoutIdByKey.put("layout/item_sales_order_review_merchandise_2_0", R.layout.item_sales_order_review_merchandise_2);
            layoutIdByKey.put("layout/item_sales_order_review_product_0", R.layout.item_sales_order_review_product);
            layoutIdByKey.put("layout/item_sales_order_sort_dialog_0", R.layout.item_sales_order_sort_dialog);
            layoutIdByKey.put("layout/item_sales_order_tax_manual_0", R.layout.item_sales_order_tax_manual);
            layoutIdByKey.put("layout/item_sales_order_tax_set_0", R.layout.item_sales_order_tax_set);
            layoutIdByKey.put("layout/item_scan_child_product_0", R.layout.item_scan_child_product);
            layoutIdByKey.put("layout/item_scan_item_0", R.layout.item_scan_item);
            layoutIdByKey.put("layout/item_scan_multiple_item_0", R.layout.item_scan_multiple_item);
            layoutIdByKey.put("layout/item_scan_parent_product_0", R.layout.item_scan_parent_product);
            layoutIdByKey.put("layout/item_scanned_history_0", R.layout.item_scanned_history);
            layoutIdByKey.put("layout/item_scanned_product_attribute_0", R.layout.item_scanned_product_attribute);
            layoutIdByKey.put("layout/item_scanned_service_ticket_0", R.layout.item_scanned_service_ticket);
            // Landscape-only key. item_selected_product has no unqualified entry.
            layoutIdByKey.put("layout-land/item_selected_product_0", R.layout.item_selected_product);
            layoutIdByKey.put("layout/item_selection_item_0", R.layout.item_selection_item);
            layoutIdByKey.put("layout/item_service_ticket_arm_0", R.layout.item_service_ticket_arm);
            layoutIdByKey.put("layout/item_service_ticket_revamp_0", R.layout.item_service_ticket_revamp);
            layoutIdByKey.put("layout/item_service_ticket_status_0", R.layout.item_service_ticket_status);
            layoutIdByKey.put("layout/item_store_menu_0", R.layout.item_store_menu);
            layoutIdByKey.put("layout/item_supply_store_0", R.layout.item_supply_store);
            layoutIdByKey.put("layout/item_survey_list_0", R.layout.item_survey_list);
            layoutIdByKey.put("layout/item_task_0", R.layout.item_task);
            layoutIdByKey.put("layout/item_term_and_condition_0", R.layout.item_term_and_condition);
            layoutIdByKey.put("layout/item_vendor_reward_0", R.layout.item_vendor_reward);
            layoutIdByKey.put("layout/kpireport_revamp_fragment_0", R.layout.kpireport_revamp_fragment);
            layoutIdByKey.put("layout/layout_participants_item_0", R.layout.layout_participants_item);
            layoutIdByKey.put("layout/layout_respond_rdb_0", R.layout.layout_respond_rdb);
            layoutIdByKey.put("layout/list_asset_item_chb_0", R.layout.list_asset_item_chb);
            layoutIdByKey.put("layout/location_login_snackbar_0", R.layout.location_login_snackbar);
            layoutIdByKey.put("layout/login_data_item_0", R.layout.login_data_item);
            layoutIdByKey.put("layout/my_points_list_items_0", R.layout.my_points_list_items);
            layoutIdByKey.put("layout/new_empty_image_item_0", R.layout.new_empty_image_item);
            layoutIdByKey.put("layout/new_filled_product_item_0", R.layout.new_filled_product_item);
            layoutIdByKey.put("layout/new_image_item_0", R.layout.new_image_item);
            layoutIdByKey.put("layout/new_product_item_0", R.layout.new_product_item);
            // notification_list_item is the last of the 8 layouts listed under two folders. Each
            // pair contributes two keys but only one distinct id. That is where the 467 versus 459
            // difference between this map and the sparse array comes from.
            layoutIdByKey.put("layout-land/notification_list_item_0", R.layout.notification_list_item);
            layoutIdByKey.put("layout/notification_list_item_0", R.layout.notification_list_item);
            layoutIdByKey.put("layout/planogram_detail_planogram_data_item_0", R.layout.planogram_detail_planogram_data_item);
            layoutIdByKey.put("layout/planogram_form_planogram_detail_item_0", R.layout.planogram_form_planogram_detail_item);
            layoutIdByKey.put("layout/planogram_list_dalam_proses_fragment_0", R.layout.planogram_list_dalam_proses_fragment);
            layoutIdByKey.put("layout/planogram_list_histori_fragment_0", R.layout.planogram_list_histori_fragment);
            layoutIdByKey.put("layout/planogram_list_item_0", R.layout.planogram_list_item);
            layoutIdByKey.put("layout/planogram_no_call_modal_bottom_sheet_fragment_0", R.layout.planogram_no_call_modal_bottom_sheet_fragment);
            layoutIdByKey.put("layout/planogram_product_competitor_list_item_0", R.layout.planogram_product_competitor_list_item);
            layoutIdByKey.put("layout/planogram_product_list_item_0", R.layout.planogram_product_list_item);
            layoutIdByKey.put("layout/planogram_shelf_placement_item_0", R.layout.planogram_shelf_placement_item);
            layoutIdByKey.put("layout/play_success_item_0", R.layout.play_success_item);
            layoutIdByKey.put("layout/points_option_items_0", R.layout.points_option_items);
            layoutIdByKey.put("layout/product_catalogue_attribute_item_layout_0", R.layout.product_catalogue_attribute_item_layout);
            layoutIdByKey.put("layout/product_catalogue_attribute_key_item_0", R.layout.product_catalogue_attribute_key_item);
            layoutIdByKey.put("layout/product_catalogue_item_layout_0", R.layout.product_catalogue_item_layout);
            layoutIdByKey.put("layout/product_education_detail_0", R.layout.product_education_detail);
            layoutIdByKey.put("layout/product_item_education_product_0", R.layout.product_item_education_product);
            layoutIdByKey.put("layout/product_review_item_0", R.layout.product_review_item);
            layoutIdByKey.put("layout/product_uom_provider_item_0", R.layout.product_uom_provider_item);
            layoutIdByKey.put("layout/program_prize_item_0", R.layout.program_prize_item);
            layoutIdByKey.put("layout/progress_layout_0", R.layout.progress_layout);
            layoutIdByKey.put("layout/progress_work_ticket_item_0", R.layout.progress_work_ticket_item);
            layoutIdByKey.put("layout/queue_item_list_0", R.layout.queue_item_list);
            layoutIdByKey.put("layout/queue_item_list2_0", R.layout.queue_item_list2);
            layoutIdByKey.put("layout/queue_item_list_load_more_0", R.layout.queue_item_list_load_more);
            layoutIdByKey.put("layout/queue_sub_item_list_0", R.layout.queue_sub_item_list);
            layoutIdByKey.put("layout/sales_list_item_0", R.layout.sales_list_item);
            layoutIdByKey.put("layout/sales_order_completed2_row_0", R.layout.sales_order_completed2_row);
            layoutIdByKey.put("layout/sales_order_home_0", R.layout.sales_order_home);
            layoutIdByKey.put("layout/selected_attribute_value_item_0", R.layout.selected_attribute_value_item);
            layoutIdByKey.put("layout/service_ticket_adv_revamp_finished_fragment_0", R.layout.service_ticket_adv_revamp_finished_fragment);
            layoutIdByKey.put("layout/service_ticket_adv_revamp_on_progress_fragment_0", R.layout.service_ticket_adv_revamp_on_progress_fragment);
            layoutIdByKey.put("layout/show_event_change_pic_item_0", R.layout.show_event_change_pic_item);
            layoutIdByKey.put("layout/simple_bordered_item_0", R.layout.simple_bordered_item);
            layoutIdByKey.put("layout/staff_activities_in_visit_fragment_0", R.layout.staff_activities_in_visit_fragment);
            layoutIdByKey.put("layout/staff_activity_in_visitless_fragment_0", R.layout.staff_activity_in_visitless_fragment);
            layoutIdByKey.put("layout/staff_kpi_report_item_0", R.layout.staff_kpi_report_item);
            layoutIdByKey.put("layout/status_detailed_layout_0", R.layout.status_detailed_layout);
            layoutIdByKey.put("layout/success_exchanged_points_activity_0", R.layout.success_exchanged_points_activity);
            layoutIdByKey.put("layout/survey_check_box_question_item_0", R.layout.survey_check_box_question_item);
            layoutIdByKey.put("layout/survey_check_box_question_item_check_item_0", R.layout.survey_check_box_question_item_check_item);
            layoutIdByKey.put("layout/survey_combo_box_question_item_0", R.layout.survey_combo_box_question_item);
            layoutIdByKey.put("layout/survey_date_question_item_0", R.layout.survey_date_question_item);
            layoutIdByKey.put("layout/survey_freetext_question_item_0", R.layout.survey_freetext_question_item);
            layoutIdByKey.put("layout/survey_image_question_item_0", R.layout.survey_image_question_item);
            layoutIdByKey.put("layout/survey_radiobutton_question_item_0", R.layout.survey_radiobutton_question_item);
            layoutIdByKey.put("layout/survey_radiobutton_questionitem_radio_item_0", R.layout.survey_radiobutton_questionitem_radio_item);
            layoutIdByKey.put("layout/survey_section_item_0", R.layout.survey_section_item);
            layoutIdByKey.put("layout/total_achievement_item_0", R.layout.total_achievement_item);
            layoutIdByKey.put("layout/total_target_item_0", R.layout.total_target_item);
            layoutIdByKey.put("layout/total_target_shelfing_0", R.layout.total_target_shelfing);
            layoutIdByKey.put("layout/transaction_detailed_fragment_0", R.layout.transaction_detailed_fragment);
            layoutIdByKey.put("layout/visitless_activity_monitor_item_0", R.layout.visitless_activity_monitor_item);
            // Last entry. The put count ends here at 467, which is the capacity passed to the
            // HashMap constructor.
            layoutIdByKey.put("layout/warranty_history_item_list_0", R.layout.warranty_history_item_list);
        }
    }
}
