package ru.dratevik.app.catalog.promolist.tab.interactor.common.datasource.graph

/**
 * Declares no members; PromoProductsGraphRemoteSourceBase implements it.
 */
interface PromoProductsGraphRemoteSource
