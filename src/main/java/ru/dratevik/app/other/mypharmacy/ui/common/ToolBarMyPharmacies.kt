/*
 * Shows the my-pharmacies top bar with a title from resources, back navigation enabled and one
 * trailing icon. The icon drawable depends on isFavoritesSelected: the map icon when true, the
 * list icon when false. Tapping it sends UpdateVisibleListAction through handleAction, with no
 * ripple. The action carries no value, so the receiver decides what to toggle.
 */
package ru.dratevik.app.other.mypharmacy.ui.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.dratevik.app.R
import ru.dratevik.uikit.toolbar.TopBar
import ru.dratevik.app.other.mypharmacy.ui.MyPharmaciesAction

/**
 * backElevation is passed straight to TopBar and defaults to 4.dp.
 */
@Composable
internal fun ToolBarMyPharmacies(
    isFavoritesSelected: Boolean,
    modifier: Modifier,
    backElevation: Dp = 4.dp,
    handleAction: (MyPharmaciesAction) -> Unit
) {
    val iconRes = if (isFavoritesSelected) R.drawable.ic_view_map else R.drawable.ic_view_list

    TopBar(
        title = stringResource(id = R.string.my_pharmacies_tab),
        backNavigationEnabled = true, shadowElevation = backElevation,
        modifier = modifier
    ) {
        val interactionSource = remember { MutableInteractionSource() }

        // Keyed on handleAction, so clickable keeps the same onClick instance until the handler
        // changes.
        val openThis: () -> Unit = remember(handleAction) {
            {
                handleAction(MyPharmaciesAction.UpdateVisibleListAction)
            }
        }

        // The icon has no content description, so tests find it by its test tag; the end padding
        // keeps it off the bar's edge.
        Icon(
            imageVector = ImageVector.vectorResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 10.dp)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = openThis
                )
                .testTag("ToolBarMyPharmaciesTag_Icon"),
            tint = Color.Black
        )
    }
}
