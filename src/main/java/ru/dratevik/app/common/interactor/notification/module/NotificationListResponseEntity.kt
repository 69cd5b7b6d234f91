/*
 * Typed response for the notification list, with NotificationData as its payload.
 */
package ru.dratevik.app.common.interactor.notification.module

import ru.dratevik.app.common.network.okhttp.datasource.module.BaseResponseEntity

class NotificationListResponseEntity : BaseResponseEntity<NotificationData>()
