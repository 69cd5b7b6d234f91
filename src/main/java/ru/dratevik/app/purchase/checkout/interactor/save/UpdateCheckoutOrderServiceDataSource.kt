package ru.dratevik.app.purchase.checkout.interactor.save

/**
 * Declares no members, so it adds no contract of its own.
 */
interface UpdateCheckoutOrderServiceDataSource
