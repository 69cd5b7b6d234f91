/*
 * Adapter item holding a left and a right banner plus the range actions that report their clicks
 * and impressions. Its view type is the double horizontal banner layout.
 */
package ru.dratevik.app.catalog.promolist.eventTab.adapter.holder

import ru.dratevik.app.catalog.promolist.eventTab.EventTabBannerClickRangeAction
import ru.dratevik.app.R
import ru.dratevik.app.catalog.promolist.eventTab.EventTabBannerRangeAction
import ru.dratevik.app.common.interactor.banner.model.BannerData
import ru.dratevik.uikit.model.BaseAdapterData

class EventDoubleBannerData(
    val leftBanner: BannerData,
    val rightBanner: BannerData,
    val sendBannerClickEvent: EventTabBannerClickRangeAction,
    val sendBannerShowEvent: EventTabBannerRangeAction,
) : BaseAdapterData {

    /**
     * Unbound references, so the caller passes in the banner to act on, left or right.
     */
    val onBannerClick: (BannerData) -> Unit = BannerData::invokeBannerClick

    val onAdvClick: (BannerData) -> Unit = BannerData::invokeAdvClick

    /**
     * Id and key come from the class name, so every instance shares them and any two items of this
     * class count as the same adapter item.
     */
    override val id: String = EventDoubleBannerData::class.simpleName.toString()

    override val type: Int = R.layout.item_double_horizontal_banner

    override val key: String
        get() = id

    /**
     * Only banners, id and type are compared. The event actions and click lambdas are ignored, so
     * items that differ only in those are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as EventDoubleBannerData
        return leftBanner == other.leftBanner &&
            rightBanner == other.rightBanner &&
            id == other.id &&
            type == other.type
    }

    override fun hashCode(): Int {
        var result = leftBanner.hashCode()
        result = 31 * result + rightBanner.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + type
        return result
    }

    override fun toString(): String =
        "EventDoubleBannerData(leftBanner=$leftBanner, rightBanner=$rightBanner, " +
            "sendBannerClickEvent=$sendBannerClickEvent, sendBannerShowEvent=$sendBannerShowEvent, " +
            "onBannerClick=$onBannerClick, onAdvClick=$onAdvClick)"
}
