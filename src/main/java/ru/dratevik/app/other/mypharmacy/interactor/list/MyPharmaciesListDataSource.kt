/*
 * Memberless type; the list interactor casts it to its remote source.
 */
package ru.dratevik.app.other.mypharmacy.interactor.list

interface MyPharmaciesListDataSource
