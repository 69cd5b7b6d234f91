/*
 * Lays out a list of badge states in a single row with 6.dp gaps, in list order. Each state is
 * mapped to its own composable. Text badges resolve their title and background from either plain
 * values or resource ids before they are drawn. All advertising badges share the one clickAdvBadge
 * callback.
 */
package ru.dratevik.uikit.badges

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.dratevik.uikit.colors.ParserColor

@Composable
fun HorizontalBadges(
    modifier: Modifier = Modifier,
    badges: List<BadgeState>,
    clickAdvBadge: () -> Unit,
) {

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.Top
    ) {
        badges.forEach { badge ->
            when (badge) {
                is BadgeState.AdvBadge -> {
                    // The name and erId of the state are not passed on; a click on any advertising
                    // badge only calls clickAdvBadge.
                    AdvBadge(onCLick = { clickAdvBadge() })
                }

                is BadgeState.ImageBadge -> {
                    ImageBadge(
                        data = badge.image, description = badge.description
                    )
                }

                is BadgeState.TextBadge -> {
                    // The title string wins when it is non-empty or when there is no resource;
                    // otherwise the resource is used. For example, title "" with a titleRes shows
                    // the resource text, while null with no titleRes gives "".
                    val titleRes = badge.titleRes
                    val title = badge.title
                    TextBadgeWithTooltip(
                        title = if (!title.isNullOrEmpty() || titleRes == null) {
                            title ?: ""
                        } else {
                            stringResource(titleRes)
                        },
                        background = if (badge.background == null && badge.backgroundRes != null) {
                            // The resource color is used only when no background string is given
                            // and a resource id exists; in every other case the string, possibly
                            // null, goes to ParserColor.parseColorOrDefault.
                            colorResource(badge.backgroundRes)
                        } else ParserColor.parseColorOrDefault(badge.background),
                        modifier = Modifier,
                        tooltip = badge.description
                    )
                }
            }
        }
    }
}
