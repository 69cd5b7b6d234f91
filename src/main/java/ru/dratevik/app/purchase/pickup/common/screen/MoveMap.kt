package ru.dratevik.app.purchase.pickup.common.screen

import ru.dratevik.app.common.android.framework.location.Coordinates
import ru.dratevik.app.purchase.common.untils.CustomBound

sealed interface MoveMap {

    /**
     * Equality is by instance, so two moves to the same point always differ.
     */
    data class MoveCoordinates(
        val coordinates: Coordinates,
        val zoom: Float?
    ) : MoveMap {
        override fun equals(other: Any?): Boolean = this === other

        override fun hashCode(): Int = System.identityHashCode(this)
    }

    /**
     * Equality is by instance, so two moves to the same bound always differ.
     */
    data class MoveCustomBound(
        val bound: CustomBound
    ) : MoveMap {
        override fun equals(other: Any?): Boolean = this === other

        override fun hashCode(): Int = System.identityHashCode(this)
    }

    data object NotMove : MoveMap

}
