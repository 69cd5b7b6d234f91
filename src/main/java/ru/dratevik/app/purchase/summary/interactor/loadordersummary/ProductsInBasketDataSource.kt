package ru.dratevik.app.purchase.summary.interactor.loadordersummary

/**
 * Declares no members, so implementations share only this marker type.
 */
interface ProductsInBasketDataSource
