package ru.dratevik.app.purchase.pickup.common.interactor.pharmaciesmap

/**
 * searchPharmacies is declared only on PharmacyMapInteractorImpl, not on this interface.
 */
interface PharmacyMapInteractor
