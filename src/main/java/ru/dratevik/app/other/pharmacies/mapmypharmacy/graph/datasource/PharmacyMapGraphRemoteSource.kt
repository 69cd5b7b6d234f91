package ru.dratevik.app.other.pharmacies.mapmypharmacy.graph.datasource

/**
 * Declares no members; PharmacyMapGraphRemoteSourceBase implements it.
 */
interface PharmacyMapGraphRemoteSource
