package ru.dratevik.app.common.work.sync.interactor

/**
 * Background sync calls this only after the subscribed-products fetch succeeds.
 */
interface UpdateSubscribeProductsDataSource {
    suspend fun updateProducts(newSubscribeProducts: List<SubscribeItem>)
}
