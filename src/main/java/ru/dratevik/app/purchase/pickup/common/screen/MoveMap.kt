package ru.dratevik.app.purchase.pickup.common.screen

import ru.dratevik.app.common.android.framework.location.Coordinates
import ru.dratevik.app.purchase.common.untils.CustomBound

sealed interface MoveMap {

    /**
     * Not a data class: equality is by instance, so two moves to the same point always differ.
     */
    class MoveCoordinates(
        val coordinates: Coordinates,
        val zoom: Float?
    ) : MoveMap

    /**
     * Not a data class: equality is by instance, so two moves to the same bound always differ.
     */
    class MoveCustomBound(
        val bound: CustomBound
    ) : MoveMap

    data object NotMove : MoveMap

}
