package ru.dratevik.app.purchase.checkout.interactor.save

/**
 * Declares no members, so ClearBasketOrderImpl adds its operator outside this contract.
 */
interface ClearBasketOrder
