/*
 * Six program constants; their names and declaration order are their only data.
 */
package ru.dratevik.app.common.interactor.loyaltyprogram.get

enum class LoyaltyProgramType {
    MTS,
    TROIKA,
    MNOGORU,
    DRATEVIK,
    DOMRU,
    SBERSPASIBO,
}
