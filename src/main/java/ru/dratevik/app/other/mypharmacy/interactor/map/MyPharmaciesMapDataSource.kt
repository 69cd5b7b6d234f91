/*
 * Marker type that the interactor casts to the remote map source before use.
 */
package ru.dratevik.app.other.mypharmacy.interactor.map

interface MyPharmaciesMapDataSource
