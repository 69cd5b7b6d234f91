package ru.dratevik.app.purchase.pickup.common.screen

import kotlin.random.Random
import kotlin.random.nextInt
import ru.dratevik.app.common.android.framework.location.Coordinates
import ru.dratevik.app.purchase.common.untils.CustomBound

sealed interface MoveMap {

    data class MoveCoordinates(
        val coordinates: Coordinates,
        val zoom: Float?
    ) : MoveMap

    /**
     * The random value is part of equality, so two moves to the same bound differ unless both
     * draws match, which is one chance in eleven.
     */
    data class MoveCustomBound(
        val bound: CustomBound,
        //for updating move state
        private val random: Int = Random.nextInt(0..10)
    ) : MoveMap

    data object NotMove : MoveMap

}
