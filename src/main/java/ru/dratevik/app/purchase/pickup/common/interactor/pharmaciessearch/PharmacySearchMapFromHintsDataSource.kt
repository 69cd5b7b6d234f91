package ru.dratevik.app.purchase.pickup.common.interactor.pharmaciessearch

/**
 * Marker interface with no members; the hints cache casts it to the remote implementation.
 */
interface PharmacySearchMapFromHintsDataSource
