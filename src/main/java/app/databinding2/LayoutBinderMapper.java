/*
 * Turns a layout key and its inflated root view into the matching ViewDataBinding subclass, and
 * refuses any view whose tag does not name that layout. getDataBinder maps the key through
 * layoutIds to a dense index from 1 to 459, then sends it by blocks of 50 to one of ten private
 * helpers. Each helper switches on the index, compares the view's tag with the one or two folder
 * variants it accepts, and either constructs the binding or throws IllegalArgumentException.
 * getLayoutId goes the other way, from a tag string back to the layout key, through
 * LayoutIdLookup. Both tables are filled once by static initializers and only read after that, and
 * collectDependencies names two further mappers.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding3.AboutBinding;
import app.databinding3.AchievementBinding;
import app.databinding3.ActivityBillAndInvoiceBinding;
import app.databinding3.ActivityDdsActivationWarningBinding;
import app.databinding3.ActivityFinishServiceTicketBinding;
import app.databinding3.ActivityNewsDetailBinding;
import app.databinding3.ActivityPicListLayoutBinding;
import app.databinding3.ActivityReportVisitBinding;
import app.databinding3.ActivityResetPasswordBinding;
import app.databinding3.ActivityScanDeliveryNoteBinding;
import app.databinding3.ActivitySelectVoucherBinding;
import app.databinding3.ActivitySplashBinding;
import app.databinding3.ActivityStoreMenuBinding;
import app.databinding3.ActivitySurvey2Binding;
import app.databinding3.ActivityWarrantyActivationFormBinding;
import app.databinding3.ActivityWarrantyHistoryBinding;
import app.databinding3.AddressFormBinding;
import app.databinding3.AdjustProductBinding;
import app.databinding3.ArrowCardBindingImpl;
import app.databinding3.ArticleDetailBindingImpl;
import app.databinding3.AssetDetailBinding3;
import app.databinding3.AssetEventActivityBindingImpl;
import app.databinding3.AssetEventListBinding;
import app.databinding3.AssetManagementBinding;
import app.databinding3.AssignmentListBinding2;
import app.databinding3.AssignmentTabsBinding;
import app.databinding3.AttributeValueBinding;
import app.databinding3.AttributeValueItemBinding;
import app.databinding3.AuthenticationLayoutBindingImpl;
import app.databinding3.BannerBinding;
import app.databinding3.BarcodeScanBinding;
import app.databinding3.BillAndInvoiceItemBindingImpl;
import app.databinding3.BillInvoiceBinding2;
import app.databinding3.BluetoothScanBinding;
import app.databinding3.BottomDialogSoDiscountsetlistBindingImpl;
import app.databinding3.BulletedListBinding;
import app.databinding3.CameraBinding2;
import app.databinding3.CanvassingBinding;
import app.databinding3.CanvassingFragmentBinding;
import app.databinding3.CanvassingListBinding;
import app.databinding3.CargoNoteSearchBinding;
import app.databinding3.CartItemBinding;
import app.databinding3.CatalogueItemBinding2;
import app.databinding3.ChannelBinding;
import app.databinding3.CheckBoxItemBinding;
import app.databinding3.CheckDetailBinding;
import app.databinding3.CheckableTitleBinding;
import app.databinding3.CheckedItemsSheetBinding;
import app.databinding3.CheckinBindingImpl;
import app.databinding3.CheckinItemBinding;
import app.databinding3.CheckoutBinding;
import app.databinding3.ChoiceItemBinding;
import app.databinding3.ChooseAssetBinding;
import app.databinding3.ClaimVoucherBindingImpl;
import app.databinding3.ClaimVoucherHistoryBindingImpl;
import app.databinding3.ClickableTextBinding;
import app.databinding3.CollectorPerformanceBinding;
import app.databinding3.CommentBinding2;
import app.databinding3.CommunityBinding2;
import app.databinding3.CommunityTabsBinding;
import app.databinding3.CompletedWorkTicketItemBindingImpl;
import app.databinding3.ConfirmationDialogBinding2;
import app.databinding3.ConfirmationDialogBinding;
import app.databinding3.CounterBinding;
import app.databinding3.CounterfeitHistoryBinding;
import app.databinding3.CreateDiscussionBinding2;
import app.databinding3.CreateEventBinding;
import app.databinding3.CustomerSearchBinding;
import app.databinding3.DailyTaskBinding;
import app.databinding3.DashboardBinding;
import app.databinding3.DashboardBindingImpl;
import app.databinding3.DashboardSummaryBinding;
import app.databinding3.DatePickerDialogBinding;
import app.databinding3.DateRangeBinding2;
import app.databinding3.DateRangeBinding;
import app.databinding3.DdsActivationBinding3;
import app.databinding3.DdsActivationBinding;
import app.databinding3.DdsBinding;
import app.databinding3.DefaultInputBinding;
import app.databinding3.DefaultInputBinding2;
import app.databinding3.DeliveryNoteDetailBinding;
import app.databinding3.DeliveryOrderBinding;
import app.databinding3.DeliveryOrderVisitBindingImpl;
import app.databinding3.DetailPagerBinding;
import app.databinding3.DetailProjectPicLayoutBinding;
import app.databinding3.DialogBinding;
import app.databinding3.DialogMessageBinding;
import app.databinding3.DialogSupplyStoreCreationInputBinding;
import app.databinding3.DiscountBinding;
import app.databinding3.DiscountSetBinding;
import app.databinding3.DismissListBinding;
import app.databinding3.DismissRecyclerBinding;
import app.databinding3.ElsavexErrorSnackbarLayoutBindingImpl;
import app.databinding3.EmptyLayoutBinding2;
import app.databinding3.EmptyStateBinding2;
import app.databinding3.EmptyStateBinding3;
import app.databinding3.ErrorStateBinding;
import app.databinding3.EventItemBinding;
import app.databinding3.EventProjectBinding;
import app.databinding3.ExitButtonBinding;
import app.databinding3.FaqDetailBinding;
import app.databinding3.FilterAttributeBinding;
import app.databinding3.FilterItemBinding;
import app.databinding3.FilterPanelBinding;
import app.databinding3.ForgetPasswordBinding2;
import app.databinding3.FragmentActivityMarketInfoListItemBinding;
import app.databinding3.FrameLayoutBinding;
import app.databinding3.GridQuestionBinding;
import app.databinding3.GuardianFormBinding;
import app.databinding3.HeaderBindingImpl;
import app.databinding3.HeaderFooterItemBinding;
import app.databinding3.HistoryListBinding2;
import app.databinding3.HomeContentBinding;
import app.databinding3.HomeMenuBinding;
import app.databinding3.ImageItemBinding2;
import app.databinding3.ImageItemPreviewBinding;
import app.databinding3.IndicatorItemBinding;
import app.databinding3.InstallBinding;
import app.databinding3.ItemCardBinding;
import app.databinding3.KeyAttributeCardBinding;
import app.databinding3.KpiReportBinding2;
import app.databinding3.KpiReportBinding4;
import app.databinding3.KpiReportBinding;
import app.databinding3.KpiTargetBinding2;
import app.databinding3.KpiTargetBinding;
import app.databinding3.ListWithTitleBinding;
import app.databinding3.LoginBinding2;
import app.databinding3.LoginBindingImpl;
import app.databinding3.LoginFormBinding2;
import app.databinding3.LoginFormBinding;
import app.databinding3.LogoCardBinding;
import app.databinding3.MainActivityBinding;
import app.databinding3.MainBinding;
import app.databinding3.MainNavigationBinding2;
import app.databinding3.MainTabsBinding2;
import app.databinding3.MainTabsBinding3;
import app.databinding3.MarketInfoItemBinding;
import app.databinding3.MemberSelectionBinding;
import app.databinding3.MembershipDetailBinding;
import app.databinding3.MerchandiseBinding2;
import app.databinding3.MessageDetailBinding2;
import app.databinding3.NameBinding2;
import app.databinding3.NewServiceTicketBinding;
import app.databinding3.NewsListBinding2;
import app.databinding3.NoCallBinding;
import app.databinding3.NooStepperBinding;
import app.databinding3.NotSignedBinding;
import app.databinding3.NoteInputBindingImpl;
import app.databinding3.OptionListBinding2;
import app.databinding3.OrderFormBindingImpl;
import app.databinding3.OrderItemBinding3;
import app.databinding3.OrderStatusItemBinding;
import app.databinding3.OtpBinding;
import app.databinding3.OtpEntryBinding;
import app.databinding3.OtpVerificationBinding;
import app.databinding3.PasswordBinding;
import app.databinding3.PasswordPromptBinding;
import app.databinding3.PaymentDetailBinding3;
import app.databinding3.PaymentDetailBinding;
import app.databinding3.PaymentKeypadBinding;
import app.databinding3.PaymentMethodBinding2;
import app.databinding3.PaymentMethodBinding;
import app.databinding3.PersonInChargeBindingImpl;
import app.databinding3.PersonInChargeFormBinding2;
import app.databinding3.PersonInChargeFormBinding;
import app.databinding3.PersonInChargeItemBinding2;
import app.databinding3.PhoneFormBinding;
import app.databinding3.PhoneNumberSubmitBinding;
import app.databinding3.PhotoPreviewBinding;
import app.databinding3.PictureSearchBinding;
import app.databinding3.PinCodeBinding;
import app.databinding3.PinEntryBinding;
import app.databinding3.PinInfoBinding;
import app.databinding3.PlanogramBinding2;
import app.databinding3.PlanogramDetailBinding2;
import app.databinding3.PlanogramDetailBinding3;
import app.databinding3.PlanogramDetailBinding;
import app.databinding3.PlanogramEditBinding;
import app.databinding3.PlanogramListBinding;
import app.databinding3.PlanogramListHistoriFragmentBinding;
import app.databinding3.PlanogramPhotoBinding;
import app.databinding3.PlaySuccessItemBinding;
import app.databinding3.PointDetailBinding;
import app.databinding3.PointDialogBinding;
import app.databinding3.PointExchangeBinding;
import app.databinding3.PointMutationBinding;
import app.databinding3.PointRedeemBinding;
import app.databinding3.PointSummaryBinding;
import app.databinding3.PosDialogBinding;
import app.databinding3.PosHistoryBinding;
import app.databinding3.PosHistoryDetailBindingImpl;
import app.databinding3.PosNumberBinding;
import app.databinding3.PriceListBinding;
import app.databinding3.PrintDialogBinding;
import app.databinding3.PrizeBindingImpl;
import app.databinding3.ProductCatalogueItemBinding;
import app.databinding3.ProductDetailBindingImpl;
import app.databinding3.ProductDetailRowBinding;
import app.databinding3.ProductEditBinding;
import app.databinding3.ProductEducationBinding3;
import app.databinding3.ProductEducationBinding;
import app.databinding3.ProductItemBinding5;
import app.databinding3.ProductItemBinding;
import app.databinding3.ProductItemBinding4;
import app.databinding3.ProductPickItemBindingImpl;
import app.databinding3.ProductPriceBinding;
import app.databinding3.ProductReviewBinding2;
import app.databinding3.ProductReviewBinding;
import app.databinding3.ProductReviewItemBinding;
import app.databinding3.ProductSearchBinding2;
import app.databinding3.ProductSearchBinding;
import app.databinding3.ProductStockBinding2;
import app.databinding3.ProfileBinding;
import app.databinding3.ProfileBindingImpl;
import app.databinding3.ProgressContainerBinding2;
import app.databinding3.ProgressContentBinding;
import app.databinding3.ProgressDismissBinding;
import app.databinding3.ProgressItemBindingImpl;
import app.databinding3.ProjectAdditionalBinding;
import app.databinding3.ProjectDetailBinding;
import app.databinding3.ProjectEditBinding;
import app.databinding3.ProjectListBinding2;
import app.databinding3.ProjectManagementItemBinding;
import app.databinding3.ProjectStatusBinding;
import app.databinding3.ProjectStatusWarningBinding;
import app.databinding3.ProjectTypeBinding;
import app.databinding3.ProjectTypeListBinding;
import app.databinding3.PromoBinding2;
import app.databinding3.PromoListBinding;
import app.databinding3.QrCodeDialogBinding;
import app.databinding3.QrPaymentBindingImpl;
import app.databinding3.QrScannerBinding;
import app.databinding3.QuantityBinding;
import app.databinding3.QuestionBinding2;
import app.databinding3.QuestionBinding3;
import app.databinding3.QuestionBinding;
import app.databinding3.QuestionGridBinding;
import app.databinding3.QuestionItemBinding;
import app.databinding3.QuestionListBinding;
import app.databinding3.QuestionPhotoBinding;
import app.databinding3.QuestionSignatureBinding;
import app.databinding3.QuestionWidgetBinding;
import app.databinding3.QueueItemBinding4;
import app.databinding3.QueueItemBinding;
import app.databinding3.QueueItemListBinding;
import app.databinding3.ReasonFormBinding;
import app.databinding3.ReceiptBinding;
import app.databinding3.ReceiveDeliveryBinding;
import app.databinding3.RecyclerBinding3;
import app.databinding3.RedeemQrBinding;
import app.databinding3.RedeemResultBinding2;
import app.databinding3.RedeemResultBinding;
import app.databinding3.RedeemVoucherBinding;
import app.databinding3.RedemptionItemBinding;
import app.databinding3.RefreshListBinding6;
import app.databinding3.RegistrationBinding3;
import app.databinding3.RegistrationFormBinding;
import app.databinding3.ReviewListBinding;
import app.databinding3.SaleOrderItemBindingImpl;
import app.databinding3.SalesDetailActivitiesBinding;
import app.databinding3.SalesDetailBinding2;
import app.databinding3.SalesDetailBinding;
import app.databinding3.SalesListBinding2;
import app.databinding3.SalesOrderDetailBinding;
import app.databinding3.SalesOrderItemBinding2;
import app.databinding3.SalesOrderItemBinding3;
import app.databinding3.SalesOrderProductBinding;
import app.databinding3.ScanSearchBinding;
import app.databinding3.ScannedHistoryBinding;
import app.databinding3.ScannedProductBinding;
import app.databinding3.ScannerBinding2;
import app.databinding3.ScannerBinding3;
import app.databinding3.ScheduleFormBinding;
import app.databinding3.SearchBinding2;
import app.databinding3.SearchDialogBinding;
import app.databinding3.SearchEmptyBinding2;
import app.databinding3.SearchEmptyBinding;
import app.databinding3.SearchInputBinding2;
import app.databinding3.SearchListBinding4;
import app.databinding3.SearchToolbarBinding2;
import app.databinding3.SearchToolbarBinding;
import app.databinding3.SelectedItemBinding;
import app.databinding3.ServiceTicketBinding3;
import app.databinding3.ServiceTicketBinding5;
import app.databinding3.ServiceTicketBinding2;
import app.databinding3.ServiceTicketDetailBinding;
import app.databinding3.ServiceTicketListBinding;
import app.databinding3.ServiceTicketToolbarBinding;
import app.databinding3.SettingsBinding;
import app.databinding3.SignatureSheetBinding;
import app.databinding3.SimpleListBinding;
import app.databinding3.SimpleRelativeBinding;
import app.databinding3.SliderBinding2;
import app.databinding3.StaffKpiReportItemBinding;
import app.databinding3.StatusColorBinding;
import app.databinding3.StatusVisibilityBinding;
import app.databinding3.StepperBinding2;
import app.databinding3.StepperBinding4;
import app.databinding3.StepperBinding;
import app.databinding3.StoreFilterBinding;
import app.databinding3.StoreFormBinding2;
import app.databinding3.StoreFormBinding;
import app.databinding3.StoreRowBinding;
import app.databinding3.StoreSearchBinding;
import app.databinding3.SubmitButtonBinding;
import app.databinding3.SubscribeArticleBinding;
import app.databinding3.SuccessExchangedPointsActivityBinding;
import app.databinding3.SummaryCardBinding;
import app.databinding3.SupplierPurchaseBindingImpl;
import app.databinding3.SurveyBinding;
import app.databinding3.SurveyDetailBinding2;
import app.databinding3.SurveyDetailBinding9;
import app.databinding3.SurveyFormBinding;
import app.databinding3.SurveyItemBinding2;
import app.databinding3.SurveyItemBinding;
import app.databinding3.SurveyPhotoAnswerBinding;
import app.databinding3.SurveyQuestionBinding2;
import app.databinding3.SurveyQuestionBinding3;
import app.databinding3.SurveyQuestionBinding5;
import app.databinding3.SurveyQuestionBinding;
import app.databinding3.SurveyQuestionBindingImpl;
import app.databinding3.SwipeRefreshBinding;
import app.databinding3.SyncInfoBinding;
import app.databinding3.TabLayoutBinding;
import app.databinding3.TabToolbarBinding;
import app.databinding3.TabViewPagerBinding;
import app.databinding3.TabbedPagerBinding4;
import app.databinding3.TakePhotoBinding;
import app.databinding3.TaskListBinding;
import app.databinding3.TaxItemBindingImpl;
import app.databinding3.TaxSetItemBinding;
import app.databinding3.TermsAndConditionBinding;
import app.databinding3.TextOnlyBinding;
import app.databinding3.TextValueBinding;
import app.databinding3.TicketDetailBinding2;
import app.databinding3.TitleDescriptionBindingImpl;
import app.databinding3.TodayStoresBinding;
import app.databinding3.ToolbarBinding;
import app.databinding3.ToolbarPeriodBinding;
import app.databinding3.ToolbarStepperBinding;
import app.databinding3.ToolbarTabBinding;
import app.databinding3.TotalTargetItemBinding;
import app.databinding3.TripDetailBinding;
import app.databinding3.TripSearchBinding2;
import app.databinding3.TripSearchBinding;
import app.databinding3.TrsDetailBinding;
import app.databinding3.UsernamePhoneDialogBinding;
import app.databinding3.VehicleFormBinding;
import app.databinding3.VendorItemBinding;
import app.databinding3.VendorPointsBinding;
import app.databinding3.VerifyCodeBinding2;
import app.databinding3.ViewPagerTabsBinding;
import app.databinding3.VisitActivityBinding2;
import app.databinding3.VisitActivityBinding3;
import app.databinding3.VisitActivityBinding4;
import app.databinding3.VoucherBannerBinding;
import app.databinding3.VoucherCheckBinding;
import app.databinding3.VoucherUsageBinding;
import app.databinding3.VoucherUseBinding;
import app.databinding3.WarrantyDetailBinding2;
import app.databinding3.WarrantyDetailBinding;
import app.databinding3.WarrantyHistoryBinding;
import app.databinding3.WeeksDaysBinding;
import app.res.CoreDataBinderMapper;
import com.app.main.databinding.BottomAlertBinding;
import com.elsavex.advmulia.R;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The mapper keeps no instance state. Every answer comes from the two static tables, so one
 * instance or many give the same results. getDataBinder builds a fresh binding object with new on
 * each successful call and keeps no reference to it, so two calls for the same view return two
 * distinct binding objects.
 */
public class LayoutBinderMapper extends DataBinderMapper {

    /**
     * Lookup from the R.layout key a caller passes to getDataBinder to a dense index. The initial
     * capacity equals the 459 entries put below, so the array need not grow while the static block
     * runs. Stored indices start at 1, and SparseIntArray.get answers 0 for a key it lacks, so
     * getDataBinder can read 0 as "not a layout of this mapper" and return null without
     * dispatching or touching the view.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(459);

    static {
        // Indices are written out by hand in each put, 1 through 459 with no gaps, and each must
        // equal the case label that builds that layout's binding in one of the helpers. Here
        // activities_in_visit_item gets 1, so getDataBinder computes (1 - 1) / 50 = 0 and calls
        // createPartOneBinding, whose case 1 breaks out of its switch and does the tag check after
        // it.
        layoutIds.put(R.layout.activities_in_visit_item, 1);
        layoutIds.put(R.layout.activity_about, 2);
        layoutIds.put(R.layout.activity_add_edit_project, 3);
        layoutIds.put(R.layout.activity_add_transaction, 4);
        layoutIds.put(R.layout.activity_elsavex_qrscanner, 5);
        layoutIds.put(R.layout.activity_advowork_login, 6);
        layoutIds.put(R.layout.activity_advowork_main, 7);
        layoutIds.put(R.layout.activity_advowork_search_store, 8);
        layoutIds.put(R.layout.activity_advowork_search_store_result, 9);
        layoutIds.put(R.layout.activity_advowork_store_check_in, 10);
        layoutIds.put(R.layout.activity_arm_service_ticket_detail, 11);
        layoutIds.put(R.layout.activity_assignment, 12);
        layoutIds.put(R.layout.activity_base_camera, 13);
        layoutIds.put(R.layout.activity_bill_and_invoice, 14);
        layoutIds.put(R.layout.activity_bill_and_invoice_2, 15);
        layoutIds.put(R.layout.activity_cargo_note, 16);
        layoutIds.put(R.layout.activity_cargo_note_confirmation, 17);
        layoutIds.put(R.layout.activity_cargo_note_received, 18);
        layoutIds.put(R.layout.activity_claim_voucher, 19);
        layoutIds.put(R.layout.activity_counterfeit_checking_result, 20);
        layoutIds.put(R.layout.activity_counterfeit_history, 21);
        layoutIds.put(R.layout.activity_create_forum, 22);
        layoutIds.put(R.layout.activity_create_new_event_asset, 23);
        layoutIds.put(R.layout.activity_create_new_event_manifest, 24);
        // activity_create_order gets 25, handled in block (25 - 1) / 50 = 0. One index stands for
        // the layout whichever folder variant was inflated; the tag is examined only later, in the
        // helper. For 25 the helper accepts only the landscape-folder tag, so a root tagged from
        // the default folder passes this lookup and then throws in createPartOneBinding rather
        // than being turned away here with null.
        layoutIds.put(R.layout.activity_create_order, 25);
        layoutIds.put(R.layout.activity_dds_activation_form, 26);
        layoutIds.put(R.layout.activity_dds_activation_success, 27);
        layoutIds.put(R.layout.activity_dds_activation_warning, 28);
        layoutIds.put(R.layout.activity_dds_dashboard, 29);
        layoutIds.put(R.layout.activity_dds_sign_warning, 30);
        layoutIds.put(R.layout.activity_dds_skp_activity, 31);
        layoutIds.put(R.layout.activity_detail_article, 32);
        layoutIds.put(R.layout.activity_detail_cargo, 33);
        layoutIds.put(R.layout.activity_detail_planogram, 34);
        layoutIds.put(R.layout.activity_detail_project, 35);
        layoutIds.put(R.layout.activity_documentation_2_item, 36);
        layoutIds.put(R.layout.activity_event_project, 37);
        layoutIds.put(R.layout.activity_faq, 38);
        layoutIds.put(R.layout.activity_filter_custom, 39);
        layoutIds.put(R.layout.activity_filter_value_select, 40);
        layoutIds.put(R.layout.activity_finish_ticket, 41);
        layoutIds.put(R.layout.activity_forget_password, 42);
        layoutIds.put(R.layout.activity_in_visit_item, 43);
        layoutIds.put(R.layout.activity_list_cargo_note, 44);
        // activity_marketing_login has two tag variants, default and sw600dp, but one index, 45.
        // The choice between LoginBinding2 and LoginFormBinding is made in the helper from the tag
        // alone; this table only needs to route both variants to createPartOneBinding, and a
        // second put with the same key would simply overwrite the first value.
        layoutIds.put(R.layout.activity_marketing_login, 45);
        layoutIds.put(R.layout.activity_marketing_login_new, 46);
        layoutIds.put(R.layout.activity_marketing_registration_option, 47);
        layoutIds.put(R.layout.activity_member_person_in_charge_form, 48);
        layoutIds.put(R.layout.activity_module_is_sent, 49);
        // Index 50 is the last of block 0, since (50 - 1) / 50 = 0. Because the numbers are
        // written out in both the puts and the case labels, inserting a layout here means
        // renumbering both sides together. Changing only one side would route a layout to another
        // layout's constructor, or to that other case's tag check, which then throws because the
        // tag names a different layout.
        layoutIds.put(R.layout.activity_monitor_performa_list_sales, 50);
        // Index 51 opens block 1: (51 - 1) / 50 = 1, so activity_new_outlet is built by
        // inflateBinding and not by createPartOneBinding. Every block boundary falls the same way,
        // on a multiple of 50 plus 1, which is why each helper covers exactly the labels from 50k
        // + 1 to 50k + 50.
        layoutIds.put(R.layout.activity_new_outlet, 51);
        layoutIds.put(R.layout.activity_new_planogram, 52);
        layoutIds.put(R.layout.activity_new_service_ticket_adv_revamp, 53);
        layoutIds.put(R.layout.activity_new_survey, 54);
        layoutIds.put(R.layout.activity_new_survey_list, 55);
        layoutIds.put(R.layout.activity_news_detail, 56);
        layoutIds.put(R.layout.activity_news_list, 57);
        layoutIds.put(R.layout.activity_non_member_person_in_charge_form, 58);
        layoutIds.put(R.layout.activity_notification, 59);
        layoutIds.put(R.layout.activity_otp_read_messenger, 60);
        layoutIds.put(R.layout.activity_otp_submit_phone_number, 61);
        layoutIds.put(R.layout.activity_payment, 62);
        layoutIds.put(R.layout.activity_payment_confirm_actifity, 63);
        layoutIds.put(R.layout.activity_payment_confirmation_new, 64);
        layoutIds.put(R.layout.activity_payment_history_detail_new, 65);
        layoutIds.put(R.layout.activity_payment_new_home, 66);
        layoutIds.put(R.layout.activity_person_in_chargetype_select, 67);
        layoutIds.put(R.layout.activity_photo_preview, 68);
        layoutIds.put(R.layout.activity_pic_list_layout, 69);
        layoutIds.put(R.layout.activity_pin, 70);
        layoutIds.put(R.layout.activity_pinotp, 71);
        layoutIds.put(R.layout.activity_pinpassword, 72);
        layoutIds.put(R.layout.activity_place_select, 73);
        layoutIds.put(R.layout.activity_planogram, 74);
        layoutIds.put(R.layout.activity_planogram_instruction, 75);
        layoutIds.put(R.layout.activity_planogram_list_container, 76);
        layoutIds.put(R.layout.activity_play_spinner, 77);
        layoutIds.put(R.layout.activity_point_cashback, 78);
        layoutIds.put(R.layout.activity_points, 79);
        layoutIds.put(R.layout.activity_preplanogram_layout, 80);
        layoutIds.put(R.layout.activity_product_catalogue_detail, 81);
        layoutIds.put(R.layout.activity_product_catalogue_filter, 82);
        layoutIds.put(R.layout.activity_product_education, 83);
        layoutIds.put(R.layout.activity_products_catalogue, 84);
        layoutIds.put(R.layout.activity_project_management, 85);
        layoutIds.put(R.layout.activity_qr_history, 86);
        layoutIds.put(R.layout.activity_qr_redeem, 87);
        layoutIds.put(R.layout.activity_qr_result, 88);
        layoutIds.put(R.layout.activity_redeem_default_flow, 89);
        layoutIds.put(R.layout.activity_redeem_trs, 90);
        layoutIds.put(R.layout.activity_redeem_trs_exchange_point, 91);
        layoutIds.put(R.layout.activity_redeem_trs_use_voucher, 92);
        layoutIds.put(R.layout.activity_redeem_trs_use_voucher_success, 93);
        layoutIds.put(R.layout.activity_redeem_trs_use_voucher_user_info, 94);
        layoutIds.put(R.layout.activity_redeem_trs_used_voucher, 95);
        layoutIds.put(R.layout.activity_redeem_trs_voucher_detail, 96);
        layoutIds.put(R.layout.activity_redeem_voucher, 97);
        layoutIds.put(R.layout.activity_registration, 98);
        layoutIds.put(R.layout.activity_report_visit, 99);
        // Index 100 still belongs to block 1, since (100 - 1) / 50 = 1, so activity_reset_password
        // is built by inflateBinding. The next entry, 101, gives (101 - 1) / 50 = 2 and goes to
        // createGroupBinding; moving either number across that boundary without moving its case
        // label would leave the layout unmatched and its binding null.
        layoutIds.put(R.layout.activity_reset_password, 100);
        layoutIds.put(R.layout.activity_reset_password_advowork, 101);
        layoutIds.put(R.layout.activity_revamp_points, 102);
        layoutIds.put(R.layout.activity_revamp_sales_order_home, 103);
        layoutIds.put(R.layout.activity_revamp_sales_order_itemlist, 104);
        layoutIds.put(R.layout.activity_revamp_sales_order_merchandise, 105);
        layoutIds.put(R.layout.activity_revamp_sales_order_review_order, 106);
        layoutIds.put(R.layout.activity_sales_detail_revamp, 107);
        layoutIds.put(R.layout.activity_sales_order_monitor, 108);
        layoutIds.put(R.layout.activity_sales_order_promo_list, 109);
        layoutIds.put(R.layout.activity_scan, 110);
        layoutIds.put(R.layout.activity_scan_delivery_note, 111);
        layoutIds.put(R.layout.activity_scan_loading, 112);
        layoutIds.put(R.layout.activity_scan_product_multiple, 113);
        layoutIds.put(R.layout.activity_select_voucher, 114);
        layoutIds.put(R.layout.activity_selected_value, 115);
        layoutIds.put(R.layout.activity_send_phone_number_advowork, 116);
        layoutIds.put(R.layout.activity_service_ticket_adv_revamp, 117);
        layoutIds.put(R.layout.activity_service_ticket_arm, 118);
        layoutIds.put(R.layout.activity_service_ticket_detail_revamp_adv, 119);
        layoutIds.put(R.layout.activity_set_pin, 120);
        layoutIds.put(R.layout.activity_setting_page, 121);
        layoutIds.put(R.layout.activity_setting_pin, 122);
        layoutIds.put(R.layout.activity_single_check_in, 123);
        layoutIds.put(R.layout.activity_splash, 124);
        layoutIds.put(R.layout.activity_staff_detail, 125);
        layoutIds.put(R.layout.activity_statement_letter, 126);
        layoutIds.put(R.layout.activity_store_menu, 127);
        layoutIds.put(R.layout.activity_survey_2, 128);
        layoutIds.put(R.layout.activity_survey_2_detail, 129);
        layoutIds.put(R.layout.activity_survey_2_item_row, 130);
        layoutIds.put(R.layout.activity_task, 131);
        layoutIds.put(R.layout.activity_term_and_condition, 132);
        layoutIds.put(R.layout.activity_trip, 133);
        layoutIds.put(R.layout.activity_trip_completition, 134);
        layoutIds.put(R.layout.activity_verify_code, 135);
        layoutIds.put(R.layout.activity_verify_otp_advowork, 136);
        layoutIds.put(R.layout.activity_warranty_activation_form, 137);
        layoutIds.put(R.layout.activity_warranty_claim_form, 138);
        layoutIds.put(R.layout.activity_warranty_claim_qrscan, 139);
        layoutIds.put(R.layout.activity_warranty_history, 140);
        layoutIds.put(R.layout.activity_warranty_history_detail, 141);
        layoutIds.put(R.layout.activity_warranty_scan_qr, 142);
        layoutIds.put(R.layout.activity_warranty_scan_result, 143);
        layoutIds.put(R.layout.activity_work_ticket_detail, 144);
        layoutIds.put(R.layout.activity_work_ticket_history_detail, 145);
        layoutIds.put(R.layout.adapter_mutation_point, 146);
        layoutIds.put(R.layout.added_pic_item, 147);
        layoutIds.put(R.layout.additional_schedule_item, 148);
        layoutIds.put(R.layout.adv_popup_alert, 149);
        // Index 150 is the last handled by createGroupBinding, as (150 - 1) / 50 = 2. The entries
        // from here through 156 do not sit in alphabetical order with their neighbours. Order in
        // this list has no effect on lookup; what counts is only that each number matches the case
        // label of the helper its block selects.
        layoutIds.put(R.layout.elsavex_bottom_alert, 150);
        layoutIds.put(R.layout.elsavex_bottom_sheet_list, 151);
        layoutIds.put(R.layout.elsavex_date_picker, 152);
        layoutIds.put(R.layout.elsavex_error_snackbar_layout, 153);
        layoutIds.put(R.layout.elsavex_progress_dialog, 154);
        layoutIds.put(R.layout.elsavex_progress_popup_dialog, 155);
        layoutIds.put(R.layout.elsavex_radio_btn_item, 156);
        layoutIds.put(R.layout.advowork_error_layout_checkin, 157);
        layoutIds.put(R.layout.advowork_storelist_row, 158);
        layoutIds.put(R.layout.arm_service_ticket_finished_fragment, 159);
        layoutIds.put(R.layout.arm_service_ticket_on_progress_fragment, 160);
        layoutIds.put(R.layout.asset_question_item, 161);
        layoutIds.put(R.layout.attached_asset_item, 162);
        layoutIds.put(R.layout.authentication_layout, 163);
        layoutIds.put(R.layout.base_toolbar, 164);
        layoutIds.put(R.layout.bill_and_invoice_detail_item, 165);
        layoutIds.put(R.layout.bill_and_invoice_item, 166);
        layoutIds.put(R.layout.bottom_dialog_bluetooth_list, 167);
        layoutIds.put(R.layout.bottom_dialog_cargo_note_confirmation, 168);
        layoutIds.put(R.layout.bottom_dialog_checkin, 169);
        layoutIds.put(R.layout.bottom_dialog_community_add_comment, 170);
        layoutIds.put(R.layout.bottom_dialog_reward_sk, 171);
        layoutIds.put(R.layout.bottom_dialog_salesorder_history, 172);
        layoutIds.put(R.layout.bottom_dialog_scan, 173);
        layoutIds.put(R.layout.bottom_dialog_simple_recycler_view, 174);
        layoutIds.put(R.layout.bottom_dialog_so_detail_product, 175);
        layoutIds.put(R.layout.bottom_dialog_so_discountsetlist, 176);
        layoutIds.put(R.layout.bottom_dialog_so_gift_list, 177);
        layoutIds.put(R.layout.bottom_dialog_so_merchandiselist, 178);
        layoutIds.put(R.layout.bottom_dialog_so_purchase_product, 179);
        layoutIds.put(R.layout.bottom_dialog_so_taxsetlist, 180);
        layoutIds.put(R.layout.bottom_dialog_so_unit_discountlist, 181);
        layoutIds.put(R.layout.bottom_dialog_so_unit_measurement, 182);
        layoutIds.put(R.layout.bottom_dialog_so_unit_pricelist, 183);
        layoutIds.put(R.layout.bottom_dialog_so_unit_taxlist, 184);
        layoutIds.put(R.layout.canvassing_home, 185);
        layoutIds.put(R.layout.client_product_attribute_value_item, 186);
        layoutIds.put(R.layout.common_history_item_type_1, 187);
        layoutIds.put(R.layout.community_layout, 188);
        layoutIds.put(R.layout.completed_work_ticket_item, 189);
        layoutIds.put(R.layout.create_new_event_layout, 190);
        layoutIds.put(R.layout.dashboard_header_layout, 191);
        layoutIds.put(R.layout.dashboard_options_items, 192);
        layoutIds.put(R.layout.default_elsavex_snackbar_layout, 193);
        layoutIds.put(R.layout.default_check_box_item_layout, 194);
        layoutIds.put(R.layout.default_check_box_layout, 195);
        layoutIds.put(R.layout.default_combo_box_layout, 196);
        layoutIds.put(R.layout.default_date_layout, 197);
        layoutIds.put(R.layout.default_image_box_layout, 198);
        layoutIds.put(R.layout.default_image_item_layout, 199);
        // Index 200 ends block 3, as (200 - 1) / 50 = 3, so default_item_list_layout is built by
        // internalGetViewDataBinding; 201 on the next line starts block 4 and createBinding.
        layoutIds.put(R.layout.default_item_list_layout, 200);
        layoutIds.put(R.layout.default_question_layout, 201);
        layoutIds.put(R.layout.default_radio_button_item_layout, 202);
        layoutIds.put(R.layout.default_radio_button_layout, 203);
        layoutIds.put(R.layout.default_text_box_layout, 204);
        layoutIds.put(R.layout.detail_project_pic_layout, 205);
        layoutIds.put(R.layout.dialog_black_list_app, 206);
        layoutIds.put(R.layout.dialog_choose_price_item_b, 207);
        layoutIds.put(R.layout.dialog_complete_trip_fragment, 208);
        layoutIds.put(R.layout.dialog_dicount_price_item_b, 209);
        layoutIds.put(R.layout.dialog_exchange_coupon, 210);
        // dialog_filter_periode is one of the eight layouts with two accepted tags, landscape and
        // default. Both reach index 211, block (211 - 1) / 50 = 4, and createBinding picks
        // DateRangeBinding2 or DateRangeBinding from the tag, so one key here yields either class.
        layoutIds.put(R.layout.dialog_filter_periode, 211);
        layoutIds.put(R.layout.dialog_filter_product, 212);
        layoutIds.put(R.layout.dialog_info, 213);
        layoutIds.put(R.layout.dialog_market_info_input_inventory, 214);
        layoutIds.put(R.layout.dialog_merge_advowork, 215);
        layoutIds.put(R.layout.dialog_pic_creation_input, 216);
        layoutIds.put(R.layout.dialog_pic_input, 217);
        layoutIds.put(R.layout.dialog_play_success_2, 218);
        // dialog_pos_history_detail, index 219, also has two accepted tags. The default-folder
        // root gets OrderItemBinding3 and the landscape root gets PosHistoryDetailBindingImpl; the
        // shimmer layout on the next line is a separate index, 220, with its own landscape-only
        // check.
        layoutIds.put(R.layout.dialog_pos_history_detail, 219);
        layoutIds.put(R.layout.dialog_pos_history_detail_shimmer, 220);
        layoutIds.put(R.layout.dialog_pos_payment_detail, 221);
        layoutIds.put(R.layout.dialog_pos_payment_gopay, 222);
        layoutIds.put(R.layout.dialog_product_education, 223);
        layoutIds.put(R.layout.dialog_product_input, 224);
        layoutIds.put(R.layout.dialog_product_review, 225);
        layoutIds.put(R.layout.dialog_product_review_section, 226);
        layoutIds.put(R.layout.dialog_project_type_input, 227);
        layoutIds.put(R.layout.dialog_qrcode, 228);
        layoutIds.put(R.layout.dialog_sales_order_available_promo, 229);
        layoutIds.put(R.layout.dialog_supply_store_creation_input, 230);
        layoutIds.put(R.layout.dialog_supply_store_input, 231);
        layoutIds.put(R.layout.dialog_tax_price_item_b, 232);
        layoutIds.put(R.layout.education_product_product_list_item, 233);
        layoutIds.put(R.layout.education_selected_item_list, 234);
        layoutIds.put(R.layout.event_activity_list_item, 235);
        layoutIds.put(R.layout.event_change_pic_activity_layout, 236);
        layoutIds.put(R.layout.event_detailed_activity, 237);
        layoutIds.put(R.layout.event_update_project_status_activity, 238);
        layoutIds.put(R.layout.force_check_in_dialog_layout, 239);
        layoutIds.put(R.layout.form_channel, 240);
        layoutIds.put(R.layout.form_project_type, 241);
        layoutIds.put(R.layout.form_schedules_recomendation, 242);
        layoutIds.put(R.layout.fragment_activity_market_info_list_item, 243);
        layoutIds.put(R.layout.fragment_add_transaction_detail, 244);
        layoutIds.put(R.layout.fragment_add_transaction_info, 245);
        layoutIds.put(R.layout.fragment_additional_info, 246);
        layoutIds.put(R.layout.fragment_address_info, 247);
        layoutIds.put(R.layout.fragment_advowork_home, 248);
        layoutIds.put(R.layout.fragment_advowork_nearest_store, 249);
        // Index 250 closes block 4, (250 - 1) / 50 = 4, and 251 below opens block 5, handled by
        // createBinding2, whose int parameter for this index is named tag.
        layoutIds.put(R.layout.fragment_advowork_profile, 250);
        layoutIds.put(R.layout.fragment_advowork_stores_list, 251);
        layoutIds.put(R.layout.fragment_advowork_todays_route, 252);
        layoutIds.put(R.layout.fragment_approved_assignment, 253);
        layoutIds.put(R.layout.fragment_asset_management_layout, 254);
        layoutIds.put(R.layout.fragment_assigned_trip, 255);
        layoutIds.put(R.layout.fragment_banner, 256);
        layoutIds.put(R.layout.fragment_canvassing_home, 257);
        layoutIds.put(R.layout.fragment_cargo_note, 258);
        layoutIds.put(R.layout.fragment_choose_asset, 259);
        layoutIds.put(R.layout.fragment_claim_voucher, 260);
        layoutIds.put(R.layout.fragment_claim_voucher_history, 261);
        layoutIds.put(R.layout.fragment_completed_trip, 262);
        layoutIds.put(R.layout.fragment_counterfeit_product_attribute, 263);
        layoutIds.put(R.layout.fragment_counterfeit_product_history, 264);
        layoutIds.put(R.layout.fragment_counterfeit_product_service_ticket, 265);
        layoutIds.put(R.layout.fragment_create_new_order_form, 266);
        layoutIds.put(R.layout.fragment_daily_task, 267);
        // fragment_dashboard, index 268, accepts a landscape and a default tag. createBinding2
        // returns DashboardBinding for the first and DashboardSummaryBinding for the second; 248,
        // a different layout, builds the similarly named DashboardBindingImpl.
        layoutIds.put(R.layout.fragment_dashboard, 268);
        layoutIds.put(R.layout.fragment_dds_perform, 269);
        layoutIds.put(R.layout.fragment_detailed_project, 270);
        layoutIds.put(R.layout.fragment_discussion_community, 271);
        layoutIds.put(R.layout.fragment_documentation_info, 272);
        layoutIds.put(R.layout.fragment_event_input_data, 273);
        layoutIds.put(R.layout.fragment_event_type_input, 274);
        layoutIds.put(R.layout.fragment_extra_detailed_project, 275);
        layoutIds.put(R.layout.fragment_filter_list_item, 276);
        layoutIds.put(R.layout.fragment_home_community, 277);
        layoutIds.put(R.layout.fragment_home_menu, 278);
        layoutIds.put(R.layout.fragment_inprogress_trip, 279);
        layoutIds.put(R.layout.fragment_item_selection_dialog, 280);
        layoutIds.put(R.layout.fragment_laporan_aktivitas, 281);
        layoutIds.put(R.layout.fragment_list_asset_event, 282);
        layoutIds.put(R.layout.fragment_list_pos_in_progress, 283);
        layoutIds.put(R.layout.fragment_map_info, 284);
        layoutIds.put(R.layout.fragment_member_detailed, 285);
        layoutIds.put(R.layout.fragment_membershipid_list_dialog, 286);
        layoutIds.put(R.layout.fragment_modal_alasan, 287);
        layoutIds.put(R.layout.fragment_modal_filter_periode_kpi, 288);
        layoutIds.put(R.layout.fragment_modal_konfirmasi_market_info, 289);
        layoutIds.put(R.layout.fragment_mutation, 290);
        layoutIds.put(R.layout.fragment_nocall_reason, 291);
        layoutIds.put(R.layout.fragment_notification, 292);
        layoutIds.put(R.layout.fragment_option_print_asset, 293);
        layoutIds.put(R.layout.fragment_outlet_info, 294);
        layoutIds.put(R.layout.fragment_pic_list_adapter_layout, 295);
        layoutIds.put(R.layout.fragment_point_mutation, 296);
        layoutIds.put(R.layout.fragment_pos_basket, 297);
        layoutIds.put(R.layout.fragment_price_input, 298);
        layoutIds.put(R.layout.fragment_product_review, 299);
        // Index 300 is the last of block 5 and 301 the first of block 6, since (300 - 1) / 50 = 5
        // and (301 - 1) / 50 = 6; bindLayoutByTag takes over from here.
        layoutIds.put(R.layout.fragment_profile, 300);
        layoutIds.put(R.layout.fragment_project_list, 301);
        layoutIds.put(R.layout.fragment_redeem_points, 302);
        layoutIds.put(R.layout.fragment_rejected_assignment, 303);
        layoutIds.put(R.layout.fragment_review_asset, 304);
        layoutIds.put(R.layout.fragment_reward, 305);
        layoutIds.put(R.layout.fragment_reward_transaction, 306);
        layoutIds.put(R.layout.fragment_sales_order_promo_detail, 307);
        layoutIds.put(R.layout.fragment_sales_order_qty_info, 308);
        layoutIds.put(R.layout.fragment_salesorder_history, 309);
        layoutIds.put(R.layout.fragment_salesorder_sort, 310);
        layoutIds.put(R.layout.fragment_salesorder_stock_history, 311);
        layoutIds.put(R.layout.fragment_scan_product_filter, 312);
        layoutIds.put(R.layout.fragment_scan_product_multiple, 313);
        layoutIds.put(R.layout.fragment_survey_form, 314);
        layoutIds.put(R.layout.fragment_synchronization, 315);
        layoutIds.put(R.layout.fragment_waiting_assignment, 316);
        // The layout name is spelled fragmnet here, in its tag strings in bindLayoutByTag, and in
        // LayoutIdLookup alike. All three lookups are exact, so changing the spelling in one place
        // alone would make getLayoutId return 0 or make case 317 throw.
        layoutIds.put(R.layout.fragmnet_pos_scanned_product_basket, 317);
        // history_list_item, index 318, has two accepted tags; the landscape root builds
        // ProductDetailBinding2 and the default root ApprovalStatusBinding.
        layoutIds.put(R.layout.history_list_item, 318);
        layoutIds.put(R.layout.input_asset_adapter_item, 319);
        layoutIds.put(R.layout.input_response_choice_item, 320);
        layoutIds.put(R.layout.item_assignment, 321);
        layoutIds.put(R.layout.item_authentication, 322);
        layoutIds.put(R.layout.item_banner, 323);
        layoutIds.put(R.layout.item_basic_design_1, 324);
        layoutIds.put(R.layout.item_basic_design_2, 325);
        layoutIds.put(R.layout.item_basic_design_bottom_fragment, 326);
        layoutIds.put(R.layout.item_bluetooth_list_fragment, 327);
        layoutIds.put(R.layout.item_canvassing, 328);
        layoutIds.put(R.layout.item_cargo_note, 329);
        layoutIds.put(R.layout.item_cargo_note_by_customer_name, 330);
        layoutIds.put(R.layout.item_cargo_note_received, 331);
        layoutIds.put(R.layout.item_cargo_note_visitless, 332);
        layoutIds.put(R.layout.item_checking_result, 333);
        layoutIds.put(R.layout.item_claim_voucher_history, 334);
        layoutIds.put(R.layout.item_comment_list, 335);
        layoutIds.put(R.layout.item_counterfeit_history, 336);
        layoutIds.put(R.layout.item_daily_task_expandable, 337);
        layoutIds.put(R.layout.item_daily_task_instruction, 338);
        layoutIds.put(R.layout.item_daily_task_stepper, 339);
        layoutIds.put(R.layout.item_delivery_order, 340);
        layoutIds.put(R.layout.item_delivery_order_product, 341);
        layoutIds.put(R.layout.item_filter_scan_product, 342);
        layoutIds.put(R.layout.item_home_community_list, 343);
        layoutIds.put(R.layout.item_home_menu, 344);
        layoutIds.put(R.layout.item_horizontal_filter, 345);
        layoutIds.put(R.layout.item_loading, 346);
        layoutIds.put(R.layout.item_news_list, 347);
        layoutIds.put(R.layout.item_notification, 348);
        layoutIds.put(R.layout.item_pic_project, 349);
        // Index 350 ends block 6 and 351 begins block 7, handled by bindLayoutByTag2, whose case
        // labels carry no braces.
        layoutIds.put(R.layout.item_place_select, 350);
        layoutIds.put(R.layout.item_pos, 351);
        layoutIds.put(R.layout.item_predefined_attribute, 352);
        layoutIds.put(R.layout.item_product, 353);
        layoutIds.put(R.layout.item_product_filter, 354);
        layoutIds.put(R.layout.item_product_review, 355);
        layoutIds.put(R.layout.item_promo, 356);
        layoutIds.put(R.layout.item_qr_history, 357);
        layoutIds.put(R.layout.item_redeemed_reward, 358);
        // item_sales_order, index 359, accepts only its sw600dp tag. A root inflated from the
        // default folder would reach case 359 and throw, and LayoutIdLookup holds only the sw600dp
        // string for this layout.
        layoutIds.put(R.layout.item_sales_order, 359);
        layoutIds.put(R.layout.item_sales_order_discount_manual, 360);
        layoutIds.put(R.layout.item_sales_order_discount_set, 361);
        layoutIds.put(R.layout.item_sales_order_gift, 362);
        layoutIds.put(R.layout.item_sales_order_history, 363);
        layoutIds.put(R.layout.item_sales_order_history_dialog, 364);
        layoutIds.put(R.layout.item_sales_order_measurement, 365);
        layoutIds.put(R.layout.item_sales_order_merchandise, 366);
        layoutIds.put(R.layout.item_sales_order_product, 367);
        layoutIds.put(R.layout.item_sales_order_product_pricelist, 368);
        layoutIds.put(R.layout.item_sales_order_product_selected, 369);
        layoutIds.put(R.layout.item_sales_order_promo, 370);
        layoutIds.put(R.layout.item_sales_order_review_merchandise, 371);
        layoutIds.put(R.layout.item_sales_order_review_merchandise_2, 372);
        layoutIds.put(R.layout.item_sales_order_review_product, 373);
        layoutIds.put(R.layout.item_sales_order_sort_dialog, 374);
        layoutIds.put(R.layout.item_sales_order_tax_manual, 375);
        layoutIds.put(R.layout.item_sales_order_tax_set, 376);
        layoutIds.put(R.layout.item_scan_child_product, 377);
        layoutIds.put(R.layout.item_scan_item, 378);
        layoutIds.put(R.layout.item_scan_multiple_item, 379);
        layoutIds.put(R.layout.item_scan_parent_product, 380);
        layoutIds.put(R.layout.item_scanned_history, 381);
        layoutIds.put(R.layout.item_scanned_product_attribute, 382);
        layoutIds.put(R.layout.item_scanned_service_ticket, 383);
        layoutIds.put(R.layout.item_selected_product, 384);
        layoutIds.put(R.layout.item_selection_item, 385);
        layoutIds.put(R.layout.item_service_ticket_arm, 386);
        layoutIds.put(R.layout.item_service_ticket_revamp, 387);
        layoutIds.put(R.layout.item_service_ticket_status, 388);
        layoutIds.put(R.layout.item_store_menu, 389);
        layoutIds.put(R.layout.item_supply_store, 390);
        layoutIds.put(R.layout.item_survey_list, 391);
        layoutIds.put(R.layout.item_task, 392);
        layoutIds.put(R.layout.item_term_and_condition, 393);
        layoutIds.put(R.layout.item_vendor_reward, 394);
        layoutIds.put(R.layout.kpireport_revamp_fragment, 395);
        layoutIds.put(R.layout.layout_participants_item, 396);
        layoutIds.put(R.layout.layout_respond_rdb, 397);
        layoutIds.put(R.layout.list_asset_item_chb, 398);
        layoutIds.put(R.layout.location_login_snackbar, 399);
        // Index 400 ends block 7, (400 - 1) / 50 = 7. From 401 onward the helpers use the named
        // LAYOUT_ constants as case labels instead of bare numbers, so these values must also
        // equal those constants.
        layoutIds.put(R.layout.login_data_item, 400);
        layoutIds.put(R.layout.my_points_list_items, 401);
        layoutIds.put(R.layout.new_empty_image_item, 402);
        layoutIds.put(R.layout.new_filled_product_item, 403);
        layoutIds.put(R.layout.new_image_item, 404);
        layoutIds.put(R.layout.new_product_item, 405);
        // notification_list_item, index 406, is the only layout of block 8 with two accepted tags;
        // createLayoutBinding returns ProductDetailRowBinding for the landscape root and
        // SurveyItemBinding2 for the default root.
        layoutIds.put(R.layout.notification_list_item, 406);
        layoutIds.put(R.layout.planogram_detail_planogram_data_item, 407);
        layoutIds.put(R.layout.planogram_form_planogram_detail_item, 408);
        layoutIds.put(R.layout.planogram_list_dalam_proses_fragment, 409);
        layoutIds.put(R.layout.planogram_list_histori_fragment, 410);
        layoutIds.put(R.layout.planogram_list_item, 411);
        layoutIds.put(R.layout.planogram_no_call_modal_bottom_sheet_fragment, 412);
        layoutIds.put(R.layout.planogram_product_competitor_list_item, 413);
        layoutIds.put(R.layout.planogram_product_list_item, 414);
        layoutIds.put(R.layout.planogram_shelf_placement_item, 415);
        layoutIds.put(R.layout.play_success_item, 416);
        layoutIds.put(R.layout.points_option_items, 417);
        layoutIds.put(R.layout.product_catalogue_attribute_item_layout, 418);
        layoutIds.put(R.layout.product_catalogue_attribute_key_item, 419);
        layoutIds.put(R.layout.product_catalogue_item_layout, 420);
        layoutIds.put(R.layout.product_education_detail, 421);
        layoutIds.put(R.layout.product_item_education_product, 422);
        layoutIds.put(R.layout.product_review_item, 423);
        layoutIds.put(R.layout.product_uom_provider_item, 424);
        layoutIds.put(R.layout.program_prize_item, 425);
        layoutIds.put(R.layout.progress_layout, 426);
        layoutIds.put(R.layout.progress_work_ticket_item, 427);
        layoutIds.put(R.layout.queue_item_list, 428);
        layoutIds.put(R.layout.queue_item_list2, 429);
        layoutIds.put(R.layout.queue_item_list_load_more, 430);
        layoutIds.put(R.layout.queue_sub_item_list, 431);
        layoutIds.put(R.layout.sales_list_item, 432);
        layoutIds.put(R.layout.sales_order_completed2_row, 433);
        layoutIds.put(R.layout.sales_order_home, 434);
        layoutIds.put(R.layout.selected_attribute_value_item, 435);
        layoutIds.put(R.layout.service_ticket_adv_revamp_finished_fragment, 436);
        layoutIds.put(R.layout.service_ticket_adv_revamp_on_progress_fragment, 437);
        layoutIds.put(R.layout.show_event_change_pic_item, 438);
        layoutIds.put(R.layout.simple_bordered_item, 439);
        layoutIds.put(R.layout.staff_activities_in_visit_fragment, 440);
        layoutIds.put(R.layout.staff_activity_in_visitless_fragment, 441);
        layoutIds.put(R.layout.staff_kpi_report_item, 442);
        layoutIds.put(R.layout.status_detailed_layout, 443);
        layoutIds.put(R.layout.success_exchanged_points_activity, 444);
        layoutIds.put(R.layout.survey_check_box_question_item, 445);
        layoutIds.put(R.layout.survey_check_box_question_item_check_item, 446);
        layoutIds.put(R.layout.survey_combo_box_question_item, 447);
        layoutIds.put(R.layout.survey_date_question_item, 448);
        layoutIds.put(R.layout.survey_freetext_question_item, 449);
        // Index 450 is the last for createLayoutBinding, (450 - 1) / 50 = 8; 451 on the next line
        // opens block 9, which createPartTwoBinding handles.
        layoutIds.put(R.layout.survey_image_question_item, 450);
        layoutIds.put(R.layout.survey_radiobutton_question_item, 451);
        layoutIds.put(R.layout.survey_radiobutton_questionitem_radio_item, 452);
        layoutIds.put(R.layout.survey_section_item, 453);
        layoutIds.put(R.layout.total_achievement_item, 454);
        layoutIds.put(R.layout.total_target_item, 455);
        layoutIds.put(R.layout.total_target_shelfing, 456);
        layoutIds.put(R.layout.transaction_detailed_fragment, 457);
        layoutIds.put(R.layout.visitless_activity_monitor_item, 458);
        // 459 is the highest index, and (459 - 1) / 50 = 9, so block 9 holds only nine layouts,
        // 451 to 459. A new layout added after this one would need a case label in
        // createPartTwoBinding, which still has room up to 500 within the same block.
        layoutIds.put(R.layout.warranty_history_item_list, 459);
    }


  // Creates the binding for internal layout ids 1..50 after checking the root view's tag.
  private final ViewDataBinding createPartOneBinding(DataBindingComponent bindingComponent, View view, int internalId, Object tag) {
    // Only indices 1 to 50 reach this switch from getDataBinder. The case labels run downward from
    // 50, which does not change which branch runs, since a Java switch jumps straight to the
    // matching label. Every branch except index 1 either returns a new binding or throws, so none
    // of them falls through into the next label.
    switch (internalId) {
      // The default branch returns null for any index outside 1 to 50; getDataBinder never sends
      // one here, so this answer matters only to a direct call with another index.
      default:
        return null;
      // Example: a root tagged "layout/activity_monitor_performa_list_sales_0" with index 50
      // yields a SalesListBinding2 built over that view. The test uses equals on the string
      // constant, so a tag object that is not a String never matches and goes to the exception,
      // whose message shows the tag's toString() after "Received: ".
      case 50:
        if (!"layout/activity_monitor_performa_list_sales_0".equals(tag))
          throw new IllegalArgumentException("The tag for activity_monitor_performa_list_sales is invalid. Received: " + tag); 
        return new SalesListBinding2(bindingComponent, view);
      case 49:
        if (!"layout/activity_module_is_sent_0".equals(tag))
          throw new IllegalArgumentException("The tag for activity_module_is_sent is invalid. Received: " + tag); 
        // activity_module_is_sent is bound as SubmitButtonBinding. The binding classes in this
        // block rarely echo their layout names, so the index and tag pair is the only record of
        // which class belongs to which layout.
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
        // activity_marketing_login is the only layout in this block with two accepted tags. A root
        // from the sw600dp folder returns LoginFormBinding here; otherwise control goes to the
        // next test, which accepts only the default-folder tag and builds LoginBinding2. So the
        // concrete class depends on which resource variant was inflated, and a caller casting the
        // result to one of the two types gets the other type on the other screen size.
        if ("layout-sw600dp/activity_marketing_login_0".equals(tag))
          return new LoginFormBinding(bindingComponent, view); 
        // Reached only when the sw600dp test failed. A tag from any third folder, such as a
        // landscape one, fails both tests and throws with the layout name activity_marketing_login
        // in the message.
        if (!"layout/activity_marketing_login_0".equals(tag))
          throw new IllegalArgumentException("The tag for activity_marketing_login is invalid. Received: " + tag); 
        return new LoginBinding2(bindingComponent, view);
      case 44:
        if (!"layout/activity_list_cargo_note_0".equals(tag))
          throw new IllegalArgumentException("The tag for activity_list_cargo_note is invalid. Received: " + tag); 
        // Index 44, activity_list_cargo_note, returns TripDetailBinding, while activity_cargo_note
        // at 16 returns TabViewPagerBinding; the two tags share most of their text, but equals
        // compares the whole string, so neither can stand in for the other.
        return new TripDetailBinding(bindingComponent, view);
      case 43:
        if (!"layout/activity_in_visit_item_0".equals(tag))
          throw new IllegalArgumentException("The tag for activity_in_visit_item is invalid. Received: " + tag); 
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
      // Index 25 accepts only the landscape-folder tag. A root inflated from the default folder,
      // tagged "layout/activity_create_order_0", throws here with that tag in the message, so
      // through this mapper the layout is bound only from its landscape variant. PosDialogBinding
      // is built for the accepted tag.
      case 25:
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
        // Index 12, activity_assignment, yields AssignmentTabsBinding; the assignment list layouts
        // at 253, 303 and 321 get AssignmentListBinding2, AssignmentListBinding and
        // AssignmentBinding, each selected only by its own index and tag.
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
        // Indices 3 and 4 give StepperBinding2 and StepperBinding4, and 54 further on gives
        // StepperBinding. The digit suffix is all that separates these class names, so an edit
        // must copy the exact name from the case it belongs to.
        return new StepperBinding4(bindingComponent, view);
      case 3:
        if (!"layout/activity_add_edit_project_0".equals(tag))
          throw new IllegalArgumentException("The tag for activity_add_edit_project is invalid. Received: " + tag); 
        return new StepperBinding2(bindingComponent, view);
      case 2:
        if (!"layout/activity_about_0".equals(tag))
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag); 
        return new AboutBinding(bindingComponent, view);
      // Index 1 does not return inside the switch: break leaves it, and the tag check after the
      // switch handles it. The outcome is the same as for a case with its own check, either
      // VisitActivityBinding2 or an exception.
      case 1:
        break;
    } 
    // Only index 1 arrives here, since every other label returns or throws and default returns.
    // Example: tag "layout/activities_in_visit_item_0" gives VisitActivityBinding2, while the
    // similar "layout/activity_in_visit_item_0" belongs to index 43 and would throw here.
    if (!"layout/activities_in_visit_item_0".equals(tag))
      throw new IllegalArgumentException("The tag for activities_in_visit_item is invalid. Received: " + tag); 
    return new VisitActivityBinding2(bindingComponent, view);
  }



    // Creates the binding for layout ids 51 to 100 after checking the root view's layout tag.
    private final ViewDataBinding inflateBinding(DataBindingComponent component,
                                                      View view, int layoutId, Object tag) {
        // Receives indices 51 to 100 from getDataBinder. Braces around each case give every branch
        // its own block; each block ends in return or throw, so control never reaches the next
        // label or the return after the switch for these indices.
        switch (layoutId) {

            // Example: index 51, (51 - 1) / 50 = 1, with tag "layout/activity_new_outlet_0"
            // returns NooStepperBinding. Any other tag throws, including a landscape or sw600dp
            // variant of the same layout, since no other string is accepted for this index.
            case 51: {
                if ("layout/activity_new_outlet_0".equals(tag)) {
                    return new NooStepperBinding(component, view);
                }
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
            // Index 54 builds StepperBinding, a different class from StepperBinding2 and
            // StepperBinding4 used at 3 and 4; which of them a layout gets is fixed here, not
            // derived from the names.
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
            // activity_notification is bound as FrameLayoutBinding. The check compares the tag
            // string and not the view's class, so it passes for whatever root view the layout
            // produced as long as its tag reads "layout/activity_notification_0".
            case 59: {
                if ("layout/activity_notification_0".equals(tag)) {
                    return new FrameLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
            }
            // Three OTP-named bindings are kept apart by index: 60 builds OtpVerificationBinding,
            // 71 builds OtpBinding and 136 builds OtpEntryBinding, each after its own tag test.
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
            // Index 62 accepts only "layout-land/activity_payment_0". A root tagged
            // "layout/activity_payment_0" throws here, and LayoutIdLookup likewise holds only the
            // landscape key for this layout, so getLayoutId returns 0 for the default-folder
            // string.
            case 62: {
                if ("layout-land/activity_payment_0".equals(tag)) {
                    return new ProductReviewBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
            }
            case 63: {
                if ("layout/activity_payment_confirm_actifity_0".equals(tag)) {
                    return new PrintDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_payment_confirm_actifity is invalid. Received: " + tag);
            }
            case 64: {
                if ("layout/activity_payment_confirmation_new_0".equals(tag)) {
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
            // Index 74 builds PlanogramDetailBinding3; index 34 builds PlanogramDetailBinding and
            // 407 builds PlanogramDetailBinding2. Three layouts, three classes sharing one stem,
            // separated only by the index and tag pairs.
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
            // Indices 90 to 96 cover the redeem_trs layouts, and each builds a distinct class:
            // VoucherBannerBinding, PointExchangeBinding, VoucherUseBinding, VoucherUsageBinding,
            // StoreFormBinding2, StatusVisibilityBinding and TrsDetailBinding in index order.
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
            // Index 100 is the last this helper handles; 101 goes to createGroupBinding because
            // (101 - 1) / 50 = 2.
            case 100: {
                if ("layout/activity_reset_password_0".equals(tag)) {
                    return new ActivityResetPasswordBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
            }
        }
        // Reached only for an index with no label here, which getDataBinder never sends, because
        // (i - 1) / 50 = 1 holds for exactly 51 through 100.
        return null;
    }

    // Creates the binding for layout ids 101 to 150 once the root view's tag matches the layout.
    private final ViewDataBinding createGroupBinding(DataBindingComponent bindingComponent, View root, int layoutId, Object tag) {
        // Handles indices 101 to 150. The inflated root arrives under the name root; it is the
        // same View that getDataBinder received, whose tag it already checked for null, so the tag
        // passed in here is never null on that path.
        switch (layoutId) {
            case 101: {
                if ("layout/activity_reset_password_advowork_0".equals(tag)) {
                    return new PasswordBinding(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_reset_password_advowork is invalid. Received: " + tag);
            }
            // Example: index 102, (102 - 1) / 50 = 2, with tag "layout/activity_revamp_points_0"
            // returns TabbedPagerBinding4. A different layout, activity_points at 79, builds
            // ViewPagerTabsBinding, so the two points screens do not share a binding class.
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
            // Indices 107 and 108 give SalesDetailBinding and SalesDetailBinding2, and 125 gives
            // SalesDetailActivitiesBinding; the shared stem says nothing about which layout each
            // serves, only these cases do.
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
                if ("layout/activity_scan_loading_0".equals(tag)) {
                    return new SimpleRelativeBinding(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_scan_loading is invalid. Received: " + tag);
            }
            // Index 113, activity_scan_product_multiple, returns MainActivityBinding. The
            // neighbouring fragment_scan_product_multiple is another layout with index 313 and
            // class HistoryListBinding, so the prefix of a tag matters as much as its ending when
            // the exact string is compared.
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
            // activity_splash at 124 returns ActivitySplashBinding, one of the few classes in this
            // block whose name spells out its layout; most others, like PinCodeBinding at 120, do
            // not.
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
            // The warranty layouts split across two similar classes: 138 gives
            // WarrantyDetailBinding and 141 gives WarrantyDetailBinding2, while 459 gives
            // WarrantyHistoryBinding and 140 ActivityWarrantyHistoryBinding.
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
            // Index 144 yields ConfirmationDialogBinding; ConfirmationDialogBinding2 belongs to
            // index 289. Both classes are imported, so referring to either compiles in any helper,
            // and only the index keeps each with its layout.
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
            // Index 150 closes this helper. Unlike its neighbours, BottomAlertBinding comes from
            // the com.app.main.databinding package named in the imports rather than from
            // app.databinding3, so moving or renaming that class requires the import line to
            // change as well.
            case 150: {
                if ("layout/elsavex_bottom_alert_0".equals(tag)) {
                    return new BottomAlertBinding(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for elsavex_bottom_alert is invalid. Received: " + tag);
            }
        }
        // Only an index outside 101 to 150 reaches this return; getDataBinder never sends one.
        return null;
    }


  // Creates the binding for layout ids 151 to 200, checking the view's tag first.
  private final ViewDataBinding internalGetViewDataBinding(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
    // The id and the tag must both agree. For example, id 158 with
    // "layout/advowork_storelist_row_0" returns StoreRowBinding. Id 158 with
    // "layout/base_toolbar_0" throws, even though that tag is accepted for id 164. The class is
    // chosen by id and tag alone, so its name need not echo the layout name. Case 154 shows this:
    // elsavex_progress_dialog yields ItemCardBinding. Classes with near-identical names are
    // kept apart only by their ids, as with QuestionBinding, QuestionBinding2 and
    // QuestionBinding3 for 195 to 197.
    switch (layoutId) {
        // Index 151 opens this block, since (151 - 1) / 50 = 3, and returns ListWithTitleBinding
        // when the tag matches; the tag of 150 would throw here because it belongs to
        // createGroupBinding.
        case  151: {
          if ("layout/elsavex_bottom_sheet_list_0".equals(tag)) {
            return new ListWithTitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for elsavex_bottom_sheet_list is invalid. Received: " + tag);
        }
        case  152: {
          if ("layout/elsavex_date_picker_0".equals(tag)) {
            return new DatePickerDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for elsavex_date_picker is invalid. Received: " + tag);
        }
        case  153: {
          if ("layout/elsavex_error_snackbar_layout_0".equals(tag)) {
            return new ElsavexErrorSnackbarLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for elsavex_error_snackbar_layout is invalid. Received: " + tag);
        }
        case  154: {
          if ("layout/elsavex_progress_dialog_0".equals(tag)) {
            return new ItemCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for elsavex_progress_dialog is invalid. Received: " + tag);
        }
        case  155: {
          if ("layout/elsavex_progress_popup_dialog_0".equals(tag)) {
            return new TitleDescriptionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for elsavex_progress_popup_dialog is invalid. Received: " + tag);
        }
        case  156: {
          if ("layout/elsavex_radio_btn_item_0".equals(tag)) {
            return new ChoiceItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for elsavex_radio_btn_item is invalid. Received: " + tag);
        }
        case  157: {
          if ("layout/advowork_error_layout_checkin_0".equals(tag)) {
            return new CheckinBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for advowork_error_layout_checkin is invalid. Received: " + tag);
        }
        case  158: {
          if ("layout/advowork_storelist_row_0".equals(tag)) {
            return new StoreRowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for advowork_storelist_row is invalid. Received: " + tag);
        }
        case  159: {
          if ("layout/arm_service_ticket_finished_fragment_0".equals(tag)) {
            return new ServiceTicketBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for arm_service_ticket_finished_fragment is invalid. Received: " + tag);
        }
        case  160: {
          if ("layout/arm_service_ticket_on_progress_fragment_0".equals(tag)) {
            return new ServiceTicketListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for arm_service_ticket_on_progress_fragment is invalid. Received: " + tag);
        }
        case  161: {
          if ("layout/asset_question_item_0".equals(tag)) {
            return new QuestionSignatureBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for asset_question_item is invalid. Received: " + tag);
        }
        case  162: {
          if ("layout/attached_asset_item_0".equals(tag)) {
            return new AssetManagementBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for attached_asset_item is invalid. Received: " + tag);
        }
        // Index 163 builds AuthenticationLayoutBindingImpl, whose name mirrors its layout; 322,
        // item_authentication, is a separate layout built as SubtitleBinding in bindLayoutByTag.
        case  163: {
          if ("layout/authentication_layout_0".equals(tag)) {
            return new AuthenticationLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for authentication_layout is invalid. Received: " + tag);
        }
        // base_toolbar gets ToolbarBinding, while toolbar-named bindings elsewhere, such as
        // SearchToolbarBinding at 40 and ToolbarPeriodBinding at 288, belong to unrelated layouts.
        case  164: {
          if ("layout/base_toolbar_0".equals(tag)) {
            return new ToolbarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for base_toolbar is invalid. Received: " + tag);
        }
        case  165: {
          if ("layout/bill_and_invoice_detail_item_0".equals(tag)) {
            return new ProductItemBinding4(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bill_and_invoice_detail_item is invalid. Received: " + tag);
        }
        case  166: {
          if ("layout/bill_and_invoice_item_0".equals(tag)) {
            return new BillAndInvoiceItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bill_and_invoice_item is invalid. Received: " + tag);
        }
        case  167: {
          if ("layout/bottom_dialog_bluetooth_list_0".equals(tag)) {
            return new BluetoothScanBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_dialog_bluetooth_list is invalid. Received: " + tag);
        }
        case  168: {
          if ("layout/bottom_dialog_cargo_note_confirmation_0".equals(tag)) {
            return new DeliveryOrderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_dialog_cargo_note_confirmation is invalid. Received: " + tag);
        }
        case  169: {
          if ("layout/bottom_dialog_checkin_0".equals(tag)) {
            return new CheckinItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_dialog_checkin is invalid. Received: " + tag);
        }
        case  170: {
          if ("layout/bottom_dialog_community_add_comment_0".equals(tag)) {
            return new CommentBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_dialog_community_add_comment is invalid. Received: " + tag);
        }
        case  171: {
          if ("layout/bottom_dialog_reward_sk_0".equals(tag)) {
            return new PointDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_dialog_reward_sk is invalid. Received: " + tag);
        }
        case  172: {
          if ("layout/bottom_dialog_salesorder_history_0".equals(tag)) {
            return new CanvassingListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_dialog_salesorder_history is invalid. Received: " + tag);
        }
        case  173: {
          if ("layout/bottom_dialog_scan_0".equals(tag)) {
            return new CheckedItemsSheetBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_dialog_scan is invalid. Received: " + tag);
        }
        case  174: {
          if ("layout/bottom_dialog_simple_recycler_view_0".equals(tag)) {
            return new DismissRecyclerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_dialog_simple_recycler_view is invalid. Received: " + tag);
        }
        // The binding class is written with its package because the imports name no
        // ProductDetailBinding. ProductDetailBindingImpl and ProductDetailRowBinding, which are
        // imported, are other classes, used for indices 263 and 406.
        case  175: {
          if ("layout/bottom_dialog_so_detail_product_0".equals(tag)) {
            return new app.databinding3.ProductDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_dialog_so_detail_product is invalid. Received: " + tag);
        }
        case  176: {
          if ("layout/bottom_dialog_so_discountsetlist_0".equals(tag)) {
            return new BottomDialogSoDiscountsetlistBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_dialog_so_discountsetlist is invalid. Received: " + tag);
        }
        case  177: {
          if ("layout/bottom_dialog_so_gift_list_0".equals(tag)) {
            return new SearchDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_dialog_so_gift_list is invalid. Received: " + tag);
        }
        case  178: {
          if ("layout/bottom_dialog_so_merchandiselist_0".equals(tag)) {
            return new SearchBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_dialog_so_merchandiselist is invalid. Received: " + tag);
        }
        case  179: {
          if ("layout/bottom_dialog_so_purchase_product_0".equals(tag)) {
            return new SalesOrderItemBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_dialog_so_purchase_product is invalid. Received: " + tag);
        }
        case  180: {
          if ("layout/bottom_dialog_so_taxsetlist_0".equals(tag)) {
            return new SimpleListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_dialog_so_taxsetlist is invalid. Received: " + tag);
        }
        case  181: {
          if ("layout/bottom_dialog_so_unit_discountlist_0".equals(tag)) {
            return new DiscountSetBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_dialog_so_unit_discountlist is invalid. Received: " + tag);
        }
        // Index 182 yields DismissListBinding and 174 yields DismissRecyclerBinding; both are
        // bottom-dialog layouts, but each tag reaches only its own class.
        case  182: {
          if ("layout/bottom_dialog_so_unit_measurement_0".equals(tag)) {
            return new DismissListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_dialog_so_unit_measurement is invalid. Received: " + tag);
        }
        case  183: {
          if ("layout/bottom_dialog_so_unit_pricelist_0".equals(tag)) {
            return new PriceListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_dialog_so_unit_pricelist is invalid. Received: " + tag);
        }
        case  184: {
          if ("layout/bottom_dialog_so_unit_taxlist_0".equals(tag)) {
            return new TaxSetItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_dialog_so_unit_taxlist is invalid. Received: " + tag);
        }
        case  185: {
          if ("layout/canvassing_home_0".equals(tag)) {
            return new CanvassingFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for canvassing_home is invalid. Received: " + tag);
        }
        case  186: {
          if ("layout/client_product_attribute_value_item_0".equals(tag)) {
            return new AttributeValueItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for client_product_attribute_value_item is invalid. Received: " + tag);
        }
        case  187: {
          if ("layout/common_history_item_type_1_0".equals(tag)) {
            return new OrderStatusItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_history_item_type_1 is invalid. Received: " + tag);
        }
        case  188: {
          if ("layout/community_layout_0".equals(tag)) {
            return new CommunityTabsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for community_layout is invalid. Received: " + tag);
        }
        case  189: {
          if ("layout/completed_work_ticket_item_0".equals(tag)) {
            return new CompletedWorkTicketItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for completed_work_ticket_item is invalid. Received: " + tag);
        }
        case  190: {
          if ("layout/create_new_event_layout_0".equals(tag)) {
            return new OptionListBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for create_new_event_layout is invalid. Received: " + tag);
        }
        case  191: {
          if ("layout/dashboard_header_layout_0".equals(tag)) {
            return new LogoCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_header_layout is invalid. Received: " + tag);
        }
        case  192: {
          // The tablet (sw600dp) variant of this layout has its own binding.
          if ("layout-sw600dp/dashboard_options_items_0".equals(tag)) {
            return new ProductStockBinding2(bindingComponent, view);
          }
          // Both checks are exact string matches, so swapping their order would not change which
          // tag wins. What matters is the result. A view tagged from the default layout folder
          // gets ClickableTextBinding, the sw600dp one gets ProductStockBinding2, and so
          // the concrete class handed back depends on which resource variant was inflated.
          if ("layout/dashboard_options_items_0".equals(tag)) {
            return new ClickableTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_options_items is invalid. Received: " + tag);
        }
        case  193: {
          if ("layout/default_elsavex_snackbar_layout_0".equals(tag)) {
            return new NameBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for default_elsavex_snackbar_layout is invalid. Received: " + tag);
        }
        case  194: {
          if ("layout/default_check_box_item_layout_0".equals(tag)) {
            return new DefaultInputBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for default_check_box_item_layout is invalid. Received: " + tag);
        }
        case  195: {
          if ("layout/default_check_box_layout_0".equals(tag)) {
            return new QuestionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for default_check_box_layout is invalid. Received: " + tag);
        }
        case  196: {
          if ("layout/default_combo_box_layout_0".equals(tag)) {
            return new QuestionBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for default_combo_box_layout is invalid. Received: " + tag);
        }
        case  197: {
          if ("layout/default_date_layout_0".equals(tag)) {
            return new QuestionBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for default_date_layout is invalid. Received: " + tag);
        }
        case  198: {
          if ("layout/default_image_box_layout_0".equals(tag)) {
            return new QuestionItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for default_image_box_layout is invalid. Received: " + tag);
        }
        case  199: {
          if ("layout/default_image_item_layout_0".equals(tag)) {
            return new ProgressItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for default_image_item_layout is invalid. Received: " + tag);
        }
        case  200: {
          if ("layout/default_item_list_layout_0".equals(tag)) {
            return new TextOnlyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for default_item_list_layout is invalid. Received: " + tag);
        }
    }
    // Reached only by an index outside 151 to 200, which getDataBinder does not send to this
    // helper.
    return null;
  }

    // Layout indices 201..250 of the generated mapping; each checks the root tag before binding.
    private final ViewDataBinding createBinding(DataBindingComponent root, View view, int layoutId, Object tag) {
        // Handles 201 to 250. Here the parameter called root is the DataBindingComponent and view
        // is the inflated root view; every constructor below takes them in that order, component
        // first, matching the other helpers.
        switch(layoutId) {
        // Example: index 201, (201 - 1) / 50 = 4, with tag "layout/default_question_layout_0"
        // returns GridQuestionBinding over the passed view; 203 with its own tag returns the
        // similarly named QuestionGridBinding.
        case 201: {
            if ("layout/default_question_layout_0".equals(tag)) {
                return new GridQuestionBinding(root, view);
            }
            throw new IllegalArgumentException("The tag for default_question_layout is invalid. Received: " + tag);
        }
        // Index 202 builds DefaultInputBinding and 194 builds DefaultInputBinding2. The digit
        // tells the classes apart, not the layout names, which are
        // default_radio_button_item_layout and default_check_box_item_layout.
        case 202: {
            if ("layout/default_radio_button_item_layout_0".equals(tag)) {
                return new DefaultInputBinding(root, view);
            }
            throw new IllegalArgumentException("The tag for default_radio_button_item_layout is invalid. Received: " + tag);
        }
        case 203: {
            if ("layout/default_radio_button_layout_0".equals(tag)) {
                return new QuestionGridBinding(root, view);
            }
            throw new IllegalArgumentException("The tag for default_radio_button_layout is invalid. Received: " + tag);
        }
        case 204: {
            if ("layout/default_text_box_layout_0".equals(tag)) {
                return new QuestionWidgetBinding(root, view);
            }
            throw new IllegalArgumentException("The tag for default_text_box_layout is invalid. Received: " + tag);
        }
        case 205: {
            if ("layout/detail_project_pic_layout_0".equals(tag)) {
                return new DetailProjectPicLayoutBinding(root, view);
            }
            throw new IllegalArgumentException("The tag for detail_project_pic_layout is invalid. Received: " + tag);
        }
        case 206: {
            if ("layout/dialog_black_list_app_0".equals(tag)) {
                return new ExitButtonBinding(root, view);
            }
            throw new IllegalArgumentException("The tag for dialog_black_list_app is invalid. Received: " + tag);
        }
        case 207: {
            if ("layout/dialog_choose_price_item_b_0".equals(tag)) {
                return new SaleOrderItemBindingImpl(root, view);
            }
            throw new IllegalArgumentException("The tag for dialog_choose_price_item_b is invalid. Received: " + tag);
        }
        case 208: {
            if ("layout/dialog_complete_trip_fragment_0".equals(tag)) {
                return new TripSearchBinding(root, view);
            }
            throw new IllegalArgumentException("The tag for dialog_complete_trip_fragment is invalid. Received: " + tag);
        }
        case 209: {
            if ("layout/dialog_dicount_price_item_b_0".equals(tag)) {
                return new DiscountBinding(root, view);
            }
            throw new IllegalArgumentException("The tag for dialog_dicount_price_item_b is invalid. Received: " + tag);
        }
        case 210: {
            if ("layout/dialog_exchange_coupon_0".equals(tag)) {
                return new DialogBinding(root, view);
            }
            throw new IllegalArgumentException("The tag for dialog_exchange_coupon is invalid. Received: " + tag);
        }
        // dialog_filter_periode has a landscape and a default variant. The landscape tag is tested
        // first and gives DateRangeBinding2; the default tag gives DateRangeBinding. Both reach
        // index 211 and the same layout key, so after binding the concrete class is what tells
        // them apart.
        case 211: {
            if ("layout-land/dialog_filter_periode_0".equals(tag)) {
                return new DateRangeBinding2(root, view);
            }
            if ("layout/dialog_filter_periode_0".equals(tag)) {
                return new DateRangeBinding(root, view);
            }
            throw new IllegalArgumentException("The tag for dialog_filter_periode is invalid. Received: " + tag);
        }
        // Unlike 211 above, index 212 accepts only the landscape variant:
        // "layout/dialog_filter_product_0" throws, and LayoutIdLookup has only the landscape key
        // for this layout.
        case 212: {
            if ("layout-land/dialog_filter_product_0".equals(tag)) {
                return new ProductSearchBinding2(root, view);
            }
            throw new IllegalArgumentException("The tag for dialog_filter_product is invalid. Received: " + tag);
        }
        case 213: {
            if ("layout/dialog_info_0".equals(tag)) {
                return new DialogMessageBinding(root, view);
            }
            throw new IllegalArgumentException("The tag for dialog_info is invalid. Received: " + tag);
        }
        case 214: {
            if ("layout/dialog_market_info_input_inventory_0".equals(tag)) {
                return new MarketInfoItemBinding(root, view);
            }
            throw new IllegalArgumentException("The tag for dialog_market_info_input_inventory is invalid. Received: " + tag);
        }
        case 215: {
            if ("layout/dialog_merge_advowork_0".equals(tag)) {
                return new InstallBinding(root, view);
            }
            throw new IllegalArgumentException("The tag for dialog_merge_advowork is invalid. Received: " + tag);
        }
        case 216: {
            if ("layout/dialog_pic_creation_input_0".equals(tag)) {
                return new GuardianFormBinding(root, view);
            }
            throw new IllegalArgumentException("The tag for dialog_pic_creation_input is invalid. Received: " + tag);
        }
        case 217: {
            if ("layout/dialog_pic_input_0".equals(tag)) {
                return new PictureSearchBinding(root, view);
            }
            throw new IllegalArgumentException("The tag for dialog_pic_input is invalid. Received: " + tag);
        }
        case 218: {
            if ("layout/dialog_play_success_2_0".equals(tag)) {
                return new PointDialogBinding(root, view);
            }
            throw new IllegalArgumentException("The tag for dialog_play_success_2 is invalid. Received: " + tag);
        }
        // Here the default-folder tag is tested first and gives OrderItemBinding3, while the
        // landscape tag gives PosHistoryDetailBindingImpl. The order of the two tests differs from
        // index 211, but the two strings differ, so either order returns the same class for each
        // tag.
        case 219: {
            if ("layout/dialog_pos_history_detail_0".equals(tag)) {
                return new OrderItemBinding3(root, view);
            }
            if ("layout-land/dialog_pos_history_detail_0".equals(tag)) {
                return new PosHistoryDetailBindingImpl(root, view);
            }
            throw new IllegalArgumentException("The tag for dialog_pos_history_detail is invalid. Received: " + tag);
        }
        // Indices 220, 221 and 222 accept the landscape tag alone; each gives exactly one class,
        // PosNumberBinding, PaymentMethodBinding and QrPaymentBindingImpl, and a default-folder
        // tag for any of them throws.
        case 220: {
            if ("layout-land/dialog_pos_history_detail_shimmer_0".equals(tag)) {
                return new PosNumberBinding(root, view);
            }
            throw new IllegalArgumentException("The tag for dialog_pos_history_detail_shimmer is invalid. Received: " + tag);
        }
        case 221: {
            if ("layout-land/dialog_pos_payment_detail_0".equals(tag)) {
                return new PaymentMethodBinding(root, view);
            }
            throw new IllegalArgumentException("The tag for dialog_pos_payment_detail is invalid. Received: " + tag);
        }
        case 222: {
            if ("layout-land/dialog_pos_payment_gopay_0".equals(tag)) {
                return new QrPaymentBindingImpl(root, view);
            }
            throw new IllegalArgumentException("The tag for dialog_pos_payment_gopay is invalid. Received: " + tag);
        }
        // Index 223, dialog_product_education, builds ProductSearchBinding, while
        // ProductSearchBinding2 belongs to 212; the product review dialogs at 225 and 226 build
        // ProductReviewBinding and ReviewListBinding.
        case 223: {
            if ("layout/dialog_product_education_0".equals(tag)) {
                return new ProductSearchBinding(root, view);
            }
            throw new IllegalArgumentException("The tag for dialog_product_education is invalid. Received: " + tag);
        }
        case 224: {
            if ("layout/dialog_product_input_0".equals(tag)) {
                return new OrderFormBindingImpl(root, view);
            }
            throw new IllegalArgumentException("The tag for dialog_product_input is invalid. Received: " + tag);
        }
        case 225: {
            if ("layout/dialog_product_review_0".equals(tag)) {
                return new ProductReviewBinding(root, view);
            }
            throw new IllegalArgumentException("The tag for dialog_product_review is invalid. Received: " + tag);
        }
        case 226: {
            if ("layout/dialog_product_review_section_0".equals(tag)) {
                return new ReviewListBinding(root, view);
            }
            throw new IllegalArgumentException("The tag for dialog_product_review_section is invalid. Received: " + tag);
        }
        case 227: {
            if ("layout/dialog_project_type_input_0".equals(tag)) {
                return new ProjectTypeBinding(root, view);
            }
            throw new IllegalArgumentException("The tag for dialog_project_type_input is invalid. Received: " + tag);
        }
        case 228: {
            if ("layout/dialog_qrcode_0".equals(tag)) {
                return new QrCodeDialogBinding(root, view);
            }
            throw new IllegalArgumentException("The tag for dialog_qrcode is invalid. Received: " + tag);
        }
        case 229: {
            if ("layout/dialog_sales_order_available_promo_0".equals(tag)) {
                return new PromoBinding2(root, view);
            }
            throw new IllegalArgumentException("The tag for dialog_sales_order_available_promo is invalid. Received: " + tag);
        }
        case 230: {
            if ("layout/dialog_supply_store_creation_input_0".equals(tag)) {
                return new DialogSupplyStoreCreationInputBinding(root, view);
            }
            throw new IllegalArgumentException("The tag for dialog_supply_store_creation_input is invalid. Received: " + tag);
        }
        case 231: {
            if ("layout/dialog_supply_store_input_0".equals(tag)) {
                return new EmptyLayoutBinding2(root, view);
            }
            throw new IllegalArgumentException("The tag for dialog_supply_store_input is invalid. Received: " + tag);
        }
        case 232: {
            if ("layout/dialog_tax_price_item_b_0".equals(tag)) {
                return new TaxItemBindingImpl(root, view);
            }
            throw new IllegalArgumentException("The tag for dialog_tax_price_item_b is invalid. Received: " + tag);
        }
        case 233: {
            if ("layout/education_product_product_list_item_0".equals(tag)) {
                return new ProductItemBinding(root, view);
            }
            throw new IllegalArgumentException("The tag for education_product_product_list_item is invalid. Received: " + tag);
        }
        case 234: {
            if ("layout/education_selected_item_list_0".equals(tag)) {
                return new SelectedItemBinding(root, view);
            }
            throw new IllegalArgumentException("The tag for education_selected_item_list is invalid. Received: " + tag);
        }
        case 235: {
            if ("layout/event_activity_list_item_0".equals(tag)) {
                return new AssetEventActivityBindingImpl(root, view);
            }
            throw new IllegalArgumentException("The tag for event_activity_list_item is invalid. Received: " + tag);
        }
        case 236: {
            if ("layout/event_change_pic_activity_layout_0".equals(tag)) {
                return new ProgressContentBinding(root, view);
            }
            throw new IllegalArgumentException("The tag for event_change_pic_activity_layout is invalid. Received: " + tag);
        }
        case 237: {
            if ("layout/event_detailed_activity_0".equals(tag)) {
                return new HeaderBindingImpl(root, view);
            }
            throw new IllegalArgumentException("The tag for event_detailed_activity is invalid. Received: " + tag);
        }
        case 238: {
            if ("layout/event_update_project_status_activity_0".equals(tag)) {
                return new ProjectStatusWarningBinding(root, view);
            }
            throw new IllegalArgumentException("The tag for event_update_project_status_activity is invalid. Received: " + tag);
        }
        case 239: {
            if ("layout/force_check_in_dialog_layout_0".equals(tag)) {
                return new ProgressDismissBinding(root, view);
            }
            throw new IllegalArgumentException("The tag for force_check_in_dialog_layout is invalid. Received: " + tag);
        }
        case 240: {
            if ("layout/form_channel_0".equals(tag)) {
                return new ChannelBinding(root, view);
            }
            throw new IllegalArgumentException("The tag for form_channel is invalid. Received: " + tag);
        }
        case 241: {
            if ("layout/form_project_type_0".equals(tag)) {
                return new ProjectTypeListBinding(root, view);
            }
            throw new IllegalArgumentException("The tag for form_project_type is invalid. Received: " + tag);
        }
        case 242: {
            if ("layout/form_schedules_recomendation_0".equals(tag)) {
                return new WeeksDaysBinding(root, view);
            }
            throw new IllegalArgumentException("The tag for form_schedules_recomendation is invalid. Received: " + tag);
        }
        case 243: {
            if ("layout/fragment_activity_market_info_list_item_0".equals(tag)) {
                return new FragmentActivityMarketInfoListItemBinding(root, view);
            }
            throw new IllegalArgumentException("The tag for fragment_activity_market_info_list_item is invalid. Received: " + tag);
        }
        case 244: {
            if ("layout/fragment_add_transaction_detail_0".equals(tag)) {
                return new ScanSearchBinding(root, view);
            }
            throw new IllegalArgumentException("The tag for fragment_add_transaction_detail is invalid. Received: " + tag);
        }
        case 245: {
            if ("layout/fragment_add_transaction_info_0".equals(tag)) {
                return new SupplierPurchaseBindingImpl(root, view);
            }
            throw new IllegalArgumentException("The tag for fragment_add_transaction_info is invalid. Received: " + tag);
        }
        case 246: {
            if ("layout/fragment_additional_info_0".equals(tag)) {
                return new ScheduleFormBinding(root, view);
            }
            throw new IllegalArgumentException("The tag for fragment_additional_info is invalid. Received: " + tag);
        }
        case 247: {
            if ("layout/fragment_address_info_0".equals(tag)) {
                return new StoreFormBinding(root, view);
            }
            throw new IllegalArgumentException("The tag for fragment_address_info is invalid. Received: " + tag);
        }
        // Index 248 builds DashboardBindingImpl, and 268 builds DashboardBinding or
        // DashboardSummaryBinding by folder; the three names are close, but each case constructs
        // only its own.
        case 248: {
            if ("layout/fragment_advowork_home_0".equals(tag)) {
                return new DashboardBindingImpl(root, view);
            }
            throw new IllegalArgumentException("The tag for fragment_advowork_home is invalid. Received: " + tag);
        }
        case 249: {
            if ("layout/fragment_advowork_nearest_store_0".equals(tag)) {
                return new StoreFilterBinding(root, view);
            }
            throw new IllegalArgumentException("The tag for fragment_advowork_nearest_store is invalid. Received: " + tag);
        }
        // Index 250 ends this helper with ProfileBindingImpl; fragment_profile at 300 builds
        // ProfileBinding in createBinding2, a separate class despite the matching stem.
        case 250: {
            if ("layout/fragment_advowork_profile_0".equals(tag)) {
                return new ProfileBindingImpl(root, view);
            }
            throw new IllegalArgumentException("The tag for fragment_advowork_profile is invalid. Received: " + tag);
        }
        }
        // Reached only by an index outside 201 to 250.
        return null;
    }


  // Creates the binding for an internal layout id once the root view's tag matches the expected layout.
  private final ViewDataBinding createBinding2(final DataBindingComponent bindingComponent, final View view,
      final int tag, final Object tagObj) {
    // In this helper the int parameter named tag is the dense index from layoutIds, and tagObj is
    // the view's real tag, so the switch reads tag while every string comparison reads tagObj.
    // Comparing a string with the int, which would be boxed to Integer, would never match and
    // every case would throw.
    switch(tag)
    {
      // Example: index 251, (251 - 1) / 50 = 5, with tagObj
      // "layout/fragment_advowork_stores_list_0" returns CustomerSearchBinding; the exception
      // message also prints tagObj, the real tag, not the index.
      case 251: {
        if ("layout/fragment_advowork_stores_list_0".equals(tagObj)) {
          return new CustomerSearchBinding(bindingComponent, view);
        }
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
      // Index 266 accepts only the landscape tag and builds VehicleFormBinding;
      // "layout/fragment_create_new_order_form_0" from a default folder would throw.
      case 266: {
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
      // fragment_dashboard accepts two tags. The landscape root gets DashboardBinding and the
      // default root DashboardSummaryBinding, both under index 268 and the same layout key, so the
      // folder that was inflated decides the returned type.
      case 268: {
        if ("layout-land/fragment_dashboard_0".equals(tagObj)) {
          return new DashboardBinding(bindingComponent, view);
        }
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
      // Indices 279 and 280 return SearchEmptyBinding and SearchEmptyBinding2 for
      // fragment_inprogress_trip and fragment_item_selection_dialog, two unrelated layouts whose
      // classes differ only by the digit.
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
      // Index 281 builds KpiReportBinding4; KpiReportBinding and KpiReportBinding2 belong to 440
      // and 441. Each of the three is reachable only from its own case.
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
        // Indices 297, 298 and 299 accept only landscape tags, building CheckoutBinding,
        // PaymentKeypadBinding and PaymentMethodBinding2; a root from any other folder throws with
        // its tag in the message.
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
      // Index 300 is the last label of this helper, (300 - 1) / 50 = 5; 301 goes to
      // bindLayoutByTag.
      case 300: {
        if ("layout/fragment_profile_0".equals(tagObj)) {
          return new ProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tagObj);
      }
    }
    // Reached only by an index outside 251 to 300.
    return null;
  }


  // Creates the binding for the given internal layout index, checking the view's layout tag.
  private final ViewDataBinding bindLayoutByTag(DataBindingComponent comp, View component, int layoutId, Object tag) {
    // Handles 301 to 350. Here comp is the DataBindingComponent and the parameter called component
    // is the root View; every constructor takes comp first. The binding classes in this helper are
    // all written with their full app.databinding3 package name.
    switch(layoutId) {
        case 301: {
          if ("layout/fragment_project_list_0".equals(tag)) {
            return new app.databinding3.ProjectListBinding(comp, component);
          }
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
        // Index 304 builds AssetDetailBinding2, while 254 builds AssetDetailBinding3; both are
        // named in full, and the digit is what keeps each with its layout.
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
        // fragmnet_pos_scanned_product_basket accepts two tags. The default-folder root gets
        // CustomerOrderBinding and the landscape root CheckoutDetailBinding; a tag from any other
        // folder falls past both tests and throws.
        case 317: {
          if ("layout/fragmnet_pos_scanned_product_basket_0".equals(tag)) {
            return new app.databinding3.CustomerOrderBinding(comp, component);
          }
          if ("layout-land/fragmnet_pos_scanned_product_basket_0".equals(tag)) {
            return new app.databinding3.CheckoutDetailBinding(comp, component);
          }
          throw new IllegalArgumentException("The tag for fragmnet_pos_scanned_product_basket is invalid. Received: " + tag);
        }
        // history_list_item tests the landscape tag first, giving ProductDetailBinding2, then the
        // default tag, giving ApprovalStatusBinding. Since the strings differ, the order of the
        // tests does not change the result.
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
        // Index 345 accepts only the landscape tag and returns ProductGroupBinding;
        // "layout/item_horizontal_filter_0" would throw.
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
        // Index 347, item_news_list, builds NotificationItemBinding2, and 348, item_notification,
        // builds NotificationItemBinding; the layout names and class names do not line up, so only
        // the index and tag pair decides.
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
          throw new IllegalArgumentException("The tag for item_pic_project is invalid. Received: " + tag);
        }
        case 350: {
          if ("layout/item_place_select_0".equals(tag)) {
            return new app.databinding3.RadioButtonBinding(comp, component);
          }
          throw new IllegalArgumentException("The tag for item_place_select is invalid. Received: " + tag);
        }
      }
    // Reached only by an index outside 301 to 350.
    return null;
  }


    // Handles layout ids 351 to 400.
    private final ViewDataBinding bindLayoutByTag2(DataBindingComponent component, View view, int layoutId, Object tag) {

        // Handles 351 to 400. The case labels here have no braces; that works only because every
        // case ends in return or throw, so a case edited to finish without either would fall
        // through into the next layout's tag test.
        switch(layoutId) {
                // For example, layoutId 351 with tag "layout-land/item_pos_0" returns a new
                // PosItemBinding. The same id with tag "layout/item_pos_0" throws
                // IllegalArgumentException.
                case  351:
                    if ("layout-land/item_pos_0".equals(tag)) {
                        return  new app.databinding3.PosItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for item_pos is invalid. Received: "+ tag);
                // From here on the classes come from two packages: some from
                // app.databinding2.databinding, the subpackage of this mapper's own package, and
                // others from app.databinding3, so the package named in each case is part of which
                // class gets built.
                case  352:
                    if ("layout/item_predefined_attribute_0".equals(tag)) {
                        return  new app.databinding2.databinding.ItemPredefinedAttributeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for item_predefined_attribute is invalid. Received: "+ tag);
                // Index 353 accepts only "layout-land/item_product_0" and builds
                // ItemProductBindingLandImpl; a root tagged from the default folder throws.
                case  353:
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
                    // builds the review row binding whose views the review list reads.
                    if ("layout-land/item_product_review_0".equals(tag)) {
                        return  new app.databinding3.ChangePriceBinding(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for item_product_review is invalid. Received: "+ tag);
                case  356:
                    if ("layout/item_promo_0".equals(tag)) {
                        return  new app.databinding3.PromotionItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for item_promo is invalid. Received: "+ tag);
                case  357:
                    if ("layout/item_qr_history_0".equals(tag)) {
                        return  new app.databinding3.HistoryItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for item_qr_history is invalid. Received: "+ tag);
                case  358:
                    if ("layout/item_redeemed_reward_0".equals(tag)) {
                        return  new app.databinding2.databinding.ItemRedeemedRewardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for item_redeemed_reward is invalid. Received: "+ tag);
                // Index 359 accepts only the sw600dp tag. A root tagged
                // "layout/item_sales_order_0" throws here, and getLayoutId returns 0 for that
                // string, since LayoutIdLookup holds only the sw600dp key.
                case  359:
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
                        return  new app.databinding3.DiscountSetItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for item_sales_order_discount_set is invalid. Received: "+ tag);
                case  362:
                    if ("layout/item_sales_order_gift_0".equals(tag)) {
                        return  new app.databinding3.MerchandiseItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for item_sales_order_gift is invalid. Received: "+ tag);
                case  363:
                    if ("layout/item_sales_order_history_0".equals(tag)) {
                        return  new app.databinding3.NumberDateQtyBinding(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for item_sales_order_history is invalid. Received: "+ tag);
                case  364:
                    if ("layout/item_sales_order_history_dialog_0".equals(tag)) {
                        return  new app.databinding3.TypeBinding(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for item_sales_order_history_dialog is invalid. Received: "+ tag);
                case  365:
                    if ("layout/item_sales_order_measurement_0".equals(tag)) {
                        return  new app.databinding3.SalesOrderUnitMeasurementBinding(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for item_sales_order_measurement is invalid. Received: "+ tag);
                case  366:
                    if ("layout/item_sales_order_merchandise_0".equals(tag)) {
                        return  new app.databinding3.MerchandiseItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for item_sales_order_merchandise is invalid. Received: "+ tag);
                case  367:
                    if ("layout/item_sales_order_product_0".equals(tag)) {
                        return  new app.databinding3.ProductStockBinding(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for item_sales_order_product is invalid. Received: "+ tag);
                case  368:
                    if ("layout/item_sales_order_product_pricelist_0".equals(tag)) {
                        return  new app.databinding3.SaleOrderItemPriceBinding(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for item_sales_order_product_pricelist is invalid. Received: "+ tag);
                // Index 369 builds SalesOrderItemBindingImpl, while 373 builds
                // SalesOrderItemBinding5, 179 builds SalesOrderItemBinding3 and 433 builds
                // SalesOrderItemBinding2; four layouts, four classes under one stem.
                case  369:
                    if ("layout/item_sales_order_product_selected_0".equals(tag)) {
                        return  new app.databinding3.SalesOrderItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for item_sales_order_product_selected is invalid. Received: "+ tag);
                case  370:
                    if ("layout/item_sales_order_promo_0".equals(tag)) {
                        return  new app.databinding3.PromoBinding(component, view);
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
                    if ("layout/item_sales_order_review_merchandise_2_0".equals(tag)) {
                        return  new app.databinding3.SalesOrderItemQuantityBinding(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for item_sales_order_review_merchandise_2 is invalid. Received: "+ tag);
                case  373:
                    if ("layout/item_sales_order_review_product_0".equals(tag)) {
                        return  new app.databinding3.SalesOrderItemBinding5(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for item_sales_order_review_product is invalid. Received: "+ tag);
                case  374:
                    if ("layout/item_sales_order_sort_dialog_0".equals(tag)) {
                        return  new app.databinding3.TypeItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for item_sales_order_sort_dialog is invalid. Received: "+ tag);
                case  375:
                    if ("layout/item_sales_order_tax_manual_0".equals(tag)) {
                        return  new app.databinding2.databinding.ItemSalesOrderTaxManualBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for item_sales_order_tax_manual is invalid. Received: "+ tag);
                // Index 376 builds TaxSetBinding3, while the unit tax list dialog at 184 builds
                // TaxSetItemBinding; the names overlap but the layouts differ.
                case  376:
                    if ("layout/item_sales_order_tax_set_0".equals(tag)) {
                        return  new app.databinding3.TaxSetBinding3(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for item_sales_order_tax_set is invalid. Received: "+ tag);
                case  377:
                    if ("layout/item_scan_child_product_0".equals(tag)) {
                        return  new app.databinding3.SummaryChildBinding2(component, view);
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
                        return  new app.databinding3.SummaryParentBinding2(component, view);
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
                    // builds the row binding whose views the basket fragments read.
                    if ("layout-land/item_selected_product_0".equals(tag)) {
                        return  new app.databinding3.ProductItemBinding6(component, view);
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
                // Index 388 builds ServiceTicketProgressBinding2, named in full like the other
                // app.databinding3 classes in this helper.
                case  388:
                    if ("layout/item_service_ticket_status_0".equals(tag)) {
                        return  new app.databinding3.ServiceTicketProgressBinding2(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for item_service_ticket_status is invalid. Received: "+ tag);
                case  389:
                    if ("layout/item_store_menu_0".equals(tag)) {
                        return  new app.databinding3.MenuItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for item_store_menu is invalid. Received: "+ tag);
                case  390:
                    if ("layout/item_supply_store_0".equals(tag)) {
                        return  new app.databinding3.SupplierStoreItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for item_supply_store is invalid. Received: "+ tag);
                case  391:
                    if ("layout/item_survey_list_0".equals(tag)) {
                        return  new app.databinding3.HeaderSubheaderBinding2(component, view);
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
                    if ("layout/kpireport_revamp_fragment_0".equals(tag)) {
                        return  new app.databinding2.databinding.KpireportRevampFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for kpireport_revamp_fragment is invalid. Received: "+ tag);
                // Index 396 builds PersonInChargeBinding4; PersonInChargeBindingImpl belongs to
                // 438, and the PersonInChargeItemBinding pair to 349 and 147.
                case  396:
                    if ("layout/layout_participants_item_0".equals(tag)) {
                        return  new app.databinding3.PersonInChargeBinding4(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for layout_participants_item is invalid. Received: "+ tag);
                case  397:
                    if ("layout/layout_respond_rdb_0".equals(tag)) {
                        return  new app.databinding3.ResponseItemBinding(component, view);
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
                // Index 400 is the last label here, (400 - 1) / 50 = 7; 401 goes to
                // createLayoutBinding.
                case  400:
                    if ("layout/login_data_item_0".equals(tag)) {
                        return  new app.databinding2.databinding.LoginDataItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for login_data_item is invalid. Received: "+ tag);
        }
        // Reached only by an index outside 351 to 400.
        return null;
    }

  /**
   * From 401 on the indices have named constants instead of bare numbers. Each value must equal
   * the number put for its layout in layoutIds, because createLayoutBinding and
   * createPartTwoBinding switch on these names, and getDataBinder routes by the value alone.
   */
  private static final int LAYOUT_MYPOINTSITEM = 401;
  private static final int LAYOUT_NEWEMPTYIMAGEITEM = 402;
  private static final int LAYOUT_NEWFILLEDPRODUCTITEM = 403;
  private static final int LAYOUT_NEWIMAGEITEM = 404;
  private static final int LAYOUT_NEWPRODUCTITEM = 405;
  /**
   * Despite LAND in its name, 406 covers both folder variants of notification_list_item;
   * createLayoutBinding tests the landscape tag and then the default one under this single label.
   */
  private static final int LAYOUT_NOTIFICATIONLISTITEMLAND = 406;
  private static final int LAYOUT_PLANOGRAMDETAILPLANOGRAMDATAITEM = 407;
  private static final int LAYOUT_PLANOGRAMFORMPLANOGRAMDETAILITEM = 408;
  private static final int LAYOUT_PLANOGRAMLISTDALAMPROSESFRAGMENT = 409;
  private static final int LAYOUT_PLANOGRAMLISTHISTORIFRAGMENT = 410;
  private static final int LAYOUT_PLANOGRAMLISTITEM = 411;
  private static final int LAYOUT_PLANOGRAMNOCALLMODALBOTTOMSHEETFRAGMENT = 412;
  private static final int LAYOUT_PLANOGRAMPRODUCTCOMPETITORLISTITEM = 413;
  private static final int LAYOUT_PLANOGRAMPRODUCTLISTITEM = 414;
  private static final int LAYOUT_PLANOGRAMSHELFPLACEMENTITEM = 415;
  private static final int LAYOUT_PLAYSUCCESSITEM = 416;
  private static final int LAYOUT_POINTSOPTIONITEMS = 417;
  private static final int LAYOUT_PRODUCTCATALOGUEATTRIBUTEITEMLAYOUT = 418;
  private static final int LAYOUT_PRODUCTCATALOGUEATTRIBUTEKEYITEM = 419;
  private static final int LAYOUT_PRODUCTCATALOGUEITEMLAYOUT = 420;
  private static final int LAYOUT_PRODUCTEDUCATIONDETAIL = 421;
  private static final int LAYOUT_PRODUCTITEMEDUCATIONPRODUCT = 422;
  private static final int LAYOUT_PRODUCTREVIEWITEM = 423;
  private static final int LAYOUT_PRODUCTUOMPROVIDERITEM = 424;
  private static final int LAYOUT_PROGRAMPRIZEITEM = 425;
  private static final int LAYOUT_PROGRESSLAYOUT = 426;
  private static final int LAYOUT_PROGRESSWORKTICKETITEM = 427;
  private static final int LAYOUT_QUEUEITEMLIST = 428;
  private static final int LAYOUT_QUEUEITEMLIST2 = 429;
  private static final int LAYOUT_QUEUEITEMLISTLOADMORE = 430;
  private static final int LAYOUT_QUEUESUBITEMLIST = 431;
  private static final int LAYOUT_SALESLISTITEM = 432;
  private static final int LAYOUT_SALESORDERCOMPLETED2ROW = 433;
  private static final int LAYOUT_SALESORDERHOME = 434;
  private static final int LAYOUT_SELECTEDATTRIBUTEVALUEITEM = 435;
  private static final int LAYOUT_SERVICETICKETADVREVAMPFINISHEDFRAGMENT = 436;
  private static final int LAYOUT_SERVICETICKETADVREVAMPONPROGRESSFRAGMENT = 437;
  private static final int LAYOUT_SHOWEVENTCHANGEPICITEM = 438;
  private static final int LAYOUT_SIMPLEBORDEREDITEM = 439;
  private static final int LAYOUT_STAFFACTIVITIESINVISITFRAGMENT = 440;
  private static final int LAYOUT_STAFFACTIVITYINVISITLESSFRAGMENT = 441;
  private static final int LAYOUT_STAFFKPIREPORTITEM = 442;
  private static final int LAYOUT_STATUSDETAILEDLAYOUT = 443;
  private static final int LAYOUT_SUCCESSEXCHANGEDPOINTSACTIVITY = 444;
  private static final int LAYOUT_SURVEYCHECKBOXQUESTIONITEM = 445;
  private static final int LAYOUT_SURVEYCHECKBOXQUESTIONITEMCHECKITEM = 446;
  private static final int LAYOUT_SURVEYCOMBOBOXQUESTIONITEM = 447;
  private static final int LAYOUT_SURVEYDATEQUESTIONITEM = 448;
  private static final int LAYOUT_SURVEYFREETEXTQUESTIONITEM = 449;
  private static final int LAYOUT_SURVEYIMAGEQUESTIONITEM = 450;
  private static final int LAYOUT_SURVEYRADIOBUTTONQUESTIONITEM = 451;
  private static final int LAYOUT_SURVEYRADIOBUTTONQUESTIONITEMRADIOITEM = 452;
  private static final int LAYOUT_SURVEYSECTIONITEM = 453;
  private static final int LAYOUT_TOTALACHIEVEMENTITEM = 454;
  private static final int LAYOUT_TOTALTARGETITEM = 455;
  private static final int LAYOUT_TOTALTARGETSHELFING = 456;
  private static final int LAYOUT_TRANSACTIONDETAILEDFRAGMENT = 457;
  private static final int LAYOUT_VISITLESSACTIVITYMONITORITEM = 458;
  /**
   * 459 is the highest index; getDataBinder sends 451 to 459 to createPartTwoBinding through
   * (index - 1) / 50 = 9.
   */
  private static final int LAYOUT_WARRANTYHISTORYITEMLIST = 459;


  /**
   * Builds the binding for indices 401 to 450, reached when (index - 1) / 50 = 8. The case labels
   * are the named constants; being compile-time constants they behave exactly like bare numbers,
   * and two constants with the same value would fail to compile as duplicate labels.
   */
  private final ViewDataBinding createLayoutBinding(DataBindingComponent component, View view, int index, Object tag) {
      switch (index) {
          // Example: index 401, (401 - 1) / 50 = 8, with tag "layout/my_points_list_items_0"
          // returns RedemptionItemBinding; any other tag throws with my_points_list_items in the
          // message.
          case LAYOUT_MYPOINTSITEM: {
              if ("layout/my_points_list_items_0".equals(tag)) {
                  return new RedemptionItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for my_points_list_items is invalid. Received: " + tag);
          }
          case LAYOUT_NEWEMPTYIMAGEITEM: {
              if ("layout/new_empty_image_item_0".equals(tag)) {
                  return new EmptyStateBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for new_empty_image_item is invalid. Received: " + tag);
          }
          case LAYOUT_NEWFILLEDPRODUCTITEM: {
              if ("layout/new_filled_product_item_0".equals(tag)) {
                  return new CartItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for new_filled_product_item is invalid. Received: " + tag);
          }
          case LAYOUT_NEWIMAGEITEM: {
              if ("layout/new_image_item_0".equals(tag)) {
                  return new ImageItemBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for new_image_item is invalid. Received: " + tag);
          }
          case LAYOUT_NEWPRODUCTITEM: {
              if ("layout/new_product_item_0".equals(tag)) {
                  return new ProductPickItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for new_product_item is invalid. Received: " + tag);
          }
          // notification_list_item accepts two tags: the landscape root gets
          // ProductDetailRowBinding and the default root SurveyItemBinding2. Both come from the
          // same index 406 and the same layout key.
          case LAYOUT_NOTIFICATIONLISTITEMLAND: {
              if ("layout-land/notification_list_item_0".equals(tag)) {
                  return new ProductDetailRowBinding(component, view);
              }
              if ("layout/notification_list_item_0".equals(tag)) {
                  return new SurveyItemBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for notification_list_item is invalid. Received: " + tag);
          }
          case LAYOUT_PLANOGRAMDETAILPLANOGRAMDATAITEM: {
              if ("layout/planogram_detail_planogram_data_item_0".equals(tag)) {
                  return new PlanogramDetailBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for planogram_detail_planogram_data_item is invalid. Received: " + tag);
          }
          case LAYOUT_PLANOGRAMFORMPLANOGRAMDETAILITEM: {
              if ("layout/planogram_form_planogram_detail_item_0".equals(tag)) {
                  return new PlanogramEditBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for planogram_form_planogram_detail_item is invalid. Received: " + tag);
          }
          case LAYOUT_PLANOGRAMLISTDALAMPROSESFRAGMENT: {
              if ("layout/planogram_list_dalam_proses_fragment_0".equals(tag)) {
                  return new PlanogramListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for planogram_list_dalam_proses_fragment is invalid. Received: " + tag);
          }
          case LAYOUT_PLANOGRAMLISTHISTORIFRAGMENT: {
              if ("layout/planogram_list_histori_fragment_0".equals(tag)) {
                  return new PlanogramListHistoriFragmentBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for planogram_list_histori_fragment is invalid. Received: " + tag);
          }
          case LAYOUT_PLANOGRAMLISTITEM: {
              if ("layout/planogram_list_item_0".equals(tag)) {
                  return new SearchInputBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for planogram_list_item is invalid. Received: " + tag);
          }
          case LAYOUT_PLANOGRAMNOCALLMODALBOTTOMSHEETFRAGMENT: {
              if ("layout/planogram_no_call_modal_bottom_sheet_fragment_0".equals(tag)) {
                  return new NoteInputBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for planogram_no_call_modal_bottom_sheet_fragment is invalid. Received: " + tag);
          }
          case LAYOUT_PLANOGRAMPRODUCTCOMPETITORLISTITEM: {
              if ("layout/planogram_product_competitor_list_item_0".equals(tag)) {
                  return new ProductPriceBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for planogram_product_competitor_list_item is invalid. Received: " + tag);
          }
          case LAYOUT_PLANOGRAMPRODUCTLISTITEM: {
              if ("layout/planogram_product_list_item_0".equals(tag)) {
                  return new ProductEditBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for planogram_product_list_item is invalid. Received: " + tag);
          }
          case LAYOUT_PLANOGRAMSHELFPLACEMENTITEM: {
              if ("layout/planogram_shelf_placement_item_0".equals(tag)) {
                  return new ArrowCardBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for planogram_shelf_placement_item is invalid. Received: " + tag);
          }
          // Index 416 builds PlaySuccessItemBinding, which spells out its layout, whereas the play
          // success dialog at 218 builds PointDialogBinding.
          case LAYOUT_PLAYSUCCESSITEM: {
              if ("layout/play_success_item_0".equals(tag)) {
                  return new PlaySuccessItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for play_success_item is invalid. Received: " + tag);
          }
          case LAYOUT_POINTSOPTIONITEMS: {
              if ("layout/points_option_items_0".equals(tag)) {
                  return new VendorItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for points_option_items is invalid. Received: " + tag);
          }
          case LAYOUT_PRODUCTCATALOGUEATTRIBUTEITEMLAYOUT: {
              if ("layout/product_catalogue_attribute_item_layout_0".equals(tag)) {
                  return new CatalogueItemBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for product_catalogue_attribute_item_layout is invalid. Received: " + tag);
          }
          case LAYOUT_PRODUCTCATALOGUEATTRIBUTEKEYITEM: {
              if ("layout/product_catalogue_attribute_key_item_0".equals(tag)) {
                  return new KeyAttributeCardBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for product_catalogue_attribute_key_item is invalid. Received: " + tag);
          }
          case LAYOUT_PRODUCTCATALOGUEITEMLAYOUT: {
              if ("layout/product_catalogue_item_layout_0".equals(tag)) {
                  return new ProductCatalogueItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for product_catalogue_item_layout is invalid. Received: " + tag);
          }
          case LAYOUT_PRODUCTEDUCATIONDETAIL: {
              if ("layout/product_education_detail_0".equals(tag)) {
                  return new ProductEducationBinding3(component, view);
              }
              throw new IllegalArgumentException("The tag for product_education_detail is invalid. Received: " + tag);
          }
          case LAYOUT_PRODUCTITEMEDUCATIONPRODUCT: {
              if ("layout/product_item_education_product_0".equals(tag)) {
                  return new ProductItemBinding5(component, view);
              }
              throw new IllegalArgumentException("The tag for product_item_education_product is invalid. Received: " + tag);
          }
          case LAYOUT_PRODUCTREVIEWITEM: {
              if ("layout/product_review_item_0".equals(tag)) {
                  return new ProductReviewItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for product_review_item is invalid. Received: " + tag);
          }
          case LAYOUT_PRODUCTUOMPROVIDERITEM: {
              if ("layout/product_uom_provider_item_0".equals(tag)) {
                  return new QuantityBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for product_uom_provider_item is invalid. Received: " + tag);
          }
          case LAYOUT_PROGRAMPRIZEITEM: {
              if ("layout/program_prize_item_0".equals(tag)) {
                  return new PrizeBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for program_prize_item is invalid. Received: " + tag);
          }
          case LAYOUT_PROGRESSLAYOUT: {
              if ("layout/progress_layout_0".equals(tag)) {
                  return new StatusColorBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for progress_layout is invalid. Received: " + tag);
          }
          case LAYOUT_PROGRESSWORKTICKETITEM: {
              if ("layout/progress_work_ticket_item_0".equals(tag)) {
                  return new IndicatorItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for progress_work_ticket_item is invalid. Received: " + tag);
          }
          // Indices 428 to 431 are the queue layouts. queue_item_list gets QueueItemListBinding
          // and queue_item_list2 gets QueueItemBinding; the tags differ by a single "2", and
          // equals tells them apart exactly.
          case LAYOUT_QUEUEITEMLIST: {
              if ("layout/queue_item_list_0".equals(tag)) {
                  return new QueueItemListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for queue_item_list is invalid. Received: " + tag);
          }
          case LAYOUT_QUEUEITEMLIST2: {
              if ("layout/queue_item_list2_0".equals(tag)) {
                  return new QueueItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for queue_item_list2 is invalid. Received: " + tag);
          }
          case LAYOUT_QUEUEITEMLISTLOADMORE: {
              if ("layout/queue_item_list_load_more_0".equals(tag)) {
                  return new SyncInfoBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for queue_item_list_load_more is invalid. Received: " + tag);
          }
          // Index 431, queue_sub_item_list, gets QueueItemBinding4, a class distinct from
          // QueueItemBinding at 429.
          case LAYOUT_QUEUESUBITEMLIST: {
              if ("layout/queue_sub_item_list_0".equals(tag)) {
                  return new QueueItemBinding4(component, view);
              }
              throw new IllegalArgumentException("The tag for queue_sub_item_list is invalid. Received: " + tag);
          }
          case LAYOUT_SALESLISTITEM: {
              if ("layout/sales_list_item_0".equals(tag)) {
                  return new CollectorPerformanceBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for sales_list_item is invalid. Received: " + tag);
          }
          case LAYOUT_SALESORDERCOMPLETED2ROW: {
              if ("layout/sales_order_completed2_row_0".equals(tag)) {
                  return new SalesOrderItemBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for sales_order_completed2_row is invalid. Received: " + tag);
          }
          case LAYOUT_SALESORDERHOME: {
              if ("layout/sales_order_home_0".equals(tag)) {
                  return new MainTabsBinding3(component, view);
              }
              throw new IllegalArgumentException("The tag for sales_order_home is invalid. Received: " + tag);
          }
          case LAYOUT_SELECTEDATTRIBUTEVALUEITEM: {
              if ("layout/selected_attribute_value_item_0".equals(tag)) {
                  return new TextValueBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for selected_attribute_value_item is invalid. Received: " + tag);
          }
          // Indices 436 and 437 build ServiceTicketBinding3 and ServiceTicketBinding5, and 159 in
          // another helper builds ServiceTicketBinding2; each stays with its index.
          case LAYOUT_SERVICETICKETADVREVAMPFINISHEDFRAGMENT: {
              if ("layout/service_ticket_adv_revamp_finished_fragment_0".equals(tag)) {
                  return new ServiceTicketBinding3(component, view);
              }
              throw new IllegalArgumentException("The tag for service_ticket_adv_revamp_finished_fragment is invalid. Received: " + tag);
          }
          case LAYOUT_SERVICETICKETADVREVAMPONPROGRESSFRAGMENT: {
              if ("layout/service_ticket_adv_revamp_on_progress_fragment_0".equals(tag)) {
                  return new ServiceTicketBinding5(component, view);
              }
              throw new IllegalArgumentException("The tag for service_ticket_adv_revamp_on_progress_fragment is invalid. Received: " + tag);
          }
          case LAYOUT_SHOWEVENTCHANGEPICITEM: {
              if ("layout/show_event_change_pic_item_0".equals(tag)) {
                  return new PersonInChargeBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for show_event_change_pic_item is invalid. Received: " + tag);
          }
          case LAYOUT_SIMPLEBORDEREDITEM: {
              if ("layout/simple_bordered_item_0".equals(tag)) {
                  return new CheckableTitleBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for simple_bordered_item is invalid. Received: " + tag);
          }
          // Indices 440 and 441 build KpiReportBinding and KpiReportBinding2, while 281 builds
          // KpiReportBinding4.
          case LAYOUT_STAFFACTIVITIESINVISITFRAGMENT: {
              if ("layout/staff_activities_in_visit_fragment_0".equals(tag)) {
                  return new KpiReportBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for staff_activities_in_visit_fragment is invalid. Received: " + tag);
          }
          case LAYOUT_STAFFACTIVITYINVISITLESSFRAGMENT: {
              if ("layout/staff_activity_in_visitless_fragment_0".equals(tag)) {
                  return new KpiReportBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for staff_activity_in_visitless_fragment is invalid. Received: " + tag);
          }
          case LAYOUT_STAFFKPIREPORTITEM: {
              if ("layout/staff_kpi_report_item_0".equals(tag)) {
                  return new StaffKpiReportItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for staff_kpi_report_item is invalid. Received: " + tag);
          }
          case LAYOUT_STATUSDETAILEDLAYOUT: {
              if ("layout/status_detailed_layout_0".equals(tag)) {
                  return new ProjectStatusBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for status_detailed_layout is invalid. Received: " + tag);
          }
          case LAYOUT_SUCCESSEXCHANGEDPOINTSACTIVITY: {
              if ("layout/success_exchanged_points_activity_0".equals(tag)) {
                  return new SuccessExchangedPointsActivityBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for success_exchanged_points_activity is invalid. Received: " + tag);
          }
          // The survey question layouts map to classes with the same stem but different suffixes:
          // 445 to SurveyQuestionBinding, 447 to SurveyQuestionBinding2, 448 to
          // SurveyQuestionBinding3, 449 to SurveyQuestionBinding5, and 451, in
          // createPartTwoBinding, to SurveyQuestionBindingImpl.
          case LAYOUT_SURVEYCHECKBOXQUESTIONITEM: {
              if ("layout/survey_check_box_question_item_0".equals(tag)) {
                  return new SurveyQuestionBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for survey_check_box_question_item is invalid. Received: " + tag);
          }
          case LAYOUT_SURVEYCHECKBOXQUESTIONITEMCHECKITEM: {
              if ("layout/survey_check_box_question_item_check_item_0".equals(tag)) {
                  return new CheckDetailBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for survey_check_box_question_item_check_item is invalid. Received: " + tag);
          }
          case LAYOUT_SURVEYCOMBOBOXQUESTIONITEM: {
              if ("layout/survey_combo_box_question_item_0".equals(tag)) {
                  return new SurveyQuestionBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for survey_combo_box_question_item is invalid. Received: " + tag);
          }
          case LAYOUT_SURVEYDATEQUESTIONITEM: {
              if ("layout/survey_date_question_item_0".equals(tag)) {
                  return new SurveyQuestionBinding3(component, view);
              }
              throw new IllegalArgumentException("The tag for survey_date_question_item is invalid. Received: " + tag);
          }
          case LAYOUT_SURVEYFREETEXTQUESTIONITEM: {
              if ("layout/survey_freetext_question_item_0".equals(tag)) {
                  return new SurveyQuestionBinding5(component, view);
              }
              throw new IllegalArgumentException("The tag for survey_freetext_question_item is invalid. Received: " + tag);
          }
          // Index 450 is the last label of this helper; 451 goes to createPartTwoBinding.
          case LAYOUT_SURVEYIMAGEQUESTIONITEM: {
              if ("layout/survey_image_question_item_0".equals(tag)) {
                  return new QuestionPhotoBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for survey_image_question_item is invalid. Received: " + tag);
          }
      }
      // Reached only by an index outside 401 to 450.
      return null;
  }

  /**
   * Builds the binding for indices 451 to 459, reached when (index - 1) / 50 = 9. Only nine labels
   * exist because layoutIds stops at 459; the named constants serve as labels as in
   * createLayoutBinding.
   */
  private final ViewDataBinding createPartTwoBinding(DataBindingComponent component, View view, int index, Object tag) {
    switch(index) {
      // Example: index 451 with tag "layout/survey_radiobutton_question_item_0" returns
      // SurveyQuestionBindingImpl; 452, the radio item layout, returns SurveyPhotoAnswerBinding.
      case LAYOUT_SURVEYRADIOBUTTONQUESTIONITEM: {
        if("layout/survey_radiobutton_question_item_0".equals(tag)) {
            return new SurveyQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for survey_radiobutton_question_item is invalid. Received: " + tag);
      }
      case LAYOUT_SURVEYRADIOBUTTONQUESTIONITEMRADIOITEM: {
        if("layout/survey_radiobutton_questionitem_radio_item_0".equals(tag)) {
            return new SurveyPhotoAnswerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for survey_radiobutton_questionitem_radio_item is invalid. Received: " + tag);
      }
      case LAYOUT_SURVEYSECTIONITEM: {
        if("layout/survey_section_item_0".equals(tag)) {
            return new SurveyDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for survey_section_item is invalid. Received: " + tag);
      }
      // Indices 454 and 456 build KpiTargetBinding and KpiTargetBinding2, while 455 in between
      // builds TotalTargetItemBinding.
      case LAYOUT_TOTALACHIEVEMENTITEM: {
        if("layout/total_achievement_item_0".equals(tag)) {
            return new KpiTargetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for total_achievement_item is invalid. Received: " + tag);
      }
      case LAYOUT_TOTALTARGETITEM: {
        if("layout/total_target_item_0".equals(tag)) {
            return new TotalTargetItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for total_target_item is invalid. Received: " + tag);
      }
      case LAYOUT_TOTALTARGETSHELFING: {
        if("layout/total_target_shelfing_0".equals(tag)) {
            return new KpiTargetBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for total_target_shelfing is invalid. Received: " + tag);
      }
      case LAYOUT_TRANSACTIONDETAILEDFRAGMENT: {
        if("layout/transaction_detailed_fragment_0".equals(tag)) {
            return new ReceiptBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for transaction_detailed_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_VISITLESSACTIVITYMONITORITEM: {
        if("layout/visitless_activity_monitor_item_0".equals(tag)) {
            return new VisitActivityBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for visitless_activity_monitor_item is invalid. Received: " + tag);
      }
      // Index 459 is the last layout of the mapper, warranty_history_item_list, and builds
      // WarrantyHistoryBinding.
      case LAYOUT_WARRANTYHISTORYITEMLIST: {
        if("layout/warranty_history_item_list_0".equals(tag)) {
            return new WarrantyHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for warranty_history_item_list is invalid. Received: " + tag);
      }
    }
    // Reached only by an index outside 451 to 459.
    return null;
  }

  /**
   * Entry for a single root view. Steps run in a fixed order: translate the key, check that a tag
   * exists, pick the block, then let the helper compare the tag and construct. Skipping the
   * translation would hand the raw key to the switches, where it would match no dense index.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The incoming layoutId is the R.layout key; the value read back is the dense index 1 to 459,
    // or 0 when this table lacks the key.
    int localizedLayoutId = layoutIds.get(layoutId);
    // An unknown key skips everything below and returns null without reading the view's tag, so
    // views from layouts this mapper does not list cause no exception here.
    if(localizedLayoutId > 0) {
      // The helpers compare this object with strings of the form "layout/name_0",
      // "layout-land/name_0" or "layout-sw600dp/name_0".
      Object tag = view.getTag();
      // A null tag fails here with RuntimeException before any helper runs, so helpers never see
      // null through this path. A tag that is present but names another layout fails later, inside
      // the helper, with IllegalArgumentException instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each helper handles one block of 50 internal layout ids.
      switch((localizedLayoutId - 1) / 50) {
        // Indices 1 to 50. Example: 45 gives (45 - 1) / 50 = 0, and createPartOneBinding returns
        // LoginFormBinding or LoginBinding2 by tag.
        case 0: {
          return createPartOneBinding(component, view, localizedLayoutId, tag);
        }
        // Indices 51 to 100. Example: 62 gives (62 - 1) / 50 = 1, and inflateBinding accepts only
        // the landscape tag for it.
        case 1: {
          return inflateBinding(component, view, localizedLayoutId, tag);
        }
        // Indices 101 to 150. Example: 150 gives (150 - 1) / 50 = 2, and createGroupBinding
        // returns BottomAlertBinding.
        case 2: {
          return createGroupBinding(component, view, localizedLayoutId, tag);
        }
        // Indices 151 to 200. Example: 192 gives (192 - 1) / 50 = 3, and
        // internalGetViewDataBinding chooses between ProductStockBinding2 and ClickableTextBinding
        // by folder.
        case 3: {
          return internalGetViewDataBinding(component, view, localizedLayoutId, tag);
        }
        // Indices 201 to 250. Example: 219 gives (219 - 1) / 50 = 4, and createBinding returns
        // OrderItemBinding3 or PosHistoryDetailBindingImpl.
        case 4: {
          return createBinding(component, view, localizedLayoutId, tag);
        }
        // Indices 251 to 300. Example: 268 gives (268 - 1) / 50 = 5, and createBinding2 returns
        // DashboardBinding or DashboardSummaryBinding.
        case 5: {
          return createBinding2(component, view, localizedLayoutId, tag);
        }
        // Indices 301 to 350. Example: 317 gives (317 - 1) / 50 = 6, and bindLayoutByTag returns
        // CustomerOrderBinding or CheckoutDetailBinding.
        case 6: {
          return bindLayoutByTag(component, view, localizedLayoutId, tag);
        }
        // Indices 351 to 400. Example: 359 gives (359 - 1) / 50 = 7, and bindLayoutByTag2 accepts
        // only the sw600dp tag.
        case 7: {
          return bindLayoutByTag2(component, view, localizedLayoutId, tag);
        }
        // Indices 401 to 450. Example: 406 gives (406 - 1) / 50 = 8, and createLayoutBinding
        // returns ProductDetailRowBinding or SurveyItemBinding2.
        case 8: {
          return createLayoutBinding(component, view, localizedLayoutId, tag);
        }
        // Indices 451 to 459. Example: 459 gives (459 - 1) / 50 = 9, and createPartTwoBinding
        // returns WarrantyHistoryBinding.
        case 9: {
          return createPartTwoBinding(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown key; a quotient above 9 would also land here, but indices up to 459
    // never produce one.
    return null;
  }

  /**
   * Overload for a layout whose binding spans several root views. It never builds anything: its
   * only outcomes are null or the missing-tag exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table lookup, so views[0] below is never read
    // out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same key-to-index translation as the single-view overload; 0 again means the layout is not
    // in this mapper.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for null; the tags of the other views are
      // not read.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so no layout in this mapper gets a binding from an
    // array of roots.
    return null;
  }

  /**
   * Reverse lookup from a tag string to the layout key. Example: both
   * "layout/activity_marketing_login_0" and "layout-sw600dp/activity_marketing_login_0" return the
   * same activity_marketing_login key, which getDataBinder then turns into index 45.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same answer as a string the table does not hold, so callers see
    // one "unknown" value for both.
    if(tag == null) {
      return 0;
    }
    // The first call that gets here loads LayoutIdLookup and runs its static block; later calls
    // only read the map.
    Integer tmpVal = LayoutIdLookup.layoutIdByKey.get(tag);
    // Unboxing a missing entry would throw NullPointerException, so the null check turns a miss
    // into 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The bindings of this module compare variable ids as literal numbers and there is no BR class,
   * so this mapper knows no variable names; null lets the runtime ask the other mappers.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * The list holds two further mappers: the base adapters mapper from the data binding library and
   * CoreDataBinderMapper. This mapper itself knows only the layouts in its two tables.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two entries added below, so the list does not grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new CoreDataBinderMapper());
    return result;
  }



    /**
     * Holder for the tag-to-key map. Its static block runs on first access to layoutIdByKey, which
     * happens in getLayoutId after a non-null tag, so the 467 string entries are not built when
     * only getDataBinder is used.
     */
    private static class LayoutIdLookup {

        /**
         * The capacity equals the entry count: 459 layouts plus one extra key for each of the
         * eight layouts with two accepted tags, at indices 45, 192, 211, 219, 268, 317, 318 and
         * 406. Layouts with only a landscape or sw600dp tag have that single key and no default
         * one.
         */
        static final HashMap<String, Integer> layoutIdByKey = new HashMap<String, Integer>(467);

        static {
            // Keys are the full tag strings, folder prefix and "_0" suffix included, exactly as
            // the helpers compare them; values are the same R.layout keys that layoutIds uses, so
            // the result of getLayoutId can be passed straight to getDataBinder.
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
            // activity_create_order is listed only under its landscape tag, matching case 25,
            // which accepts no other; "layout/activity_create_order_0" returns 0 from getLayoutId.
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
            // The two activity_marketing_login tags map to the same value, so the map cannot tell
            // which variant a key came from; only the helper's tag test makes that choice.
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
            // Only the landscape tag of activity_payment is present, consistent with case 62
            // accepting nothing else.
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
            // Both dashboard_options_items tags lead to one key and so one index, 192; the binding
            // class still differs by tag.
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
            // Both dialog_filter_periode tags map to one value; a later put with an existing key
            // would replace the earlier value, but these keys are distinct strings.
            layoutIdByKey.put("layout-land/dialog_filter_periode_0", R.layout.dialog_filter_periode);
            layoutIdByKey.put("layout/dialog_filter_periode_0", R.layout.dialog_filter_periode);
            layoutIdByKey.put("layout-land/dialog_filter_product_0", R.layout.dialog_filter_product);
            layoutIdByKey.put("layout/dialog_info_0", R.layout.dialog_info);
            layoutIdByKey.put("layout/dialog_market_info_input_inventory_0", R.layout.dialog_market_info_input_inventory);
            layoutIdByKey.put("layout/dialog_merge_advowork_0", R.layout.dialog_merge_advowork);
            layoutIdByKey.put("layout/dialog_pic_creation_input_0", R.layout.dialog_pic_creation_input);
            layoutIdByKey.put("layout/dialog_pic_input_0", R.layout.dialog_pic_input);
            layoutIdByKey.put("layout/dialog_play_success_2_0", R.layout.dialog_play_success_2);
            // The default and landscape tags of dialog_pos_history_detail are both listed; their
            // order here has no effect, since HashMap lookups do not depend on insertion order.
            layoutIdByKey.put("layout/dialog_pos_history_detail_0", R.layout.dialog_pos_history_detail);
            layoutIdByKey.put("layout-land/dialog_pos_history_detail_0", R.layout.dialog_pos_history_detail);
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
            layoutIdByKey.put("layout-land/fragment_create_new_order_form_0", R.layout.fragment_create_new_order_form);
            layoutIdByKey.put("layout/fragment_daily_task_0", R.layout.fragment_daily_task);
            // fragment_dashboard keeps both tags, landscape and default, each pointing at the same
            // key for index 268.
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
            // The fragmnet spelling must match the tags set on the inflated views exactly; a key
            // spelled differently would simply miss and give 0.
            layoutIdByKey.put("layout/fragmnet_pos_scanned_product_basket_0", R.layout.fragmnet_pos_scanned_product_basket);
            layoutIdByKey.put("layout-land/fragmnet_pos_scanned_product_basket_0", R.layout.fragmnet_pos_scanned_product_basket);
            // history_list_item keeps both tags, mirroring the two accepted cases of index 318.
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
            // item_sales_order appears only with its sw600dp tag, so getLayoutId returns 0 for a
            // default-folder tag of this layout.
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
            // notification_list_item keeps both tags, one per branch of case 406 in
            // createLayoutBinding.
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
            // The last entry, for index 459; every layout in layoutIds has at least one key here,
            // and no key here lacks a matching layout.
            layoutIdByKey.put("layout/warranty_history_item_list_0", R.layout.warranty_history_item_list);
        }
    }
}
