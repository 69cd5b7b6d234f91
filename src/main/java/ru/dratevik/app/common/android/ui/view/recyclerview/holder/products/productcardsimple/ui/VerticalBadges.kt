/*
 * Stacks a product's badges in a column with 6 dp gaps, in list order, picking one composable for
 * each Badge subtype. Advertising badges forward clicks to clickAdvBadge. Image badges show an
 * image with a description, and text badges show a tooltip. A text badge takes its title and
 * colour either from literal values or from Android resources.
 */
package ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.dratevik.app.common.interactor.product.common.module.Badge
import ru.dratevik.uikit.badges.AdvBadge
import ru.dratevik.uikit.badges.ImageBadge
import ru.dratevik.uikit.badges.TextBadgeWithTooltip
import ru.dratevik.uikit.colors.ParserColor

@Composable
fun RenderBadges(
    badges: List<Badge>,
    clickAdvBadge: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(6.dp),
        modifier = modifier
    ) {
        // An empty list leaves the column with no children.
        badges.forEach {
            when (it) {
                is Badge.AdvBadge -> {
                    // Keyed on clickAdvBadge, remember keeps the same wrapper lambda across
                    // recompositions until a different callback is passed in.
                    AdvBadge(
                        onCLick = remember(clickAdvBadge) { { clickAdvBadge() } }
                    )
                }

                is Badge.ImageBadge -> {
                    ImageBadge(
                        data = it.image,
                        description = it.description,
                    )
                }
                is Badge.TextBadge -> {
                    // The string resource is used only when title is null or empty and titleRes is
                    // set. Otherwise title is shown, with null turned into "". For example, an
                    // empty title with no titleRes gives an empty badge.
                    val text: String = if (it.title.isNullOrEmpty() && it.titleRes != null) {
                        stringResource(it.titleRes)
                    } else {
                        it.title.orEmpty()
                    }
                    // Unlike the title, only a null background falls back to backgroundRes. An
                    // empty or other non-null string goes to parseColorOrDefault instead. So does
                    // a null background when no backgroundRes is set.
                    val backgroundColor: Color = if (it.background == null && it.backgroundRes != null) {
                        colorResource(it.backgroundRes)
                    } else {
                        ParserColor.parseColorOrDefault(it.background)
                    }
                    TextBadgeWithTooltip(
                        title = text,
                        background = backgroundColor,
                        modifier = Modifier,
                        tooltip = it.description
                    )
                }
            }
        }
    }
}
