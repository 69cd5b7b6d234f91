/*
 * Chooses where the purchase flow goes next, based on a pharmacy id remembered from an earlier
 * order. The invoke operator fetches that id from the remote source. It then configures the
 * pickup-store source with the id and the count of checked basket items, and stores or clears the
 * id in shared preferences. The checked delivery of the returned store decides the target: a
 * checkout action is emitted on the router's navigation flow, otherwise the pickup screen opens.
 * Each dependency is cast to a concrete class, so any other implementation fails at the cast and
 * ends on the pickup screen.
 */
package ru.dratevik.app.purchase.basket.interactor.lastpharmacy

import ru.dratevik.app.common.android.framework.navigation.purchase.StepToCheckOutNavAction
import ru.dratevik.app.common.android.lib.analytics.perf.Trace
import ru.dratevik.app.common.interactor.basketproduct.syncbasket.datasource.SyncBasketLocalSource
import ru.dratevik.app.common.interactor.basketproduct.syncbasket.datasource.SyncBasketLocalSourceBase
import ru.dratevik.app.common.storage.sharedpreferences.SharedPreferencesFacadeBase
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.purchase.basket.interactor.lastpharmacy.datasource.LastPharmacyIdRemoteSource
import ru.dratevik.app.purchase.basket.interactor.lastpharmacy.datasource.LastPharmacyPickupStoreRemoteSource
import ru.dratevik.app.purchase.basket.interactor.lastpharmacy.router.LastPharmacyRouterBase
import ru.dratevik.app.purchase.checkout.interactor.verification.SelectPharmacyOrderData
import ru.dratevik.app.purchase.common.interactor.model.PurchaseErrorException

import timber.log.Timber

class PharmacyFromLastOrderInteractorImpl(
    val lastPharmacyIdDataSource: LastPharmacyIdDataSource,
    val userSettingsHelper: IUserSettingsHelper,
    val router: LastPharmacyRouter,
    val dataSource: LastPharmacyPickupStoreDataSource,
    val syncBasketLocalSource: SyncBasketLocalSource
) : PharmacyFromLastOrderInteractor {

    /**
     * The httpTrace argument goes with pickup navigation and anotherHttpTrace with checkout.
     * Failed casts and getOrThrow failures all land in the catch block below.
     */
    suspend operator fun invoke(httpTrace: Trace?, anotherHttpTrace: Trace?) {
        try {
            // A null result means there is no remembered pharmacy, so pickup opens and nothing
            // else is fetched or stored.
            val lastPharmacyId = (lastPharmacyIdDataSource as LastPharmacyIdRemoteSource).executePurchase()
                .getOrThrow() as String?
            if (lastPharmacyId == null) {
                (router as LastPharmacyRouterBase).navigateToPickup(httpTrace)
                return
            }
            // The number of checked basket products is the value assigned to the store source's
            // storeId.
            val storeId = getAllCount()
            val pickupStoreSource = dataSource as LastPharmacyPickupStoreRemoteSource
            // Both values are set on the source instance before its execute call.
            pickupStoreSource.storeId = storeId
            pickupStoreSource.cartId = lastPharmacyId
            val pharmacyInfo = pickupStoreSource.execute().getOrThrow() as LastPharmacyPickupStore
            ((userSettingsHelper as UserSettingsHelper).sharedPreferences as SharedPreferencesFacadeBase).let {
                // toLong throws for a non-numeric id, and the catch then routes to pickup even
                // though the store was already fetched. A zero or negative id, for example "0",
                // removes the saved key instead of storing it.
                if (lastPharmacyId.toLong() > 0) {
                    it.putString("PHARMACY_FROM_LAST_ORDER_STRING", lastPharmacyId)
                } else {
                    it.remove("PHARMACY_FROM_LAST_ORDER_STRING")
                }
            }
            // Throws NoSuchElementException into the catch block when the store has no deliveries.
            val deliveryInfo = pharmacyInfo.findCheckedDelivery()
            // Checkout requires no min-price error, a positive total and every item available. For
            // example, minPriceError null, totalSum 250.0, availableCount 3 and allCount 3 go to
            // checkout, while availableCount 2 goes to pickup.
            val checkoutMinPrice = deliveryInfo.minPriceError
            // if all products available then check minimum checkout summ
            if (checkoutMinPrice.isNullOrEmpty() && deliveryInfo.totalSum > 0.0 && deliveryInfo.availableCount >= deliveryInfo.allCount) {
                // all conditions completely
                navigateToCheckout(pharmacyInfo, anotherHttpTrace)
            } else {
                // else navigate to pickup page
                (router as LastPharmacyRouterBase).navigateToPickup(httpTrace)
            }
        } catch (exception: Exception) {
            Timber.e(exception, "Произошла ошибка при получении аптеи из последнего заказа.")
            // Purchase errors are logged and then rethrown to the caller; every other exception
            // ends on the pickup screen.
            if (exception is PurchaseErrorException) throw exception
            (router as LastPharmacyRouterBase).navigateToPickup(httpTrace)
        }
    }

    /**
     * Counts basket products whose isChecked is set; an empty basket gives 0.
     */
    private suspend fun getAllCount(): Int {
        return (syncBasketLocalSource as SyncBasketLocalSourceBase).getBasketProducts().filter { it.isChecked }.count()
    }

    /**
     * Looks up the checked delivery again so its receive type goes into the checkout action. The
     * action is emitted on the concrete router's shared flow, and emit may suspend until the flow
     * accepts it.
     */
    private suspend fun navigateToCheckout(info: LastPharmacyPickupStore, perfTrace: Trace?) {
        val orderData = SelectPharmacyOrderData(info.pharmacyId, null)
        val deliveryInfo = info.findCheckedDelivery()
        (router as LastPharmacyRouterBase).navigationFlow.emit(
            StepToCheckOutNavAction(
                deliveryInfo.orderReceiveType,
                orderData,
                perfTrace
            )
        )
    }
}
