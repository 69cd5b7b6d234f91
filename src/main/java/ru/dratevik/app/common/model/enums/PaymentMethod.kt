package ru.dratevik.app.common.model.enums

/** The ways to pay that checkout offers; the first four match the backend's PaymentType. */
enum class PaymentMethod {
    online,
    card,
    cash,
    pharmacy,
    googlepay,
    applepay,
}
