/*
 * Groups notification settings for the ads, personal offers and orders channels; each may be null.
 */
package ru.dratevik.app.common.interactor.userinfo

data class Notifications(
    val adsServiceChannel: ServiceNotificationChannel? = null,
    val personalOffersChannel: ServiceNotificationChannel? = null,
    val ordersChannel: ServiceNotificationChannel? = null
)
