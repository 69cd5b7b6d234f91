package app.notify

import ru.dratevik.app.common.android.ui.view.customview.zcnotify.ZdravNotificationEditView
import ru.dratevik.app.common.interactor.userinfo.Notifications
import ru.dratevik.app.common.interactor.userinfo.ServiceNotificationChannel
import ru.dratevik.app.common.interactor.userinfo.merge

internal class NotificationEditCallback(
    @JvmField val view: ZdravNotificationEditView,
    @JvmField val type: Int,
) : Function1<ServiceNotificationChannel, Unit> {
    override fun invoke(notifyChannel: ServiceNotificationChannel) {
        // Cases pair by field: 0 and 1 orders, 2 and 3 adsService, 4 and any other value
        // personalOffers. Even cases copy one field and pass the whole state to
        // oldOnChangeListener; odd ones merge.
        when (type) {
            0 -> {
                view.actualState = view.actualState.copy(
                    ordersChannel = notifyChannel
                )
                view.actualState.run { view.oldOnChangeListener?.invoke(this) }
            }
            1 -> {
                // Only ordersChannel is set here; the listener gets this delta together with the
                // merged state.
                val newChannel = Notifications(ordersChannel = notifyChannel)
                val mergeResult = view.actualState merge newChannel
                // Stored before notifying, so the listener also sees the merged state on the view.
                view.actualState = mergeResult
                view.onChangeListener(newChannel, mergeResult)
            }
            2 -> {
                view.actualState = view.actualState.copy(
                    adsServiceChannel = notifyChannel
                )
                view.actualState.run { view.oldOnChangeListener?.invoke(this) }
            }
            3 -> {
                val newChannel = Notifications(adsServiceChannel = notifyChannel)
                val mergeResult = view.actualState merge newChannel
                view.actualState = mergeResult
                view.onChangeListener(newChannel, mergeResult)
            }
            4 -> {
                view.actualState = view.actualState.copy(
                    personalOffersChannel = notifyChannel
                )
                view.actualState.run { view.oldOnChangeListener?.invoke(this) }
            }
            else -> {
                val newChannel = Notifications(personalOffersChannel = notifyChannel)
                val mergeResult = view.actualState merge newChannel
                view.actualState = mergeResult
                view.onChangeListener(newChannel, mergeResult)
            }
        }
    }
}
