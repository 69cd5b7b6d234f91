/*
 * Models a section header row as adapter data in two forms: Data shows a title, a button label and
 * a click action, and Hide maps the same header to an empty layout. Both take id and key from the
 * header resource, so replacing one form with the other keeps the row's identity.
 */
package ru.dratevik.app.home.adapter.holder

import java.util.Objects
import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseAdapterData

abstract class Header(headerRes: Int) : BaseAdapterData {
    /**
     * A headerRes of 7 gives id "7", so a Data and a Hide built from the same resource share one
     * id.
     */
    final override val id = headerRes.toString()
    final override val key = id

    data class Data(
        val headerRes: Int,
        val buttonRes: Int,
        val headerClick: () -> Unit
    ) : Header(headerRes) {
        override val type = R.layout.all_open

        // The click handler is left out of equality.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as Data
            return headerRes == other.headerRes && buttonRes == other.buttonRes
        }

        override fun hashCode(): Int = Objects.hash(headerRes, buttonRes)
    }

    data class Hide(val headerRes: Int) : Header(headerRes) {
        override val type = R.layout.item_layout_empty
    }
}
