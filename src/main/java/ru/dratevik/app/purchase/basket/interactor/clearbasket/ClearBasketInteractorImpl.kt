/*
 * Clears the basket remotely, then locally. The remote result's cart id, when present, is saved to
 * user settings before the outcome is checked, so it is stored even when clearing fails.
 */
package ru.dratevik.app.purchase.basket.interactor.clearbasket

import dagger.Lazy
import ru.dratevik.app.common.exception.RH
import ru.dratevik.app.common.interactor.basketproduct.syncbasket.datasource.SyncBasketLocalSource
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.purchase.basket.interactor.clearbasket.datasource.ClearCartServiceRemoteSource

class ClearBasketInteractorImpl(
    private val clearCartDataSource: ClearCartDataSource,
    private val syncBasketLocalSource: Lazy<SyncBasketLocalSource>,
    private val userSettingsHelper: IUserSettingsHelper
) : ClearBasketInteractor {

    override suspend fun clearBasket(): RH<Unit> {
        val rh = (clearCartDataSource as ClearCartServiceRemoteSource).execute()

        (rh.cartId() as String?)?.let {
            userSettingsHelper.setCartId(it)
        }

        // The lazily obtained local basket source is cleared only on success. A failure returns
        // its error without touching local data.
        when (rh) {
            !is RH.Success -> {
                return RH.Error(rh.error()!!)
            }
            else -> {

                syncBasketLocalSource.get().clear()

                return RH.Success(Unit)
            }
        }
    }
}
