/*
 * Builds the two-banner event-tab item from a list of ads. The first entry becomes the left banner
 * and the last entry the right one, and both are mapped with the view model's banner and
 * advertiser click handlers. The click and show actions get the constructor's list and position
 * along with the two chosen entries.
 */
package ru.dratevik.app.catalog.promolist.eventTab

import ru.dratevik.app.catalog.promolist.eventTab.adapter.holder.EventDoubleBannerData
import ru.dratevik.app.common.interactor.banner.model.AdvertisementAppGraphData
import ru.dratevik.app.common.model.mapper.BannerMapper
import ru.dratevik.uikit.model.BaseAdapterData

class DoubleBannerConverter(
    private val viewModel: EventTabViewModel,
    private val list: List<AdvertisementAppGraphData>,
    private val position: Int,
) : (List<AdvertisementAppGraphData>) -> EventDoubleBannerData {
    override fun invoke(data: List<AdvertisementAppGraphData>): EventDoubleBannerData {
        // first() throws on an empty list. With one entry, first and last are the same ad, so both
        // sides show it.
        val first = data.first()
        val second = data.last()
        return EventDoubleBannerData(
            leftBanner = BannerMapper.fromAdvertisement(
                first,
                viewModel::onBannerClick,
                viewModel::onBannerAdvertiserClick,
            ),
            rightBanner = BannerMapper.fromAdvertisement(
                second,
                viewModel::onBannerClick,
                viewModel::onBannerAdvertiserClick,
            ),
            sendBannerClickEvent = EventTabBannerClickRangeAction(
                viewModel,
                list,
                first,
                position,
                second,
            ),
            sendBannerShowEvent = EventTabBannerRangeAction(
                viewModel,
                list,
                first,
                position,
                second,
            )
        )
    }
}
