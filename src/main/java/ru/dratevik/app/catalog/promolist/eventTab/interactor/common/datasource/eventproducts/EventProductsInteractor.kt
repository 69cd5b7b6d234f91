package ru.dratevik.app.catalog.promolist.eventTab.interactor.common.datasource.eventproducts

/**
 * Marker type with no members; loading lives in EventProductsInteractorBase.
 */
interface EventProductsInteractor
