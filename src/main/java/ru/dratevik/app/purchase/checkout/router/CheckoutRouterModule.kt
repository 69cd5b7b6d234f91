package ru.dratevik.app.purchase.checkout.router

/**
 * The checkout's view-model bindings: the card-number lengths that the Mnogo.ru field accepts.
 */
class CheckoutRouterModule {
    fun provideMnogoruValid(): Set<Int> = setOf(8)
}
