/*
 * Runs one background sync pass. It first runs the REST/BFF switching handle, then stores a
 * default region if none is set, tags crash reports with the region code and syncs the basket. For
 * a logged-in user it also syncs favourites, subscribed products and loyalty data. Unless
 * skipSearchHints is set, it then refreshes search hints and the FCM token. The subscription and
 * hint steps run inside tryRunSuspend with a handler that logs to Timber.
 */
package ru.dratevik.app.common.work.sync.interactor

import dagger.Lazy
import ru.dratevik.app.common.android.lib.logger.loggermanager.LoggerManager
import ru.dratevik.app.common.exception.tryRunSuspend
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.common.work.sync.interactor.fcmtoken.LocalFcmTokenUpdater
import ru.dratevik.app.common.work.sync.interactor.hits.UpdateEmptySearchHintsInteractor
import ru.dratevik.app.main.interactor.FetchLoyaltyInfo
import ru.dratevik.app.other.region.interactor.RegionsDataResult
import timber.log.Timber

/**
 * Выполняет фоновую синхронизацию
 */
internal class SyncUserDataInteractorBase(
    private val handleRestAndBffSwitching: RestAndBffSwitchingHandle,
    private val userSettings: IUserSettingsHelper,
    private val loggerManager: LoggerManager,
    private val syncBasketBackground: SyncBasketBackground,
    private val synchronizeFavoriteProductsLazy: Lazy<SynchronizeFavoriteProducts>,
    private val getSubscribeProductsDataSourceLazy: Lazy<GetSubscribeProductsDataSource>,
    private val updateSubscribeProductsDataSourceLazy: Lazy<UpdateSubscribeProductsDataSource>,
    private val fetchLoyaltyInfoLazy: Lazy<FetchLoyaltyInfo>,
    private val updateEmptySearchHintsInteractor: UpdateEmptySearchHintsInteractor,
    private val localFcmTokenUpdater: LocalFcmTokenUpdater,
) : SyncUserDataInteractor {

    override suspend operator fun invoke(skipSearchHints: Boolean) {
        handleRestAndBffSwitching.invoke()

        // Если регион не выбран, сохраняем регион по умолчанию
        userSettings
            .takeIf { it.getRegionName().isEmpty() }
            ?.saveRegion(
                RegionsDataResult(
                    name = "Москва и область",
                    regionCode = "moscowregion",
                    latitude = "55.7522200",
                    longitude = "37.6155600",
                ),
            )

        // This is read only after the default-region step, so it sees any region that step just
        // saved.
        val regionCode = userSettings.getRegionCode()

        loggerManager.loggerCrashlytics.setCustomKey("regionCode", regionCode)
        syncBasketBackground.invoke()

        if (userSettings.isLoggedIn()) {
            // The same skip flag is passed on, so the favourites sync can follow the caller's
            // choice on search hints.
            synchronizeFavoriteProductsLazy.get().syncFavoriteProducts(skipSearchHints)

            tryRunSuspend({
                Timber.i(Exception(it), "ExceptionSyncProductsSubscribe")
            }, {
                val token = userSettings.getToken()
                // getOrThrow turns a failed fetch into an exception for the logging handler above,
                // so updateProducts runs only with fetched data.
                getSubscribeProductsDataSourceLazy.get().fetchProducts(token).getOrThrow()
                    .let { data ->
                        updateSubscribeProductsDataSourceLazy.get().updateProducts(data)
                    }
            })

            // загружаем информацию о лояльности и бонусных картах
            fetchLoyaltyInfoLazy.get().loadProgram()
        }
        // The early return skips both the search-hint refresh and the FCM token check, not just
        // the hints.
        if (skipSearchHints) {
            return
        }

        tryRunSuspend({
            Timber.i(Exception(it), "ExceptionSearchHintsUpdate")
        }, {
            // синхронизируем подсказки для поиска
            updateEmptySearchHintsInteractor()
        })

        // проверяем, что токен FCM актуален
        localFcmTokenUpdater.updateToken()
    }
}
