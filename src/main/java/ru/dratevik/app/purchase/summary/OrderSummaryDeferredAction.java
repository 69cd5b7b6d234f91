package ru.dratevik.app.purchase.summary;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.callbacks.HandlerDispatchFunction;

import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper;
import ru.dratevik.app.other.game.HealthCityBannerAnalyticsKt;
import ru.dratevik.app.purchase.summary.event.OrderSummaryEventsBase;

/**
 * A no-argument action on the order summary view model, chosen by kind. Each branch returns
 * Unit.INSTANCE to satisfy Function0.
 */
public final class OrderSummaryDeferredAction implements Function0 {
    public final int kind;
    public final OrderSummaryViewModel viewModel;

    public OrderSummaryDeferredAction(OrderSummaryViewModel orderSummaryViewModel, int kind) {
        this.kind = kind;
        this.viewModel = orderSummaryViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0, 1 and 3 behave the same: each dispatches a fresh enablePushNotifications job.
        switch (this.kind) {
            case 0: {
                OrderSummaryViewModel$enablePushNotifications$1 enablePushNotifications = new OrderSummaryViewModel$enablePushNotifications$1(this.viewModel, null);
                this.viewModel.dispatch(new HandlerDispatchFunction(11), enablePushNotifications);
                return Unit.INSTANCE;
            }
            case 1: {
                OrderSummaryViewModel$enablePushNotifications$1 enablePushNotifications = new OrderSummaryViewModel$enablePushNotifications$1(this.viewModel, null);
                this.viewModel.dispatch(new HandlerDispatchFunction(11), enablePushNotifications);
                return Unit.INSTANCE;
            }
            case 2: {
                OrderSummaryViewModel orderSummaryViewModel = this.viewModel;
                // Fails with a cast error if events is not an OrderSummaryEventsBase.
                OrderSummaryEventsBase events = (OrderSummaryEventsBase) orderSummaryViewModel.events;
                // The click is reported with the current login state before the banner data job is
                // dispatched.
                HealthCityBannerAnalyticsKt.sendBannerClick(events.appMetricaHelper, "basket", ((UserSettingsHelper) events.userSettingsHelper).isLoggedIn());
                OrderSummaryViewModel$createHealthCityBannerData$1$1 createHealthCityBannerData = new OrderSummaryViewModel$createHealthCityBannerData$1$1(orderSummaryViewModel, null);
                orderSummaryViewModel.dispatch(new HandlerDispatchFunction(11), createHealthCityBannerData);
                return Unit.INSTANCE;
            }
            case 3: {
                OrderSummaryViewModel orderSummaryViewModel = this.viewModel;
                OrderSummaryViewModel$enablePushNotifications$1 enablePushNotifications = new OrderSummaryViewModel$enablePushNotifications$1(orderSummaryViewModel, null);
                orderSummaryViewModel.dispatch(new HandlerDispatchFunction(11), enablePushNotifications);
                return Unit.INSTANCE;
            }
            // Any kind other than 0 to 3, negatives included, only reports the banner view.
            default: {
                OrderSummaryViewModel orderSummaryViewModel = this.viewModel;
                // The banner view is reported only once per view model
                if (!orderSummaryViewModel.healthCityBannerSent) {
                    orderSummaryViewModel.healthCityBannerSent = true;
                    HealthCityBannerAnalyticsKt.sendBannerView(((OrderSummaryEventsBase) orderSummaryViewModel.events).appMetricaHelper, "basket");
                }
                return Unit.INSTANCE;
            }
        }
    }
}
