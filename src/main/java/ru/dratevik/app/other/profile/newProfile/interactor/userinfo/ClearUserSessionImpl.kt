/*
 * Logs the user out on the device by resetting each store that holds their data. It clears user
 * settings, favourites, both notify sources, the notification source and basket items. It resets
 * the loyalty, promo code, selected product and profile caches, sets the analytics profile id and
 * removes HTTP cookies. Each store is injected through its interface, and clearSession casts it to
 * its Base class to reach the clearing method. The analytics id is set to the fixed string "0"
 * rather than removed. Cookies are removed as the last step, after every cache.
 */
package ru.dratevik.app.other.profile.newProfile.interactor.userinfo

import io.appmetrica.analytics.AppMetrica

import ru.dratevik.app.common.android.lib.analytics.yandexmetrica.UpdateUserIdForYandexMetrica
import ru.dratevik.app.common.interactor.basketproduct.syncbasket.datasource.SyncBasketLocalSource
import ru.dratevik.app.common.interactor.basketproduct.syncbasket.datasource.SyncBasketLocalSourceBase
import ru.dratevik.app.common.interactor.loyaltyprogram.get.GalveNorNotAvailable
import ru.dratevik.app.common.interactor.notification.galvenor.NotificationsGalvenorLocalSource
import ru.dratevik.app.common.interactor.notification.galvenor.NotificationsGalvenorLocalSourceBase
import ru.dratevik.app.common.interactor.notify.NotifyLocaleSource
import ru.dratevik.app.common.interactor.notify.NotifyLocaleSourceBase
import ru.dratevik.app.common.interactor.notify.NotifyProductInteractor
import ru.dratevik.app.common.network.okhttp.cookie.CookieStore
import ru.dratevik.app.common.storage.cache.loyaltycache.LoyaltyCacheBase
import ru.dratevik.app.common.storage.cache.loyaltycache.LoyaltyCacheWriter
import ru.dratevik.app.common.storage.cache.profilecache.ProfileCacheBase
import ru.dratevik.app.common.storage.cache.profilecache.ProfileCacheWriter
import ru.dratevik.app.common.storage.cache.promocodes.PromoCodesCacheBase
import ru.dratevik.app.common.storage.cache.promocodes.PromoCodesCacheWriter
import ru.dratevik.app.common.storage.cache.selectedproduct.SelectedProductCacheBase
import ru.dratevik.app.common.storage.cache.selectedproduct.SelectedProductCacheWriter
import ru.dratevik.app.favorit.interactor.clear.ClearFavoriteLocalSource
import ru.dratevik.app.favorit.interactor.clear.datasource.ClearFavoriteLocalSourceBase

/**
 * Each dependency used in clearSession must actually be its matching Base implementation, for
 * example UserInfoLocalSourceBase or CookieStore's manager. Any other implementation throws
 * ClassCastException at its step and stops the remaining steps. The notify store is reached twice:
 * once directly, and once through notifyProductInteractor.localeSource.
 */
class ClearUserSessionImpl(
    private val userInfoLocalSource: UserInfoLocalSource,
    private val clearFavoriteLocalSource: ClearFavoriteLocalSource,
    private val notifyLocaleSource: NotifyLocaleSource,
    private val notificationsGalvenorLocalSource: NotificationsGalvenorLocalSource,
    private val basketLocalSource: SyncBasketLocalSource,
    private val loyaltyCacheWriter: LoyaltyCacheWriter,
    private val updateUserIdForYandexMetrica: UpdateUserIdForYandexMetrica,
    private val notifyProductInteractor: NotifyProductInteractor,
    private val selectedProductCacheWriter: SelectedProductCacheWriter,
    private val promoCodesCacheWriter: PromoCodesCacheWriter,
    private val profileCacheWriter: ProfileCacheWriter,
    private val cookieStore: CookieStore,
) : ClearUserSession {

    /**
     * Steps run one after another. If one throws, the later steps do not run, so earlier stores
     * end up cleared and later ones keep old data. The loyalty cache is set to GalveNorNotAvailable
     * rather than emptied.
     */
    override suspend fun clearSession() {
        (userInfoLocalSource as UserInfoLocalSourceBase).clearUserSettings()
        (clearFavoriteLocalSource as ClearFavoriteLocalSourceBase).clearLocal()
        (notifyLocaleSource as NotifyLocaleSourceBase).clear()
        (notificationsGalvenorLocalSource as NotificationsGalvenorLocalSourceBase).clear()
        (basketLocalSource as SyncBasketLocalSourceBase).deleteAllItems()
        (loyaltyCacheWriter as LoyaltyCacheBase).write(GalveNorNotAvailable)
        // Reset the analytics user profile id
        AppMetrica.setUserProfileID("0")
        (notifyProductInteractor.localeSource as NotifyLocaleSourceBase).clear()
        (promoCodesCacheWriter as PromoCodesCacheBase).write(null)
        (selectedProductCacheWriter as SelectedProductCacheBase).writeProduct(null)
        (profileCacheWriter as ProfileCacheBase).write(null)
        // Empties the cookie store of the CookieManager held by cookieStore, so later HTTP
        // requests carry no stored session cookies.
        cookieStore.cookieManager.cookieStore.removeAll()
    }

}
