/*
 * Runs the change-basket interactor for one request and writes each emitted cart into state
 * through ChangeItemCollector.
 */
package ru.dratevik.app.purchase.firststep

import ru.dratevik.app.purchase.firststep.interactor.changecount.ConfirmChangeProductBasket

internal suspend fun FirstStepCartViewModel.changeItemFlow(it: ConfirmChangeProductBasket) {
    changeProductBasketInteractor.get()(it).collect(ChangeItemCollector(this))
}
