/*
 * Wraps a Present as an adapter row; the fixed id and key make every instance the same item, and
 * data-class equality rests on present alone.
 */
package ru.dratevik.app.purchase.summary.holder

import ru.dratevik.app.R
import ru.dratevik.app.purchase.summary.facade.present.Present
import ru.dratevik.uikit.model.BaseAdapterData

data class PresentData(val present: Present) : BaseAdapterData {
    override val id get() = "PresentData"
    override val key get() = id
    override val type get() = R.layout.present_view_holder
}
