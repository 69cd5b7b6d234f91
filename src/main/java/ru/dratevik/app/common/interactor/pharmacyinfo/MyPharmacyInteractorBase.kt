/*
 * Implements MyPharmacyInteractor with no behaviour of its own and only holds the
 * PharmacyGraphRemoteSource passed to its constructor.
 */
package ru.dratevik.app.common.interactor.pharmacyinfo

import ru.dratevik.app.common.interactor.pharmacyinfo.datasource.PharmacyGraphRemoteSource

internal class MyPharmacyInteractorBase(
    val pharmacyGraphRemoteSource: PharmacyGraphRemoteSource
) : MyPharmacyInteractor {

}
