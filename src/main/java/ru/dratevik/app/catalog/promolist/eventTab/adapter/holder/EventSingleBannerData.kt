package ru.dratevik.app.catalog.promolist.eventTab.adapter.holder

import android.view.View

import ru.dratevik.app.R
import ru.dratevik.app.common.interactor.banner.model.BannerData
import ru.dratevik.uikit.model.BaseAdapterData

internal data class EventSingleBannerData(
    val banner: BannerData,
    val sendBannerClickEvent: () -> Unit,
    val sendBannerShowEvent: () -> Unit
) : BaseAdapterData {

    override val key: String get() = id

    /**
     * Every EventSingleBannerData shares the same id and key: the class's simple name.
     */
    override val id: String = EventSingleBannerData::class.simpleName.toString()

    override val type: Int get() = layoutId

    private val layoutId = R.layout.item_single_banner

    /**
     * A primary click opens the banner link and sends the click event.
     */
    val onPrimaryClick: (View) -> Unit = { view ->
        banner.invokeBannerClick().also { sendBannerClickEvent() }
    }

    /**
     * A secondary click (the ad label) reports the advertiser click only.
     */
    val onSecondaryClick: (View) -> Unit = { view ->
        banner.invokeAdvClick()
    }

    // The event callbacks take no part in comparison
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (EventSingleBannerData::class.java != other?.javaClass) return false
        other as EventSingleBannerData
        return banner == other.banner && id == other.id && layoutId == other.layoutId
    }

    /**
     * Uses only the fields that equals compares, so the callbacks never affect the hash.
     */
    override fun hashCode(): Int {
        var result = banner.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + layoutId
        return result
    }
}
