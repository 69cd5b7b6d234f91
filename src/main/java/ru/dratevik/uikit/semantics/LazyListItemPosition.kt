package ru.dratevik.uikit.semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

/**
 * Свойство семантики, хранящее позицию элемента списка в [LazyColumn]/[LazyRow].
 *
 * Устанавливается через [withLazyListItemPosition].
 */
var SemanticsPropertyReceiver.lazyListItemPosition by SemanticsProperties.LazyListItemPositionKey

/**
 * Добавляет позицию элемента списка в семантику.
 *
 * Семантика дочерних элементов не объединяется.
 */
fun Modifier.withLazyListItemPosition(position: Int): Modifier {
    return semantics(mergeDescendants = false) {
        // Readable under SemanticsProperties.LazyListItemPositionKey, so tests can locate list
        // items by their index.
        lazyListItemPosition = position
    }
}
