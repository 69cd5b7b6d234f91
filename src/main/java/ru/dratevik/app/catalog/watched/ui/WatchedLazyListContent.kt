/*
 * A single function object does one of two jobs, chosen by kind. It casts its two untyped fields,
 * and the argument, to whatever that job needs.
 */
package ru.dratevik.app.catalog.watched.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.collections.immutable.ImmutableList
import ru.dratevik.app.catalog.productdetails.adapter.holder.HolderLambdas

// kind 0: list of watched products; any other kind: tap handler that hides the keyboard
internal class WatchedLazyListContent(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : (Any?) -> Unit {
    /**
     * The generic casts are unchecked, so a wrong element type shows up only later, when an item
     * is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                // In this branch, first must be the product list and arg must be a LazyListScope.
                // Each row's key comes from HolderLambdas(4).
                val items = first as ImmutableList<CachedProduct>
                // second must be the click callback. Each row wraps it so that the tapped product
                // is the one passed.
                val onItemClick = second as (CachedProduct) -> Unit
                (arg as LazyListScope).itemsIndexed(items, key = HolderLambdas(4)) { _, item ->
                    WatchedProductItem(
                        product = item,
                        onClick = { onItemClick(item) },
                    )
                }
            }

            else -> {
                (first as SoftwareKeyboardController?)?.hide()
                (second as FocusManager).clearFocus()
            }
        }
    }
}
