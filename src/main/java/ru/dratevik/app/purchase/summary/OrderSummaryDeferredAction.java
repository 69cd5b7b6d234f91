/*
 * A zero-argument callback tied to an OrderSummaryViewModel, where kind picks what it does. Kinds
 * 0, 1 and 3 each launch the push-notification enabling flow. Kind 2 reports a banner click and
 * then opens the game. Any other kind reports a banner view at most once, using a flag stored on
 * the view model.
 */
package ru.dratevik.app.purchase.summary;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper;
import ru.dratevik.app.other.game.HealthCityBannerAnalyticsKt;
import ru.dratevik.app.purchase.summary.event.OrderSummaryEventsBase;

public final class OrderSummaryDeferredAction implements Function0<Unit> {
    /**
     * Only 0 to 3 select a named case; every other value, negative or larger, falls to the
     * banner-view default.
     */
    public final int kind;
    public final OrderSummaryViewModel viewModel;

    public OrderSummaryDeferredAction(OrderSummaryViewModel orderSummaryViewModel, int kind) {
        this.kind = kind;
        this.viewModel = orderSummaryViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        switch (this.kind) {
            case 0: {
                OrderSummaryViewModelKt.launchEnablePushNotifications(this.viewModel);
                return Unit.INSTANCE;
            }
            case 1: {
                OrderSummaryViewModelKt.launchEnablePushNotifications(this.viewModel);
                return Unit.INSTANCE;
            }
            case 2: {
                OrderSummaryViewModel orderSummaryViewModel = this.viewModel;
                OrderSummaryEventsBase events = (OrderSummaryEventsBase) orderSummaryViewModel.getEvents();
                // The click is sent under the screen name "basket" together with the current
                // logged-in state, before the game launch is started.
                HealthCityBannerAnalyticsKt.sendBannerClick(events.getAppMetricaHelper(), "basket", ((UserSettingsHelper) events.getUserSettingsHelper()).isLoggedIn());
                OrderSummaryViewModelKt.launchOpenHealthCityGame(orderSummaryViewModel);
                return Unit.INSTANCE;
            }
            case 3: {
                OrderSummaryViewModelKt.launchEnablePushNotifications(this.viewModel);
                return Unit.INSTANCE;
            }
            default: {
                OrderSummaryViewModel orderSummaryViewModel = this.viewModel;
                // The banner view is reported only once per view model
                if (!orderSummaryViewModel.healthCityBannerSent) {
                    // The flag lives on the view model, so every action bound to that model shares
                    // it, and it is set before sending.
                    orderSummaryViewModel.healthCityBannerSent = true;
                    HealthCityBannerAnalyticsKt.sendBannerView(((OrderSummaryEventsBase) orderSummaryViewModel.getEvents()).getAppMetricaHelper(), "basket");
                }
                return Unit.INSTANCE;
            }
        }
    }
}
