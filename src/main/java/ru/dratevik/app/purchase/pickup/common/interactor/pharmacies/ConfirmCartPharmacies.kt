/*
 * Holds the parameters for one cart pharmacies request. The interactor passes bound, query, page
 * and the filter list (which may be null) through as given, raises zoom by one, and fills region,
 * card and basket count itself.
 */
package ru.dratevik.app.purchase.pickup.common.interactor.pharmacies

import ru.dratevik.app.purchase.common.untils.CustomBound
import ru.dratevik.app.purchase.pickup.common.interactor.model.FiltersPharmacyPickupTotal

data class ConfirmCartPharmacies(
    val customBound: CustomBound,
    val zoom: Int,
    val filterList: List<FiltersPharmacyPickupTotal.ToggleFilter>?,
    val page: Int,
    val regionCode: String = "",
    val cardId: String = "",
    val allCountBasket: Int = 0,
    val query: String = "",
    val isVisibleListAndMoveCamera: Boolean,
)
