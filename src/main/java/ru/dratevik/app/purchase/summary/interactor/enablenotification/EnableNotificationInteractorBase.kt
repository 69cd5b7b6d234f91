/*
 * Enables order notifications in the profile, then reports whether they now work by running the
 * warning check afterwards.
 */
package ru.dratevik.app.purchase.summary.interactor.enablenotification

import ru.dratevik.app.purchase.summary.interactor.checknotificationstate.CheckNotificationStateInteractorBase
import ru.dratevik.app.purchase.summary.interactor.enablenotify.EnableNotificationOrderInteractor
import ru.dratevik.app.purchase.summary.interactor.enablenotify.EnableNotificationOrderNewProfileInteractor

class EnableNotificationInteractorBase(
    val enableNotification: EnableNotificationOrderInteractor,
    val checkNotificationState: CheckNotificationStateInteractorBase
) {

    suspend operator fun invoke(): Boolean {
        (enableNotification as EnableNotificationOrderNewProfileInteractor).invoke()
        // True means no warning is needed after the enable step has finished.
        return !checkNotificationState.isShowNotificationWarning()
    }
}
