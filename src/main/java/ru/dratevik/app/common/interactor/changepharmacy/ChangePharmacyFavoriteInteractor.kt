package ru.dratevik.app.common.interactor.changepharmacy

/**
 * Empty marker type. The Base class adds updateFavoritePharmacy.
 */
interface ChangePharmacyFavoriteInteractor
