package ru.dratevik.app.purchase.pickup.common.interactor.pharmacyopen

/**
 * Declares no members, so invoke is reachable only through OpenPharmacyDialogInteractorImpl.
 */
interface OpenPharmacyDialogInteractor
