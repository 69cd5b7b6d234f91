/*
 * No-argument callback for the promo list screen. The kind fixed at construction chooses the
 * branch: 0 starts the view model's subscribe-click work, and any other value reports a
 * push_subscribe_banner_view analytics event. Both branches return Unit.INSTANCE.
 */
package ru.dratevik.app.catalog.promolist;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

import ru.dratevik.app.catalog.promolist.event.PromosListViewModelEventBase;
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper;
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase;

public final class PromosListSubscribeAction implements Function0 {

    /**
     * Only 0 is matched, and every other value takes the analytics branch.
     */
    public final int kind;
    public final PromosListViewModel viewModel;

    public PromosListSubscribeAction(PromosListViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                PromosListViewModel viewModel = this.viewModel;
                // The two objects given to launch are both built around this same view model, and
                // launch decides how each is used.
                viewModel.launch(new PromosListViewModel$onSubscribeClick$1(viewModel), new PromosListViewModel$onSubscribeClick$2(viewModel, null));
                return Unit.INSTANCE;
            }
            default: {
                Pair[] pairs = new Pair[2];
                // The cast needs getEvent() to return a PromosListViewModelEventBase, which
                // supplies both the analytics helper and the user settings.
                PromosListViewModelEventBase event = (PromosListViewModelEventBase) this.viewModel.getEvent();
                AppMetricaHelper appMetricaHelper = event.getAppMetricaHelper();
                pairs[0] = new Pair<>("screen", "promo_listing");
                Integer userId = event.getUserSettingsHelper().getUserId();
                // The Integer is stored as returned, so the event carries screen=promo_listing and
                // user_id set to that value.
                pairs[1] = new Pair<>("user_id", userId);
                // mapOf keeps the order of the pairs, and the two keys differ, so both entries
                // stay in the map.
                Map map = MapsKt.mapOf(pairs);
                ((AppMetricaHelperBase) appMetricaHelper).reportEventWithParams("push_subscribe_banner_view", map);
                return Unit.INSTANCE;
            }
        }
    }
}
