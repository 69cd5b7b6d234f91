/*
 * Renders a cart quantity stepper: a minus icon, a bordered box with the count, and a plus icon
 * with a tooltip anchored to it. Clicks only call the caller's callbacks, so the number shown
 * changes only when the caller passes a new count. A remembered copy of count is kept in step by
 * one effect, and a second effect reads that copy and maxCount to pick the minus and plus icons.
 * The plus icon's box records its layout coordinates so the tooltip can be placed against it.
 */
package ru.dratevik.uikit.control

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.unit.dp
import ru.dratevik.app.R
import ru.dratevik.uikit.colors.AppColors
import ru.dratevik.uikit.effects.clickable
import ru.dratevik.uikit.textview.TextStyles
import ru.dratevik.uikit.tooltips.ToolTipPopup

/**
 * Tooltip visibility and its dismissal are controlled by the caller through tooltipVisible and
 * onDismissRequest.
 */
@Composable
internal fun CounterCart(
    count: Int,
    maxCount: Int,
    tooltipVisible: Boolean,
    modifier: Modifier,
    onCLickMinus: () -> Unit,
    onCLickPlus: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    // Stays null until the plus box is first laid out, so on the first composition the tooltip
    // gets a null target.
    val coordinates = remember {
        mutableStateOf<LayoutCoordinates?>(null)
    }
    var isOpen by remember {
        mutableStateOf(false)
    }
    // Seeded from count only on the first composition, because remember ignores later arguments;
    // the effect at the end copies newer counts in.
    var counter by remember {
        mutableIntStateOf(count)
    }
    // The starting icons assume nothing about count; the first run of the icon effect replaces
    // them.
    var minusIcon by remember {
        mutableIntStateOf(R.drawable.ic_counter_removed)
    }
    var plusIcon by remember {
        mutableIntStateOf(R.drawable.ic_counter_plus)
    }
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        modifier = modifier
    ) {
        Image(
            painter = painterResource(minusIcon),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .size(24.dp)
                .clickable(
                    onClick = {
                        onCLickMinus()
                    },
                )
                .testTag("BasketCounterTag:MINUS_BUTTON")
        )
        Box(
            modifier = Modifier
                .border(1.dp, AppColors.paleLavender, RoundedCornerShape(4.dp))
                .size(24.dp)
        ) {
            // Reads count directly rather than counter, so the number updates in the same
            // composition, while the icons change only after the effects run.
            Text(
                modifier = Modifier
                    .padding(top = 1.dp)
                    .align(Alignment.Center)
                    .testTag("BasketCounterTag:COUNTER"),
                text = count.toString(),
                style = TextStyles.counterText.copy(
                    platformStyle = PlatformTextStyle(includeFontPadding = false)
                ),
                color = MaterialTheme.colorScheme.onSurface,
            )
        }
        Box(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .onGloballyPositioned {
                    // Writing this state on each layout change recomposes the tooltip with the new
                    // anchor position.
                    coordinates.value = it
                }
        ) {
            Image(
                painter = painterResource(plusIcon),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .clickable(
                        onClick = {
                            onCLickPlus()
                        },
                    )
                    .testTag("BasketCounterTag:PLUS_BUTTON")
            )
            // The message is formatted with maxCount, so it names the limit the user has reached.
            ToolTipPopup(
                text = stringResource(
                    R.string.warning_add_popup_windows_info,
                    maxCount
                ),
                showToolTip = tooltipVisible,
                targetCoordinates = coordinates.value,
                onDismissRequest = onDismissRequest
            )
        }
    }
    // For example, with maxCount 5, a counter of 1 shows the removed minus icon and the normal
    // plus icon, and a counter of 5 shows the minus icon and the max warning plus icon.
    LaunchedEffect(counter, maxCount) {
        minusIcon = if (counter > 1) {
            R.drawable.ic_counter_minus
        } else {
            R.drawable.ic_counter_removed
        }
        plusIcon = if (counter < maxCount) {
            R.drawable.ic_counter_plus
        } else {
            R.drawable.ic_counter_warning_max
        }
    }

    // Copies count into counter only while isOpen is false and the two differ, which re-keys the
    // icon effect above.
    LaunchedEffect(count, isOpen) {
        if (!isOpen && counter != count) {
            counter = count
        }
    }
}
