package com.elsavex.advoticssalesforce.activities.planogram;

/**
 * Implemented by list items that report an integer type code.
 */
public interface Typed {
    /**
     *  {@code getType} untuk dapetin tipe item
     */
    int getType();
}
