/*
 * Converts a `LoyaltyType` into the matching `LoyaltyProgramType`, one case per program, and
 * throws `IllegalStateException` for any other value.
 */
package ru.dratevik.app.other.common.ui.model.loyaltybalance

import ru.dratevik.app.common.interactor.loyaltyprogram.get.LoyaltyProgramType
import ru.dratevik.app.type.LoyaltyType

/**
 * Any value without its own branch fails at runtime, so each new `LoyaltyType` needs a branch
 * here.
 */
fun LoyaltyType.toLoyaltyProgramType(): LoyaltyProgramType = when (this) {
    LoyaltyType.mts -> LoyaltyProgramType.MTS
    LoyaltyType.troika -> LoyaltyProgramType.TROIKA
    LoyaltyType.mnogoru -> LoyaltyProgramType.MNOGORU
    LoyaltyType.dratevik -> LoyaltyProgramType.DRATEVIK
    LoyaltyType.domru -> LoyaltyProgramType.DOMRU
    LoyaltyType.sberspasibo -> LoyaltyProgramType.SBERSPASIBO
    else -> throw IllegalStateException("Unknown Loyalty Type")
}
