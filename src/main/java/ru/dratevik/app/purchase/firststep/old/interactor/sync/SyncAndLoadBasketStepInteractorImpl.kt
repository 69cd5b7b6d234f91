/*
 * Syncs the basket with the server and then loads the basket step card. It sets a preferences flag
 * and takes the locally stored basket only for a guest. It hands that basket to the remote source
 * and runs the request, then stores the returned card id and merges the returned basket locally.
 * Finally it delegates to the receive-type interactor. The remote source reads its lateinit
 * basketItems when it builds the request, so that property must be assigned before execute.
 */
package ru.dratevik.app.purchase.firststep.old.interactor.sync

import ru.dratevik.app.common.exception.RH
import ru.dratevik.app.common.interactor.basketproduct.syncbasket.datasource.SyncBasketLocalSource
import ru.dratevik.app.common.storage.sharedpreferences.SharedPreferencesFacadeBase
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.purchase.firststep.old.interactor.stepcard.StepCardData
import ru.dratevik.app.purchase.firststep.old.interactor.stepcard.StepCartReceiveTypeInteractor
import ru.dratevik.app.purchase.firststep.old.interactor.sync.datasource.SyncUpdatePreOrderRemoteSource

class SyncAndLoadBasketStepInteractorImpl(
    private val userSettingsHelper: IUserSettingsHelper,
    private val syncBasketLocalSource: SyncBasketLocalSource,
    private val syncUpdatePreOrderDataSource: SyncUpdatePreOrderDataSource,
    private val stepCartReceiveTypeInteractor: StepCartReceiveTypeInteractor
) : SyncAndLoadBasketStepInteractor {

    /**
     * Casts the injected helpers and data source to their concrete classes, so any other
     * implementation passed in throws ClassCastException here.
     */
    override suspend operator fun invoke(): StepCardData {
        // set show change region banner
        ((userSettingsHelper as UserSettingsHelper).sharedPref as SharedPreferencesFacadeBase)
            .sharedPref.edit()
            .putBoolean("SHOW_CHANGE_REGION_BANNER_ON_PHARM_SELECT", true).apply()

        // get basket from local source
        val basketNotLoggedIn = if (!userSettingsHelper.isLoggedIn()) {
            // A logged-in user sends an empty list, so only a guest's local basket is uploaded.
            syncBasketLocalSource.getBasketList()
        } else emptyList()

        // sync basket
        with(syncUpdatePreOrderDataSource as SyncUpdatePreOrderRemoteSource) {
            // Must run before execute; leaving basketItems unassigned makes the request build
            // throw.
            basketItems = basketNotLoggedIn
        }
        // getOrThrow rethrows a failed request, so the card id and local basket stay unchanged on
        // failure.
        val syncService = syncUpdatePreOrderDataSource.execute().getOrThrow()

        // set new cardId and merge basket
        userSettingsHelper.setCardId(syncService.cardId)
        // Receives the basket exactly as the remote source's mapData built it from the response.
        syncBasketLocalSource.mergeBasket(syncService.syncBasket)

        // load card data
        return stepCartReceiveTypeInteractor(null)
    }
}
