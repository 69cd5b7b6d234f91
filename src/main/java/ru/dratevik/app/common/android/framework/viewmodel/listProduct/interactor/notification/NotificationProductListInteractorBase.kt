package ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.notification

import androidx.room.coroutines.FlowUtil
import k5.RoomStatementAction
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.notification.datasource.NotificationProductListLocalSourceBase
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.notification.datasource.NotifyProductFlow
import ru.dratevik.app.common.storage.room.dao.NotifyProductDao_Impl

/**
 * Requires a NotificationProductListLocalSourceBase backed by NotifyProductDao_Impl; other
 * implementations throw ClassCastException on observing.
 */
class NotificationProductListInteractorBase(
    val notificationProductListLocalSource: NotificationProductListLocalSource
) : NotificationProductListInteractor {

    fun observeNotifyProducts(): NotifyProductFlow {
        val source = notificationProductListLocalSource as NotificationProductListLocalSourceBase
        // Room flow that re-runs the query whenever the table changes
        val flow = FlowUtil.a(
            (source.notifyProductDao as NotifyProductDao_Impl).database,
            arrayOf("notifyentity"),
            RoomStatementAction(20)
        )
        // The source travels along to the collector, which only uses it as a with receiver.
        return NotifyProductFlow(flow, source)
    }

}
