package ru.dratevik.app.purchase.basket.interactor.lastpharmacy

/**
 * Marker interface; the interactor casts it to LastPharmacyRouterBase before navigating.
 */
interface LastPharmacyRouter
