package ru.dratevik.app.other.pharmacies.common.interactor.datasource

/**
 * It declares no members; pharmacy lists are loaded through
 * PharmacyListRemoteSourceBase.getPharmacies.
 */
interface PharmacyListRemoteSource
