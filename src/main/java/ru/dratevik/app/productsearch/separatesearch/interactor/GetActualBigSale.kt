package ru.dratevik.app.productsearch.separatesearch.interactor

/**
 * Declares no members; SearchHintInteractor casts it to GetActualBigSaleBase.
 */
interface GetActualBigSale
