package com.elsavex.advoticssalesforce.components;

import android.content.Intent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

/**
 * Validation Utils
 */
public class ValidationUtils {
    /**
     * Check whehter a map is not empty
     *
     * @param map the map
     * @return true if map is not empty otherwise false
     */
    public static boolean isMapNotEmpty(Map map) {
        return map != null && !map.isEmpty();
    }

    /**
     * Check whether arraylist is not empty
     *
     * @param list a list
     * @return true if list is not empty otherwise false
     */
    public static boolean isNotEmpty(Collection list) {
        return list != null && !list.isEmpty();
    }

    /**
     * Check whether a string has value
     *
     * @param param a string
     * @return true if string doesnt contain a null string value and is not empty
     */
    public static boolean hasValue(String param) {
        // Rejects any text containing "null", so "nullable" also returns false, unlike isBlank,
        // which matches the exact word.
        return param != null && !param.contains("null") && !param.isEmpty();
    }

    /**
     * Check whether an object has value
     *
     * @param param an object
     * @return true if object doesnt have null string value or empty string
     */
    public static boolean hasValueObject(Object param) {
        // Works on the toString form, so an object rendering as "null" or as empty text counts as
        // no value.
        return param != null && !String.valueOf(param).equals("null") && !String.valueOf(param).isEmpty();
    }

    /**
     * Check whether a string is null
     *
     * @param param a string
     * @return true if param is null or has null string value or empty string
     */
    public static boolean isBlank(String param) {
        // Only the exact word "null" counts. Whitespace counts as a value, e.g. " " is not blank.
        return param == null || param.equals("null") || param.isEmpty();
    }

    /**
     * Get the first non empty arraylist
     *
     * @param p1 arraylist one
     * @param p2 arraylist two
     * @param <T> Type
     * @return the non empty arraylist or first arraylist if all not empty
     */
    public static <T> ArrayList<T> firstNonEmpty(ArrayList<T> p1, ArrayList<T> p2) {
        // p2 is returned even when it is null or empty; for example, an empty p1 with a null p2
        // gives null.
        if (p1 == null || p1.isEmpty()) {
            return p2;
        }
        return p1;
    }

    /**
     * Whether the intent has data or not
     *
     * @param data an intent
     * @return true if the intent has data otherwise false
     */
    public static boolean hasIntentData(Intent data) {
        return data != null && data.getData() != null;
    }

    public static <T> T getOrNull(ArrayList<T> tList, int index) {
        // A negative or out-of-range index gives null instead of throwing. A null element also
        // gives null, so callers cannot tell the two cases apart.
        if (tList != null && !tList.isEmpty() && index > -1 && index < tList.size()) {
            return tList.get(index);
        } else {
            return null;
        }
    }
}
