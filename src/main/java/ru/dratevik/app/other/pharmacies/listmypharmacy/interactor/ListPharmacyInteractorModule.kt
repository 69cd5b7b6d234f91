/*
 * Declares an empty class that holds no state and defines no members.
 */
package ru.dratevik.app.other.pharmacies.listmypharmacy.interactor

class ListPharmacyInteractorModule {
}
