/*
 * Contract for deleting a notification: set notificationId, then call the suspending execute for
 * an RH-wrapped result.
 */
package ru.dratevik.app.common.interactor.notify

import ru.dratevik.app.common.exception.RH
import ru.dratevik.app.common.interactor.notify.module.NotifyDeleteResponseEntity

interface NotifyDeleteRemoteSource {
    var notificationId: Int

    suspend fun execute(): RH<NotifyDeleteResponseEntity>
}
