/*
 * Defines the closed set of screen events as one sealed interface extending ViewHolderAction.
 * Events without data are data objects, each a single instance. Events with data are data classes
 * compared by field values. Because the interface is sealed, a when over it can be exhaustive
 * without an else branch.
 */
package ru.dratevik.app.other.mypharmacy.ui

import ru.dratevik.app.common.android.framework.location.Coordinates
import ru.dratevik.app.common.android.framework.location.userlocationmanager.StatusLocation
import ru.dratevik.app.other.mypharmacy.ui.common.ErrorPharmacyType
import ru.dratevik.app.purchase.common.untils.CustomBound
import ru.dratevik.uikit.model.ViewHolderAction

sealed interface MyPharmaciesAction : ViewHolderAction {

    data object ZoomInAction : MyPharmaciesAction

    data object ZoomOutAction : MyPharmaciesAction

    /**
     * Carries a StatusLocation value rather than Coordinates, unlike the search and camera
     * actions.
     */
    data class GoToLocationAction(val statusLocation: StatusLocation) : MyPharmaciesAction

    data object UpdateVisibleListAction : MyPharmaciesAction

    data class OpenPharmacyDialogAction(val id: String) : MyPharmaciesAction

    data class ValueChangeQuerySearchAction(val query: String) : MyPharmaciesAction

    data class RemovedSearchHistory(val query: String) : MyPharmaciesAction

    data class SelectedHistoryHintAction(val query: String) : MyPharmaciesAction

    data object NextPageListAction : MyPharmaciesAction

    data object ClickSearchAction : MyPharmaciesAction

    data object HideSearchAction : MyPharmaciesAction

    data object HidePharmacyInfo : MyPharmaciesAction

    /**
     * Carries only the flag and no pharmacy id, unlike UpdateFavoritePharmacyAction below.
     */
    data class UpdateFavoriteSelectedAction(val isFavorite: Boolean) : MyPharmaciesAction

    data class MoveToSearchResultAction(
        val query: String,
        val coordinates: Coordinates,
    ) : MyPharmaciesAction

    data class SendErrorPharmacyTypeAction(val type: ErrorPharmacyType) : MyPharmaciesAction

    /**
     * Zoom is a Float, and the bound and centre coordinates travel together in one event.
     */
    data class CameraPositionChangeAction(val customBound: CustomBound, val coordinates: Coordinates, val zoom: Float) : MyPharmaciesAction

    /**
     * Distance and work time are Strings here, not numbers, and equality compares all six fields.
     */
    data class UpdateFavoritePharmacyAction(
        val id: String,
        val name: String,
        val address: String,
        val distance: String,
        val workTime: String,
        val coordinates: Coordinates,
    ) : MyPharmaciesAction
}
