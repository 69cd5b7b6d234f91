/*
 * Delete-notification response body that declares nothing beyond EmptyBaseRemoteEntity.
 */
package ru.dratevik.app.common.interactor.notification.delete.module

import ru.dratevik.app.common.network.okhttp.datasource.module.EmptyBaseRemoteEntity

class NotificationDeleteResponseEntity : EmptyBaseRemoteEntity()
