/*
 * Shows caller content in a non-focusable popup while visible is true, positioned by alignment and
 * offset states that are remembered across recompositions. The content sits in AnimatedVisibility,
 * which fades and expands in and fades and shrinks out once isDestroyPopup turns true. Three
 * launched effects keep the states in step: a destroy switches the alignment to BottomStart,
 * hiding resets the alignment to TopStart and clears the destroy flag, and the Y offset is
 * recomputed whenever the destroy flag or contentAlignmentAndYOffset changes.
 */
package ru.dratevik.uikit.popup

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties

/** Reads the popup's flipped flag: true once the popup is placed below its anchor. */
fun isVisible(flipped: MutableState<Boolean>): Boolean = flipped.value

@Composable
fun AboveViewPopup(
    anchorCoordinates: LayoutCoordinates?,
    visible: Boolean,
    onDismissRequest: () -> Unit,
    content: @Composable () -> Unit,
) {
    val localDensity = LocalDensity.current

    // A null anchor counts as zero size, so its dp size becomes 0 by 0.
    val anchorCoordinatesSize = anchorCoordinates?.size ?: IntSize.Zero
    val anchorCoordinatesDpSize = with(localDensity) {
        DpSize(anchorCoordinatesSize.width.toDp(), anchorCoordinatesSize.height.toDp())
    }

    // Это отступ между контентом "позадиплашечным" и контентом из делегата
    // Задается как ZERO при инициализации
    val contentAlignmentAndYOffset = remember { mutableIntStateOf(0) }

    // Новые оффсеты, передаются в Popup
    val finalIntOffsetXPx = remember { mutableIntStateOf(0) }
    val finalIntOffsetYPx = remember { mutableIntStateOf(0) }

    // Местоположение на экране Popup
    val finalAlignment = remember {
        mutableStateOf(
            Alignment.TopStart
        )
    }

    // Удаление всплывающего окна с контентом из делегата
    var isDestroyPopup: Boolean by remember { mutableStateOf(false) }

    // Ширина экрана
    val screenWidthPx: Float =
        with(localDensity) { LocalConfiguration.current.screenWidthDp.dp.toPx() }

    // Показ Popup если visible = true
    if (visible) {
        // When visible turns false, the popup leaves composition at once, so only isDestroyPopup
        // can play the exit animation.
        Popup(
            alignment = finalAlignment.value,
            offset = IntOffset(finalIntOffsetXPx.intValue, finalIntOffsetYPx.intValue),
            onDismissRequest = onDismissRequest,
            content = {

                AnimatedVisibility(
                    visible = isDestroyPopup.not(),
                    enter = fadeIn() + expandVertically(
                        clip = false,
                        expandFrom = if (isDestroyPopup) Alignment.Top else Alignment.Bottom
                    ),
                    exit = fadeOut() + shrinkVertically(
                        clip = true,
                        shrinkTowards = if (isDestroyPopup) Alignment.Top else Alignment.Bottom
                    )
                ) {
                    content.invoke()
                }
            },
            properties = PopupProperties(focusable = false)
        )
    }

    // При удалении попап выравнивается по нижнему краю
    LaunchedEffect(key1 = isDestroyPopup) {
        // On a destroy, the popup is anchored at its bottom edge, so shrinking keeps the lower
        // edge in place.
        if (isDestroyPopup) {
            if (finalAlignment.value != Alignment.BottomStart) {
                finalAlignment.value = Alignment.BottomStart
            }
        }
    }

    // This also runs on the first composition, and then again each time visible flips. Each hide
    // leaves the next show starting from TopStart with the destroy flag cleared.
    LaunchedEffect(key1 = visible) {
        if (visible.not()) {
            finalAlignment.value = Alignment.TopStart
            isDestroyPopup = false
        }
    }

    // Смещение по Y зависит от isDestroyPopup и от отступа контента
    LaunchedEffect(key1 = isDestroyPopup, key2 = contentAlignmentAndYOffset.intValue) {

        // Example: with an offset of 24px, the popup sits 24px up while shown and 24px down while
        // being destroyed, matching the BottomStart alignment.
        val targetValue =
            if (isDestroyPopup) contentAlignmentAndYOffset.intValue else -contentAlignmentAndYOffset.intValue

        if (targetValue != finalIntOffsetYPx.intValue) {
            finalIntOffsetYPx.intValue = targetValue
        }

    }

}
