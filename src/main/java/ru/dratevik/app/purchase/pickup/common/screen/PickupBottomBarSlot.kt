/*
 * Draws the bottom slot of the pickup sheet as a composable lambda class: a column with the filter
 * chips on top and a thin divider strip under them. The chips report taps through the given
 * onAction. The state's isNewList flag decides the chip modifier, and the divider colour comes
 * from the caller.
 */
package ru.dratevik.app.purchase.pickup.common.screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import ru.dratevik.app.purchase.pickup.common.PickupAction

/**
 * Нижняя часть шторки: контент панели и полоса-разделитель цвета [backgroundColor].
 * Без нового списка панель обрезается скруглённой формой.
 */
class PickupBottomBarSlot(
    private val state: PickupState,
    private val onAction: (PickupAction) -> Unit,
    private val backgroundColor: Color,
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        val chipsShape = if (state.isNewList) Modifier else Modifier.clip(RoundedCornerShape(10.dp))
        // Top arrangement with Start alignment stacks the chips and the divider from the top-left,
        // in that order.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The filter list comes straight from the state, so the chips change whenever a new
            // state is passed in.
            PickupFilterChips(
                listFilters = state.filters,
                modifier = chipsShape,
                onAction = { onAction(it) },
            )
            // The divider is 2.dp high and spans the full column width; RectangleShape paints it
            // as a plain strip without rounded corners.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(2.dp)
                    .background(backgroundColor, RectangleShape),
            )
        }
    }
}
