/*
 * Contract for the free-delivery-banner close action; it declares no members.
 */
package ru.dratevik.app.home.interactor.config

interface CloseFreeDeliveryBannerInteractor {

}
