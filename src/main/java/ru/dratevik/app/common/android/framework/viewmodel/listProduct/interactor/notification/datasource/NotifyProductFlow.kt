/*
 * Flow wrapper that exposes notification entity lists as NotifyProduct lists. It collects its
 * upstream through a NotifyProductCollector that carries the local source.
 */
package ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.notification.datasource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.notification.NotifyProduct
import ru.dratevik.app.common.storage.room.entitiies.NotifyEntity

class NotifyProductFlow(
    val upstream: Flow<List<NotifyEntity>>,
    val source: NotificationProductListLocalSourceBase
) : Flow<List<NotifyProduct>> {
    override suspend fun collect(collector: FlowCollector<List<NotifyProduct>>) {
        // The flow is cold: each collect call builds a fresh collector and starts a new upstream
        // collection.
        upstream.collect(NotifyProductCollector(collector, source))
    }
}
