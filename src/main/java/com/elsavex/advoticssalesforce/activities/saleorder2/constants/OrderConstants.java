/*
 * Shared numeric constants: percentages run from 0 to 100 with 0 as the default, plus the integer
 * INVALID_VALUE.
 */
package com.elsavex.advoticssalesforce.activities.saleorder2.constants;

public class OrderConstants {
    public static final Double MAX_PERCENT = 100D;
    public static final Double MIN_PERCENT = 0D;
    public static final Double DEFAULT_PERCENT = MIN_PERCENT;
    public static final Integer INVALID_VALUE = -9023;
}
