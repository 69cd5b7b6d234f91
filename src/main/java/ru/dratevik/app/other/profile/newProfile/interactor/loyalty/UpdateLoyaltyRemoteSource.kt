/*
 * Contract for the loyalty update request: callers set loyaltyProgramType, then call execute() to
 * get an RH of Boolean.
 */
package ru.dratevik.app.other.profile.newProfile.interactor.loyalty

import ru.dratevik.app.common.interactor.loyaltyprogram.get.LoyaltyProgramType
import ru.dratevik.app.common.exception.RH

interface UpdateLoyaltyRemoteSource {
    var loyaltyProgramType: LoyaltyProgramType

    suspend fun execute(): RH<Boolean>
}
