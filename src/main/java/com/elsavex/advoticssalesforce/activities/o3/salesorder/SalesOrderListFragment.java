/*
 * Canvassing screen that pages through sales orders and records no-call visits, with a
 * CanvassingHomeFragment as the content area. Swipes fetch the page given by pageCounter, and each
 * non-empty successful response advances the counter and appends orders. Refresh loads the no-call
 * reasons, and choosing one posts a no-call sales order. Every request routes its errors and
 * results through contentFragment, so it must be set up before the first request.
 */
package com.elsavex.advoticssalesforce.activities.o3.salesorder;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import app.api.SalesApi;
import app.api.response.BaseResponse;
import app.api.response.ReasonOptionsResponse;
import app.api.response.SalesOrderListResponse;
import app.network.ErrorCallback;
import app.network.ResultCallback;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.salesorder.sort.SalesOrderHomeActivity2;
import com.elsavex.advoticssalesforce.activities.o3.canvassing.nocall.CanvassingHomeFragment;
import com.elsavex.advoticssalesforce.activities.o3.canvassing.nocall.NoCallReasonDialog;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.QueueModel;
import com.elsavex.advoticssalesforce.models.SalesOrder;
import com.android.volley.Response;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

public class SalesOrderListFragment extends SalesOrderHomeActivity2 {

	/**
	 * Per instance, so each fragment starts its own page counter at 1. A TOP swipe resets it to 1.
	 */
	private final AtomicInteger pageCounter = new AtomicInteger(1);
	/**
	 * Ten orders per request.
	 */
	private static final Integer pageSize = 10;
	private CanvassingHomeFragment contentFragment;

	public SalesOrderListFragment(AppCompatActivity activity) {
		super(activity);
	}

	private void refresh(SwipyRefreshLayoutDirection lastDirection) {
		onSwipeRefresh(lastDirection, null);
	}

	private void setupContentFragment() {
		FragmentTransaction transaction = this.activity.getSupportFragmentManager().beginTransaction();
		this.contentFragment = CanvassingHomeFragment.newInstance();
		// The fragment is added to the header frame. contentFragment is assigned first, so
		// listeners built afterward can use it.
		transaction.add(this.binding.headerInclude.frame.getId(), contentFragment);
		transaction.commit();
	}

	@Override
	public void onSwipeDirection(SwipyRefreshLayoutDirection lastDirection) {
		super.onSwipeDirection(lastDirection);
		// Only a TOP swipe restarts from page 1. Other directions keep the counter and fetch the
		// next page.
		if (lastDirection.equals(SwipyRefreshLayoutDirection.TOP)) {
			pageCounter.set(1);
		}

		// refresh sends no search query, so an empty result resets the refresh state.
		refresh(lastDirection);
	}

	@Override
	protected void onInitViews() {
		super.onInitViews();
		setTitleRes(R.string.canvaser);
		binding.setFlag(true);
		setupContentFragment();
	}

	@Override
	public void onRefreshStarted() {
		final SalesApi dialogHandler = AppConfig.getInstance().createDialogHandler(activity);
		// No-call reasons are shown only when the response is OK and has at least one option.
		// Otherwise nothing happens.
		dialogHandler.fetchNoCallReasons(createListListener(), contentFragment.createErrorListener(false, null));
	}

	@Override
	public void onSwipeRefresh(SwipyRefreshLayoutDirection lastDirection, String searchQuery) {
		final SalesApi sRequestHandler = AppConfig.getInstance().createDialogHandler(activity);
		// The counter is read, not advanced. Only a successful non-empty response moves it on, so
		// a failed or empty fetch repeats the same page next time.
		final int pageCount = pageCounter.get();
		final String storeId = String.valueOf(AppPreferences.getInstance().getStore().getStoreId());
		sRequestHandler.getCanvassingData(searchQuery, pageCount, pageSize, null, storeId, null, null, createOrdersListener(lastDirection, searchQuery), contentFragment.createErrorListener(true, searchQuery));
	}

	@Override
	public void onSearchQuery(String searchQuery) {
		// Processes the active queue with the query as input. A non-null result calls logout on
		// the content fragment, and errors are ignored.
		final Long processedQueueId = AppPreferences.getInstance().getActiveQueueModel().getId();
		AppConfig.getInstance().createRequestHandler(activity).processQueue(processedQueueId, searchQuery, new ResultCallback<QueueModel>() {
			@Override
			public void onSuccessResponse(QueueModel response) {
				if (response != null) {
					contentFragment.logout();
				}
			}
		}, new ErrorCallback() {
			@Override
			public void onErrorResponseListener() {

			}
		});
	}

	private Response.Listener<JSONObject> createListListener() {
		return response -> {
			final ReasonOptionsResponse filterResponse = new ReasonOptionsResponse(response);
			final List<String> options = filterResponse.getReasonOptions();
			if (filterResponse.isOk() && ValidationUtils.isNotEmpty(options)) {
				contentFragment.showNoCallReasons(options);
			}
		};
	}

	private Response.Listener<JSONObject> createSyncListener() {
		return response -> {
			final BaseResponse baseResponse = new BaseResponse(response);
			contentFragment.toggleLoading(false);
			if (baseResponse.isOk()) {
				contentFragment.showSuccessDialog();
			}
		};
	}

	private Response.Listener<JSONObject> createOrdersListener(SwipyRefreshLayoutDirection lastDirection, String searchQuery) {
		return response -> {
			final SalesOrderListResponse ordersResponse = new SalesOrderListResponse(response);
			final List<SalesOrder> orders = ordersResponse.parseSalesOrders(true);
			if (ordersResponse.isOk() && ValidationUtils.isNotEmpty(orders)) {
				// For example, page 1 returning orders sets the counter to 2, so the next bottom
				// swipe requests page 2.
				pageCounter.getAndIncrement();
				contentFragment.appendOrders(orders, lastDirection);
			} else if (searchQuery == null) {
				contentFragment.resetRefresh();
			}
		};
	}

	@Override
	public void onFilterSelected(String filter, NoCallReasonDialog dialog) {
		final SalesApi featureApi = AppConfig.getInstance().createFeatureHandler(activity);
		// The dialog is closed and loading shown before the request. createSyncListener hides
		// loading when the response arrives.
		dialog.dismiss();
		contentFragment.toggleLoading(true);
		// The first argument joins the user id and current milliseconds (user 42 at 1000 ms gives
		// "42-1000"). The timestamp is read separately and can differ by a millisecond.
		featureApi.postCreateSalesOrderNoCall(
				AppPreferences.getInstance().getUserId() + "-" + System.currentTimeMillis(),
				System.currentTimeMillis(),
				AppPreferences.getInstance().getVisitId(),
				filter,
				true,
				createSyncListener(),
				contentFragment.createErrorListener(false, null));
	}
}
