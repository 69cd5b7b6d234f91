/*
 * Turns a throwable into a Boolean for a caller that takes a function of that type. For
 * PurchaseDratevikException it also starts a coroutine on the view model that emits
 * OnBackBasketNavAction through the back-to-first-step router.
 */
package ru.dratevik.app.purchase.address.list

import ru.dratevik.app.common.android.framework.navigation.purchase.OnBackBasketNavAction
import ru.dratevik.app.purchase.common.interactor.BackFirstStepScreenRouterImpl
import ru.dratevik.app.purchase.common.interactor.model.PurchaseDratevikException

class AddressListErrorHandler(private val viewModel: AddressListViewModel) : (Throwable) -> Boolean {

    /**
     * Returns false only for PurchaseDratevikException and true for any other throwable.
     */
    override fun invoke(throwable: Throwable): Boolean {
        when (throwable) {
            is PurchaseDratevikException -> {
                // The emit runs in a separately launched coroutine, so the method returns false
                // without waiting for the navigation action to be delivered.
                viewModel.launch {
                    (viewModel.backFirstStepScreenRouter.get() as BackFirstStepScreenRouterImpl).navigationFlow
                        .emit(OnBackBasketNavAction())
                }
                return false
            }
        }
        return true
    }

}
