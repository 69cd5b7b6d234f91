/*
 * Bundles several one-argument UI handlers into one class, each using two captured values picked
 * by `branch`. Branch 0 fills a lazy list from a result state, and it passes the captured action
 * callback into the item content. Branch 1 reacts to an optional offset by using the captured
 * keyboard controller and focus manager. Every other branch reports the captured sorting's type to
 * a selection callback. `first` and `second` must have the types that the chosen branch casts them
 * to.
 */
package ru.dratevik.app.favorit.personalproducts.ui

import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.DelegatingSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.callbacks.HandlerDispatchFunction

class PersonalProductsActionLambda2(
    val branch: Int,
    val first: Any?,
    val second: Any?
) : (Any?) -> Unit {

    /**
     * This constructor always selects branch 2, the sort path. Note the argument order: the
     * callback comes first but is stored as `second`.
     */
    constructor(second: Function1<*, *>, first: Sorting) : this(2, first, second)

    override fun invoke(p1: Any?) {
        when (branch) {
            0 -> {
                // The key, content-type and item-content wrappers all read the same `items` list.
                // Its size is captured once, so all of them describe the same number of rows.
                val result = first as PersonalProductsState.Result
                val onAction = second as Function1<*, *>
                val content = p1 as LazyListScope
                val items = result.items
                val keyFunction = HandlerDispatchFunction(23)
                val contentTypeFunction =
                    `PersonalProductsScreenKt$ResultContent$lambda$53$lambda$43$lambda$42$$inlined$items$default$1`.a
                val size = items.size
                val key = `PersonalProductsScreenKt$ResultContent$lambda$53$lambda$43$lambda$42$$inlined$items$default$2`(
                    keyFunction,
                    items
                )
                val contentType = `PersonalProductsScreenKt$ResultContent$lambda$53$lambda$43$lambda$42$$inlined$items$default$3`(
                    items,
                    contentTypeFunction
                )
                val itemContent = `PersonalProductsScreenKt$ResultContent$lambda$53$lambda$43$lambda$42$$inlined$items$default$4`(
                    items,
                    onAction
                )
                val composableItemContent = ComposableLambdaImpl(itemContent, true, 802480018)
                (content as LazyListIntervalContent).i(size, key, contentType, composableItemContent)
            }
            1 -> {
                // The controller may be null, and in that case only the focus manager step runs. A
                // non-null controller must be a `DelegatingSoftwareKeyboardController`, otherwise
                // the cast throws.
                val keyboardController = first as SoftwareKeyboardController?
                val focusManager = second as FocusManager
                // The offset is only type-checked. Its value, which may be null, is not used.
                p1 as Offset?
                if (keyboardController != null) {
                    (keyboardController as DelegatingSoftwareKeyboardController).a()
                }
                FocusManager.a(focusManager)
            }
            else -> {
                val onSortSelected = second as Function1<Any?, Any?>
                val sorting = first as Sorting
                // The Boolean is checked but ignored, so the same sort type is reported whatever
                // it is. The callback's return value is discarded.
                p1 as Boolean
                onSortSelected(sorting.sortType)
            }
        }
    }
}
