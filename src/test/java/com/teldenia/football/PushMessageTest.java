/*
 * Feeds hand-built push messages to FCMService.onMessageReceived under Robolectric and inspects
 * the shadow NotificationManager. With POST_NOTIFICATIONS granted, the title and body must come
 * out as notification 1 on the app's channel, with a small and a large icon. With the permission
 * denied, nothing may be posted. Start-up jobs are awaited first and static instances are cleared
 * afterwards, so each test starts from fresh application state.
 */
package com.teldenia.football;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.teldenia.football.service.FCMService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {
    @Before
    public void start() {
        TestApps.awaitStartupJobs();
    }

    @After
    public void forgetStaticInstances() {
        TestApps.forgetStaticInstances();
    }

    private static RemoteMessage message(String title, String body) {
        // The title and body go under the bundle keys that RemoteMessage reads as its notification
        // part.
        Bundle bundle = new Bundle();
        bundle.putString("gcm.n.e", "1");
        bundle.putString("gcm.n.title", title);
        bundle.putString("gcm.n.body", body);
        return new RemoteMessage(bundle);
    }

    private static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPushBecomesALocalNotificationOnTheAppChannel() {
        Application app = RuntimeEnvironment.getApplication();
        // The permission is granted before the service is created, so it already holds for the
        // first message.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        FCMService service = Robolectric.buildService(FCMService.class).create().get();

        service.onMessageReceived(message("Team of the week", "Your line-up is ready"));

        assertNotNull(notifications().getNotificationChannel(app.getString(R.string.notification_channel_id)));
        // Looked up by a null tag and id 1. A notification posted under any other tag or id is not
        // found here, and the lookup returns null.
        Notification posted = shadowOf(notifications()).getNotification(null, 1);
        assertNotNull(posted);
        assertEquals("Team of the week", shadowOf(posted).getContentTitle().toString());
        assertEquals("Your line-up is ready", shadowOf(posted).getContentText().toString());
        // The small icon is compared by its raw resource id.
        assertEquals(0x7f07032b, posted.getSmallIcon().getResId());
        assertNotNull(posted.getLargeIcon());
    }

    @Test
    public void withoutTheNotificationPermissionNothingIsPosted() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        FCMService service = Robolectric.buildService(FCMService.class).create().get();

        service.onMessageReceived(message("Team of the week", "Your line-up is ready"));

        // size() counts every posted notification, so this check covers any tag or id.
        assertEquals(0, shadowOf(notifications()).size());
    }
}
