package ru.dratevik.app.purchase.checkout.interactor.verification

/**
 * The loyalty programme the buyer spends points from at checkout: the pharmacy's own points
 * (ZdcPlus) or SberSpasibo.
 */
enum class LoyaltyCheckout(val loyaltyType: String) {
    ZdcPlus("zc"),
    SberSpasibo("sber"),
}
