/*
 * Declares an empty interface, which the catalog products graph source base class implements.
 */
package ru.dratevik.app.catalog.productcatalog.interactor.datasource

interface CatalogProductsGraphRemoteSource
