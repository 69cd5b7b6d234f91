/*
 * Chooses the favorite pharmacies block from the loaded list and the total count. A null list
 * gives a shimmer placeholder and an empty list gives the empty state. Otherwise it builds the
 * filled block, with pagination and add-pharmacy callbacks bound to the view model.
 */
package ru.dratevik.app.other.profile.newProfile

import ru.dratevik.app.other.profile.newProfile.adapter.pharmacies.FavoritePharmaciesEmptyData
import ru.dratevik.app.other.profile.newProfile.adapter.pharmacies.FavoritePharmaciesInfoData
import ru.dratevik.app.other.profile.newProfile.adapter.pharmacies.FavoritePharmaciesShimmerData
import ru.dratevik.uikit.model.BaseAdapterData

internal class FavoritePharmaciesFlowFunction(
    private val viewModel: NewProfileViewModel
) : (List<BaseAdapterData>?, Int) -> Any {

    override fun invoke(pharmacies: List<BaseAdapterData>?, pharmaciesCount: Int): Any {
        viewModel.run {
            return if (pharmacies == null) {
                FavoritePharmaciesShimmerData

            } else if (pharmacies.isEmpty()) {
                FavoritePharmaciesEmptyData

            } else {
                // A count of zero or less shows no total text, while a count of 5 shows "5".
                FavoritePharmaciesInfoData(
                    list = pharmacies,
                    totalCount = if (pharmaciesCount > 0) pharmaciesCount.toString() else "",
                    paginationCallback = PharmaciesCountLoader(this),
                    onAddPharmacy = AddPharmacyAction(this)
                )
            }
        }
    }
}
