/*
 * Toggles a favorite in local storage first and returns that local result. The change is sent to
 * the remote source only when the user is logged in. The local toggle runs whether or not the user
 * is logged in, so a guest's change is stored only on the device.
 */
package ru.dratevik.app.common.interactor.favorite.update

import ru.dratevik.app.common.interactor.favorite.update.datasource.UpdateFavoriteProductGraphRemoteSourceBase
import ru.dratevik.app.common.interactor.favorite.update.datasource.UpdateFavoriteProductLocalSourceBase
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper

internal class UpdateFavoriteProductsInteractorBase(
    private val userSettingsHelper: IUserSettingsHelper,
    private val localSource: UpdateFavoriteProductLocalSource,
    private val remoteSource: UpdateFavoriteProductGraphRemoteSource,
) : UpdateFavoriteProductsInteractor {

    override suspend fun updateFavorite(productId: String): Boolean {
        val res = (localSource as UpdateFavoriteProductLocalSourceBase).deleteOrAdd(productId)
        if ((userSettingsHelper as UserSettingsHelper).isLoggedIn()) {
            with(remoteSource as UpdateFavoriteProductGraphRemoteSourceBase) {
                // The remote source takes its inputs as properties, so both must be set before
                // execute(). isUpdate passes on the result of the local toggle.
                this.productId = productId
                this.isUpdate = res
                execute()
            }
        }
        return res
    }
}
