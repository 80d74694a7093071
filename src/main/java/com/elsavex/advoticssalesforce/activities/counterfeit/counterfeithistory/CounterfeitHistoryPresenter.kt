/*
 * Loads one page of counterfeit checks, ten per request, for the selected visitee and reports the
 * outcome to the view: loading on, then content or the empty state, the last-page flag, then
 * loading off. On the VIS channel with no visitee selected, it asks the view to retry instead.
 * Every view call goes through view?, so after detachView late callbacks do nothing.
 */
package com.elsavex.advoticssalesforce.activities.counterfeit.counterfeithistory

import app.api.SalesApi
import app.api.response.CounterfeitListResponse
import com.elsavex.advoticssalesforce.components.AbstractQueueCallback
import com.elsavex.advoticssalesforce.components.VolleyResponseCallback
import com.elsavex.advoticssalesforce.configurations.AppPreferences
import com.android.volley.VolleyError
import org.json.JSONObject

class CounterfeitHistoryPresenter(private var view: CounterfeitHistoryView?,
                                  private var salesApi: SalesApi?,
                                  private val userConfiguration: AppPreferences) {

    fun detachView() {
        view = null
    }

    /**
     * showLoading runs first so isLoading is set before any request. On the VIS retry path
     * hideLoading is never reached, so loading stays on.
     */
    fun loadCounterfeits(searchKeyword: String?, page: Int) {
        view?.showLoading()

        // Without a selected visitee on the "VIS" channel, retry later
        if (userConfiguration.channel == "VIS") {
            if (userConfiguration.selectedVisiteeId == null) {
                view?.reload(searchKeyword, page)
                return
            }
        }

        salesApi?.getCounterfeitUrl(userConfiguration.selectedVisiteeId,
                page, 10, searchKeyword,
                object : VolleyResponseCallback<JSONObject>() {
                    override fun onResponse(response: JSONObject) {
                        val counterfeitListResponse = CounterfeitListResponse(response)

                        // The empty state appears only for an empty first page; an empty later
                        // page keeps the existing list and appends nothing.
                        if (page == 1 && counterfeitListResponse.toCounterfeitItems().isEmpty()) {
                            view?.showEmptyState()
                        } else {
                            view?.showContent()

                            view?.showCounterfeitItems(counterfeitListResponse.toCounterfeitItems())
                        }

                        val totalPage = counterfeitListResponse.getTotalPage()
                        // It is the last page when the requested page equals totalPage, so page 3
                        // of 3 gives true; a null totalPage gives false.
                        view?.setLastPage(totalPage?.let { page == it }?: false)

                        view?.hideLoading()
                    }
                },
                object : AbstractQueueCallback() {
                    override fun onErrorResponse(error: VolleyError?) {
                        // Any failure replaces the list area with the empty state, whatever page
                        // was requested.
                        view?.showEmptyState()

                        view?.showNetworkError()

                        view?.hideLoading()
                    }
                })
    }
}
