/*
 * Declares an empty class that has no members or behaviour.
 */
package ru.dratevik.app.purchase.checkout.interactor.authorization.router

class AuthorizationCheckoutInteractorRouterModule
