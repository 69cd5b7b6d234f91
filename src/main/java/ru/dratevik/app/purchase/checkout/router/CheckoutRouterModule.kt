package ru.dratevik.app.purchase.checkout.router

/**
 * Empty class with no members or state.
 */
class CheckoutRouterModule
