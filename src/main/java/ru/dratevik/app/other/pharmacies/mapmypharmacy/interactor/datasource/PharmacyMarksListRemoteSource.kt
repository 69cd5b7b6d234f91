/*
 * Declares an empty contract for a remote source of pharmacy marks.
 */
package ru.dratevik.app.other.pharmacies.mapmypharmacy.interactor.datasource

interface PharmacyMarksListRemoteSource {
}
