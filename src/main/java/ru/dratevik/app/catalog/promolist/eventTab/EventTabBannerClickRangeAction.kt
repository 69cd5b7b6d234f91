package ru.dratevik.app.catalog.promolist.eventTab

import ru.dratevik.app.common.interactor.banner.model.AdvertisementAppGraphData

/**
 * Reports a click on one half of a double banner: side 0 is the first (left) banner, any other
 * side the second (right) one. Like [EventTabBannerRangeAction], the banner is reported at its
 * index in list, shifted by offset.
 */
class EventTabBannerClickRangeAction(
    private val viewModel: EventTabViewModel,
    private val list: List<AdvertisementAppGraphData>,
    private val firstData: AdvertisementAppGraphData,
    private val offset: Int,
    private val secondData: AdvertisementAppGraphData,
) : (Int) -> Unit {

    override fun invoke(side: Int) {
        val data = if (side == 0) firstData else secondData
        viewModel.trackBannerClick(list.indexOf(data) + offset, data)
    }
}
