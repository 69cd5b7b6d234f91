/*
 * Applies a favorite change reported by another fragment to the pickup screen state, passing the
 * pharmacy id and flag through updatePharmacyFavorite inside an atomic state update.
 */
package ru.dratevik.app.purchase.pickup.common

import android.os.Bundle

import androidx.fragment.app.FragmentResultListener

import kotlinx.coroutines.flow.update

class FavoriteResultListener(private val fragment: PickupCommonFragment) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // A missing flag reads as false and a missing id becomes an empty string, so the update
        // still runs.
        result.getBoolean("IS_FAVORITE_PHARMACY").let { isFavorite ->
            result.getString("UPDATE_FAVORITE_PHARMACY_ID").orEmpty().let { pharmacyId ->
                fragment.viewModel.mutableState.update {
                    PickupCommonViewModel.updatePharmacyFavorite(it, pharmacyId, isFavorite)
                }
            }
        }
    }
}
