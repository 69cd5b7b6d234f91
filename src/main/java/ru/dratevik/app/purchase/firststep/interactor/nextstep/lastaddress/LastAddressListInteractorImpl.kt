/*
 * Loads the user's previous delivery addresses and chooses the next screen. A non-empty list is
 * emitted as a navigation action on the router's flow, while an empty list or an exception sends
 * the user to plain address entry. The source and router are cast to their concrete classes to
 * reach execute, the feature flag and the flow.
 */
package ru.dratevik.app.purchase.firststep.interactor.nextstep.lastaddress

import javax.inject.Inject
import ru.dratevik.app.common.android.framework.navigation.purchase.StepToAddressListNavAction
import ru.dratevik.app.common.android.framework.navigation.purchase.StepToOldAddressListNavAction
import ru.dratevik.app.purchase.firststep.interactor.nextstep.lastaddress.datasource.LastAddressRemoteSource
import ru.dratevik.app.purchase.firststep.interactor.nextstep.lastaddress.router.LastAddressListInteractorRouterImpl
import timber.log.Timber

class LastAddressListInteractorImpl @Inject constructor(
    private val lastAddressDaraSource: LastAddressDaraSource,
    private val router: LastAddressListInteractorRouter,
) : LastAddressListInteractor {

    override suspend operator fun invoke() {
        try {
            // getOrThrow rethrows a failed result, so the catch below handles it.
            val lastAddresses = (lastAddressDaraSource as LastAddressRemoteSource).execute().getOrThrow()
            if (lastAddresses.isNotEmpty()) {
                val routerImpl = router as LastAddressListInteractorRouterImpl
                // The feature flag picks the new or the old list screen, and both receive the same
                // addresses.
                if (routerImpl.addressListFeature.isEnabled) {
                    routerImpl.navigationFlow.emit(StepToAddressListNavAction(lastAddresses))
                } else {
                    routerImpl.navigationFlow.emit(StepToOldAddressListNavAction(lastAddresses))
                }
            } else {
                (router as LastAddressListInteractorRouterImpl).navigateToAddress()
            }
        } catch (e: Exception) {
            Timber.i(e, "Произошла ошибка при получении списка адресов доставки.")
            (router as LastAddressListInteractorRouterImpl).navigateToAddress()
        }
    }
}
