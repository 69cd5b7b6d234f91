/*
 * Declares an empty type for the hint source that the cache casts to its remote implementation.
 */
package ru.dratevik.app.purchase.pickup.search.interactor

interface PharmacySearchMapFromHintsDataSource
