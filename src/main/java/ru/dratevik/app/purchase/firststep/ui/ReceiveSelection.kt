/*
 * Shows a picker for how an order is received: a title above one equal-width button per item, or a
 * shimmering placeholder while the state is a skeleton. ReceiveSelection picks the list or the
 * skeleton from the sealed state. Each button reports its item, and the list turns that item into
 * its prebuilt action for the caller's handler. A checked button fades its text to blue, and an
 * effect keyed on the checked flag switches its elevation, border and text weight.
 */
package ru.dratevik.app.purchase.firststep.ui

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import ru.dratevik.app.R
import ru.dratevik.app.common.model.enums.OrderReceiveType
import ru.dratevik.uikit.colors.AppColors
import ru.dratevik.uikit.shimmer.animationShimmer
import ru.dratevik.uikit.textview.TextStyles

@Composable
fun ReceiveSelection(
    state: ReceiveSelectionState,
    modifier: Modifier,
    handleAction: (ReceiveSelectionAction) -> Unit
) {
    // Padding is chained after the caller's modifier, so the 16dp sits inside whatever size the
    // caller set.
    Box(contentAlignment = Alignment.TopCenter,
        modifier = modifier.padding(horizontal = 16.dp)) {
        when (state) {
            is ReceiveSelectionState.Data -> ReceiveSelectionList(state, handleAction)
            is ReceiveSelectionState.Skeleton -> ReceiveSelectionSkeleton()
        }
    }
}

@Composable
fun ReceiveSelectionList(
    data: ReceiveSelectionState.Data,
    onAction: (ReceiveSelectionAction) -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(10.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            text = stringResource(R.string.choose_order_receive_type),
            modifier = Modifier.testTag("ReceiveSelectionTag:TITLE"),
            color = MaterialTheme.colorScheme.onPrimaryContainer,
            style = TextStyles.title.copy(
                platformStyle = PlatformTextStyle(
                    includeFontPadding = false
                )
            ),
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each button gets weight 1f, so the items share the row equally. For example, two
            // items in a 328dp row with one 10dp gap get 159dp each.
            data.items.forEach { receive ->
                ReceiveSelectionItem(
                    receive,
                    modifier = Modifier
                        .weight(1f),
                    onAction = { onAction.invoke(it.action) }
                )
            }
        }
    }
}

@Composable
fun ReceiveSelectionItem(
    receive: ReceiveSelectionState.Data.Receive,
    modifier: Modifier,
    onAction: (receive: ReceiveSelectionState.Data.Receive) -> Unit
) {
    // These start as flat, borderless and regular for every item, checked or not. Until the effect
    // below runs, an unchecked item lacks its 4dp elevation and a checked one lacks its border and
    // bold text.
    val elevation = remember { mutableStateOf(0.dp) }
    val border: MutableState<BorderStroke?> = remember { mutableStateOf(null) }
    val textStyle: MutableState<TextStyle> = remember { mutableStateOf(TextStyles.textSize14Regular) }
    // Only the text colour animates when isChecked flips. Elevation, border and text style switch
    // at once through the effect.
    val textColor = animateColorAsState(
        if (receive.isChecked) {
            AppColors.blue
        } else {
            MaterialTheme.colorScheme.onPrimaryContainer
        }
    )
    // No enabled flag is passed, so the button is enabled. Zero content padding leaves the whole
    // button width for the one-line label before it is ellipsized.
    Button(
        onClick = { onAction(receive) },
        modifier = modifier
                .height(40.dp)
                .fillMaxWidth()
                .testTag("ReceiveSelectionTag:RECEIVE_TYPE_BUTTON_" + receive.type.name),
        shape = RoundedCornerShape(10.dp),
        colors = ButtonDefaults.buttonColors().copy(
            containerColor = MaterialTheme.colorScheme.primaryContainer,
            disabledContainerColor = MaterialTheme.colorScheme.primaryContainer,
        ),
        elevation = ButtonDefaults.buttonElevation(defaultElevation = elevation.value),
        border = border.value,
        contentPadding = PaddingValues(0.dp)
    ) {
        Text(
            text = receive.type.getString(),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = textStyle.value,
            color = textColor.value
        )
    }
    // Checked items are flat with a border and bold text, unchecked ones are raised
    LaunchedEffect(receive.isChecked) {
        elevation.value = if (receive.isChecked) {
            0.dp
        } else {
            4.dp
        }
        border.value = if (receive.isChecked) {
            BorderStroke(2.dp, AppColors.blue)
        } else {
            null
        }
        textStyle.value = if (receive.isChecked) {
            TextStyles.textSize14Bold
        } else {
            TextStyles.textSize14Regular
        }
    }
}

/**
 * Mirrors the list layout: a 180x16dp bar for the title, then, 30dp down, two equal 40dp-high
 * placeholders. It always draws two, whatever number of items the data later holds.
 */
@Composable
fun ReceiveSelectionSkeleton() {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopCenter) {
        Spacer(
            modifier = Modifier
                .width(180.dp)
                .height(16.dp)
                .clip(RoundedCornerShape(8.dp))
                .animationShimmer())
        Row(
            modifier = Modifier
                .padding(top = 30.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            Spacer(
                modifier = Modifier
                    .weight(1f)
                    .height(40.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .animationShimmer())
            Spacer(
                modifier = Modifier
                    .weight(1f)
                    .height(40.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .animationShimmer()
            )
        }
    }
}

// The label of a receive type: courier has its own text, the other types use the pickup text.
@Composable
private fun OrderReceiveType.getString(): String = when (this) {
    OrderReceiveType.pickup -> stringResource(R.string.product_details_delivery_type_pickup)
    OrderReceiveType.courier -> stringResource(R.string.delivery_type)
    // Because this when is an expression returning a String, it must cover every OrderReceiveType
    // constant, so a new constant needs a branch here.
    OrderReceiveType.split, OrderReceiveType.booking, OrderReceiveType.hub ->
        stringResource(R.string.product_details_delivery_type_pickup)
}
