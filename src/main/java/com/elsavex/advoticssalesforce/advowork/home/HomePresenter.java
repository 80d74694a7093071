/*
 * Fetches the counts for the home screen's two badges, pushes them to a HomeBadgeView, and keeps
 * the ordered list of showcase tabs. The view calls loadTaskCount and loadNotificationCount. Each
 * answers asynchronously through success and error callbacks that show or hide one badge.
 * incrementBadge raises the task badge from a pushed message without any request. Every path that
 * touches the view first checks it for null, because detachView may run before a response arrives.
 */
package com.elsavex.advoticssalesforce.advowork.home;

import app.api.SalesApi;
import app.api.response.MessageNotificationResponse;
import app.network.ErrorCallback;
import app.network.ResultCallback;
import app.network.SalesforceApi;
import app.util.NotificationHelper;

import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.QueueModel;

import java.util.ArrayList;
import java.util.List;

import app.showcase.ShowcaseItem;

public class HomePresenter {

    /**
     * Read once, when the presenter is built, so later preference changes are not picked up.
     */
    private Integer userId = Integer.valueOf(AppPreferences.getInstance().getUserTypeRef());
    private SalesApi api;
    private HomeBadgeView view;
    private SalesforceApi queueRepository;
    private NotificationHelper countParser;
    private final List<ShowcaseItem> tabs;

    HomePresenter(HomeBadgeView view, SalesApi api, SalesforceApi queueRepository, NotificationHelper countParser) {
        this.view = view;
        this.api = api;
        this.queueRepository = queueRepository;
        this.countParser = countParser;
        tabs = new ArrayList<>();
    }

    void loadTaskCount() {
        // The whole response is parsed here, and only its unread notifications are counted for the
        // badge.
        api.getMessageNotificationList(userId, 1, 10, jsonResponse -> {
            MessageNotificationResponse response = new MessageNotificationResponse(jsonResponse);
            if (view != null) {
                Integer unreadCount = countParser.countUnread(response.getNotifications());
                // A zero count hides the badge instead of showing 0.
                if (unreadCount > 0) {
                    view.showTaskBadge(unreadCount);
                } else {
                    view.hideTaskBadge();
                }
            }
        }, error -> {
            // A failed request hides the badge rather than leaving an old count on screen.
            if (view != null) {
                view.hideTaskBadge();
            }
        });
    }

    void loadNotificationCount() {
        queueRepository.getAllQueues(new ResultCallback<List<QueueModel>>() {
            @Override
            public void onSuccessResponse(List<QueueModel> result) {
                // The badge text is the number of queued items, so three queues show "3". An empty
                // result hides the badge.
                if (ValidationUtils.isNotEmpty(result)) {
                    if (view != null) {
                        view.showNotificationBadge(String.valueOf(result.size()));
                    }
                } else {
                    if (view != null) {
                        view.hideNotificationBadge();
                    }
                }
            }
        }, new ErrorCallback() {
            @Override
            public void onErrorResponseListener() {
                if (view != null) {
                    view.hideNotificationBadge();
                }
            }
        });
    }

    void detachView() {
        view = null;
    }

    void incrementBadge(String notificationType, Integer count) {
        if (view == null) return;
        // Any type other than "TSK" raises the shown task count by one. With count 3 the badge
        // shows 4, and MainActivity.showTaskBadge stores 4 as badgeCount, so the next such message
        // shows 5.
        if (!notificationType.equals("TSK")) {
            view.showTaskBadge(count + 1);
        }
    }

    public HomePresenter addTab(ShowcaseItem tab) {
        // Null tabs, such as ones built for hidden navigation items, are skipped. An equal tab
        // that is already present is replaced in its original slot, so the chained order is kept.
        if (tab != null) {
            if (!tabs.contains(tab)) {
                tabs.add(tab);
            } else {
                int indexOf = tabs.indexOf(tab);
                tabs.set(indexOf, tab);
            }
        }
        return this;
    }

    /**
     * Returns the live list, so callers see and can change the presenter's own tabs.
     */
    public List<ShowcaseItem> getTabs() {
        return tabs;
    }
}
