/*
 * Deletes the user's account on the server and wipes that user's local state only if the server
 * reports success. The stored token is handed to the remote source, which is then run. After that,
 * settings, favorites, product notifications, galvenor notifications, the basket, four caches, the
 * analytics user ID and all cookies are cleared in that order. A failed or unsuccessful response
 * leaves all local data untouched.
 */
package ru.dratevik.app.other.profile.newProfile.interactor.deleteacc

import io.appmetrica.analytics.AppMetrica

import ru.dratevik.app.common.android.lib.analytics.yandexmetrica.UpdateUserIdForYandexMetrica
import ru.dratevik.app.common.interactor.basketproduct.syncbasket.datasource.SyncBasketLocalSource
import ru.dratevik.app.common.interactor.loyaltyprogram.get.GalveNorNotAvailable
import ru.dratevik.app.common.interactor.notification.galvenor.NotificationsGalvenorLocalSource
import ru.dratevik.app.common.interactor.notify.NotifyProductInteractor
import ru.dratevik.app.common.interactor.notify.NotifyLocaleSourceBase
import ru.dratevik.app.common.storage.cache.profilecache.ProfileCacheBase
import ru.dratevik.app.common.storage.cache.promocodes.PromoCodesCacheBase
import ru.dratevik.app.common.network.okhttp.cookie.CookieStore
import ru.dratevik.app.common.storage.cache.loyaltycache.LoyaltyCacheWriter
import ru.dratevik.app.common.storage.cache.profilecache.ProfileCacheWriter
import ru.dratevik.app.common.storage.cache.promocodes.PromoCodesCacheWriter
import ru.dratevik.app.common.storage.cache.selectedproduct.SelectedProductCacheWriter
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.favorit.interactor.clear.ClearFavoriteLocalSource
import ru.dratevik.app.other.profile.newProfile.interactor.deleteacc.datasource.DeleteAccRemoteSource
import ru.dratevik.app.other.profile.newProfile.interactor.userinfo.UserInfoLocalSource

class DeleteAccountInteractorBase(
    private val deleteAccRemoteSource: DeleteAccRemoteSource,
    private val userSettingsHelper: IUserSettingsHelper,
    private val userInfoLocalSource: UserInfoLocalSource,
    private val clearFavoriteLocalSource: ClearFavoriteLocalSource,
    private val notifyProductInteractor: NotifyProductInteractor,
    private val notificationsGalvenorLocalSource: NotificationsGalvenorLocalSource,
    private val basketLocalSource: SyncBasketLocalSource,

    // Caches
    private val loyaltyCacheWriter: LoyaltyCacheWriter,
    private val selectedProductCacheWriter: SelectedProductCacheWriter,
    private val promoCodesCacheWriter: PromoCodesCacheWriter,
    private val profileCacheWriter: ProfileCacheWriter,

    private val updateUserIdForYandexMetrica: UpdateUserIdForYandexMetrica,
    private val cookieStore: CookieStore
) : DeleteAccountInteractor {

    override suspend fun delete(): Boolean {
        val token = userSettingsHelper.getToken()
        // The token is passed as a property rather than an argument, so it must be assigned before
        // execute is called.
        deleteAccRemoteSource.token = token

        // A failed call, a missing data payload, or an isSuccess of false or null all count as
        // failure.
        val isSuccess = deleteAccRemoteSource.execute().getOrNull()?.data?.isSuccess == true

        if (isSuccess) {
            // Чистим локальные данные юзверя
            userInfoLocalSource.clearUserSettings()
            clearFavoriteLocalSource.clearLocal()
            (notifyProductInteractor.localeSource as NotifyLocaleSourceBase).clear()
            notificationsGalvenorLocalSource.clear()
            basketLocalSource.deleteAllItems()

            // The loyalty cache gets the GalveNorNotAvailable marker instead of null, unlike the
            // caches below.
            loyaltyCacheWriter.write(GalveNorNotAvailable)
            (promoCodesCacheWriter as PromoCodesCacheBase).write(null)
            selectedProductCacheWriter.writeProduct(null)
            (profileCacheWriter as ProfileCacheBase).write(null)

            // Сбрасываем идентификатор пользователя в AppMetrica и все cookies
            AppMetrica.setUserProfileID("0")
            // Removes every cookie from the underlying cookie store, so session cookies are
            // dropped as well.
            cookieStore.cookieManager.cookieStore.removeAll()

            return true
        }
        // On failure no local data is cleared, so the caller can retry with the same stored token.
        return false
    }
}
