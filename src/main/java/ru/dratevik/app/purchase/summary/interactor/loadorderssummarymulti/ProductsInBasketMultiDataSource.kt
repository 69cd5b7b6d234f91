package ru.dratevik.app.purchase.summary.interactor.loadorderssummarymulti

/**
 * Declares no members; getProductsInBasket exists only on the remote source.
 */
interface ProductsInBasketMultiDataSource
