package ru.dratevik.app.other.mypharmacy.interactor.info

/**
 * Marker interface with no members. Callers use the implementation directly.
 */
interface MyPharmacyInfoInteractor
