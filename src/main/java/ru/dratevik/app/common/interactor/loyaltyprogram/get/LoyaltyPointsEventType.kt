/*
 * Two points event kinds, ACCRUAL and BURN, as plain constants.
 */
package ru.dratevik.app.common.interactor.loyaltyprogram.get

enum class LoyaltyPointsEventType {
    ACCRUAL,
    BURN,
}
