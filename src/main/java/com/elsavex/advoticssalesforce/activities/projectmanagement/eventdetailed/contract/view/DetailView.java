/*
 * Marker interface, with no methods, for a view tied to a DetailPresenter type.
 */
package com.elsavex.advoticssalesforce.activities.projectmanagement.eventdetailed.contract.view;

public interface DetailView<T extends DetailPresenter> {
}
