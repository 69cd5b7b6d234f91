package ru.dratevik.app.productsearch.productlist.interactor.common.datasource

/**
 * An empty type with no members, implemented by BarcodeSearchResultRemoteSourceBase.
 */
interface BarcodeSearchResultRemoteSource
