/*
 * Shows a fading full-screen list of search hints and turns each tap into the PickupAction that
 * the hint carries. Address hints and history rows show one line. Pharmacy hits join title and
 * subtitle and add the distance below. The history header is a plain label, and Empty shows the
 * nothing-found view. The background depends on isNew, and the bottom padding adds the scaffold's
 * inner padding so the last row stays reachable.
 */
package ru.dratevik.app.purchase.pickup.common.screen.search

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import ru.dratevik.app.R
import ru.dratevik.app.purchase.pickup.common.PickupAction
import ru.dratevik.app.purchase.pickup.common.screen.list.NothingFound
import ru.dratevik.uikit.colors.AppColors
import ru.dratevik.uikit.textview.TextStyles

/**
 * The search hints over the map: address hints, pharmacy hits and recent queries. Each row sends
 * its own action; the list stays clear of the search bar through the bottom padding.
 */
@Composable
fun SearchHintsContent(
    visible: Boolean,
    hints: ImmutableList<PickupSearchHint>,
    isNew: Boolean,
    innerPadding: PaddingValues,
    onAction: (PickupAction) -> Unit,
) {
    // When visible turns false the list fades out and then leaves composition, so its scroll
    // position is not kept.
    AnimatedVisibility(
        visible = visible,
        modifier = Modifier.fillMaxSize(),
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        // Bottom padding example: an inner bottom padding of 56 dp gives 56 + 16 = 72 dp below the
        // last row.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(if (isNew) AppColors.paleMint else MaterialTheme.colorScheme.background)
                .testTag("PickupPharmaciesSearchTag:HINTS"),
            contentPadding = PaddingValues(
                start = 16.dp,
                end = 16.dp,
                top = 16.dp,
                bottom = innerPadding.calculateBottomPadding() + 16.dp,
            ),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Each hint's key must be unique in the list, since LazyColumn rejects duplicate keys;
            // the key also keeps a row's state with its hint when the list changes.
            items(items = hints, key = { it.key }) { hint ->
                when (hint) {
                    is PickupSearchHint.Hint -> HintRow(hint.title, null) { onAction(hint.action) }
                    is PickupSearchHint.History -> HintRow(hint.title, null) { onAction(hint.action) }
                    is PickupSearchHint.PharmacyHint -> HintRow(
                        "${hint.title} ${hint.subtitle}",
                        hint.distance.takeIf { it.isNotEmpty() },
                    ) { onAction(hint.action) }

                    PickupSearchHint.HistoryHeader -> Text(
                        text = stringResource(R.string.recent),
                        color = AppColors.mistBlue,
                        style = TextStyles.caption,
                    )

                    PickupSearchHint.Empty -> NothingFound()
                }
            }
        }
    }
}

@Composable
private fun HintRow(title: String, subtitle: String?, onClick: () -> Unit) {
    // Remembered so the same interaction source survives recomposition; passing null as the
    // indication means the row shows no ripple on tap.
    val interactionSource = remember { MutableInteractionSource() }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(interactionSource, null, onClick = onClick)
            .padding(vertical = 4.dp),
    ) {
        Text(text = title, style = TextStyles.body)
        // A null subtitle draws no second line; hint and history rows always pass null, and
        // pharmacy rows pass null when the distance is empty.
        subtitle?.let {
            Text(text = it, color = AppColors.mistBlue, style = TextStyles.caption)
        }
    }
}
