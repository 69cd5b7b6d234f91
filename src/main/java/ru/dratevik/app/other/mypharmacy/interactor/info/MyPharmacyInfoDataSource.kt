/*
 * Memberless type for the pharmacy info source; callers cast it to use it.
 */
package ru.dratevik.app.other.mypharmacy.interactor.info

interface MyPharmacyInfoDataSource
