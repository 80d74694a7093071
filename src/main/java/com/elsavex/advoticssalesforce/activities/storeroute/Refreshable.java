/*
 * One-method callback; both fragments here answer it with stopRefreshing() on their child list.
 */
package com.elsavex.advoticssalesforce.activities.storeroute;

public interface Refreshable {
    void refresh();
}
