/*
 * Carries the title, message and tap intent of one in-app notification.
 */
package ru.dratevik.app.common.android.framework.inappnotification

import android.content.Intent

class NotificationState(
    val intent: Intent,
    val title: String,
    val message: String)
