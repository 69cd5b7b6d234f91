/*
 * Stores the drug name and notify type in the view model's references before calling the notify
 * interactor with the same values, so both are already set during the call; nulls are stored and
 * passed as given.
 */
package ru.dratevik.app.favorit.personalproducts

import ru.dratevik.app.common.interactor.notify.module.NotifyType

internal class DrugNotifyJob(
    private val viewModel: PersonalProductsViewModel,
    private val drugName: String?,
    private val type: NotifyType?,
) {
    suspend fun run() {
        viewModel.selectedProductRef.set(drugName)
        viewModel.notifyTypeRef.set(type)

        viewModel.drugNotifyInteractor
            .get()
            .invoke(drugName, type)
    }
}
