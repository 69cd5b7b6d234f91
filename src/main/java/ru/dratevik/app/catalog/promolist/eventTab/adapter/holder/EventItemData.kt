/*
 * Adapter item holding an optional event and a string callback. Every instance has the class's
 * simple name as key and id and the item_event_details layout id as type, so equality between two
 * items comes down to their events.
 */
package ru.dratevik.app.catalog.promolist.eventTab.adapter.holder

import ru.dratevik.app.R
import ru.dratevik.app.catalog.promolist.eventTab.interactor.common.datasource.eventdetails.EventInfo
import ru.dratevik.uikit.model.BaseAdapterData

data class EventItemData(
    val event: EventInfo?,
    val onClick: (String) -> Unit
) : BaseAdapterData {

    override val key: String get() = id
    /**
     * The same value for every instance, so key and id never tell two items apart.
     */
    override val id: String = EventItemData::class.simpleName.toString()
    override val type: Int get() = layoutId
    private val layoutId: Int = R.layout.item_event_details

    // The click callback takes no part in comparison
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (EventItemData::class.java != other?.javaClass) return false
        other as EventItemData
        return event == other.event && id == other.id && layoutId == other.layoutId
    }

    override fun hashCode(): Int {
        // Summed rather than mixed with a multiplier; it covers the same three fields as equals
        // and leaves onClick out, keeping equal items' hashes equal.
        var result = event?.hashCode() ?: 0
        result += id.hashCode()
        result += layoutId.hashCode()
        return result
    }
}
