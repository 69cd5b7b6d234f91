/*
 * Seven card states as constants; declaration order fixes each ordinal.
 */
package ru.dratevik.app.common.interactor.loyaltyprogram.get

enum class LoyaltyCardStatus {
    ACTIVATED,
    BLOCKED,
    INACTIVE,
    NOT_ISSUED,
    ISSUED,
    DONE,
    LINKED,
}
