/*
 * Models the season selections row as either Hide, with the empty layout, or Data, a pair of
 * titled banners with metric callbacks. The id comes from the runtime class, so the two states
 * have different ids and keys. Data equality ignores the callbacks.
 */
package ru.dratevik.app.home.adapter.holder

import java.util.Objects
import ru.dratevik.app.R
import ru.dratevik.app.common.interactor.banner.model.BannerData
import ru.dratevik.uikit.model.BaseAdapterData

sealed class SeasonSelectionsRowUI : BaseAdapterData {

    /**
     * this::class resolves to the subclass, which gives "Hide" or "Data".
     */
    private val typeId: String = this::class.simpleName.toString()

    override val id: String
        get() = typeId
    override val key: String
        get() = id

    data object Hide : SeasonSelectionsRowUI() {
        override val type: Int = R.layout.item_layout_empty
    }

    data class Data(
        val leftBanner: BannerData,
        val leftTitle: String,
        val rightBanner: BannerData,
        val rightTitle: String,
        val sendBannerClickMetrics: (banner: BannerData) -> Unit,
        val sendBannerShowMetrics: () -> Unit,
    ) : SeasonSelectionsRowUI() {
        override val type: Int = R.layout.item_season_selections_double_banner

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            val that = other as Data
            return type == that.type &&
                    leftBanner == that.leftBanner &&
                    leftTitle == that.leftTitle &&
                    rightBanner == that.rightBanner &&
                    rightTitle == that.rightTitle
        }

        override fun hashCode(): Int {
            // type is left out of the hash. This still agrees with equals, because type is fixed
            // for each subclass.
            return Objects.hash(
                leftBanner,
                leftTitle,
                rightBanner,
                rightTitle
            )
        }
    }
}
