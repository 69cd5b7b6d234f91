package ru.dratevik.app.other.profile.newProfile.interactor.fullprofile

/**
 * Declares no members; getFavoritePharmacies is reachable only through the concrete class.
 */
interface GetFavoritePharmacies {

}
