package ru.dratevik.app.other.pharmacies.mapmypharmacy.router

/**
 * Declares no members; holders of this type cannot navigate through it.
 */
interface MapMyPharmacyViewModelRouter {

}
