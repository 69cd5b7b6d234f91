/*
 * Handles a tap on a pickup pharmacy, whether it comes from the map or the list. The interactor
 * counts the checked basket items, loads that pharmacy's PickupStore from the cache, reports an
 * analytics event, and then emits a navigation action that carries the store. All of this runs in
 * one suspending call in this order, so the event is reported before navigation is emitted. Each
 * collaborator is cast to a concrete class to reach its members, so injecting any other
 * implementation makes the call throw ClassCastException.
 */
package ru.dratevik.app.purchase.pickup.common.interactor.pharmacyopen

import ru.dratevik.app.common.android.framework.navigation.purchase.pickup.CommonPickupToChooseMultiDialogNavAction
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase
import ru.dratevik.app.common.interactor.basketproduct.syncbasket.datasource.SyncBasketLocalSource
import ru.dratevik.app.common.interactor.basketproduct.syncbasket.datasource.SyncBasketLocalSourceBase
import ru.dratevik.app.purchase.pickup.common.interactor.pharmacyopen.analytics.OpenPharmacyDialogAnalyticsImpl
import ru.dratevik.app.purchase.pickup.common.interactor.pharmacyopen.router.OpenDialogPickupPharmacyRouterBase

class OpenPharmacyDialogInteractorImpl(
    private val syncBasketLocalSource: SyncBasketLocalSource,
    private val pickupStoreCache: PickupStoreCache,
    private val router: OpenDialogPickupPharmacyRouter,
    private val analytics: OpenPharmacyDialogAnalytics
) : OpenPharmacyDialogInteractor {

    override suspend fun invoke(
        pharmacyId: String,
        storeFlag: Boolean?,
        fromMap: Boolean,
        dialogFlag: Boolean?
    ) {
        // Only checked basket items are counted, and an empty basket gives 0.
        val checkedCount = (syncBasketLocalSource as SyncBasketLocalSourceBase).getBasketList()
            .count { it.isChecked }
        // The checked count is passed in as requestMode, and storeFlag is passed in as isFav.
        val store = (pickupStoreCache as PickupStoreCacheImpl).getPickupStore(pharmacyId, checkedCount, storeFlag)

        // This ends as the highest per-delivery count of available items, so deliveries with 3 and
        // 5 available items give 5. It stays 0 when the store has no deliveries.
        var itemsAvailable = 0
        for (delivery in store.deliveries) {
            val available = delivery.deliveryGroups.flatMap { it.items }.count { it.available }
            // A delivery's available count replaces the running value only when it exceeds it
            if (itemsAvailable < available) {
                itemsAvailable = available
            }
        }

        val pharmacyInfo = store.pharmacyInfo
        val options = store.deliveries.map { it.orderReceiveType }
        val analyticsImpl = analytics as OpenPharmacyDialogAnalyticsImpl
        // fromMap selects the event name and is also forwarded to the navigation action.
        val eventName = if (fromMap) "pickup_point_click" else "pickup_list_item_click"
        // The linked map keeps the parameters in insertion order. is_zc is sent as the text true
        // or false, is_online as 1 or 0, and options joins each delivery's receive type name with
        // a comma and space, in delivery order.
        val params = linkedMapOf(
            "entity_id" to pharmacyInfo.id,
            "items_available" to itemsAvailable,
            "items_cart" to store.allCount,
            "is_zc" to pharmacyInfo.isDratevik.toString(),
            "is_online" to if (pharmacyInfo.pharmacyOption.hasOnlinePay()) 1 else 0,
            "options" to options.map { it.name }.joinToString { it }
        )
        (analyticsImpl.appMetricaHelper as AppMetricaHelperBase).reportEventWithParams(eventName, params)

        (router as OpenDialogPickupPharmacyRouterBase).navigationFlow.emit(
            CommonPickupToChooseMultiDialogNavAction(fromMap, store, dialogFlag)
        )
    }
}
