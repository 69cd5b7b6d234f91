/*
 * Clears the signed-in user's locally stored data on logout: user settings, favorites,
 * notifications, basket items and the loyalty cache, then resets the AppMetrica profile id. All of
 * this happens in one suspend call, logOut, which runs the clears one after another and holds no
 * state of its own besides the injected sources.
 */
package ru.dratevik.app.other.profile.newProfile.interactor.userinfo

import io.appmetrica.analytics.AppMetrica

import ru.dratevik.app.common.android.lib.analytics.yandexmetrica.UpdateUserIdForYandexMetrica
import ru.dratevik.app.common.exception.RH
import ru.dratevik.app.common.interactor.basketproduct.syncbasket.datasource.SyncBasketLocalSource
import ru.dratevik.app.common.interactor.loyaltyprogram.get.GalveNorNotAvailable
import ru.dratevik.app.common.interactor.notification.galvenor.NotificationsGalvenorLocalSource
import ru.dratevik.app.common.interactor.notify.NotifyLocaleSource
import ru.dratevik.app.common.storage.cache.loyaltycache.LoyaltyCacheWriter
import ru.dratevik.app.favorit.interactor.clear.ClearFavoriteLocalSource

class UserLogOutInteractorBase(
    private val userInfoLocalSource: UserInfoLocalSource,
    private val clearFavoriteLocalSource: ClearFavoriteLocalSource,
    private val notifyLocaleSource: NotifyLocaleSource,
    private val notificationsGalvenorLocalSource: NotificationsGalvenorLocalSource,
    private val basketLocalSource: SyncBasketLocalSource,
    private val loyaltyCacheWriter: LoyaltyCacheWriter,
    private val updateUserIdForYandexMetrica: UpdateUserIdForYandexMetrica
) : UserLogOutInteractor {
    /**
     * Runs every step in order without catching anything, so if one clear throws, the later steps
     * are skipped and the exception reaches the caller instead of an RH value; when nothing
     * throws, the result is always Success(true).
     */
    override suspend fun logOut(): RH<Boolean> {
        userInfoLocalSource.clearUserSettings()
        clearFavoriteLocalSource.clearLocal()
        notifyLocaleSource.clear()
        notificationsGalvenorLocalSource.clear()
        basketLocalSource.deleteAllItems()
        // The loyalty cache is given the GalveNorNotAvailable value rather than being left with
        // the previous user's loyalty data.
        loyaltyCacheWriter.write(GalveNorNotAvailable)
        // Reset the user id reported to AppMetrica
        AppMetrica.setUserProfileID("")
        return RH.Success(true)
    }
}
