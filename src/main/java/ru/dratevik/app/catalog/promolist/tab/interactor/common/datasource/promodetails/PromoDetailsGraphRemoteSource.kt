package ru.dratevik.app.catalog.promolist.tab.interactor.common.datasource.promodetails

/**
 * Declares no members; callers need the concrete class to use it.
 */
interface PromoDetailsGraphRemoteSource
