package ru.dratevik.app.purchase.pickup.common.interactor.pharmacieslist

/**
 * Declares no members; PharmacyListInteractorImpl is its implementation.
 */
interface PharmacyListInteractor {
}
