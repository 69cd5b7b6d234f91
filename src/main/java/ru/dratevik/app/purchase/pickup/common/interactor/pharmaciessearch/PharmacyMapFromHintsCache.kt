package ru.dratevik.app.purchase.pickup.common.interactor.pharmaciessearch

/**
 * Marker interface implemented by the hint-list result cache.
 */
interface PharmacyMapFromHintsCache
