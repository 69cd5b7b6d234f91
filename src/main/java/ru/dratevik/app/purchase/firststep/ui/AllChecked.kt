/*
 * Draws the select-all row of the cart's first step: a checkbox with a select or unselect caption,
 * or a shimmering placeholder while loading. AllChecked picks one of the two by the
 * AllCheckedState variant. A tap travels from the checkbox to handleAction as the AllCheckedAction
 * already held in the state.
 */
package ru.dratevik.app.purchase.firststep.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.dratevik.uikit.checkbox.CheckBoxText
import ru.dratevik.uikit.model.ViewHolderAction
import ru.dratevik.uikit.shimmer.animationShimmer

@Composable
fun AllChecked(
    state: AllCheckedState,
    modifier: Modifier,
    handleAction: (ViewHolderAction) -> Unit,
) {
    // The 16dp horizontal padding comes after the caller's modifier in the chain, so it applies
    // inside whatever size or offset the caller set.
    Box(
        modifier = modifier
            .padding(horizontal = 16.dp),
    ) {
        // The when covers every variant of the sealed state, so adding a variant will not compile
        // until it is handled here.
        when (state) {
            is AllCheckedState.Data -> {
                // AllCheckedAction is itself a ViewHolderAction, so it is passed to handleAction
                // unchanged.
                AllCheckedCheckBox(
                    data = state,
                    onCheckedChange = { handleAction(it) },
                )
            }

            AllCheckedState.Skeleton -> {
                AllCheckedSkeleton()
            }
        }
    }
}

@Composable
private fun AllCheckedCheckBox(
    data: AllCheckedState.Data,
    onCheckedChange: (AllCheckedAction) -> Unit,
) {
    // CheckBoxText's new checked value is dropped and the state's prebuilt action is sent instead,
    // so it carries isAllSelection as it was before the tap; for example, tapping while everything
    // is selected sends isAllSelection = true.
    CheckBoxText(
        checked = data.isAllSelection,
        onCheckedChange = {
            onCheckedChange(data.action)
        },
        modifier = Modifier
            .testTag("AllCheckedTag:CHECK_BOX"),
        content = {
            Text(
                text = stringResource(data.titleRes),
            )
        },
    )
}

@Composable
private fun AllCheckedSkeleton() {
    // The placeholder follows the real row's layout: a 16dp square where the box sits and a 64 by
    // 12dp bar for the caption, 10dp apart, both shimmering.
    Row(
        modifier = Modifier
            .testTag("AllCheckedTag:CHECK_BOX_SKELETON"),
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        Spacer(
            Modifier
                .size(16.dp)
                .animationShimmer()
        )

        // CenterVertically centres the 12dp bar against the taller 16dp square.
        Spacer(
            modifier = Modifier
                .width(64.dp)
                .height(12.dp)
                .align(Alignment.CenterVertically)
                .animationShimmer()
        )
    }
}
