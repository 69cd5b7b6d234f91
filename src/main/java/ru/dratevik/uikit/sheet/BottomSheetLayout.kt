/*
 * A two-position bottom sheet: its content scrolls inside a Box that slides between an open anchor
 * and a hidden anchor held by an AnchoredDraggableState. The box's own drags move the sheet, and a
 * nested scroll connection lets the sheet also take drags and flings that start in its content.
 * Its measured height sets the anchors, and the offset modifier reads the state's position. Each
 * settled value goes to onStateChange, and settling at Hidden also calls onDismiss.
 */
package ru.dratevik.uikit.sheet

import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

import ru.dratevik.uikit.colors.AppColors

/**
 * peekHeight is a dp count as a bare Float, so the default 0.dp.value is 0f and the hidden sheet
 * leaves nothing on screen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheetLayout(
    modifier: Modifier,
    state: AnchoredDraggableState<Sheet> = remember { AnchoredDraggableState(Sheet.Expanded) },
    peekHeight: Float = 0.dp.value,
    onStateChange: (Sheet) -> Unit = {},
    onDismiss: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    val density = LocalDensity.current
    // Lets the sheet take vertical drags and flings of its content before or after the content handles them.
    val nestedScrollConnection = remember(state.anchors) {
        // The connection is created again whenever the anchor set changes.
        object : NestedScrollConnection {
            override fun onPreScroll(
                available: Offset,
                source: NestedScrollSource,
            ): Offset {
                val delta = available.y
                // Only upward finger drags are taken before the content. dispatchRawDelta keeps
                // the offset between the anchors, so at Expanded (offset 0) it consumes 0 and the
                // content scrolls. From offset 500, a delta of -30 moves the sheet to 470 and
                // returns -30, so the content gets nothing.
                return if (delta < 0 && source == NestedScrollSource.Drag) {
                    val consumed = state.dispatchRawDelta(delta)
                    Offset(0f, consumed)
                } else {
                    Offset.Zero
                }
            }

            override suspend fun onPreFling(available: Velocity): Velocity {
                // An upward fling while the sheet is not Hidden first settles it on an anchor.
                // Returning zero leaves the whole velocity to the content.
                if (available.y < 0 && state.currentValue != Sheet.Hidden) {
                    state.settle(tween())
                }
                return Velocity.Zero
            }

            override fun onPostScroll(
                consumed: Offset,
                available: Offset,
                source: NestedScrollSource,
            ): Offset {
                // Drag distance the content did not use, such as pulling down on a list already at
                // its top, moves the sheet. For example, an unused +40 moves it 40 px toward
                // Hidden.
                return if (source == NestedScrollSource.Drag) {
                    val delta = available.y
                    val consumedDelta = state.dispatchRawDelta(delta)
                    Offset(0f, consumedDelta)
                } else {
                    Offset.Zero
                }
            }

            override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
                with(state) {
                    // After every fling, the sheet settles on an anchor so it never rests between
                    // Expanded and Hidden.
                    state.settle(tween())
                }

                return super.onPostFling(consumed, available)
            }
        }
    }

    Box(
        modifier = modifier
            .nestedScroll(nestedScrollConnection)
            .offset {
                // The offset is a Float in pixels and is rounded to whole pixels for placement.
                IntOffset(x = 0, y = state.requireOffset().roundToInt())
            }
            .onSizeChanged { size ->
                // Open at the top; dragged away, only peekHeight of the sheet stays on screen.
                val hiddenOffset = size.height - with(density) { peekHeight.dp.toPx() }
                // For a box 800 px tall with peekHeight 56 at density 2, Hidden sits at 800 - 112
                // = 688.
                state.updateAnchors(DraggableAnchors {
                    Sheet.Expanded at 0f
                    Sheet.Hidden at hiddenOffset
                })
                // The current value is reported again each time the size changes and the anchors
                // are rebuilt.
                onStateChange(state.currentValue)
            }
            .anchoredDraggable(
                state = state,
                orientation = Orientation.Vertical
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .clip(shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                .background(color = AppColors.paleOrange),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The drag handle stays centred above the content, which starts at the top-left.
            BottomSheetDefaults.DragHandle(modifier = Modifier.align(Alignment.CenterHorizontally))
            content()
        }
        // The effect restarts on every change of state.currentValue, but onDismiss runs only when the
        // new value is Sheet.Hidden.
        LaunchedEffect(state.currentValue) {
            onStateChange(state.currentValue)
            if (state.currentValue == Sheet.Hidden) {
                onDismiss()
            }
        }
    }
}
