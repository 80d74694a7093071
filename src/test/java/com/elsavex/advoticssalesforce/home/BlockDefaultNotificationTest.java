/*
 * Checks that the registered extender service claims every incoming push. It builds the service
 * through Robolectric and reaches the SDK's onNotificationProcessing by reflection. The check
 * expects true both for a result with no payload and for one with an empty payload.
 */
package com.elsavex.advoticssalesforce.home;

import static org.junit.Assert.assertTrue;

import com.elsavex.advoticssalesforce.handlers.BlockDefaultNotificationExtenderService;
import com.onesignal.NotificationExtenderService;
import com.onesignal.OSNotificationPayload;
import com.onesignal.OSNotificationReceivedResult;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The push extender the manifest registers: every push is taken over, so the SDK shows none itself. */
@RunWith(RobolectricTestRunner.class)
public class BlockDefaultNotificationTest {

    @Test
    public void everyPushIsTakenOverFromTheSdkDisplay() throws Exception {
        BlockDefaultNotificationExtenderService service =
                Robolectric.buildService(BlockDefaultNotificationExtenderService.class).create().get();
        // The method is looked up on NotificationExtenderService, where it is declared.
        // setAccessible lets the call go through whatever its access level.
        Method processing = NotificationExtenderService.class
                .getDeclaredMethod("onNotificationProcessing", OSNotificationReceivedResult.class);
        processing.setAccessible(true);

        // One result has a null payload and the other an empty one, so neither missing nor blank
        // data changes the answer.
        OSNotificationReceivedResult empty = new OSNotificationReceivedResult();
        OSNotificationReceivedResult task = new OSNotificationReceivedResult();
        task.payload = new OSNotificationPayload();

        assertTrue((Boolean) processing.invoke(service, empty));
        assertTrue((Boolean) processing.invoke(service, task));
    }
}
