package com.teldenia.football.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.google.android.gms.internal.ads.y50;

import compat.NotificationBuilder;
import compat.NotificationManagerCompat;
import compat.NotifyTask;
import compat.SideChannelManager;

import content.ContextCompat;

import params.NotificationParams;

import push.BaseMessagingService;

import remote.RemoteMessage;

import xb.Intrinsics;

/**
 * Handles incoming pushes by posting them as one local notification; every field used below has to
 * be set before a message arrives.
 */
public final class FCMService extends BaseMessagingService {
    public NotificationManager notificationManager;
    public NotificationBuilder notificationBuilder;
    public NotificationManagerCompat notificationManagerCompat;

    @Override
    public void onDeletedMessages() {
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Builds the notification view of the message from its data bundle only when none was
        // attached and the bundle qualifies.
        if (remoteMessage.notification == null) {
            Bundle bundle = remoteMessage.bundle;
            if (NotificationParams.isNotification(bundle)) {
                remoteMessage.notification = new y50(new NotificationParams(bundle));
            }
        }
        y50 content = remoteMessage.notification;
        String title = content != null ? content.J : null;
        // The same step again for the body lookup; it only runs when the first one left
        // notification null.
        if (content == null) {
            Bundle bundle2 = remoteMessage.bundle;
            if (NotificationParams.isNotification(bundle2)) {
                remoteMessage.notification = new y50(new NotificationParams(bundle2));
            }
        }
        y50 bodyContent = remoteMessage.notification;
        // A message with neither notification nor qualifying bundle gives a null title and body,
        // and is still posted.
        String body = bodyContent != null ? bodyContent.K : null;
        NotificationBuilder builder = this.notificationBuilder;
        // Each unset field ends the method by throwing, so it never returns normally without
        // builder, manager and compat.
        if (builder != null) {
            Notification notification = builder.notification;
            notification.icon = 2131165995;
            builder.setLargeIcon(BitmapFactory.decodeResource(getApplicationContext().getResources(), 2131165793));
            builder.setContentTitle(title);
            builder.contentText = NotificationBuilder.limitCharSequenceLength(body);
            builder.priority = 0;
            builder.setAutoCancel(true);
            // Channel importance 3 is NotificationManager.IMPORTANCE_DEFAULT. Creating a channel
            // with an existing id again does not duplicate it.
            NotificationChannel notificationChannel = new NotificationChannel(getResources().getString(com.teldenia.football.R.string.notification_channel_id), "startupNotificationChannel", 3);
            notificationChannel.setDescription("startupNotificationChannel");
            NotificationManager notificationManager = this.notificationManager;
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
                NotificationManagerCompat managerCompat = this.notificationManagerCompat;
                if (managerCompat != null) {
                    // Without POST_NOTIFICATIONS granted (0 is PERMISSION_GRANTED) the message is
                    // dropped silently.
                    if (ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.POST_NOTIFICATIONS") != 0) {
                        return;
                    }
                    Notification built = builder.build();
                    Bundle extras = built.extras;
                    boolean useSideChannel = false;
                    if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
                        useSideChannel = true;
                    }
                    // Side-channel notifications are queued to the side channel and removed from the platform manager.
                    if (useSideChannel) {
                        NotifyTask task = new NotifyTask(managerCompat.mContext.getPackageName(), built);
                        // The shared side channel manager is created lazily under the lock, so
                        // concurrent callers get one instance.
                        synchronized (NotificationManagerCompat.sLock) {
                            if (NotificationManagerCompat.sSideChannelManager == null) {
                                NotificationManagerCompat.sSideChannelManager = new SideChannelManager(managerCompat.mContext.getApplicationContext());
                            }
                            NotificationManagerCompat.sSideChannelManager.mHandler.obtainMessage(0, task).sendToTarget();
                        }
                        managerCompat.mNotificationManager.cancel(null, 1);
                        return;
                    }
                    // Tag null and id 1 are fixed, so each new message replaces the previous
                    // notification.
                    managerCompat.mNotificationManager.notify(null, 1, built);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("notificationManagerCompat");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("notificationManager");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("notificationBuilder");
        throw null;
    }

    @Override
    public void onNewToken(String p0) {
        // The token is only null-checked; it is not stored or sent anywhere here.
        Intrinsics.checkNotNullParameter(p0, "p0");
    }
}
