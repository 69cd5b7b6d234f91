/*
 * Tells whether notifications can reach the user. When the "service" channel exists, its
 * importance decides, and otherwise the app-wide notification switch does.
 */
@file:JvmName("NotificationPermissionManagerKt")

package ru.dratevik.app.common.android.framework.permission.notification

import android.app.NotificationManager
import android.content.Context

import androidx.core.app.NotificationManagerCompat

fun Context.areNotificationsEnabled() =
    NotificationManagerCompat.from(this)
        .getNotificationChannel("service")
        ?.run { importance != NotificationManager.IMPORTANCE_NONE }
        ?: NotificationManagerCompat.from(this).areNotificationsEnabled()
