/*
 * Two card kinds, PLASTIC and VIRTUAL, with no fields or behaviour.
 */
package ru.dratevik.app.common.interactor.loyaltyprogram.get

enum class LoyaltyCardType {
    PLASTIC,
    VIRTUAL,
}
