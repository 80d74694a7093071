/*
 * Callbacks the presenter uses to drive the screen: content or empty state, network error, loading
 * indicator, last-page flag, delayed reload and delivery of a page of items.
 */
package com.elsavex.advoticssalesforce.activities.counterfeit.counterfeithistory

import com.elsavex.advoticssalesforce.models.CounterfeitItem

interface CounterfeitHistoryView {
    fun showContent()
    fun showEmptyState()
    fun showNetworkError()

    fun showLoading()
    fun hideLoading()

    fun setLastPage(isLastPage: Boolean)
    fun reload(searchKeyword: String?, page: Int)

    fun showCounterfeitItems(listCounterfeitItem: List<CounterfeitItem>)
}
