/*
 * Declares one suspending call that asks for notification about a product, by notify type.
 */
package ru.dratevik.app.common.interactor.notify.drugnotify

import ru.dratevik.app.common.interactor.notify.module.NotifyType

interface DrugNotifyProductInteractor {
    suspend operator fun invoke(productId: String, notifyType: NotifyType)
}
