package ru.dratevik.app.catalog.productsofday.interactor.common.datasource

/**
 * Abstraction the products-of-day graph source is bound through; it declares no members.
 */
interface ProductsOfDayGraphRemoteSource
