/*
 * Shows each order item dialog on a bare AppCompatActivity and drives its controls. What the
 * dialog passes to its listener or confirmListener is captured in an AtomicReference and then
 * checked. show() idles the main looper after showing, so the dialog's window and views exist
 * before they are looked up. One system property is set before the host activity is built and
 * cleared after each test; it switches Robolectric to the spinner selection that the set tests
 * rely on. Small builders create the price, discount and tax rows, and removeThirdRowAndSave
 * drives the delete button of a row followed by saving.
 */
package com.elsavex.advoticssalesforce.salesorder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.saleorder2.dialogs.ChoosePriceDialog;
import com.elsavex.advoticssalesforce.activities.saleorder2.dialogs.DiscountDialog;
import com.elsavex.advoticssalesforce.activities.saleorder2.dialogs.DiscountDialogIntentModel;
import com.elsavex.advoticssalesforce.activities.saleorder2.dialogs.TaxDialogParams;
import com.elsavex.advoticssalesforce.activities.saleorder2.dialogs.TaxPriceDialog;
import com.elsavex.advoticssalesforce.models.PriceListModel;
import com.elsavex.advoticssalesforce.models.so.DiscountSetModel;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItem2HighOrderModel;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItemDiscountModel;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItemTaxModel;
import com.elsavex.advoticssalesforce.models.so.TaxSetModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The order item dialogs as the product tab builds them (price choice, discount and tax), each
 * answering its listener with what the user picked.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderDialogsTest {

    private AppCompatActivity host;

    @Before
    public void start() {
        // The property is set before the activity is built and cleared in stop(), so it applies
        // only to this test class.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @After
    public void stop() {
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    /**
     * Idling runs the fragment transaction, without which getDialog() would still be null.
     */
    private View show(DialogFragment dialog, String tag) {
        dialog.show(host.getSupportFragmentManager(), tag);
        shadowOf(Looper.getMainLooper()).idle();
        return dialog.getDialog().getWindow().getDecorView();
    }

    /**
     * Returns the first RadioButton found depth-first, or null when the subtree has none.
     */
    private static RadioButton radio(View view) {
        if (view instanceof RadioButton) {
            return (RadioButton) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RadioButton found = radio(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The carton price is ten times the unit price, so for example 1000 gives 10000.
     */
    private static PriceListModel price(String seq, String name, double value) {
        PriceListModel price = new PriceListModel();
        price.setPriceListSeq(seq);
        price.setPriceName(name);
        price.setPrice(value);
        price.setCartonPrice(value * 10);
        return price;
    }

    @Test
    public void choosePriceReportsTheRowTheUserPicked() {
        SalesOrderItem2HighOrderModel item = new SalesOrderItem2HighOrderModel();
        item.setPriceListModels(new ArrayList<>(List.of(price("1", "Grosir", 1000d), price("2", "Eceran", 1200d))));
        ChoosePriceDialog dialog = item.chosePriceDialogTemplate();
        AtomicReference<PriceListModel> chosen = new AtomicReference<>();
        dialog.listener = (price, position, subtitle) -> chosen.set(price);
        View shown = show(dialog, "price_list");
        RecyclerView rows = shown.findViewById(R.id.price_list);
        // Two price models produce three rows, and the radio in row 1 is expected to report the
        // second model, Eceran.
        assertEquals(3, rows.getAdapter().getItemCount());
        radio(rows.findViewHolderForAdapterPosition(1).itemView).performClick();
        shown.findViewById(R.id.button_positive).performClick();
        assertEquals("Eceran", chosen.get().getPriceName());
        assertEquals(1200d, chosen.get().getPrice(), 0.001);
    }

    @Test
    public void discountSetPickedFromTheSpinnerIsReported() {
        SalesOrderItemDiscountModel tenPercent = new SalesOrderItemDiscountModel();
        tenPercent.setSeq(1);
        tenPercent.setValue(10d);
        tenPercent.setValueType("PER");
        tenPercent.setDiscountId("D-10");
        DiscountSetModel set = new DiscountSetModel();
        set.setDiscountName("Promo Sepuluh");
        set.setDiscountSeqs(new ArrayList<>(List.of(tenPercent)));
        DiscountDialogIntentModel args = new DiscountDialogIntentModel();
        args.setDiscountItems(new ArrayList<>());
        args.setDiscountSets(new ArrayList<>(List.of(set)));
        args.setTitle("Diskon Harga Total");
        args.setDiscountText("total_discount_list");
        args.setCartonPrice(20000d);
        DiscountDialog dialog = DiscountDialog.newInstance(args);
        AtomicReference<ArrayList<SalesOrderItemDiscountModel>> picked = new AtomicReference<>();
        dialog.listener = (items, position, text) -> picked.set(items);
        View shown = show(dialog, "totalDiscount");
        // The set button switches the dialog to set mode before the spinner is used.
        shown.findViewById(R.id.discount_set_button).performClick();
        ((Spinner) shown.findViewById(R.id.discount_set_spinner)).setSelection(1);
        // Idling delivers the selection callback before save, so the chosen set's rows are what
        // gets reported.
        shadowOf(Looper.getMainLooper()).idle();
        shown.findViewById(R.id.button_positive).performClick();
        assertEquals(1, picked.get().size());
        assertEquals("D-10", picked.get().get(0).getDiscountId());
        // 20000 less the set's 10%.
        assertEquals(18000d, picked.get().get(0).getIndividualPriceDeducted(), 0.001);
    }

    @Test
    public void taxSetPickedFromTheSpinnerIsReported() {
        SalesOrderItemTaxModel vat = new SalesOrderItemTaxModel();
        vat.setSeq(1);
        vat.setValue(11d);
        vat.setValueType("PER");
        vat.setTaxId("PPN");
        TaxSetModel set = new TaxSetModel();
        set.setTaxName("PPN 11");
        set.setTaxSeqs(new ArrayList<>(List.of(vat)));
        TaxDialogParams args = new TaxDialogParams();
        args.setItemTaxes(new ArrayList<>());
        args.setTaxSets(new ArrayList<>(List.of(set)));
        args.setTitle("PAJAK TOTAL");
        args.setPrice(10000d);
        args.setNote("tax_list");
        TaxPriceDialog dialog = TaxPriceDialog.newInstance(args);
        AtomicReference<ArrayList<SalesOrderItemTaxModel>> picked = new AtomicReference<>();
        dialog.confirmListener = (items, position, note) -> picked.set(items);
        View shown = show(dialog, "totalTax");
        shown.findViewById(R.id.tax_set_button).performClick();
        ((Spinner) shown.findViewById(R.id.tax_set_spinner)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        shown.findViewById(R.id.button_positive).performClick();
        assertEquals(1, picked.get().size());
        assertEquals("PPN", picked.get().get(0).getTaxId());
        // 10000 plus the set's 11%.
        assertEquals(11100d, picked.get().get(0).getIndividualPriceDeducted(), 0.001);
    }

    /**
     * The AMN type makes each row a fixed amount, unlike the PER sets above; this is why the
     * running values below change by plain sums.
     */
    private static SalesOrderItemDiscountModel discount(int seq, double amount) {
        SalesOrderItemDiscountModel discount = new SalesOrderItemDiscountModel();
        discount.setSeq(seq);
        discount.setValue(amount);
        discount.setValueType("AMN");
        return discount;
    }

    private static SalesOrderItemTaxModel tax(int seq, double amount) {
        SalesOrderItemTaxModel tax = new SalesOrderItemTaxModel();
        tax.setSeq(seq);
        tax.setValue(amount);
        tax.setValueType("AMN");
        return tax;
    }

    /** Taps the close button of the third row, then the dialog's save button. */
    private static void removeThirdRowAndSave(View shown, int list) {
        RecyclerView rows = shown.findViewById(list);
        rows.scrollToPosition(2);
        shadowOf(Looper.getMainLooper()).idle();
        rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.delete_or_add_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shown.findViewById(R.id.button_positive).performClick();
    }

    @Test
    public void removingAMiddleDiscountOrTaxRowRenumbersAndRechainsTheRest() {
        DiscountDialogIntentModel discountArgs = new DiscountDialogIntentModel();
        // Four rows with seqs 1 to 4; removing the third leaves the amounts 1000, 2000 and 4000.
        discountArgs.setDiscountItems(new ArrayList<>(List.of(discount(1, 1000d), discount(2, 2000d), discount(3, 3000d), discount(4, 4000d))));
        discountArgs.setCartonPrice(20000d);
        DiscountDialog discountDialog = DiscountDialog.newInstance(discountArgs);
        AtomicReference<ArrayList<SalesOrderItemDiscountModel>> discounts = new AtomicReference<>();
        discountDialog.listener = (items, position, text) -> discounts.set(items);
        removeThirdRowAndSave(show(discountDialog, "discount_unit"), R.id.discount_list);
        // Three rows remain, and the last one is renumbered from 4 to 3.
        assertEquals(3, discounts.get().size());
        assertEquals(3, discounts.get().get(2).getSeq().intValue());
        // 20000 less 1000, 2000 and 4000.
        assertEquals(13000d, discounts.get().get(2).getIndividualPriceDeducted(), 0.001);

        TaxDialogParams taxArgs = new TaxDialogParams();
        taxArgs.setItemTaxes(new ArrayList<>(List.of(tax(1, 1000d), tax(2, 2000d), tax(3, 3000d), tax(4, 4000d))));
        taxArgs.setPrice(10000d);
        TaxPriceDialog taxDialog = TaxPriceDialog.newInstance(taxArgs);
        AtomicReference<ArrayList<SalesOrderItemTaxModel>> taxes = new AtomicReference<>();
        taxDialog.confirmListener = (items, position, note) -> taxes.set(items);
        removeThirdRowAndSave(show(taxDialog, "tax_unit"), R.id.tax_list);
        // The taxes follow the same rule: three rows remain and the last one's seq becomes 3.
        assertEquals(3, taxes.get().size());
        assertEquals(3, taxes.get().get(2).getSeq().intValue());
        // 10000 plus 1000, 2000 and 4000.
        assertEquals(17000d, taxes.get().get(2).getIndividualPriceDeducted(), 0.001);
    }
}
