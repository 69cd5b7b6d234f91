/*
 * No-argument callback run for an in-app notification's action. It opens the notification's intent
 * and then starts a coroutine on the given scope that receives the draggable state.
 */
package ru.dratevik.app.common.android.framework.inappnotification;

import android.content.Context;

import androidx.compose.foundation.gestures.AnchoredDraggableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class NotificationActionCallback implements Function0 {
    public final AnchoredDraggableState draggableState;
    public final Context context;
    public final CoroutineScope mainScope;
    public final NotificationState notification;

    public NotificationActionCallback(NotificationState notificationState, Context context, CoroutineScope coroutineScope, AnchoredDraggableState anchoredDraggableState) {
        this.notification = notificationState;
        this.context = context;
        this.mainScope = coroutineScope;
        this.draggableState = anchoredDraggableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The activity is started first, from the stored context, before the coroutine is
        // launched.
        this.context.startActivity(this.notification.getIntent());
        // Default start schedules the coroutine at once; invoke does not wait for it to finish.
        BuildersKt.launch(this.mainScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InAppNotificationViewKt$InAppNotificationView$1$1$1(this.draggableState, null));
        // Returns Unit because Function0 must return an object.
        return Unit.INSTANCE;
    }
}
