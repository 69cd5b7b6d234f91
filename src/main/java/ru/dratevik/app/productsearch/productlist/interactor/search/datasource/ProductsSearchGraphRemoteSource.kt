/*
 * Declares the type for the remote source that runs product searches.
 */
package ru.dratevik.app.productsearch.productlist.interactor.search.datasource

interface ProductsSearchGraphRemoteSource
