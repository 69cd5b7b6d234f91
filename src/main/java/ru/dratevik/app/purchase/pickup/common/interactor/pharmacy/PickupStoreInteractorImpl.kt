/*
 * Loads the pickup store the user picked and reports the pick to analytics before returning it.
 * The number of checked basket items and the favourite flag go with the id to PickupStoreCache,
 * and the returned store's deliveries and pharmacy info become the event's parameters.
 */
package ru.dratevik.app.purchase.pickup.common.interactor.pharmacy

import ru.dratevik.app.common.interactor.basketproduct.syncbasket.datasource.SyncBasketLocalSource
import ru.dratevik.app.purchase.pickup.common.interactor.pharmacyopen.PickupStore
import ru.dratevik.app.purchase.pickup.common.interactor.pharmacyopen.PickupStoreCache

class PickupStoreInteractorImpl(
    private val syncBasketLocalSource: SyncBasketLocalSource,
    private val pickupStoreCache: PickupStoreCache,
    private val sendClickPharmacyEvent: SendClickPharmacyEvent
) : PickupStoreInteractor {

    override suspend fun fetchStoreAndTrack(
        confirmStore: ConfirmPickupStore
    ): PickupStore {
        val selectedCount = syncBasketLocalSource.getBasketList().count {
            it.isChecked
        }
        val store = pickupStoreCache.getPickupStore(
            confirmStore.id,
            selectedCount,
            confirmStore.isFavorite
        )
        store.trackPickStore(confirmStore)
        return store
    }

    private fun PickupStore.trackPickStore(confirmStore: ConfirmPickupStore) {
        var itemsAvailable = 0
        // itemsAvailable is the largest count of available items in any single delivery, not a
        // sum: deliveries with 3 and 5 available items give 5.
        deliveries.forEach { delivery ->
            val size = delivery.deliveryGroups.flatMap {
                it.items
            }.filter {
                it.available
            }.size
            if (itemsAvailable < size) {
                itemsAvailable = size
            }
        }
        // Map takes precedence over search, so a pick with both flags set reports
        // pickup_point_click.
        val event = when {
            confirmStore.isMapOpen -> "pickup_point_click"
            confirmStore.isInputSearch -> "pickup_search_item_click"
            else -> "pickup_list_item_click"
        }
        val params = mutableMapOf<String, Any>(
            "entity_id" to pharmacyInfo.id,
            "items_available" to itemsAvailable,
            "items_cart" to allCount,
            "is_zc" to pharmacyInfo.isDratevik.toString(),
            "is_online" to if (pharmacyInfo.pharmacyOption.hasOnlinePay()) 1 else 0,
            "options" to deliveries.map {
                it.orderReceiveType
            }.map {
                it.name
            }.joinToString { it.lowercase() }
        )
        // position_in_list is sent only when a position is known.
        confirmStore.positionInList?.let {
            params["position_in_list"] = it
        }
        (sendClickPharmacyEvent as SendClickPharmacyEventImpl).appMetricaHelper.reportEventWithParams(event, params)
    }
}
