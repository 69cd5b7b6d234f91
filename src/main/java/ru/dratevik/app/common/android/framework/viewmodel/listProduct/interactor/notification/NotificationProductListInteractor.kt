/*
 * Declares how callers get a NotifyProductFlow, which emits the current notification entries.
 */
package ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.notification

import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.notification.datasource.NotifyProductFlow

interface NotificationProductListInteractor {
    fun observeNotifyProducts(): NotifyProductFlow
}
