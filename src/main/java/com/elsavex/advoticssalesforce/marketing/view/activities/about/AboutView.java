/*
 * Contract for the about screen's view model, which supplies the version label text.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.about;

public interface AboutView {
    String getVersion();
}
