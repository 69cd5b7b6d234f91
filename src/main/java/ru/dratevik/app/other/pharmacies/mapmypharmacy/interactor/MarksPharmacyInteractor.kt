/*
 * Declares an empty contract for the pharmacy marks interactor.
 */
package ru.dratevik.app.other.pharmacies.mapmypharmacy.interactor

interface MarksPharmacyInteractor {

}
