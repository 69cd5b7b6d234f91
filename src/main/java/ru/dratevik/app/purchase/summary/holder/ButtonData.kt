/*
 * Describes a button row in the purchase summary list. It is bound to the button layout and
 * carries its label and click callback.
 */
package ru.dratevik.app.purchase.summary.holder

import java.util.Objects

import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseAdapterData

data class ButtonData(
    val text: String,
    val action: () -> Unit,
) : BaseAdapterData {
    /**
     * This id is the class name, so every ButtonData has the same id and the same key.
     */
    override val id: String = ButtonData::class.simpleName.toString()

    override val type: Int
        get() = R.layout.purchase_summary_item_button

    override val key: String
        get() = id

    // Only the text takes part in comparison; the action is ignored
    override fun equals(other: Any?): Boolean =
        this === other || other is ButtonData && other.text == text

    override fun hashCode(): Int = Objects.hash(text)
}
