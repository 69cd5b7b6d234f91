/*
 * Declares an empty interface with no members, implemented by MyPharmacyInteractorBase.
 */
package ru.dratevik.app.common.interactor.pharmacyinfo

interface MyPharmacyInteractor {

}
