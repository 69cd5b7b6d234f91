package ru.dratevik.app.purchase.summary.holder

import ru.dratevik.app.R
import ru.dratevik.app.purchase.summary.facade.present.Present
import ru.dratevik.uikit.model.BaseAdapterData

data class PresentData(val present: Present) : BaseAdapterData {
    /**
     * A constant id and key make the adapter treat every present item as the same one.
     */
    override fun getId() = "PresentData"
    override fun getKey() = getId()
    override fun getType() = R.layout.present_view_holder
}
