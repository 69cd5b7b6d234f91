package ru.dratevik.app.other.mypharmacy.interactor.map

/**
 * Declares no members; map loading goes through the implementation's invoke operator.
 */
interface MyPharmaciesMapInteractor
