/*
 * Declares the type for storing searched words in local history.
 */
package ru.dratevik.app.productsearch.productlist.interactor.search.datasource

interface ProductSearchSaveWordLocalRemote
