package ru.dratevik.app.other.deliveryinfo.interactor

/**
 * Marker interface with no members; loading lives in DeliveryPageInteractorBase.invoke.
 */
interface DeliveryPageInteractor
