package ru.dratevik.app.common.model.enums

/** The ways to pay that checkout offers, in the order their readers take by ordinal: 0, 3 and 4 online, 1 card, 2 cash, 5 in the pharmacy. */
enum class PaymentMethod {
    online,
    card,
    cash,
    googlepay,
    applepay,
    pharmacy,
}
