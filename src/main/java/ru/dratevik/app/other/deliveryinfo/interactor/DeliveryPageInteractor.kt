package ru.dratevik.app.other.deliveryinfo.interactor

/**
 * Loads the delivery page of the user's region; DeliveryPageInteractorBase implements it.
 */
interface DeliveryPageInteractor {
    suspend operator fun invoke(): DeliveryPageInfo
}
