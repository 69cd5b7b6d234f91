/*
 * Builds the notification stream. It reaches through the local source to the Room database and
 * asks Room for a flow over the notifyentity table, run outside a transaction. It then wraps that
 * flow so each entity list becomes a list of NotifyProduct values.
 */
package ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.notification

import androidx.room.coroutines.createFlow
import k5.RoomStatementAction
import kotlinx.coroutines.flow.Flow
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.notification.datasource.NotificationProductListLocalSourceBase
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.notification.datasource.NotifyProductFlow
import ru.dratevik.app.common.storage.room.dao.NotifyProductDao_Impl
import ru.dratevik.app.common.storage.room.entitiies.NotifyEntity

class NotificationProductListInteractorBase(
    val notificationProductListLocalSource: NotificationProductListLocalSource
) : NotificationProductListInteractor {

    override fun observeNotifyProducts(): NotifyProductFlow {
        // The casts throw ClassCastException unless the source is a
        // NotificationProductListLocalSourceBase backed by a NotifyProductDao_Impl.
        val source = notificationProductListLocalSource as NotificationProductListLocalSourceBase
        // Room flow that re-runs the query whenever the table changes
        @Suppress("UNCHECKED_CAST")
        val flow = createFlow(
            (source.notifyProductDao as NotifyProductDao_Impl).__db,
            false,
            arrayOf("notifyentity"),
            RoomStatementAction(20)
        ) as Flow<List<NotifyEntity>>
        // Passes the source on with the flow, and each collection hands it to its
        // NotifyProductCollector.
        return NotifyProductFlow(flow, source)
    }

}
