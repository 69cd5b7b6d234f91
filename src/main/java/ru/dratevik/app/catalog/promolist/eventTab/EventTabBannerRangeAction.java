/*
 * Reports views of two banners to EventTabViewModel, each at its index in list plus offset.
 */
package ru.dratevik.app.catalog.promolist.eventTab;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.dratevik.app.common.interactor.banner.model.AdvertisementAppGraphData;

public final class EventTabBannerRangeAction implements Function0 {

    public final EventTabViewModel viewModel;
    /**
     * Searched with indexOf, so the positions depend on the list's order when invoke runs, not
     * when the object is built.
     */
    public final List list;
    public final AdvertisementAppGraphData firstData;
    public final int offset;
    public final AdvertisementAppGraphData secondData;

    public EventTabBannerRangeAction(EventTabViewModel viewModel, List list, AdvertisementAppGraphData firstData, int offset, AdvertisementAppGraphData secondData) {
        this.viewModel = viewModel;
        this.list = list;
        this.firstData = firstData;
        this.offset = offset;
        this.secondData = secondData;
    }

    @Override
    public final Object invoke() {
        List list = this.list;
        AdvertisementAppGraphData firstData = this.firstData;
        // indexOf uses equals and returns the first match, or -1 if the banner is absent. For
        // example, index 2 with offset 10 reports position 12, and an absent banner reports offset
        // - 1.
        int firstPosition = list.indexOf(firstData);
        int offset = this.offset;
        EventTabViewModel viewModel = this.viewModel;
        viewModel.trackBannerView(firstPosition + offset, firstData);
        AdvertisementAppGraphData secondData = this.secondData;
        // Found the same way as the first banner, so if both data objects are equal they get the
        // same position.
        viewModel.trackBannerView(list.indexOf(secondData) + offset, secondData);
        return Unit.INSTANCE;
    }
}
