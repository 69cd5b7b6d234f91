/*
 * Declares an empty interface that serves as the metrics dependency of
 * AuthorizationCheckoutInteractorBase.
 */
package ru.dratevik.app.purchase.checkout.interactor.authorization

interface AuthorizationCheckoutMetrics
