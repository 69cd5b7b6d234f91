/*
 * Builds and posts a push notification from a received message when invoked, returning true once
 * it is handed to the system notifier. It matches the message link and each action URL against the
 * route patterns to pick an activity, and wraps each target in a PendingIntent. It then chooses a
 * picture or text style and sends the result through the notification sender. A message without a
 * unique key shows nothing and yields false.
 */
package ru.dratevik.app.common.service;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.random.Random;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import ru.dratevik.app.common.android.framework.notification.NotificationSender;

import timber.log.Timber;

public final class ShowGalvenorNotification implements Function0<Boolean> {
    public ShowGalvenorNotification(RemoteMessageGalvenor remoteMessageGalvenor, GalvenorPushNotificationBase notificationBase, int tag, Bitmap picture, Bitmap largeIcon, Map urlToClassNameMapping) {
        this.message = remoteMessageGalvenor;
        this.pushNotification = notificationBase;
        this.notificationId = tag;
        this.picture = picture;
        this.largeIcon = largeIcon;
        this.routes = urlToClassNameMapping;
    }

    public final RemoteMessageGalvenor message;

    public final GalvenorPushNotificationBase pushNotification;

    public final int notificationId;

    public final Bitmap picture;

    public final Bitmap largeIcon;

    /**
     * Keys are route patterns where * matches anything; values are paired with the compiled
     * patterns for findTargetActivity.
     */
    public final Map routes;

    @Override
    public final Boolean invoke() {
        boolean hasClickAction;
        hasClickAction = false;
        Context context = this.pushNotification.getContext();

        // Without a unique key the method stops here and reports false.
        String pendingIntent = this.message.getUniqueKey();
        if (pendingIntent == null) {
            return Boolean.valueOf(hasClickAction);
        }

        // Missing title and description become empty strings, so the style and notification
        // builders always get non-null text.
        String title = this.message.getTitle();
        if (title == null) {
            title = "";
        }

        String description = this.message.getDescription();
        if (description == null) {
            description = "";
        }

        List<RemoteMessageGalvenor.PushActionGalvenor> pushActions = this.message.getPushActions();
        String pushLink = this.message.getPushLink();
        // The payload is forwarded into the body intent and every action intent.
        String accessToken = this.message.getPayload();

        // Route patterns use "*" as a wildcard; turn them into regular expressions
        LinkedHashMap routeRegexes = new LinkedHashMap<>(MapsKt.mapCapacity(this.routes.size()));
        for (Map.Entry entry : (Set<Map.Entry>) this.routes.entrySet()) {
            String pattern = StringsKt.replace((String) entry.getKey(), "*", ".*", false);
            routeRegexes.put(new Regex(pattern), entry.getValue());
        }

        Class targetActivity = GalvenorPushNotificationBase.findTargetActivity(routeRegexes, pushLink);

        // The body intent passes null as the action key, while the action button intents below
        // pass their own key.
        Intent intent = this.pushNotification.buildIntent(targetActivity, this.notificationId, accessToken, pendingIntent, pushLink, null);

        PendingIntent activity;
        try {
            // A random request code makes it unlikely this PendingIntent matches, and so reuses,
            // one from another notification.
            activity = PendingIntent.getActivity(context, Random.Default.nextInt(), intent, 201326592);
        } catch (Exception e) {
            // On failure the error is logged and the notification is still built, with a null
            // content intent.
            Timber.Forest.i(e, "tryRunOrDefaultError");
            activity = null;
        }

        Bitmap picture = this.picture;
        NotificationSender.Notification.Style value;
        try {
            // With a picture, the style shows title and description over it; without one, only the
            // description is used as text. If building the picture style throws, it falls back to
            // the text style.
            value = picture != null ? new NotificationSender.Notification.PictureStyle(picture, title, description)
                    : new NotificationSender.Notification.TextStyle(description);
        } catch (Exception e) {
            Timber.Forest.i(e, "tryRunOrDefaultError");
            value = new NotificationSender.Notification.TextStyle(description);
        }

        // At most getMaxAttempts actions are kept. For example, five actions with a limit of three
        // keep the first three.
        Iterable actions = CollectionsKt.take(pushActions, this.pushNotification.getMaxAttempts());
        ArrayList arrayList = new ArrayList<>();
        for (RemoteMessageGalvenor.PushActionGalvenor pushActionGalvenor : (Iterable<RemoteMessageGalvenor.PushActionGalvenor>) actions) {
            // Each button resolves its own URL against the same route regexes and carries its own
            // unique key.
            Intent actionIntent = this.pushNotification.buildIntent(GalvenorPushNotificationBase.findTargetActivity(routeRegexes, pushActionGalvenor.getUrl()), this.notificationId, accessToken, pendingIntent, pushActionGalvenor.getUrl(), pushActionGalvenor.getUniqueKey());
            PendingIntent actionPendingIntent;
            try {
                actionPendingIntent = PendingIntent.getActivity(context, Random.Default.nextInt(), actionIntent, 201326592);
            } catch (Exception e) {
                Timber.Forest.i(e, "tryRunOrDefaultError");
                actionPendingIntent = null;
            }
            NotificationSender.Notification.Action action;
            // An action whose PendingIntent failed is skipped, so the list may hold fewer entries
            // than were taken.
            if (actionPendingIntent == null) {
                action = null;
            } else {
                String text = pushActionGalvenor.getText();
                // A missing button text becomes an empty label.
                if (text == null) {
                    text = "";
                }
                action = new NotificationSender.Notification.Action(text, actionPendingIntent);
            }
            if (action != null) {
                arrayList.add(action);
            }
        }

        // The channel id, name and description are fixed for all notifications of this kind.
        NotificationSender.Notification.Channel channel = new NotificationSender.Notification.Channel("galvenor", "Акции и скидки", "Персональные скидки и предложения");
        NotificationSender.Notification.Type type = NotificationSender.Notification.Type.Galvenor;
        // Both the raw intent and its PendingIntent are passed, along with the action list, which
        // may be empty.
        NotificationSender.Notification notification = new NotificationSender.Notification(this.notificationId, title, description, this.largeIcon, value, channel, intent, activity, arrayList, type);
        this.pushNotification.getSystemNotification().showNotification(notification);
        // Reached only if showNotification returns without throwing; exceptions from the sender
        // are not caught here.
        hasClickAction = true;
        return Boolean.valueOf(hasClickAction);
    }
}
