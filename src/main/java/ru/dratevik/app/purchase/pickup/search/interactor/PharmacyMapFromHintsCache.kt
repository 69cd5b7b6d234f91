/*
 * Declares an empty type for the hint cache, which the interactor casts to its base class.
 */
package ru.dratevik.app.purchase.pickup.search.interactor

interface PharmacyMapFromHintsCache
