package ru.dratevik.app.other.profile.newProfile

import kotlinx.coroutines.flow.update

/**
 * Loads the favorite pharmacies list and their total count.
 */
internal class NewProfileViewModelLoadPharmaciesList(
    private val viewModel: NewProfileViewModel,
) {

    suspend operator fun invoke() {
        // Replaces the list rather than appending; the count is the response's total, not the
        // loaded size.
        val response = viewModel.getFavoritePharmaciesList.getFavoritePharmacies(viewModel.pager)

        // update UI
        viewModel.favoritePharmacies.update { response.list }
        viewModel.pharmaciesCount.update { response.allFavoritePharmaciesCount }
    }
}
