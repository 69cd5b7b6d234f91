/*
 * Holds the NotifyProductDao that NotificationProductListInteractorBase casts to its
 * implementation to reach the Room database. The flow and collector also carry it.
 */
package ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.notification.datasource

import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.notification.NotificationProductListLocalSource
import ru.dratevik.app.common.storage.room.dao.NotifyProductDao

class NotificationProductListLocalSourceBase(
    val notifyProductDao: NotifyProductDao
) : NotificationProductListLocalSource
