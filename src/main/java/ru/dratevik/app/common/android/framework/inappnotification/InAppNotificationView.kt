/*
 * Renders an in-app notification card that appears at the top, stays for five seconds, then slides
 * back up. An AnchoredDraggableState moves the card between a Show anchor at offset 0 and a Hide
 * anchor at minus the measured box height. Both the box height and the card height are measured on
 * layout and fed back into the anchors and the drag threshold. Each new NotificationState restarts
 * the show-and-hide effect. Tapping launches the state's intent and hides the card, and the user
 * can also drag it vertically between the anchors.
 */
package ru.dratevik.app.common.android.framework.inappnotification

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.background
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.gestures.snapTo
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.dratevik.app.R
import ru.dratevik.uikit.textview.TextStyles

@Composable
internal fun InAppNotificationView(state: NotificationState) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // Height of the outer Box, which starts at negative infinity until the first layout reports
    // it; the second LaunchedEffect rebuilds the anchors whenever it changes.
    val containerHeight = remember { mutableFloatStateOf(Float.NEGATIVE_INFINITY) }
    val anchors = DraggableAnchors<NotificationPosition> {
        NotificationPosition.Show at 0F
        NotificationPosition.Hide at -containerHeight.floatValue
    }
    // Holds the measured height of the white card, not a drag offset; it feeds the positional
    // threshold below.
    val currentOffset = remember { mutableFloatStateOf(0f) }
    val decayAnimationSpec = rememberSplineBasedDecay<Float>()

    // Remembered once, so these initial anchors are used only at first composition; later heights
    // reach the state through updateAnchors.
    val draggableState: AnchoredDraggableState<NotificationPosition> = remember {
        AnchoredDraggableState(
            initialValue = NotificationPosition.Hide,
            anchors = anchors,
            positionalThreshold = {
                currentOffset.floatValue / 2
            },
            velocityThreshold = { 16f },
            snapAnimationSpec = tween(durationMillis = 250, easing = LinearEasing),
            decayAnimationSpec = decayAnimationSpec
        )
    }

    // Checking all three values keeps the card composed while it animates or is dragged toward
    // Hide; it leaves composition only once every value is Hide.
    if (draggableState.currentValue == NotificationPosition.Show ||
        draggableState.targetValue == NotificationPosition.Show ||
        draggableState.settledValue == NotificationPosition.Show) {
        Box(
            modifier = Modifier
                .clickable(interactionSource = null, indication = null) {
                    // Opens the notification's target, then slides the card up in a separate
                    // coroutine so the tap handler does not suspend.
                    context.startActivity(state.intent)
                    coroutineScope.launch { draggableState.animateTo(NotificationPosition.Hide) }
                }
                .anchoredDraggable(draggableState, Orientation.Vertical)
                .onGloballyPositioned { containerHeight.floatValue = it.size.height.toFloat() }
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .offset { IntOffset(0, draggableState.requireOffset().roundToInt()) }
                    .padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 16.dp)
                    .shadow(10.dp, RoundedCornerShape(8.dp))
                    .clip(RoundedCornerShape(8.dp))
                    .background(Color.White)
                    .onGloballyPositioned { currentOffset.floatValue = it.size.height.toFloat() },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = state.title,
                    modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp),
                    style = TextStyles.p3
                )
                Text(
                    text = state.message,
                    modifier = Modifier.padding(start = 16.dp, top = 4.dp, end = 16.dp),
                    style = TextStyles.t2,
                )
                val arrowColor = colorResource(id = R.color.button_expand_pharmacy_details)
                Canvas(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(20.dp)
                        .padding(start = 16.dp, end = 16.dp),
                    onDraw = remember(arrowColor) { ExpandArrowDrawer(arrowColor) }
                )
            }
        }
    }

    // Show the notification for each new state, then hide it after a delay
    LaunchedEffect(state) {
        // Snapping puts the card at the Show anchor at once, so each new state appears in place
        // instead of sliding in.
        draggableState.snapTo(NotificationPosition.Show)
        draggableState.animateTo(NotificationPosition.Show)
        // Keyed on the state instance, and NotificationState does not override equals, so a new
        // notification cancels this delay and restarts the five-second timer.
        delay(5000)
        draggableState.animateTo(NotificationPosition.Hide)
    }

    // Recalculate anchors
    LaunchedEffect(containerHeight.floatValue) {
        // Re-runs on every height change so the Hide anchor always equals minus the latest
        // measured box height.
        draggableState.updateAnchors(DraggableAnchors {
            NotificationPosition.Show at 0F
            NotificationPosition.Hide at -containerHeight.floatValue
        })
    }
}
