/*
 * Works out the number shown on the task menu badge and pushes it to a BadgeListener.
 * loadUnreadCount counts unread assignments from the API, while onNotification raises the shown
 * count by one for each task push. Both report through one view reference, and detach clears it so
 * that late replies are dropped.
 */
package com.elsavex.advoticssalesforce.advowork.home.menu;

import app.network.ErrorCallback;
import app.network.ResultCallback;
import app.network.SalesforceApi;

import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.models.Assignment;

import java.util.List;

class BadgePresenter {
    private BadgeListener view;
    private SalesforceApi service;

    BadgePresenter(BadgeListener view, SalesforceApi service) {
        this.view = view;
        this.service = service;
    }

    void detach() {
        this.view = null;
    }

    void loadUnreadCount() {
        service.getAssignments(new ResultCallback<List<Assignment>>() {
            @Override
            public void onSuccessResponse(List<Assignment> assignments) {
                int unreadCount = 0;

                if (ValidationUtils.hasValueObject(assignments)) {
                    for (Assignment assignment : assignments) {
                        if (!assignment.isRead()) {
                            unreadCount++;
                        }
                    }
                }

                if (view == null) {
                    return;
                }

                // Zero is sent as null rather than 0, so three assignments that are all read give
                // null.
                if (unreadCount > 0) {
                    view.setBadgeCount(unreadCount);
                } else {
                    view.setBadgeCount(null);
                }
            }
        }, new ErrorCallback() {
            @Override
            public void onErrorResponseListener() {
                if (view != null) {
                    view.setBadgeCount(null);
                }
            }
        });
    }

    void onNotification(String type, Integer count) {
        // Only type TSK counts. The pre-increment sends the caller's count plus one, so 2 becomes
        // 3. Nothing is kept here, so the caller must store what it receives.
        if(view != null && type.equals("TSK")) {
            view.setBadgeCount(++count);
        }
    }
}
