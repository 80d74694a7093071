package com.elsavex.advoticssalesforce.models;

/**
 * A row that a printed or on-screen table can show: the text and the icon of the column named by
 * its identifier tag.
 */
public interface ITablePrintable {

    String getValue(String identifierTag);

    int getDrawableValue(String identifierTag);
}
