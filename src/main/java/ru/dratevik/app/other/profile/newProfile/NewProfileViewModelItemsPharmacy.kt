/*
 * Turns favorite pharmacies into adapter rows bound to view-model delete actions, optionally
 * appends a loader row, then sets each row's countdown text.
 */
package ru.dratevik.app.other.profile.newProfile

import ru.dratevik.app.other.profile.newProfile.adapter.pharmacies.FavoritePharmacyData
import ru.dratevik.app.other.profile.newProfile.adapter.pharmacies.FavoritePharmacyLoaderData
import ru.dratevik.app.other.profile.newProfile.interactor.fullprofile.FavoritePharmacy
import ru.dratevik.uikit.model.BaseAdapterData

/**
 * Builds the adapter items for the favorite pharmacies list.
 */
internal class NewProfileViewModelItemsPharmacy(
    private val viewModel: NewProfileViewModel,
) {

    operator fun invoke(
        favoritePharmacies: List<FavoritePharmacy>?,
        pharmaciesLoading: Boolean,
        timeLeftToDeletePharmacies: Map<String, Int>
    ): List<BaseAdapterData>? {
        // Null input yields null; isSingle is true only for a one-item list, and each row gets its
        // own action objects.
        return favoritePharmacies?.mapTo(ArrayList<BaseAdapterData>()) { pharmacy ->
            FavoritePharmacyData(
                favoritePharmacy = pharmacy,
                onDeleteClick = DeletePharmacyAction(viewModel),
                onCancelDeleteClick = CancelDeletePharmacyAction(viewModel),
                isSingle = favoritePharmacies.size == 1
            )
        }?.also { list ->
            if (pharmaciesLoading) {
                // The loader is appended after every pharmacy row.
                FavoritePharmacyLoaderData.also { list.add(it) }
            }
            list.forEach { baseData ->
                if (baseData is FavoritePharmacyData) {
                    // The lookup is by pharmacy id, so a map {"7": 12} gives "12" to pharmacy 7
                    // and null to the rest.
                    baseData.timeLeftToDelete =
                        timeLeftToDeletePharmacies[baseData.favoritePharmacy.id]?.toString()
                }
            }
        }
    }
}
