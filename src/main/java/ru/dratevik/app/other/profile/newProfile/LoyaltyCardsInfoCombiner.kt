/*
 * Merges the current loyalty-cards state with the latest loyalty info into the next state to show.
 * With no info the state passes through unchanged. An existing info state is rebuilt around the
 * new info, and a shimmer placeholder becomes an info state wired to the view model's handlers.
 */
package ru.dratevik.app.other.profile.newProfile

import kotlin.coroutines.Continuation
import ru.dratevik.app.common.interactor.loyaltyprogram.get.LoyaltyInfo
import ru.dratevik.app.other.profile.newProfile.adapter.LoyaltyCardsData
import ru.dratevik.app.other.profile.newProfile.adapter.LoyaltyCardsInfoData
import ru.dratevik.app.other.profile.newProfile.adapter.LoyaltyCardsShimmerData

internal class LoyaltyCardsInfoCombiner(private val viewModel: NewProfileViewModel) :
    Function3<LoyaltyCardsData, LoyaltyInfo?, Continuation<*>, Any?> {
  override fun invoke(data: LoyaltyCardsData, info: LoyaltyInfo?, continuation: Continuation<*>): Any? {
    // Only a non-null info leads to a rebuild, and the new LoyaltyCardsInfoData takes every
    // handler from the old one, so only the info changes.
    if (info != null) return when (data) {
      is LoyaltyCardsInfoData -> LoyaltyCardsInfoData(
          info, data.onMnogoRuMoreDetailed, data.onDratevikPlusMoreDetailed,
          data.onZdcPlusCheckedChangeListener, data.onMnogoRuCheckedChangeListener,
          data.onMnogoRuCardNumberChanged, data.onMnogoRuEdit, data.onMnogoRuDeleted)
      // While userData is null the result is null. Once userData is set, the !! needs
      // viewModel.loyaltyInfo to be non-null as well.
      LoyaltyCardsShimmerData -> {
        // Card data is built from the view model's own state once user data is loaded
        if (viewModel.userData == null) null
        else LoyaltyCardsInfoData(
            viewModel.loyaltyInfo!!, viewModel::onMnogoRuMoreDetailed,
            viewModel::onDratevikPlusMoreDetailed, viewModel::onZdcPlusCheckedChangeListener,
            viewModel::onMnogoRuCheckedChangeListener, viewModel::onMnogoRuCardNumberChanged,
            viewModel::onMnogoRuEdit, viewModel::onMnogoRuDeleted)
      }
    } else return data
  }
}
