/*
 * Banner analytics callback for the event tab. Kind 0 reports a click and any other kind reports a
 * view, both sent to EventTabViewModel with the banner data and a position made by adding two
 * indices.
 */
package ru.dratevik.app.catalog.promolist.eventTab;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.dratevik.app.common.interactor.banner.model.AdvertisementAppGraphData;

public final class EventTabBannerAction implements Function0 {

    public final int kind;
    public final EventTabViewModel viewModel;
    /**
     * The two indices are only used as their sum; for example, 2 and 3 report position 5.
     */
    public final int firstIndex;
    public final int secondIndex;
    public final AdvertisementAppGraphData data;

    public EventTabBannerAction(EventTabViewModel viewModel, int firstIndex, int secondIndex, AdvertisementAppGraphData data, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The click and view branches pass the same position and data; only the tracking
                // method differs.
                this.viewModel.trackBannerClick(this.firstIndex + this.secondIndex, this.data);
                break;
            default:
                this.viewModel.trackBannerView(this.firstIndex + this.secondIndex, this.data);
                break;
        }
        // Returns Unit.INSTANCE for every kind.
        return Unit.INSTANCE;
    }
}
