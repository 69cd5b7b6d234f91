/*
 * Runs the cart pre-order step for a chosen receive type. It sends the local basket to the remote
 * pre-order source, saves the cart id that comes back, and merges the server's basket into local
 * storage.
 */
package ru.dratevik.app.purchase.firststep.old.interactor.stepcard

import ru.dratevik.app.common.interactor.basketproduct.syncbasket.datasource.SyncBasketLocalSource
import ru.dratevik.app.common.model.enums.OrderReceiveType
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.purchase.firststep.old.interactor.stepcard.datasource.StepCartPreOrderRemoteSource

class StepCartReceiveTypeInteractorImpl(
    private val syncBasketLocalSource: SyncBasketLocalSource,
    private val userSettingsHelper: IUserSettingsHelper,
    private val stepCartPreOrderDataSource: StepCartPreOrderDataSource,
) : StepCartReceiveTypeInteractor {

    override suspend fun invoke(receiveType: OrderReceiveType?): StepCardData {
        // Lines with a count of zero or below are not sent.
        val basketList = syncBasketLocalSource.getBasketList()
            .filter { it.count > 0 }

        (stepCartPreOrderDataSource as StepCartPreOrderRemoteSource).let { dataSource ->
            dataSource.receiveType = receiveType
            // getOperation reads both fields, so they are set before execute runs.
            dataSource.basketItems = basketList
        }

        // getOrThrow rethrows a failed request, so the cart id and the local basket stay
        // unchanged.
        val stepData = (stepCartPreOrderDataSource as StepCartPreOrderRemoteSource).execute().getOrThrow()

        stepData.cartId.let(userSettingsHelper::setCardId)

        syncBasketLocalSource.mergeBasket(stepData.syncBasket)

        return stepData
    }
}
