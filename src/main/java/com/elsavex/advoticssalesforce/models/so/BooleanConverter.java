package com.elsavex.advoticssalesforce.models.so;

/**
 * Room column form of a boolean flag: true is stored as 1, false as 0.
 */
public class BooleanConverter {

    public static int intToBoolean(boolean value) {
        return value ? 1 : 0;
    }
}
