/*
 * Checks SalesOrderPriceCalculator.calculateNetPrice(price, discount, type) on plain numbers: with
 * "PER" the discount is a percentage of the price, with "AMN" it is subtracted and the result is
 * floored at zero, a null discount and type leave the price as it is, and a null price gives zero.
 */
package com.elsavex.advoticssalesforce.salesorder;

import static org.junit.Assert.assertEquals;

import com.elsavex.advoticssalesforce.activities.saleorder2.SalesOrderPriceCalculator;

import org.junit.Test;

/** The net price rule the order screens show under each line: percent or amount, never below zero. */
public class SalesOrderPriceRulesTest {

    @Test
    public void percentDiscountTakesItsShareOfThePrice() {
        assertEquals(80d, SalesOrderPriceCalculator.calculateNetPrice(100d, 20d, "PER"), 0.0001);
    }

    @Test
    public void amountDiscountIsSubtractedAndFlooredAtZero() {
        assertEquals(70d, SalesOrderPriceCalculator.calculateNetPrice(100d, 30d, "AMN"), 0.0001);
        // 100 less 150 would be -50; the result is held at 0.
        assertEquals(0d, SalesOrderPriceCalculator.calculateNetPrice(100d, 150d, "AMN"), 0.0001);
    }

    @Test
    public void missingValuesCountAsNoDiscount() {
        assertEquals(100d, SalesOrderPriceCalculator.calculateNetPrice(100d, null, null), 0.0001);
        // A null price yields 0 even with a discount and type given.
        assertEquals(0d, SalesOrderPriceCalculator.calculateNetPrice(null, 10d, "PER"), 0.0001);
    }
}
