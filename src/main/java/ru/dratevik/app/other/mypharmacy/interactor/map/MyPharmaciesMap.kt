/*
 * Holds the pins, single pharmacies and clusters, that one map load returns.
 */
package ru.dratevik.app.other.mypharmacy.interactor.map

data class MyPharmaciesMap(val items: ArrayList<MyPharmacyPin>)
