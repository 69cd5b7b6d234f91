package ru.dratevik.app.purchase.pickup.common.interactor.pharmaciessearch

/**
 * Marker interface with no members.
 */
interface FilterFromQuery
