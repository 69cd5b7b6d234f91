/*
 * Implements the empty marks interactor contract and holds the marks remote source as a public
 * property.
 */
package ru.dratevik.app.other.pharmacies.mapmypharmacy.interactor

import ru.dratevik.app.other.pharmacies.mapmypharmacy.interactor.datasource.PharmacyMarksListRemoteSource

class MarksPharmacyInteractorBase(
        val pharmacyMarksListRemoteSource: PharmacyMarksListRemoteSource
) : MarksPharmacyInteractor {

}
