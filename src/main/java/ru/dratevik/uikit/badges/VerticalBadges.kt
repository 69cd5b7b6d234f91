/*
 * Stacks badge states in a centred column, 6 dp apart, and picks a composable for each kind of
 * state. Text badges resolve their colour and title from raw values or Android resources, then
 * render as TextBadgeWithTooltip with the description as the tooltip.
 */
package ru.dratevik.uikit.badges

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.dratevik.uikit.colors.ParserColor

/**
 * Every AdvBadge entry shares the one clickAdvBadge callback, so the callback can't tell which of
 * several ad badges was tapped.
 */
@Composable
fun BadgeColumn(
    badges: List<BadgeState>,
    modifier: Modifier,
    clickAdvBadge: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        badges.forEach { item ->
            when (item) {
                is BadgeState.AdvBadge -> {
                    AdvBadge(onCLick = clickAdvBadge)
                }

                is BadgeState.ImageBadge -> ImageBadge(item.image, item.description)
                is BadgeState.TextBadge -> {
                    // Colour is chosen in order: a background string is parsed first, and
                    // backgroundRes is used only when that gives null. With neither, the parser is
                    // handed the null background.
                    val backgroundColor = item.background?.let {
                        ParserColor.parseColorOrDefault(it)
                    } ?: if (item.backgroundRes != null) {
                        colorResource(item.backgroundRes)
                    } else {
                        ParserColor.parseColorOrDefault(item.background)
                    }
                    // A non-empty title wins; the string resource is only used when the title is missing.
                    val text = if (!item.title.isNullOrEmpty() || item.titleRes == null) {
                        // If titleRes is null the title is used as is, so title = "" or null with
                        // no titleRes gives an empty badge text.
                        item.title.orEmpty()
                    } else {
                        stringResource(item.titleRes)
                    }
                    TextBadgeWithTooltip(
                        title = text,
                        background = backgroundColor,
                        modifier = Modifier,
                        tooltip = item.description
                    )
                }
            }
        }
    }
}
