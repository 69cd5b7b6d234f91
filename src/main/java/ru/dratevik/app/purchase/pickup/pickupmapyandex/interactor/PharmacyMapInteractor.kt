package ru.dratevik.app.purchase.pickup.pickupmapyandex.interactor

/**
 * Marker type with no members; the concrete implementation supplies the invoke call.
 */
interface PharmacyMapInteractor
