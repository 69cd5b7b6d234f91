/*
 * Collector adapter that maps each list of notification entities to NotifyProduct values and emits
 * the result downstream.
 */
package ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.notification.datasource

import kotlinx.coroutines.flow.FlowCollector
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.notification.NotifyProduct
import ru.dratevik.app.common.storage.room.entitiies.NotifyEntity

class NotifyProductCollector(
    val downstream: FlowCollector<List<NotifyProduct>>,
    val source: NotificationProductListLocalSourceBase
) : FlowCollector<List<NotifyEntity>> {
    override suspend fun emit(value: List<NotifyEntity>) {
        // Keeps list order and size, and an empty entity list emits an empty list.
        downstream.emit(value.map {
            with(source) {
                // notifyId takes the entity's type value, so a row with xmlId "a" and type 2
                // becomes NotifyProduct("a", 2).
                NotifyProduct(
                    xmlId = it.xmlId,
                    notifyId = it.type
                )
            }
        })
    }
}
