/*
 * Configuration for a region; ConfigRemoteSource fills it, with fallbacks where response data is
 * absent.
 */
package ru.dratevik.app.home.interactor.config

data class ConfigurationInfo(
    val cesTransitionToStore: Boolean,
    val numberOfPharmacies: Int,
    val warning: String?,
    val minimumAmountForFreeDelivery: Int,
    val minimumAmountForFreePickup: Int,
    val isEnableFreeDeliveryBanner: Boolean
)
