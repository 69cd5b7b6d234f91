/*
 * Picks the next purchase step after fetching the saved address list. A non-empty list leads to
 * the address list screen, while an empty list or any failure leads to entering a new address. The
 * choice is made by emitting a navigation action into the router's navigationFlow.
 */
package ru.dratevik.app.purchase.basket.interactor.lastaddress

import ru.dratevik.app.common.android.framework.navigation.purchase.StepToAddressListNavAction
import ru.dratevik.app.common.android.framework.navigation.purchase.StepToEditAddressNavAction
import ru.dratevik.app.purchase.basket.interactor.lastaddress.datasource.LastAddressRemoteSource
import ru.dratevik.app.purchase.basket.interactor.lastaddress.router.LastAddressListInteractorRouterImpl

import timber.log.Timber

class LastAddressListInteractorImpl(
    private val lastAddressDaraSource: LastAddressDaraSource,
    private val router: LastAddressListInteractorRouter
) : LastAddressListInteractor {
    /**
     * Suspends during the remote call and while emit waits, so it must be called from a coroutine.
     */
    suspend fun invoke() {
        // The source and router are cast to their concrete classes before use, so only those
        // implementations work here. A null data fails the !! check, and that exception lands in
        // the catch below.
        try {
            (lastAddressDaraSource as LastAddressRemoteSource).execute().data!!.let { addressList ->
                if (addressList.isNotEmpty()) {
                    (router as LastAddressListInteractorRouterImpl).navigationFlow.emit(StepToAddressListNavAction(addressSet = addressList))
                } else {
                    // Пусть указывает новый адрес
                    (router as LastAddressListInteractorRouterImpl).navigationFlow.emit(StepToEditAddressNavAction())
                }
            }
        } catch (e: Exception) {
            // Every exception from the fetch, including the !! failure, is logged here and treated
            // like an empty list.
            Timber.e(e, "Произошла ошибка при получении списка адресов доставки.")
            // Пусть указывает новый адрес
            (router as LastAddressListInteractorRouterImpl).navigationFlow.emit(StepToEditAddressNavAction())
        }
    }
}
