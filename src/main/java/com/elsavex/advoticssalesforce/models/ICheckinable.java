/*
 * Contract exposing a subject, a Store, check-in and radius tests, and last-visited text.
 */
package com.elsavex.advoticssalesforce.models;

public interface ICheckinable {
    String getSubject();

    void setSubject(String subject);

    Store getStore();

    boolean isCheckinable();

    boolean isLocationWithinAllowedRadius();

    String getPrintableLastVisited();
}
