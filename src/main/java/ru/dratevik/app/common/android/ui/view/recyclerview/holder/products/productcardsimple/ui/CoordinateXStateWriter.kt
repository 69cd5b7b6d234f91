/*
 * A callback that can be passed wherever a (LayoutCoordinates) -> Unit is taken, storing a
 * measured width into a shared MutableIntState that other code can read.
 */
package ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Записывает ширину переданных [LayoutCoordinates] в [state].
 *
 * @param state Состояние для записи ширины.
 */
class CoordinateXStateWriter(
    val state: MutableIntState,
    val id: Int
) : (LayoutCoordinates) -> Unit {

    /**
     * Whatever the id is, the value written is the layout's width in whole pixels.
     */
    override fun invoke(coordinates: LayoutCoordinates) {
        when (id) {
            0 -> {
                state.intValue = coordinates.size.width
            }

            else -> {
                state.intValue = coordinates.size.width
            }
        }
    }
}
