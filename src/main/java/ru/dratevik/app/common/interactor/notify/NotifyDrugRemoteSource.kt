/*
 * Contract for a drug notification request: set contact and notifyType, then call the suspending
 * execute for an RH-wrapped result.
 */
package ru.dratevik.app.common.interactor.notify

import ru.dratevik.app.common.interactor.notify.module.NotifyType
import ru.dratevik.app.common.exception.RH
import ru.dratevik.app.common.interactor.notify.module.NotifyDrugResponseEntity

interface NotifyDrugRemoteSource {
    var contact: String

    var notifyType: NotifyType

    suspend fun execute(): RH<NotifyDrugResponseEntity>
}
