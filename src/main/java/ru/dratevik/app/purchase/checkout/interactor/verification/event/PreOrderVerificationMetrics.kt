/*
 * Declares an empty marker interface for pre-order verification metrics.
 */
package ru.dratevik.app.purchase.checkout.interactor.verification.event

interface PreOrderVerificationMetrics
