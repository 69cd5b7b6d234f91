/*
 * Renders a context menu: ContextMenuPopup passes the anchor coordinates and visibility to
 * AboveViewPopup and puts a ContextMenuList inside it. The list draws one ContextMenuItem per
 * entry on a black rounded panel. A tap reports the entry's position in the list through
 * onClickItem, not its text.
 */
package ru.dratevik.uikit.contextmenu

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import kotlinx.collections.immutable.ImmutableList

import ru.dratevik.uikit.popup.AboveViewPopup
import ru.dratevik.uikit.textview.TextStyles

/**
 * The caller's modifier comes before clip and background, so any padding it adds sits outside the
 * rounded black area.
 */
@Composable
fun ContextMenuList(
    list: ImmutableList<ContextMenuText>,
    modifier: Modifier,
    onClickItem: (Int) -> Unit
) = Column(
    modifier = modifier
        .clip(RoundedCornerShape(10.dp))
        .background(Color.Black),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    // Each entry reports its zero-based index, so tapping the third item calls onClickItem(2). Res
    // entries are turned into strings during composition with stringResource.
    list.forEachIndexed { index, item ->
        when (item) {
            is ContextMenuText.Res -> ContextMenuItem(
                text = stringResource(id = item.titleRes),
                onClick = { onClickItem(index) }
            )
        }
    }
}

@Composable
fun ContextMenuPopup(
    items: ImmutableList<ContextMenuText>,
    expanded: Boolean,
    coordinates: LayoutCoordinates?,
    modifier: Modifier,
    onClickItem: (Int) -> Unit,
    onDismissRequest: () -> Unit
) {

    // expanded only sets the popup's visible flag, and coordinates, which may be null, go to
    // AboveViewPopup unchanged. The modifier styles the list, not the popup.
    AboveViewPopup(
        anchorCoordinates = coordinates,
        visible = expanded,
        onDismissRequest = { onDismissRequest() },
        content = {
            ContextMenuList(
                list = items,
                modifier = modifier,
                onClickItem = onClickItem
            )
        }
    )
}

@Composable
fun ContextMenuItem(
    text: String,
    onClick: () -> Unit
) {
    // The click has its own remembered interaction source and no indication, so a tap shows no
    // ripple. Padding comes after clickable, so the whole padded row responds to taps.
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { onClick() }
            )
            .padding(10.dp),
        color = Color.White,
        style = TextStyles.menuItemText
    )
}
