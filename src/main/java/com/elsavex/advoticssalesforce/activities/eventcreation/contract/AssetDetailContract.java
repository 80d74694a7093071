/*
 * Empty interface with no methods, implemented by AssetDetailPresenter.
 */
package com.elsavex.advoticssalesforce.activities.eventcreation.contract;

public interface AssetDetailContract {
}
