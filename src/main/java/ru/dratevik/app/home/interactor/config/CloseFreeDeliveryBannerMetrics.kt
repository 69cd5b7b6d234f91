/*
 * Contract for free-delivery-banner close metrics; it declares no members.
 */
package ru.dratevik.app.home.interactor.config

interface CloseFreeDeliveryBannerMetrics {

}
