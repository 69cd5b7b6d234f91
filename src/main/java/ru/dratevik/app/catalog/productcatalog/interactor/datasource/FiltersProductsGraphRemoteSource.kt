/*
 * Declares an empty interface, which the filters graph source base class implements.
 */
package ru.dratevik.app.catalog.productcatalog.interactor.datasource

interface FiltersProductsGraphRemoteSource
