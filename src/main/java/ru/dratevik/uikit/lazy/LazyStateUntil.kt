package ru.dratevik.uikit.lazy

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember

@Composable
fun LazyListState.rememberLazyListPosition(): State<Int> {

    // Keyed on this list state, so a different state gets fresh holders.
    val firstIndex = remember(this) { mutableIntStateOf(firstVisibleItemIndex) }
    val firstOffset = remember(this) { mutableIntStateOf(firstVisibleItemScrollOffset) }
    return remember(this) {
        derivedStateOf {
            // Offset counts only while index 0 is first; otherwise Int.MAX_VALUE stands for any
            // larger scroll.
            if (firstIndex.intValue == 0) firstOffset.intValue else Int.MAX_VALUE
        }
    }
}
