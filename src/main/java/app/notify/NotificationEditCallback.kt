package app.notify

import ru.dratevik.app.common.android.ui.view.customview.zcnotify.ZdravNotificationEditView
import ru.dratevik.app.common.interactor.userinfo.Notifications
import ru.dratevik.app.common.interactor.userinfo.ServiceNotificationChannel
import ru.dratevik.app.common.interactor.userinfo.merge

/**
 * Channel-change callback of [ZdravNotificationEditView] (compiled form; the view itself now
 * builds the same listeners inline). Works on the view's stored [ZdravNotificationEditView.notifications].
 */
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
                view.notifications = view.notifications?.copy(ordersChannel = notifyChannel)
                view.notifications?.let { view.oldOnChangeListener?.invoke(it) }
            }
            1 -> mergeAndNotify(Notifications(ordersChannel = notifyChannel))
            2 -> {
                view.notifications = view.notifications?.copy(adsServiceChannel = notifyChannel)
                view.notifications?.let { view.oldOnChangeListener?.invoke(it) }
            }
            3 -> mergeAndNotify(Notifications(adsServiceChannel = notifyChannel))
            4 -> {
                view.notifications = view.notifications?.copy(personalOffersChannel = notifyChannel)
                view.notifications?.let { view.oldOnChangeListener?.invoke(it) }
            }
            else -> mergeAndNotify(Notifications(personalOffersChannel = notifyChannel))
        }
    }

    /**
     * The listener gets the one-channel delta together with the merged state; the merged state is
     * stored first, so the listener also sees it on the view.
     */
    private fun mergeAndNotify(newChannel: Notifications) {
        val mergeResult = (view.notifications ?: Notifications()).merge(newChannel)
        view.notifications = mergeResult
        view.onChangeListener(newChannel, mergeResult)
    }
}
