/*
 * Shows an info popup anchored to a View with the given text. The popup is sized to the whole
 * item's width for selector 0 and to the name view's width for any other selector.
 */
package ru.dratevik.app.catalog.productdetails.adapter.holder

import android.view.View
import ru.dratevik.app.common.android.ui.view.customview.showInfo
import ru.dratevik.app.databinding.ItemRelatedProductBinding

class RelatedItemPopupAction(
    val binding: ItemRelatedProductBinding,
    val selector: Int
) : (Any, Any?) -> Any {

    override fun invoke(view: Any, text: Any?): Any {
        // A null view or a non-String text throws before any branch runs.
        val (anchor, message) = view as View to text as String?
        return when (selector) {
            0 -> {
                // A null or empty message shows nothing, and the call still returns Unit.
                message?.takeIf { it.isNotEmpty() }?.let {
                    anchor.showInfo(it, binding.root.width)
                }
                Unit
            }
            else -> {
                message?.takeIf { it.isNotEmpty() }?.let {
                    anchor.showInfo(it, binding.name.width)
                }
                Unit
            }
        }
    }
}
