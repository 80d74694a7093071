/*
 * Computes an item's unit price after discounts and taxes. calculateNetPrice applies one
 * adjustment, either as a percentage when the type is "PER" or as a flat amount for any other
 * type, and clamps the result at zero. applyItemAdjustments chains that calculation over a list of
 * discount and tax items. Each item works from the price stored on the item before it, and each
 * result is written back onto its own item.
 */
package com.elsavex.advoticssalesforce.activities.saleorder2;

import com.elsavex.advoticssalesforce.models.UndeterminedSalesOrderItem;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItemDiscountModel;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItemTaxModel;

import java.util.ArrayList;

import org.apache.commons.lang3.ObjectUtils;

public class SalesOrderPriceCalculator {

    /**
     * Null inputs become a price of 0, a value of 0 and the type "AMN". For example, price 100
     * with 10 "PER" gives 90. Price 100 with 150 "AMN" gives -50, which is clamped to 0.
     */
    public static Double calculateNetPrice(Double dPrice, Double value, String valueType) {

        Double price = ObjectUtils.defaultIfNull(dPrice, 0.0d);
        Double discount = ObjectUtils.defaultIfNull(value, 0.0d);
        String discountType = ObjectUtils.defaultIfNull(valueType, "AMN");

        // price is negative, dont process
        if(price < 0) {
            return price;
        }

        if(discountType.equals("PER")) {
            Double netPrice = applyPercentDiscount(price, discount);
            return netPrice < 0 ? 0 : netPrice;
        }

        Double netPrice = price - discount;
        return netPrice < 0 ? 0 : netPrice;
    }

    /**
     * Multiplies the price by (1 - percent/100). For example, 200 at 15 percent gives 200 × 0.85 =
     * 170. A percent above 100 gives a negative result, which calculateNetPrice clamps to 0.
     */
    public static Double applyPercentDiscount(Double price, Double percent) {
        return price * (1 - (percent * 0.01));
    }

    /**
     * A null or empty list returns unitPrice unchanged. For example, unitPrice 100 with [10 "PER",
     * 5 "AMN"] stores 90 on the first item. The second item starts from 90 and stores 85, and the
     * method returns 85.
     */
    public static Double applyItemAdjustments(Double unitPrice, ArrayList<? extends UndeterminedSalesOrderItem> discountList, Integer discountVisibility) {
        Double previousIndividualPriceDeducted;

        if(discountList != null && !discountList.isEmpty()) {

            // Each item is applied to the price left by the item before it
            Double adjustedPrice = unitPrice;
            int discountIndex = 0;
            for (UndeterminedSalesOrderItem discountItem : discountList) {

                Double isDive = 0d;
                // The first item, and any item whose previous entry is null, starts from the
                // original unitPrice.
                previousIndividualPriceDeducted = unitPrice;

                if (discountIndex > 0) {
                    if (discountList.get(discountIndex - 1) != null) {
                        previousIndividualPriceDeducted = discountList.get(discountIndex - 1).getIndividualPriceDeducted();
                    }
                }
                if (discountItem instanceof SalesOrderItemDiscountModel) {
                    isDive = ((SalesOrderItemDiscountModel) discountItem).getValue();
                    // The item's own type decides between percent and flat amount. The result is
                    // stored on the item so that the next item can read it as its starting price.
                    adjustedPrice = calculateNetPrice(previousIndividualPriceDeducted, isDive, ((SalesOrderItemDiscountModel) discountItem).getValueType());
                    ((SalesOrderItemDiscountModel) discountList.get(discountIndex)).setIndividualPriceDeducted(adjustedPrice);

                } else if (discountItem instanceof SalesOrderItemTaxModel) {
                    isDive = ((SalesOrderItemTaxModel) discountItem).getValue();
                    // Taxes go through the same calculation as discounts, so a tax value also
                    // lowers the price rather than raising it.
                    adjustedPrice = calculateNetPrice(previousIndividualPriceDeducted, isDive, ((SalesOrderItemTaxModel) discountItem).getValueType());
                    ((SalesOrderItemTaxModel) discountList.get(discountIndex)).setIndividualPriceDeducted(adjustedPrice);
                }


                discountIndex++;
            }
            // The returned price is the result from the last discount or tax item in the list.
            unitPrice = adjustedPrice;
        }

        return unitPrice;
    }
}
