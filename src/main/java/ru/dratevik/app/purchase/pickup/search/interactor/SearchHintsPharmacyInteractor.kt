package ru.dratevik.app.purchase.pickup.search.interactor

/**
 * Declares no members; searchHints is reached on SearchHintsPharmacyInteractorImpl.
 */
interface SearchHintsPharmacyInteractor
