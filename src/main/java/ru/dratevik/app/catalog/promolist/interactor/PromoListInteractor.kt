package ru.dratevik.app.catalog.promolist.interactor

/**
 * Marker type with no members; loading lives in PromoListInteractorBase.
 */
interface PromoListInteractor
