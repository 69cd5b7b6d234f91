/*
 * Handles a tap on the push subscription banner. It reports the click and opens the notification
 * dialog when pushes are off. Otherwise it shows progress, turns on push interaction for the
 * orders, personal offers and ads channels, clears the banner state and shows a success message.
 */
package ru.dratevik.app.catalog.discounts

import kotlinx.coroutines.flow.update
import ru.dratevik.app.R
import ru.dratevik.app.catalog.discounts.event.DiscountsEventBase
import ru.dratevik.app.common.interactor.userinfo.Notifications
import ru.dratevik.app.common.interactor.userinfo.ServiceNotificationChannel
import ru.dratevik.app.common.interactor.userinfo.update.UpdateUserInfoBase

internal suspend fun DiscountViewModel.onSubscribePushesClick() {
    with(pendingState) {
        val event = discountsEvent as DiscountsEventBase
        event.metrica.reportEventWithParams(
            eventName = "push_subscribe_banner_click",
            eventParameters = mapOf(
                "screen" to "discounts_listing",
                "user_id" to event.userSettings?.getUserId()?.takeUnless { it <= 0 },
            )
        )

        // Pushes count as enabled only when both system notifications and the "galvenor" channel are on
        val checker = notificationChecker.get()
        if ((checker.isNotificationsEnabled() && checker.isChannelEnabled("galvenor")).not()) {
            // Returns without sending the update, so the banner stays as it was.
            notificationDialogRouter.get().openDialog()
            return
        }

        // Progress is only shown if a banner state exists; a null state stays null.
        update { it?.copy(progressVisible = true) }

        (updateUserInfo.get() as UpdateUserInfoBase).updateUserInfoRepository.updateNotifications(
            notifications = Notifications(
                ordersChannel = ServiceNotificationChannel(pushInteraction = true),
                personalOffersChannel = ServiceNotificationChannel(pushInteraction = true),
                adsServiceChannel = ServiceNotificationChannel(pushInteraction = true),
            )
        )

        // Skipped along with the success message if the update throws; onSubscribePushesErrorAction
        // then hides progress.
        update { null }

        emitMessageRes(R.string.enable_pushes_success)
    }
}
