/*
 * Two balance kinds, DRATEVIK and OTHER, as plain constants.
 */
package ru.dratevik.app.common.interactor.loyaltyprogram.get

enum class LoyaltyBalanceType {
    DRATEVIK,
    OTHER,
}
