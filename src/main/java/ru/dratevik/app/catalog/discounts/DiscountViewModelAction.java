/*
 * Packs two discount-screen actions into a no-argument Kotlin callback, picked by caseIndex. Index
 * 0 launches the push-subscription click handler on the view model together with its error action,
 * and any other index reports an analytics event that the push-subscription banner was viewed,
 * tagged with the screen and the current user id.
 */
package ru.dratevik.app.catalog.discounts;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

import ru.dratevik.app.catalog.discounts.event.DiscountsEventBase;
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper;
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase;
import java.util.Map;

public final class DiscountViewModelAction implements Function0 {

    /**
     * Zero selects the subscribe-click launch; any other value selects the banner-view report.
     */
    public final int caseIndex;
    public final DiscountViewModel viewModel;

    public DiscountViewModelAction(DiscountViewModel discountViewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = discountViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        DiscountViewModel discountViewModel;
        int caseIndex = this.caseIndex;
        discountViewModel = this.viewModel;
        switch (caseIndex) {
            case 0:
                // The error action is built from the view model first; the launched block ignores
                // its scope and passes only its continuation to onSubscribePushesClick, so the
                // click runs as a suspending call.
                discountViewModel.launch(DiscountsActionHandlerKt.onSubscribePushesErrorAction(discountViewModel), (scope, continuation) -> OnSubscribePushesClickKt.onSubscribePushesClick(discountViewModel, continuation));
                return Unit.INSTANCE;
            default:
                DiscountsEventBase discountsEvent = (DiscountsEventBase) discountViewModel.getDiscountsEvent();
                AppMetricaHelper metrica = discountsEvent.getMetrica();
                // Read from the event object's user settings at call time, so each report carries
                // the current id.
                int userId = discountsEvent.getUserSettings().getUserId();
                // a non-positive id means there is no user to report
                Map params = MapsKt.mapOf(new Pair("screen", "discounts_listing"), new Pair("user_id", userId <= 0 ? null : Integer.valueOf(userId)));
                ((AppMetricaHelperBase) metrica).reportEventWithParams("push_subscribe_banner_view", params);
                return Unit.INSTANCE;
        }
    }
}
