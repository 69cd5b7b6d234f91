package ru.dratevik.app.other.mypharmacy.interactor.list

/**
 * Declares nothing; invoke is defined only on MyPharmaciesListInteractorImpl.
 */
interface MyPharmaciesListInteractor
