package ru.dratevik.app.other.profile.newProfile

import kotlinx.coroutines.flow.update

/**
 * Loads the next page of favorite pharmacies and appends it to the current list.
 */
internal class NewProfileViewModelLoadFavoritePharmacies(
    private val viewModel: NewProfileViewModel,
) {

    suspend operator fun invoke() {
        val response = viewModel.getFavoritePharmaciesList.getFavoritePharmacies(viewModel.pager)

        // update UI
        viewModel.favoritePharmaciesLoading.update { false }
        // Appends this page to what is loaded; a null list counts as empty, so the first page
        // still lands.
        viewModel.favoritePharmacies.update { it.orEmpty() + response.list }
        viewModel.isSaveInProgress.set(false)
    }
}
