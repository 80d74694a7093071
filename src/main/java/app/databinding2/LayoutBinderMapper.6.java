package app.databinding2;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import app.databinding3.TripSearchBinding;
import app.databinding3.PosNumberBinding;
import app.databinding3.ProductItemBinding;
import app.databinding3.ScheduleFormBinding;
import app.databinding3.DiscountBinding;
import app.databinding3.PaymentMethodBinding;
import app.databinding3.SelectedItemBinding;
import app.databinding3.StoreFormBinding;
import app.databinding3.DialogBinding;
import app.databinding3.QrPaymentBindingImpl;
import app.databinding3.AssetEventActivityBindingImpl;
import app.databinding3.DashboardBindingImpl;
import app.databinding3.DateRangeBinding;
import app.databinding3.ProductSearchBinding;
import app.databinding3.ProgressContentBinding;
import app.databinding3.StoreFilterBinding;
import app.databinding3.DateRangeBinding2;
import app.databinding3.OrderFormBindingImpl;
import app.databinding3.HeaderBindingImpl;
import app.databinding3.ProfileBindingImpl;
import app.databinding3.ProductSearchBinding2;
import app.databinding3.ProductReviewBinding;
import app.databinding3.ProjectStatusWarningBinding;
import app.databinding3.DialogMessageBinding;
import app.databinding3.GridQuestionBinding;
import app.databinding3.ReviewListBinding;
import app.databinding3.ProgressDismissBinding;
import app.databinding3.MarketInfoItemBinding;
import app.databinding3.DefaultInputBinding;
import app.databinding3.ProjectTypeBinding;
import app.databinding3.ChannelBinding;
import app.databinding3.InstallBinding;
import app.databinding3.QuestionGridBinding;
import app.databinding3.QrCodeDialogBinding;
import app.databinding3.ProjectTypeListBinding;
import app.databinding3.GuardianFormBinding;
import app.databinding3.QuestionWidgetBinding;
import app.databinding3.PromoBinding2;
import app.databinding3.WeeksDaysBinding;
import app.databinding3.PictureSearchBinding;
import app.databinding3.DetailProjectPicLayoutBinding;
import app.databinding3.DialogSupplyStoreCreationInputBinding;
import app.databinding3.FragmentActivityMarketInfoListItemBinding;
import app.databinding3.PointDialogBinding;
import app.databinding3.ExitButtonBinding;
import app.databinding3.EmptyLayoutBinding2;
import app.databinding3.ScanSearchBinding;
import app.databinding3.OrderItemBinding3;
import app.databinding3.PosHistoryDetailBindingImpl;
import app.databinding3.TaxItemBindingImpl;
import app.databinding3.SupplierPurchaseBindingImpl;
import app.databinding3.SaleOrderItemBindingImpl;

/**
 * Turns a layout index and a root view tag into a binding instance. The two must agree: an index
 * paired with a tag from a different layout is rejected, not converted.
 */
public class LayoutBinderMapper extends androidx.databinding.DataBinderMapper {
    // Layout indices 201..250 of the generated mapping; each checks the root tag before binding.
    private final ViewDataBinding createBinding2(DataBindingComponent root, View view, int layoutId, Object tag) {
        // Returns a binding only when both the index and the root view's tag match; any other
        // index in this range throws, and an index outside 201..250 falls through to the null at
        // the end. The tag argument may be null; every check calls equals on the string literal,
        // so a null tag reaches the throw rather than causing a NullPointerException.
        switch(layoutId) {
        case 201: {
            // Each case number is a layout index, and its tag literal must name that same layout.
            // Renumbering a case without moving its tag check sends views to the wrong binding
            // class.
            if ("layout/default_question_layout_0".equals(tag)) {
                return new GridQuestionBinding(root, view);
            }
            // The message names the layout without its folder prefix or the "_0" suffix, so a
            // rejected landscape tag and a rejected default tag read the same. The "Received" part
            // shows the actual tag, and prints "null" when the view had none.
            throw new IllegalArgumentException("The tag for default_question_layout is invalid. Received: " + tag);
        }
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
                // The class name does not follow the layout name here or in most other cases. The
                // tag literal, not the class name, decides which layout a case serves.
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
        case 211: {
            // This layout has two tagged variants, each bound by a different class: the landscape
            // tag gives DateRangeBinding2 and the default tag gives DateRangeBinding. The checks
            // match exact strings and the two tags differ, so their order does not change the
            // result. Adding or removing a variant means adding or removing its branch here.
            if ("layout-land/dialog_filter_periode_0".equals(tag)) {
                return new DateRangeBinding2(root, view);
            }
            if ("layout/dialog_filter_periode_0".equals(tag)) {
                return new DateRangeBinding(root, view);
            }
            throw new IllegalArgumentException("The tag for dialog_filter_periode is invalid. Received: " + tag);
        }
        case 212: {
            // Only the landscape tag is accepted for this index. A view tagged
            // "layout/dialog_filter_product_0" does not match and throws below.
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
        case 219: {
            // Two variants again: the default tag gives OrderItemBinding3 and the landscape tag
            // gives PosHistoryDetailBindingImpl. Because the classes differ, code that casts the
            // result has to expect either type depending on the device orientation at inflation.
            if ("layout/dialog_pos_history_detail_0".equals(tag)) {
                return new OrderItemBinding3(root, view);
            }
            if ("layout-land/dialog_pos_history_detail_0".equals(tag)) {
                return new PosHistoryDetailBindingImpl(root, view);
            }
            throw new IllegalArgumentException("The tag for dialog_pos_history_detail is invalid. Received: " + tag);
        }
        case 220: {
            // Landscape tag only, as with 212, 221 and 222. A default-folder tag for this layout
            // throws.
            if ("layout-land/dialog_pos_history_detail_shimmer_0".equals(tag)) {
                return new PosNumberBinding(root, view);
            }
            throw new IllegalArgumentException("The tag for dialog_pos_history_detail_shimmer is invalid. Received: " + tag);
        }
        case 221: {
            // Landscape tag only; any other tag, including the default-folder form, throws.
            if ("layout-land/dialog_pos_payment_detail_0".equals(tag)) {
                return new PaymentMethodBinding(root, view);
            }
            throw new IllegalArgumentException("The tag for dialog_pos_payment_detail is invalid. Received: " + tag);
        }
        case 222: {
            // Landscape tag only; any other tag throws.
            if ("layout-land/dialog_pos_payment_gopay_0".equals(tag)) {
                return new QrPaymentBindingImpl(root, view);
            }
            throw new IllegalArgumentException("The tag for dialog_pos_payment_gopay is invalid. Received: " + tag);
        }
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
        case 250: {
            if ("layout/fragment_advowork_profile_0".equals(tag)) {
                return new ProfileBindingImpl(root, view);
            }
            throw new IllegalArgumentException("The tag for fragment_advowork_profile is invalid. Received: " + tag);
        }
        }
        // Reached only for an index outside 201..250, because every case in the switch either
        // returns or throws. A null result tells the caller that this method does not handle that
        // index.
        return null;
    }
}
