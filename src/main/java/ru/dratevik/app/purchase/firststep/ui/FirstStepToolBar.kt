/*
 * Draws the top app bar for the cart's first step. It has a title with a tappable region line on
 * the left and a "clear" text button on the right, and fixed-size spacers stand in for both while
 * the skeleton flag is set. Taps reach the caller as FirstStepToolBarAction values through
 * handleAction. Tapping "clear" sends no action. It only opens a confirmation bottom sheet, whose
 * visibility is held in local remembered state. The sheet's two buttons hide it and then send the
 * clear or close action. Dismissing it by swipe or scrim only hides it.
 */
package ru.dratevik.app.purchase.firststep.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.dratevik.app.R
import ru.dratevik.uikit.colors.AppColors
import ru.dratevik.uikit.model.ViewHolderAction
import ru.dratevik.uikit.textview.TextStyles

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun FirstStepTopBar(
    state: FirstStepToolBarState,
    handleAction: (ViewHolderAction) -> Unit,
) {
    val colors = TopAppBarDefaults.topAppBarColors()
        .copy(containerColor = MaterialTheme.colorScheme.background)
    // Kept in composition state, not in FirstStepToolBarState, so the sheet's visibility survives
    // recomposition but is never seen by the caller.
    val isClearSheetVisible = remember { mutableStateOf(false) }
    // Rejecting PartiallyExpanded makes the sheet move only between hidden and fully expanded. A
    // drag that would leave it halfway open is refused.
    val sheetState = rememberModalBottomSheetState(
        confirmValueChange = { it != SheetValue.PartiallyExpanded }
    )

    TopAppBar(
        title = {
            ToolBarTitle(state.regionName, state.visibleSkeleton) {
                handleAction(FirstStepToolBarAction.SelectRegionAction)
            }
        },
        modifier = Modifier.shadow(4.dp),
        actions = {
            ToolBarClearAndRegion(state.visibleClear, state.visibleSkeleton) {
                // This only flips the flag. ClearCartAction is sent later, from the sheet's
                // onClear, so one tap never clears the cart.
                isClearSheetVisible.value = true
            }
        },
        expandedHeight = 60.dp,
        colors = colors,
    )

    // Confirmation sheet for clearing the cart
    if (isClearSheetVisible.value) {
        // The empty dragHandle lambda replaces the default handle, so nothing is drawn above the
        // content.
        ModalBottomSheet(
            onDismissRequest = { isClearSheetVisible.value = false },
            sheetState = sheetState,
            containerColor = MaterialTheme.colorScheme.primaryContainer,
            scrimColor = AppColors.scrimStrong,
            dragHandle = {},
        ) {
            // Each callback hides the sheet before forwarding its action, so the sheet closes
            // whatever the handler does.
            ClearCartSheetContent(
                onClear = {
                    isClearSheetVisible.value = false
                    handleAction(FirstStepToolBarAction.ClearCartAction)
                },
                onClose = {
                    isClearSheetVisible.value = false
                    handleAction(FirstStepToolBarAction.CloseClearCartAction)
                },
            )
        }
    }
}

@Composable
internal fun ToolBarTitle(
    regionName: String,
    isRegionHidden: Boolean,
    onRegionClick: () -> Unit
) {
    Column {
        Text(
            text = stringResource(id = R.string.title_activity_basket),
            modifier = Modifier.testTag("BasketFirstStepToolBarTag:TITLE"),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyles.title.copy(platformStyle = PlatformTextStyle(includeFontPadding = false)),
        )

        // The height the spacer reserves for the missing region line.
        val tittleHeight = 14.dp
        val topPadding = 4.dp
        val regionModifier = Modifier.padding(top = topPadding)
        // The region row appears only when it isn't hidden and has text. Otherwise a 144×14 dp
        // spacer keeps the same top padding. For example, FirstStepToolBarState.DEFAULT (empty
        // name, skeleton on) gets the spacer.
        if (isRegionHidden.not() && regionName.isNotEmpty()) {
            // The whole row is the click target. A null indication means a tap shows no ripple.
            Row(
                modifier = regionModifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                ) { onRegionClick() },
            ) {
                Text(
                    text = regionName,
                    modifier = Modifier
                        .offset(y = 1.dp)
                        .testTag("BasketFirstStepToolBarTag:REGION"),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyles.title.copy(platformStyle = PlatformTextStyle(includeFontPadding = false))
                )
                Icon(
                    painter = painterResource(id = R.drawable.arrow_right),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(start = 6.dp),
                    tint = MaterialTheme.colorScheme.onSurface,
                )
            }
        } else {
            Spacer(modifier = regionModifier.width(144.dp).height(tittleHeight))
        }
    }
}

@Composable
internal fun ToolBarClearAndRegion(
    visibleClear: Boolean,
    visibleSkeleton: Boolean,
    onClear: () -> Unit
) {
    val contentAlignment = Alignment.TopStart
    val rightEdgePadding = Modifier.padding(end = 16.dp)

    Box(
        contentAlignment = contentAlignment,
    ) {
        // The text shows only when clear is allowed and the skeleton is off. With both flags false
        // the Box is empty.
        if (visibleClear && visibleSkeleton.not()) {
            Text(
                stringResource(id = R.string.clear),
                modifier = rightEdgePadding.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                ) { onClear() }
                    .testTag("BasketFirstStepToolBarTag:CLEAR_BUTTON"),
                style = TextStyles.button.copy(platformStyle = PlatformTextStyle(includeFontPadding = false))
            )
        }
        // The 78×14 dp spacer takes the button's place while loading. Its offset shifts it up 2
        // dp.
        if (visibleSkeleton) {
            Spacer(
                modifier = rightEdgePadding.width(78.dp).height(14.dp).offset(y = (-2).dp)
            )
        }
    }
}
