package ru.dratevik.app.purchase.firststep.interactor.selectedproduct

/**
 * Has no members, so loading needs the concrete implementation.
 */
interface LoadOrGetGetActualSelectedProductBasket
