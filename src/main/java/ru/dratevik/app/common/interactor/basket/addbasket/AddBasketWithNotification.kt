package ru.dratevik.app.common.interactor.basket.addbasket

/**
 * Declares no members; AddBasketWithNotificationBase is the implementation that carries behaviour.
 */
interface AddBasketWithNotification
