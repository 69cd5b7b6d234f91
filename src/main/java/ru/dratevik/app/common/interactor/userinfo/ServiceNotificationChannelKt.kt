/*
 * Combines and adjusts notification settings. merge overlays one Notifications on another channel
 * by channel, and mergeChannel does the same flag by flag. In both, a non-null value from the
 * argument wins, so null means leave unchanged. disableChannels turns push off on every channel
 * that is present.
 */
package ru.dratevik.app.common.interactor.userinfo

fun Notifications.merge(other: Notifications) = Notifications(
    adsServiceChannel = other.adsServiceChannel?.let {
        // If only other has the channel it is taken as is; if neither has it, the result stays
        // null.
        adsServiceChannel?.mergeChannel(it) ?: it
    } ?: adsServiceChannel,
    personalOffersChannel = other.personalOffersChannel?.let {
        personalOffersChannel?.mergeChannel(it) ?: it
    } ?: personalOffersChannel,
    ordersChannel = other.ordersChannel?.let {
        ordersChannel?.mergeChannel(it) ?: it
    } ?: ordersChannel
)

fun ServiceNotificationChannel.mergeChannel(other: ServiceNotificationChannel) =
    ServiceNotificationChannel(
        smsInteraction = other.smsInteraction ?: smsInteraction,
        emailInteraction = other.emailInteraction ?: emailInteraction,
        pushInteraction = other.pushInteraction ?: pushInteraction
    )

fun Notifications.disableChannels(isNotificationsEnabled: Boolean): Notifications {
    // When notifications are enabled, the receiver itself is returned, not a copy.
    if (isNotificationsEnabled) return this

    return Notifications(
        adsServiceChannel = adsServiceChannel?.copy(pushInteraction = false),
        personalOffersChannel = personalOffersChannel?.copy(pushInteraction = false),
        ordersChannel = ordersChannel?.copy(pushInteraction = false)
    )
}
