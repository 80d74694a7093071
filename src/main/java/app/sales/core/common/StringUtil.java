package app.sales.core.common;

import java.util.List;

public final class StringUtil {

    private StringUtil() {
    }

    /**
     * The items' texts in list order, separated by the separator.
     */
    public static String join(List<?> items, String separator) {
        StringBuilder joined = new StringBuilder();
        for (Object item : items) {
            if (joined.length() > 0) {
                joined.append(separator);
            }
            joined.append(item);
        }
        return joined.toString();
    }
}
