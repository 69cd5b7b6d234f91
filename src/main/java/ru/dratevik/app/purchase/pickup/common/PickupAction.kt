/*
 * Defines the closed set of actions for the pickup screen as one sealed interface: data objects
 * stand for events with no payload, and data classes carry the values an event needs. Because the
 * interface is sealed, a `when` over a PickupAction can be exhaustive without an else branch, so
 * adding a member makes such `when` expressions fail to compile until they handle it.
 */
package ru.dratevik.app.purchase.pickup.common

import ru.dratevik.app.common.android.framework.location.Coordinates
import ru.dratevik.app.common.model.enums.OrderReceiveType
import ru.dratevik.app.purchase.common.untils.CustomBound

/**
 * Data objects here compare equal to themselves and print their own name, so they can be matched
 * and logged directly.
 */
sealed interface PickupAction {
    data object HideRegionBannerAction : PickupAction

    data object UpdateScreenState : PickupAction

    data class SelectedHistoryHintAction(
        val query: String
    ) : PickupAction

    /**
     * Coordinates is nullable, so a search result may arrive without a position.
     */
    data class MoveToSearchResultAction(
        val query: String,
        val coordinates: Coordinates?
    ) : PickupAction

    data class MoveToHintResultAction(
        val id: String,
        val query: String,
    ) : PickupAction

    data class VisibleSearchChangeAction(
        val isFocusable: Boolean
    ) : PickupAction

    /**
     * positionInList is nullable, while coordinates is always required.
     */
    data class OpenPharmacyDialogAction(
        val id: String,
        val isFavorite: Boolean,
        val isMapOpen: Boolean,
        val coordinates: Coordinates,
        val positionInList: Int?
    ) : PickupAction

    data object HideMinPriceErrorAction : PickupAction
    data object ClickClusterAction : PickupAction
    data class QueryChangeAction(val query: String) : PickupAction
    data class CheckFilterAction(val id: String) : PickupAction
    data class SelectedReceiveTypePharmacyAction(val orderReceiveType: OrderReceiveType) : PickupAction
    data class UpdateFavoriteAction(val id: String, val isFavorite: Boolean) : PickupAction
    data object MapReadyAction : PickupAction
    data object ClickClearSearch : PickupAction

    data object ClickLocationAction : PickupAction
    data object ZoomInCameraAction : PickupAction
    data object ZoomOutCameraAction : PickupAction

    data object BackAction : PickupAction
    data object BackBasketAction : PickupAction
    data object HidePharmacyInfo : PickupAction

    /**
     * Carries the visible bounds, the coordinates and the zoom together as one event.
     */
    data class CameraPositionChangeAction(
        val customBound: CustomBound,
        val coordinates: Coordinates,
        val zoom: Float
    ) : PickupAction

    /**
     * Neither count is checked here, so availableCount is not guaranteed to be at most allCount.
     */
    data class NextStepAction(
        val pharmacyId: String,
        val allCount: Int,
        val availableCount: Int,
        val orderReceiveType: OrderReceiveType,
        val isShowMap: Boolean
    ) : PickupAction

    data object NextPageListAction : PickupAction

    data class RemovedSearchHistory(val search: String) : PickupAction
}
