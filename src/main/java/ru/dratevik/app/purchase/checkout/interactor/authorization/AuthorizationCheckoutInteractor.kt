/*
 * Declares an empty interface that AuthorizationCheckoutInteractorBase implements, with no members
 * of its own.
 */
package ru.dratevik.app.purchase.checkout.interactor.authorization

interface AuthorizationCheckoutInteractor
