/*
 * Turns a LazyListState into observable scroll readings: the raw offset into the first item, and a
 * flag that is true once the list has moved off its start.
 */
package ru.dratevik.uikit.lazy

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember

@Composable
fun LazyListState.rememberLazyListPosition(): State<Int> {

    val firstIndex = remember(this) { mutableIntStateOf(firstVisibleItemIndex) }
    val firstOffset = remember(this) { mutableIntStateOf(firstVisibleItemScrollOffset) }
    return remember(this) {
        derivedStateOf {
            // Past the first item the exact offset is not tracked, so Int.MAX_VALUE stands for any
            // position beyond it.
            if (firstVisibleItemIndex == 0) firstVisibleItemScrollOffset else Int.MAX_VALUE
        }
    }
}

/** True once the list is scrolled away from its very start (see [LazyListState.rememberLazyListPosition]). */
@JvmName("rememberLazyListScrolled")
@Composable
fun rememberLazyListPosition(state: LazyListState): State<Boolean> {
    val position = state.rememberLazyListPosition()
    // Keyed on the position state, so the flag is rebuilt only when a new list state is passed in.
    return remember(position) { derivedStateOf { position.value > 0 } }
}
