package ru.dratevik.app.catalog.promolist.tab.interactor.common.datasource.promodetails

/**
 * Declares no members, so getResult is reachable only through DetailsPromoRemoteSourceBase.
 */
interface DetailsPromoRemoteSource
