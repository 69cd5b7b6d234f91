/*
 * Turns a checkbox change into an update of one notification channel on a
 * ZdravNotificationChannelEditView. Type 0 sets the push flag, 1 sets the email flag, and any
 * other value sets SMS. Each branch stores a copy of notifyChannel with that flag changed and
 * passes the whole copy to oldChangeListener. It then sends changeListener a
 * ServiceNotificationChannel built with only that one flag.
 */
package app.notify

import ru.dratevik.app.common.android.ui.view.customview.zccheckbox.CheckBoxState
import ru.dratevik.app.common.android.ui.view.customview.zcnotify.ZdravNotificationChannelEditView
import ru.dratevik.app.common.interactor.userinfo.ServiceNotificationChannel

internal class NotificationChannelToggleHandler(
    @JvmField val view: ZdravNotificationChannelEditView,
    @JvmField val type: Int,
) : Function1<CheckBoxState, Unit> {

    override fun invoke(state: CheckBoxState) {
        // Any type other than 0 or 1, such as 2 or -1, takes the SMS branch.
        when (type) {
            0 -> {
                // If notifyChannel is null, it stays null and oldChangeListener is skipped, but
                // changeListener still fires.
                view.notifyChannel = view.notifyChannel?.copy(pushInteraction = state.activated)
                view.notifyChannel?.run { view.oldChangeListener?.invoke(this) }
                view.changeListener(ServiceNotificationChannel(pushInteraction = state.activated))
            }
            1 -> {
                view.notifyChannel = view.notifyChannel?.copy(emailInteraction = state.activated)
                view.notifyChannel?.run { view.oldChangeListener?.invoke(this) }
                view.changeListener(ServiceNotificationChannel(emailInteraction = state.activated))
            }
            else -> {
                view.notifyChannel = view.notifyChannel?.copy(smsInteraction = state.activated)
                view.notifyChannel?.run { view.oldChangeListener?.invoke(this) }
                view.changeListener(ServiceNotificationChannel(smsInteraction = state.activated))
            }
        }
    }
}
