/*
 * Updates the loyalty program by setting the chosen type on the remote source, then running the
 * request and unwrapping its result.
 */
package ru.dratevik.app.other.profile.newProfile.interactor.loyalty

import ru.dratevik.app.common.interactor.loyaltyprogram.get.LoyaltyProgramType

class UpdateLoyaltyBase(
  private val updateLoyaltyRemoteSource: UpdateLoyaltyRemoteSource
): UpdateLoyalty {

  suspend fun updateLoyalty(loyaltyProgramType: LoyaltyProgramType) = run {
    // execute() takes no argument, so the type must be set here first.
    updateLoyaltyRemoteSource.loyaltyProgramType = loyaltyProgramType

    updateLoyaltyRemoteSource
      .execute()
      .getOrThrow()
  }
}
