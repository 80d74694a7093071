/*
 * Printable table row that maps column headers to cell text and looks cells up by header.
 */
package com.elsavex.advoticssalesforce.activities.saleorder2.review;

import com.elsavex.advoticssalesforce.models.ITablePrintable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SalesOrderTableRow implements ITablePrintable {
    private Map<String, String> values = new HashMap<>();

    /**
     * Headers and values are paired by index, e.g. headers [Qty, Price] with values [2, 500] give
     * Qty→2 and Price→500. A repeated header keeps its last value, and mismatched sizes throw.
     */
    public SalesOrderTableRow(String first, String firstValue,
                              List<String> headers, List<String> headerValue) {
        values.put(first, firstValue);
        if (headers.size() != headerValue.size()) {
            throw new RuntimeException("mismatch size between header and values");
        }

        int i = 0;
        for (String header : headers) {
            values.put(header, headerValue.get(i));
            i++;
        }
    }

    @Override
    public String getValue(String header) {
        // An unknown header gives an empty string.
        return values.containsKey(header) ? values.get(header) : "";
    }

    @Override
    public int getDrawableValue(String header) {
        // Returns -1 for every header.
        return -1;
    }
}
