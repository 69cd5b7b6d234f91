package ru.dratevik.app.purchase.basket.interactor.clearbasket

/**
 * Marker interface with no members. clearBasket is declared on the implementation.
 */
interface ClearBasketInteractor
