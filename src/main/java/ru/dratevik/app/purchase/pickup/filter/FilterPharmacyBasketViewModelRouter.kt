/*
 * Declares no members; the filter view model casts its instance to
 * FilterPharmacyBasketViewModelRouterBase to navigate.
 */
package ru.dratevik.app.purchase.pickup.filter

interface FilterPharmacyBasketViewModelRouter
