/*
 * Decides whether the purchase flow goes straight to checkout at the pharmacy of the last order or
 * to the pickup step. When a last pharmacy id exists, it and the count of checked basket items are
 * set on the pickup-store source before it runs. The checked delivery in that result decides the
 * route. Failures other than PurchaseDratevikException fall back to the pickup step.
 */
package ru.dratevik.app.purchase.firststep.interactor.nextstep.lastpharmacy

import ru.dratevik.app.common.android.framework.navigation.purchase.StepToCheckOutNavAction
import ru.dratevik.app.common.android.lib.analytics.perf.Trace
import ru.dratevik.app.common.interactor.basketproduct.syncbasket.datasource.SyncBasketLocalSource
import ru.dratevik.app.common.storage.sharedpreferences.SharedPreferencesFacadeBase
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.purchase.checkout.interactor.verification.SelectPharmacyOrderData
import ru.dratevik.app.purchase.common.interactor.model.PurchaseDratevikException
import ru.dratevik.app.purchase.firststep.interactor.nextstep.lastpharmacy.router.LastPharmacyRouterBase

import timber.log.Timber

internal class PharmacyFromLastOrderInteractorImpl(
    private val lastPharmacyIdDataSource: LastPharmacyIdDataSource,
    private val userSettingsHelper: IUserSettingsHelper,
    private val router: LastPharmacyRouter,
    private val dataSource: LastPharmacyPickupStoreDataSource,
    private val syncBasketLocalSource: SyncBasketLocalSource,
) : PharmacyFromLastOrderInteractor {

    /**
     * Counts only checked basket items: five items with three checked give 3.
     */
    private suspend fun getAllCount(): Int = syncBasketLocalSource.getBasketList()
        .filter { it.isChecked }
        .count()

    override suspend fun invoke(trace: Trace, checkOutTrace: Trace) {

        try {

            // A null id means there is no earlier pharmacy to reuse, so the user picks one on the
            // pickup step.
            val response = lastPharmacyIdDataSource.execute().getOrThrow()
            if (response == null) {
                router.navigateToPickupStep(trace)
                return
            }

            val allCount = getAllCount()
            dataSource.deliveryLimit = allCount
            dataSource.pharmacyId = response

            val data = dataSource.execute().getOrThrow()

            // Only a positive pharmacy id is remembered, otherwise the stored one is cleared
            val sharedPreferences = (userSettingsHelper as UserSettingsHelper).sharedPref as SharedPreferencesFacadeBase
            // A non-numeric id makes toLong throw NumberFormatException, which the catch below
            // turns into the pickup step.
            if (response.toLong() > 0L) {
                sharedPreferences.putString2("PHARMACY_FROM_LAST_ORDER_STRING", response)
            } else {
                sharedPreferences.removePrefs("PHARMACY_FROM_LAST_ORDER_STRING")
            }

            val checkedOfferPickup = data.findCheckedDelivery()

            // Checkout needs no minimum-price error, a positive total and stock for every item;
            // availableCount 2 against allCount 3 sends the user to the pickup step.
            val canBuy = checkedOfferPickup.minPriceError.isNullOrEmpty() && checkedOfferPickup.totalSum > 0 && (checkedOfferPickup.availableCount >= checkedOfferPickup.allCount)

            if (canBuy.not()) {
                router.navigateToPickupStep(trace)
                return
            }

            val selectOrderData =
                SelectPharmacyOrderData(pharmacyId = data.pharmacyId)
            // Checkout is reached through the router's navigation flow and carries checkOutTrace,
            // not trace.
            val orderType = data.findCheckedDelivery().orderReceiveType
            (router as LastPharmacyRouterBase).navigationFlow
                .emit(StepToCheckOutNavAction(orderType, selectOrderData, checkOutTrace))

        } catch (error: Exception) {
            Timber.i(error, "Произошла ошибка при получении аптеи из последнего заказа.")
            // Purchase-specific errors go on to the caller; all others are only logged and end on
            // the pickup step.
            if (error is PurchaseDratevikException) {
                throw error
            }
            router.navigateToPickupStep(trace)
        }
    }
}
