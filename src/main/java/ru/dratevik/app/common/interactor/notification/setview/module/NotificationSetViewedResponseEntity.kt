/*
 * Reply to the mark-as-viewed call; it declares no fields beyond EmptyBaseRemoteEntity.
 */
package ru.dratevik.app.common.interactor.notification.setview.module

import ru.dratevik.app.common.network.okhttp.datasource.module.EmptyBaseRemoteEntity

class NotificationSetViewedResponseEntity : EmptyBaseRemoteEntity()
