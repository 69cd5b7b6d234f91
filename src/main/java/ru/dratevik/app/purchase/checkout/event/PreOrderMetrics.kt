package ru.dratevik.app.purchase.checkout.event

/**
 * Marker interface with no members. PreOrderMetricsBase implements it together with the checkout
 * metrics interfaces.
 */
interface PreOrderMetrics
