package app.databinding2;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding3.ElsavexErrorSnackbarLayoutBindingImpl;
import app.databinding3.AssetManagementBindingImpl;
import app.databinding3.AttributeValueItemBindingImpl;
import app.databinding3.AuthenticationLayoutBindingImpl;
import app.databinding3.BillAndInvoiceItemBindingImpl;
import app.databinding3.BluetoothScanBindingImpl;
import app.databinding3.BottomDialogSoDiscountsetlistBindingImpl;
import app.databinding3.CanvassingFragmentBindingImpl;
import app.databinding3.CanvassingListBindingImpl;
import app.databinding3.CheckedItemsSheetBindingImpl;
import app.databinding3.CheckinBindingImpl;
import app.databinding3.CheckinItemBindingImpl;
import app.databinding3.ChoiceItemBindingImpl;
import app.databinding3.ClickableTextBindingImpl;
import app.databinding3.CommentBindingImpl2;
import app.databinding3.CommunityTabsBindingImpl;
import app.databinding3.CompletedWorkTicketItemBindingImpl;
import app.databinding3.DatePickerDialogBindingImpl;
import app.databinding3.DefaultInputBindingImpl2;
import app.databinding3.DeliveryOrderBindingImpl;
import app.databinding3.DiscountSetBindingImpl;
import app.databinding3.DismissListBindingImpl;
import app.databinding3.DismissRecyclerBindingImpl;
import app.databinding3.ItemCardBindingImpl;
import app.databinding3.ListWithTitleBindingImpl;
import app.databinding3.LogoCardBindingImpl;
import app.databinding3.NameBindingImpl2;
import app.databinding3.OptionListBindingImpl2;
import app.databinding3.OrderStatusItemBindingImpl;
import app.databinding3.PointDetailBindingImpl;
import app.databinding3.PriceListBindingImpl;
import app.databinding3.ProductDetailBindingImpl;
import app.databinding3.ProductItemBindingImpl4;
import app.databinding3.ProductStockBindingImpl2;
import app.databinding3.ProgressItemBindingImpl;
import app.databinding3.QuestionBindingImpl;
import app.databinding3.QuestionBindingImpl2;
import app.databinding3.QuestionBindingImpl3;
import app.databinding3.QuestionItemBindingImpl;
import app.databinding3.QuestionSignatureBindingImpl;
import app.databinding3.SalesOrderItemBindingImpl3;
import app.databinding3.SearchBindingImpl2;
import app.databinding3.SearchDialogBindingImpl;
import app.databinding3.ServiceTicketBindingImpl2;
import app.databinding3.ServiceTicketListBindingImpl;
import app.databinding3.SimpleListBindingImpl;
import app.databinding3.StoreRowBindingImpl;
import app.databinding3.TaxSetItemBindingImpl;
import app.databinding3.TextOnlyBindingImpl;
import app.databinding3.TitleDescriptionBindingImpl;
import app.databinding3.ToolbarBindingImpl;

/**
 * Maps a layout id plus the tag on the view to one binding class. Each id stands for one layout
 * name. The tag accepted for it is "layout/", then that name, then "_0", with a folder qualifier
 * where the layout has variants.
 */
public class LayoutBinderMapper extends DataBinderMapper {

  // Creates the binding for layout ids 151 to 200, checking the view's tag first.
  private final ViewDataBinding createBinding(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
    // The id and the tag must both agree. For example, id 158 with
    // "layout/advowork_storelist_row_0" returns StoreRowBindingImpl. Id 158 with
    // "layout/base_toolbar_0" throws, even though that tag is accepted for id 164. The class is
    // chosen by id and tag alone, so its name need not echo the layout name. Case 154 shows this:
    // elsavex_progress_dialog yields ItemCardBindingImpl. Classes with near-identical names are
    // kept apart only by their ids, as with QuestionBindingImpl, QuestionBindingImpl2 and
    // QuestionBindingImpl3 for 195 to 197.
    switch (layoutId) {
        // Ids here run from 151 to 200 with no gaps, one layout each. A layout's id, its tag
        // string and its class must stay in step. Changing any one of them alone makes binding
        // that layout throw, or makes its id return null if the id leaves the range.
        case  151: {
          // The literal is the receiver of equals, so a null tag does not raise a
          // NullPointerException. It just fails the match and reaches the throw below. The same
          // holds in every case.
          if ("layout/elsavex_bottom_sheet_list_0".equals(tag)) {
            return new ListWithTitleBindingImpl(bindingComponent, view);
          }
          // A tag that does not match, null included, fails at once with the received value in the
          // message (null prints as "null"). This means a view inflated from some other layout is
          // never bound by this layout's class.
          throw new IllegalArgumentException("The tag for elsavex_bottom_sheet_list is invalid. Received: " + tag);
        }
        case  152: {
          if ("layout/elsavex_date_picker_0".equals(tag)) {
            return new DatePickerDialogBindingImpl(bindingComponent, view);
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
            return new ItemCardBindingImpl(bindingComponent, view);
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
            return new ChoiceItemBindingImpl(bindingComponent, view);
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
            return new StoreRowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for advowork_storelist_row is invalid. Received: " + tag);
        }
        case  159: {
          if ("layout/arm_service_ticket_finished_fragment_0".equals(tag)) {
            return new ServiceTicketBindingImpl2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for arm_service_ticket_finished_fragment is invalid. Received: " + tag);
        }
        case  160: {
          if ("layout/arm_service_ticket_on_progress_fragment_0".equals(tag)) {
            return new ServiceTicketListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for arm_service_ticket_on_progress_fragment is invalid. Received: " + tag);
        }
        case  161: {
          if ("layout/asset_question_item_0".equals(tag)) {
            return new QuestionSignatureBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for asset_question_item is invalid. Received: " + tag);
        }
        case  162: {
          if ("layout/attached_asset_item_0".equals(tag)) {
            return new AssetManagementBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for attached_asset_item is invalid. Received: " + tag);
        }
        case  163: {
          if ("layout/authentication_layout_0".equals(tag)) {
            return new AuthenticationLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for authentication_layout is invalid. Received: " + tag);
        }
        case  164: {
          if ("layout/base_toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for base_toolbar is invalid. Received: " + tag);
        }
        case  165: {
          if ("layout/bill_and_invoice_detail_item_0".equals(tag)) {
            return new ProductItemBindingImpl4(bindingComponent, view);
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
            // The base toolbar binding is created only from the exact tag of its layout. A view
            // that merely includes the toolbar carries its own layout's tag and would be sent to
            // that layout's id instead.
            return new BluetoothScanBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_dialog_bluetooth_list is invalid. Received: " + tag);
        }
        case  168: {
          if ("layout/bottom_dialog_cargo_note_confirmation_0".equals(tag)) {
            return new DeliveryOrderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_dialog_cargo_note_confirmation is invalid. Received: " + tag);
        }
        case  169: {
          if ("layout/bottom_dialog_checkin_0".equals(tag)) {
            return new CheckinItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_dialog_checkin is invalid. Received: " + tag);
        }
        case  170: {
          if ("layout/bottom_dialog_community_add_comment_0".equals(tag)) {
            return new CommentBindingImpl2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_dialog_community_add_comment is invalid. Received: " + tag);
        }
        case  171: {
          if ("layout/bottom_dialog_reward_sk_0".equals(tag)) {
            return new PointDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_dialog_reward_sk is invalid. Received: " + tag);
        }
        // The tag is tested before any class is chosen, so an unknown variant never yields a
        // half-built binding. It either gets one of the two classes below or an exception.
        case  172: {
          if ("layout/bottom_dialog_salesorder_history_0".equals(tag)) {
            return new CanvassingListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_dialog_salesorder_history is invalid. Received: " + tag);
        }
        case  173: {
          if ("layout/bottom_dialog_scan_0".equals(tag)) {
            // This is the top of the range handled here. Raising it means adding cases above line
            // 371 so the new ids stop returning null.
            return new CheckedItemsSheetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_dialog_scan is invalid. Received: " + tag);
        }
        case  174: {
          if ("layout/bottom_dialog_simple_recycler_view_0".equals(tag)) {
            return new DismissRecyclerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_dialog_simple_recycler_view is invalid. Received: " + tag);
        }
        case  175: {
          if ("layout/bottom_dialog_so_detail_product_0".equals(tag)) {
            return new ProductDetailBindingImpl(bindingComponent, view);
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
            return new SearchDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_dialog_so_gift_list is invalid. Received: " + tag);
        }
        case  178: {
          if ("layout/bottom_dialog_so_merchandiselist_0".equals(tag)) {
            return new SearchBindingImpl2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_dialog_so_merchandiselist is invalid. Received: " + tag);
        }
        case  179: {
          if ("layout/bottom_dialog_so_purchase_product_0".equals(tag)) {
            return new SalesOrderItemBindingImpl3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_dialog_so_purchase_product is invalid. Received: " + tag);
        }
        case  180: {
          if ("layout/bottom_dialog_so_taxsetlist_0".equals(tag)) {
            return new SimpleListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_dialog_so_taxsetlist is invalid. Received: " + tag);
        }
        case  181: {
          if ("layout/bottom_dialog_so_unit_discountlist_0".equals(tag)) {
            return new DiscountSetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_dialog_so_unit_discountlist is invalid. Received: " + tag);
        }
        case  182: {
          if ("layout/bottom_dialog_so_unit_measurement_0".equals(tag)) {
            return new DismissListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_dialog_so_unit_measurement is invalid. Received: " + tag);
        }
        case  183: {
          if ("layout/bottom_dialog_so_unit_pricelist_0".equals(tag)) {
            return new PriceListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_dialog_so_unit_pricelist is invalid. Received: " + tag);
        }
        case  184: {
          if ("layout/bottom_dialog_so_unit_taxlist_0".equals(tag)) {
            return new TaxSetItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_dialog_so_unit_taxlist is invalid. Received: " + tag);
        }
        case  185: {
          if ("layout/canvassing_home_0".equals(tag)) {
            return new CanvassingFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for canvassing_home is invalid. Received: " + tag);
        }
        case  186: {
          if ("layout/client_product_attribute_value_item_0".equals(tag)) {
            return new AttributeValueItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for client_product_attribute_value_item is invalid. Received: " + tag);
        }
        case  187: {
          if ("layout/common_history_item_type_1_0".equals(tag)) {
            return new OrderStatusItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_history_item_type_1 is invalid. Received: " + tag);
        }
        case  188: {
          if ("layout/community_layout_0".equals(tag)) {
            return new CommunityTabsBindingImpl(bindingComponent, view);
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
            return new OptionListBindingImpl2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for create_new_event_layout is invalid. Received: " + tag);
        }
        case  191: {
          if ("layout/dashboard_header_layout_0".equals(tag)) {
            return new LogoCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_header_layout is invalid. Received: " + tag);
        }
        // This is the only id in the range that accepts more than one tag.
        case  192: {
          // The tablet (sw600dp) variant of this layout has its own binding.
          if ("layout-sw600dp/dashboard_options_items_0".equals(tag)) {
            return new ProductStockBindingImpl2(bindingComponent, view);
          }
          // Both checks are exact string matches, so swapping their order would not change which
          // tag wins. What matters is the result. A view tagged from the default layout folder
          // gets ClickableTextBindingImpl, the sw600dp one gets ProductStockBindingImpl2, and so
          // the concrete class handed back depends on which resource variant was inflated.
          if ("layout/dashboard_options_items_0".equals(tag)) {
            return new ClickableTextBindingImpl(bindingComponent, view);
          }
          // A tag from any qualified folder other than sw600dp lands here. Each further variant of
          // this layout needs its own branch above, or inflating it throws.
          throw new IllegalArgumentException("The tag for dashboard_options_items is invalid. Received: " + tag);
        }
        case  193: {
          if ("layout/default_elsavex_snackbar_layout_0".equals(tag)) {
            return new NameBindingImpl2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for default_elsavex_snackbar_layout is invalid. Received: " + tag);
        }
        case  194: {
          if ("layout/default_check_box_item_layout_0".equals(tag)) {
            return new DefaultInputBindingImpl2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for default_check_box_item_layout is invalid. Received: " + tag);
        }
        case  195: {
          if ("layout/default_check_box_layout_0".equals(tag)) {
            return new QuestionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for default_check_box_layout is invalid. Received: " + tag);
        }
        case  196: {
          if ("layout/default_combo_box_layout_0".equals(tag)) {
            return new QuestionBindingImpl2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for default_combo_box_layout is invalid. Received: " + tag);
        }
        case  197: {
          if ("layout/default_date_layout_0".equals(tag)) {
            return new QuestionBindingImpl3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for default_date_layout is invalid. Received: " + tag);
        }
        case  198: {
          if ("layout/default_image_box_layout_0".equals(tag)) {
            return new QuestionItemBindingImpl(bindingComponent, view);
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
            return new TextOnlyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for default_item_list_layout is invalid. Received: " + tag);
        }
    }
    // Any id outside 151 to 200 falls through the switch and returns null instead of throwing.
    // Callers must read null as "this id is not handled here". An id inside the range never
    // reaches this line, because every case either returns a binding or throws.
    return null;
  }

}
