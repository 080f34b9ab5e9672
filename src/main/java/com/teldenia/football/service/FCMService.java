/*
 * Turns each incoming Firebase Cloud Messaging message into a system notification. onCreate must
 * run first: it fills the three public fields from the app's AppComponent, and onMessageReceived
 * throws if any of them is still null. Each message rewrites the shared builder, registers the
 * channel named by the notification_channel_id string, checks the notification permission and
 * posts under a fixed tag and id. Deleted-message reports are ignored, and a new token is only
 * checked for null.
 */
package com.teldenia.football.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import app.di.AppComponent;
import app.di.BaseApplication;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import kotlin.jvm.internal.Intrinsics;

public final class FCMService extends FirebaseMessagingService {
    public NotificationManager notificationManager;
    public NotificationCompat.Builder notificationBuilder;
    public NotificationManagerCompat notificationManagerCompat;

    /** Takes the notification manager and builders from the app's component, as its injector does. */
    @Override
    public void onCreate() {
        super.onCreate();
        // If the application is not a BaseApplication, or the object it returns is not an
        // AppComponent, these casts throw ClassCastException.
        AppComponent component = (AppComponent) ((BaseApplication) getApplication()).c();
        notificationManager = (NotificationManager) component.notificationManagerProvider.get();
        notificationBuilder = (NotificationCompat.Builder) component.notificationBuilderProvider.get();
        notificationManagerCompat = (NotificationManagerCompat) component.notificationManagerCompatProvider.get();
    }

    /**
     * Nothing is done when FCM reports that pending messages were deleted on the server.
     */
    @Override
    public void onDeletedMessages() {
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // The notification part of the message, or, when none was attached, the one its data bundle
        // describes; a message with neither gives a null title and body, and is still posted.
        RemoteMessage.Notification content = remoteMessage.getNotification();
        String title = content != null ? content.getTitle() : null;
        String body = content != null ? content.getBody() : null;
        // The builder is one shared instance, so values from the previous message remain on it;
        // every setter below runs again on each message and overwrites them, including with a null
        // title or body.
        NotificationCompat.Builder builder = this.notificationBuilder;
        if (builder != null) {
            builder.setSmallIcon(com.teldenia.football.R.drawable.ic_notification);
            builder.setLargeIcon(BitmapFactory.decodeResource(getApplicationContext().getResources(), com.teldenia.football.R.drawable.ic_notification_large));
            builder.setContentTitle(title);
            builder.setContentText(body);
            // Priority only applies before Android 8; from Android 8 on, the channel's
            // IMPORTANCE_DEFAULT decides how the notification is shown.
            builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
            builder.setAutoCancel(true);
            // Creating a channel with an existing id again does not duplicate it.
            NotificationChannel notificationChannel = new NotificationChannel(getResources().getString(com.teldenia.football.R.string.notification_channel_id), "startupNotificationChannel", NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setDescription("startupNotificationChannel");
            NotificationManager notificationManager = this.notificationManager;
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
                NotificationManagerCompat managerCompat = this.notificationManagerCompat;
                if (managerCompat != null) {
                    // Without POST_NOTIFICATIONS granted the message is dropped silently.
                    if (ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    // Because the tag (null) and id (1) are fixed, each new message replaces the
                    // notification still on screen instead of adding another.
                    managerCompat.notify(null, 1, builder.build());
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("notificationManagerCompat");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("notificationManager");
            throw null;
        }
        // Reached only when a field is still null, which means onCreate has not run; the helper
        // throws UninitializedPropertyAccessException naming the field, so the throw null after it
        // is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("notificationBuilder");
        throw null;
    }

    @Override
    public void onNewToken(String p0) {
        // The token is only checked for null; it is not stored or sent anywhere here.
        Intrinsics.checkNotNullParameter(p0, "p0");
    }
}
