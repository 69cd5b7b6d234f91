/*
 * Holds the semantics key that stores a list item's integer position.
 */
package ru.dratevik.uikit.semantics

import androidx.compose.ui.semantics.SemanticsPropertyKey

object SemanticsProperties {
    val LazyListItemPositionKey = SemanticsPropertyKey<Int>("LazyListItemPosition")
}
