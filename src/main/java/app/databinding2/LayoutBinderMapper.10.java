package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.res.CoreDataBinderMapper;
import app.databinding3.CheckableTitleBinding;
import app.databinding3.CollectorPerformanceBinding;
import app.databinding3.CartItemBinding;
import app.databinding3.CheckDetailBinding;
import app.databinding3.ProductPriceBinding;
import app.databinding3.StatusColorBinding;
import app.databinding3.SurveyPhotoAnswerBinding;
import app.databinding3.RedemptionItemBinding;
import app.databinding3.ProductEditBinding;
import app.databinding3.IndicatorItemBinding;
import app.databinding3.KpiReportBinding;
import app.databinding3.SurveyDetailBinding2;
import app.databinding3.EmptyStateBinding2;
import app.databinding3.ArrowCardBindingImpl;
import app.databinding3.QueueItemBinding;
import app.databinding3.KpiReportBinding2;
import app.databinding3.KpiTargetBinding;
import app.databinding3.PlaySuccessItemBinding;
import app.databinding3.QueueItemListBinding;
import app.databinding3.StaffKpiReportItemBinding;
import app.databinding3.ImageItemBinding2;
import app.databinding3.VendorItemBinding;
import app.databinding3.SyncInfoBinding;
import app.databinding3.ProjectStatusBinding;
import app.databinding3.KpiTargetBinding2;
import app.databinding3.ProductPickItemBindingImpl;
import app.databinding3.CatalogueItemBinding2;
import app.databinding3.QueueItemBinding4;
import app.databinding3.SuccessExchangedPointsActivityBinding;
import app.databinding3.ReceiptBinding;
import app.databinding3.SurveyItemBinding2;
import app.databinding3.ProductDetailRowBinding;
import app.databinding3.KeyAttributeCardBinding;
import app.databinding3.SurveyQuestionBinding;
import app.databinding3.VisitActivityBinding4;
import app.databinding3.PlanogramDetailBinding2;
import app.databinding3.ProductCatalogueItemBinding;
import app.databinding3.SalesOrderItemBinding2;
import app.databinding3.SurveyQuestionBinding2;
import app.databinding3.SurveyQuestionBinding3;
import app.databinding3.SurveyQuestionBinding5;
import app.databinding3.QuestionPhotoBinding;
import app.databinding3.SurveyQuestionBindingImpl;
import app.databinding3.ProductEducationBinding3;
import app.databinding3.ProductItemBinding5;
import app.databinding3.ProductReviewItemBinding;
import app.databinding3.QuantityBinding;
import app.databinding3.PrizeBindingImpl;
import app.databinding3.MainTabsBinding3;
import app.databinding3.TextValueBinding;
import app.databinding3.ServiceTicketBinding3;
import app.databinding3.ServiceTicketBinding5;
import app.databinding3.PersonInChargeBindingImpl;
import app.databinding3.TotalTargetItemBinding;
import app.databinding3.PlanogramEditBinding;
import app.databinding3.PlanogramListBinding;
import app.databinding3.PlanogramListHistoriFragmentBinding;
import app.databinding3.SearchInputBinding2;
import app.databinding3.NoteInputBindingImpl;
import app.databinding3.WarrantyHistoryBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data binding mapper for this module's layouts. It turns a layout id into an internal index
 * through layoutIds, then dispatches in blocks of 50 to helpers that check the root view's tag and
 * create the matching binding class.
 */
public class LayoutBinderMapper extends DataBinderMapper {
  /**
   * Internal indexes are contiguous from 401 to 459. Each value picks both the helper (by its
   * block of 50) and the case within it, so a new layout must take an unused index in the right
   * block and get a matching case.
   */
  private static final int LAYOUT_MYPOINTSITEM = 401;
  private static final int LAYOUT_NEWEMPTYIMAGEITEM = 402;
  private static final int LAYOUT_NEWFILLEDPRODUCTITEM = 403;
  private static final int LAYOUT_NEWIMAGEITEM = 404;
  private static final int LAYOUT_NEWPRODUCTITEM = 405;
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
  private static final int LAYOUT_WARRANTYHISTORYITEMLIST = 459;

  /**
   * Maps public layout ids to the internal indexes above; 459 is only an initial capacity. An
   * entry whose value is 0 is indistinguishable from a missing one.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(459);

  /**
   * Handles internal indexes 401 to 450, the block that getDataBinder selects when (index - 1) /
   * 50 is 8. Each case accepts only the exact tag of its layout file and throws
   * IllegalArgumentException for any other non-null tag.
   */
  private final ViewDataBinding createLayoutBinding(DataBindingComponent component, View view, int index, Object tag) {
      // The helper receives the internal index, not the public layout id, so the cases use the
      // LAYOUT_ constants.
      switch (index) {
          case LAYOUT_MYPOINTSITEM: {
              // The tag is the resource folder plus the layout name plus "_0", and it is stored on
              // the inflated root view. Renaming the layout file or moving it to a qualified
              // folder changes this string, and every inflation of it then fails with the
              // exception below.
              if ("layout/my_points_list_items_0".equals(tag)) {
                  return new RedemptionItemBinding(component, view);
              }
              // Reaching this case means the id is known but the view was inflated from another
              // file, so this is treated as a caller error, not as an unknown layout. The received
              // tag is included to show which file it was.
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
          // This layout exists in two resource folders, and each folder's variant is bound by a
          // different class. The tag written into the root view tells which file was actually
          // inflated, so the check order does not matter; exact string equality picks one at most.
          case LAYOUT_NOTIFICATIONLISTITEMLAND: {
              // The landscape file gives a ProductDetailRowBinding, and the default file gives a
              // SurveyItemBinding2. Code that casts the result must cope with either type
              // depending on the device configuration.
              if ("layout-land/notification_list_item_0".equals(tag)) {
                  return new ProductDetailRowBinding(component, view);
              }
              if ("layout/notification_list_item_0".equals(tag)) {
                  return new SurveyItemBinding2(component, view);
              }
              // A tag matching neither qualified variant means the view came from a different
              // layout than the id claims, so this throws instead of guessing.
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
          case LAYOUT_SURVEYIMAGEQUESTIONITEM: {
              if ("layout/survey_image_question_item_0".equals(tag)) {
                  return new QuestionPhotoBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for survey_image_question_item is invalid. Received: " + tag);
          }
      }
      // Indexes outside this helper's 401 to 450 range, or inside it with no case, fall out of the
      // switch and return null without an exception.
      return null;
  }

  /**
   * Handles internal indexes 451 to 459, the block that getDataBinder selects when (index - 1) /
   * 50 is 9. It follows the same rule as the first helper: return the binding whose tag matches
   * exactly, or throw if the index matches but the tag does not.
   */
  private final ViewDataBinding createPartTwoBinding(DataBindingComponent component, View view, int index, Object tag) {
    switch(index) {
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
      case LAYOUT_WARRANTYHISTORYITEMLIST: {
        if("layout/warranty_history_item_list_0".equals(tag)) {
            return new WarrantyHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for warranty_history_item_list is invalid. Received: " + tag);
      }
    }
    // As in createLayoutBinding, an index with no case here gives null, not an error.
    return null;
  }

  /**
   * Binds a single root view. An unknown layout id gives null, a known id with an untagged view
   * throws RuntimeException, and a known id whose tag matches no variant throws
   * IllegalArgumentException from the helper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put, so 0 doubles as "not a layout of
    // this module". Internal indexes must therefore start above 0, and a layout id missing from
    // layoutIds makes this method return null instead of throwing.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only layouts this mapper owns pass this check. Anything else falls through to the final
    // null, which lets the data binding runtime try the mappers returned by collectDependencies.
    if(localizedLayoutId > 0) {
      // This tag read happens only after the id is known to belong to this mapper. Views from
      // other modules are not required to carry a tag here.
      Object tag = view.getTag();
      // A view with no tag was not inflated through data binding, so no case below could match.
      // Failing here gives one clear error instead of a per-layout tag message.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each helper handles one block of 50 internal layout ids.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return createPartOneBinding(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return inflateBinding(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return createGroupBinding(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return createBinding(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return createBinding2(component, view, localizedLayoutId, tag);
        }
        case 6: {
          return bindLayoutByTag(component, view, localizedLayoutId, tag);
        }
        case 7: {
          return bindLayoutByTag2(component, view, localizedLayoutId, tag);
        }
        case 8: {
          // Block 8 covers internal indexes 401 to 450: (401 - 1) / 50 = 8 and (450 - 1) / 50 = 8.
          // Renumbering a constant across a multiple of 50 moves it to a different helper, whose
          // switch will not contain it and will return null.
          return createLayoutBinding(component, view, localizedLayoutId, tag);
        }
        case 9: {
          // Block 9 starts at 451 because (451 - 1) / 50 = 9, so LAYOUT_SURVEYIMAGEQUESTIONITEM at
          // 450 must stay in createLayoutBinding and LAYOUT_SURVEYRADIOBUTTONQUESTIONITEM at 451
          // in createPartTwoBinding.
          return createPartTwoBinding(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before the id lookup, so views[0] below cannot go out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked; later entries in the array are not inspected.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // This mapper never builds a binding from several root views, even for a known layout with a
    // tagged first view. Callers always get null here unless the tag check above throws.
    return null;
  }

  /**
   * Resolves a root view tag back to its public layout id. It returns 0 for a null tag or a tag
   * this module does not define.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag, so HashMap.get is never reached with a
    // null key.
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.layoutIdByKey.get(tag);
    // Callers treat 0 as "not found", so a tag absent from the map must not be given a real layout
    // id of 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns two other mappers: the base adapters mapper and CoreDataBinderMapper. The data binding
   * runtime consults them for layout ids and tags this mapper returns null or 0 for, so a layout
   * owned by one of them needs no entry here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new CoreDataBinderMapper());
    return result;
  }

  /**
   * Being a nested static holder, this class and its map are initialized on the first call to
   * getLayoutId, not when LayoutBinderMapper loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are root view tags such as "layout/new_image_item_0", and the values are public layout
     * ids. The initial capacity is only a sizing hint and does not limit entries.
     */
    static final HashMap<String, Integer> layoutIdByKey = new HashMap<String, Integer>(467);
  }
}
