/*
 * Syncs the local basket with the server, then runs the receive-type step and returns that step's
 * result. The call first sets a preferences flag. It then chooses which local items to send and
 * hands them to the remote source before executing the mutation. It stores the returned card id
 * and basket through the settings helper and local source. Only after that does it invoke the next
 * interactor.
 */
package ru.dratevik.app.purchase.basket.interactor.sync

import javax.inject.Inject
import ru.dratevik.app.common.interactor.basketproduct.syncbasket.datasource.SyncBasketLocalSource
import ru.dratevik.app.common.storage.room.entitiies.LocalBasketRoomEntity
import ru.dratevik.app.common.storage.sharedpreferences.SharedPreferencesFacadeBase
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.purchase.basket.interactor.stepcard.StepCartReceiveTypeInteractor
import ru.dratevik.app.purchase.basket.interactor.sync.datasource.SyncUpdatePreOrderRemoteSource

class SyncAndLoadBasketStepInteractorImpl @Inject constructor(
    private val userSettingsHelper: IUserSettingsHelper,
    private val syncBasketLocalSource: SyncBasketLocalSource,
    private val syncUpdatePreOrderDataSource: SyncUpdatePreOrderDataSource,
    private val stepCartReceiveTypeInteractor: StepCartReceiveTypeInteractor
) : SyncAndLoadBasketStepInteractor {

    /**
     * The injected settings helper must be a UserSettingsHelper whose facade is a
     * SharedPreferencesFacadeBase, and the data source must be a SyncUpdatePreOrderRemoteSource;
     * any other implementation makes a cast throw ClassCastException.
     */
    override suspend operator fun invoke(): Any? {
        ((userSettingsHelper as UserSettingsHelper).sharedPreferencesFacade as SharedPreferencesFacadeBase)
            .sharedPreferences.edit()
            .putBoolean("SHOW_CHANGE_REGION_BANNER_ON_PHARM_SELECT", true).apply()

        // With a region set, an empty list is sent, so the mutation carries no cart items; without
        // a region, the stored Room basket items are sent.
        val roomCart = if (userSettingsHelper.hasRegion()) {
            emptyList<LocalBasketRoomEntity>()
        } else {
            syncBasketLocalSource.getBasketItems()
        }

        (syncUpdatePreOrderDataSource as SyncUpdatePreOrderRemoteSource).basketItems = roomCart

        // basketItems must be assigned above before execute, because building the mutation reads
        // it.
        val result = syncUpdatePreOrderDataSource.execute().data

        // The card id returned by the server is stored, and the server's basket is passed to the
        // local source to save.
        userSettingsHelper.saveCardId(result.cardId)
        syncBasketLocalSource.saveBasket(result.syncBasket)

        // Runs only after both saves succeed, and is called with a null argument.
        return stepCartReceiveTypeInteractor(null)
    }

}
