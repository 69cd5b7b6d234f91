/*
 * Invokes the drug notify interactor with the product name and notify type, and touches no toast
 * or other model state.
 */
package ru.dratevik.app.catalog.discounts

import ru.dratevik.app.common.interactor.notify.module.NotifyType

internal class DrugNotifyCoroutine(
    private val model: DiscountViewModel,
    private val name: String,
    private val type: NotifyType
) {
    suspend fun execute() {
        model.drugNotifyProductInteractor.get().invoke(name, type)
    }
}
