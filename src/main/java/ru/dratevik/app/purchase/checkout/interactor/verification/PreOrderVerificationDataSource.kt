package ru.dratevik.app.purchase.checkout.interactor.verification

/**
 * Marker type with no members. Implementations gain nothing through it.
 */
interface PreOrderVerificationDataSource
