package ru.dratevik.app.other.menu;

import android.view.View;

import app.callbacks.HandlerDispatchFunction;
import ru.dratevik.app.other.game.HealthCityBannerAnalyticsKt;

/**
 * One listener class serves every row of the menu. The int given at construction picks exactly one
 * branch below.
 */
public final class OtherMenuClickListener implements View.OnClickListener {
    // Selects which menu action this listener triggers
    public final int actionId;
    public final OtherFragment fragment;

    public OtherMenuClickListener(final OtherFragment fragment, final int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.actionId) {
            // Any id not matched by a case, including negatives and values above 19, opens card
            // release registration.
            default: {
                // The view model is read from the fragment at click time, not stored in this
                // listener.
                final OtherViewModel viewModel = this.fragment.getViewModel();
                final OtherViewModel$openCardReleaseRegistration$1 action = new OtherViewModel$openCardReleaseRegistration$1(viewModel, null);
                viewModel.launch(new HandlerDispatchFunction(11), action);
                return;
            }
            // Ids 19, 17, 12, 11, 7 and 6 go through launchIfLoggedOrOpenLoginScreen. Every other
            // id starts its action with plain launch instead.
            case 19: {
                final OtherViewModel viewModel = this.fragment.getViewModel();
                final OtherViewModel$openChat$1 action = new OtherViewModel$openChat$1(viewModel, null);
                viewModel.launchIfLoggedOrOpenLoginScreen(action);
                return;
            }
            case 18: {
                final OtherViewModel viewModel = this.fragment.getViewModel();
                final OtherViewModel$openAboutProject$1 action = new OtherViewModel$openAboutProject$1(viewModel, null);
                viewModel.launch(new HandlerDispatchFunction(11), action);
                return;
            }
            case 17: {
                final OtherViewModel viewModel = this.fragment.getViewModel();
                final OtherViewModel$openNotifications$1 action = new OtherViewModel$openNotifications$1(viewModel, null);
                viewModel.launchIfLoggedOrOpenLoginScreen(action);
                return;
            }
            case 16: {
                final OtherViewModel viewModel = this.fragment.getViewModel();
                final OtherViewModel$openBarcodeDialog$1 action = new OtherViewModel$openBarcodeDialog$1(viewModel, null);
                viewModel.launch(new HandlerDispatchFunction(11), action);
                return;
            }
            case 15: {
                final OtherViewModel viewModel = this.fragment.getViewModel();
                final OtherViewModel$openLoginScreen$1 action = new OtherViewModel$openLoginScreen$1(viewModel, null);
                viewModel.launch(new HandlerDispatchFunction(11), action);
                return;
            }
            case 14: {
                final OtherViewModel viewModel = this.fragment.getViewModel();
                final OtherViewModel$logoutUser$1 action = new OtherViewModel$logoutUser$1(viewModel, null);
                viewModel.launch(new HandlerDispatchFunction(11), action);
                return;
            }
            case 13: {
                final OtherViewModel viewModel = this.fragment.getViewModel();
                final OtherViewModel$openHowOrder$1 action = new OtherViewModel$openHowOrder$1(viewModel, null);
                viewModel.launch(new HandlerDispatchFunction(11), action);
                return;
            }
            case 12: {
                final OtherViewModel viewModel = this.fragment.getViewModel();
                final OtherViewModel$openPersonalPromos$1 action = new OtherViewModel$openPersonalPromos$1(viewModel, null);
                viewModel.launchIfLoggedOrOpenLoginScreen(action);
                return;
            }
            case 11: {
                final OtherViewModel viewModel = this.fragment.getViewModel();
                final OtherViewModel$openProfile$1 action = new OtherViewModel$openProfile$1(viewModel, null);
                viewModel.launchIfLoggedOrOpenLoginScreen(action);
                return;
            }
            case 10: {
                final OtherViewModel viewModel = this.fragment.getViewModel();
                final OtherViewModel$openMyPharmacies$1 action = new OtherViewModel$openMyPharmacies$1(viewModel, null);
                viewModel.launch(new HandlerDispatchFunction(11), action);
                return;
            }
            case 9: {
                final OtherViewModel viewModel = this.fragment.getViewModel();
                final OtherViewModel$openTerms$1 action = new OtherViewModel$openTerms$1(viewModel, null);
                viewModel.launch(new HandlerDispatchFunction(11), action);
                return;
            }
            case 8: {
                final OtherViewModel viewModel = this.fragment.getViewModel();
                final OtherViewModel$openAboutLoyalty$1 action = new OtherViewModel$openAboutLoyalty$1(viewModel, null);
                viewModel.launch(new HandlerDispatchFunction(11), action);
                return;
            }
            case 7: {
                final OtherViewModel viewModel = this.fragment.getViewModel();
                final OtherViewModel$openDiscountPointsHistory$1 action = new OtherViewModel$openDiscountPointsHistory$1(viewModel, null);
                viewModel.launchIfLoggedOrOpenLoginScreen(action);
                return;
            }
            case 6: {
                final OtherViewModel viewModel = this.fragment.getViewModel();
                final OtherViewModel$openMyOrders$1 action = new OtherViewModel$openMyOrders$1(viewModel, null);
                viewModel.launchIfLoggedOrOpenLoginScreen(action);
                return;
            }
            // Ids 5 and 4 open the same game. Only 5 first reports a banner click tagged
            // "other_page".
            case 5: {
                final OtherViewModel viewModel = this.fragment.getViewModel();
                // This cast assumes otherEvent is an OtherEventBase. Any other type throws
                // ClassCastException before the game opens.
                final OtherEventBase otherEvent = (OtherEventBase) viewModel.otherEvent;
                // The analytics call runs before the launch, so it is sent even if opening the
                // game later fails.
                HealthCityBannerAnalyticsKt.sendBannerClick(otherEvent.appMetricsHelper, "other_page", otherEvent.userSettingsHelper.getUserAnalyticsValue());
                final OtherViewModel$openHealthCityGame$1 action = new OtherViewModel$openHealthCityGame$1(viewModel, null);
                viewModel.launch(new HandlerDispatchFunction(11), action);
                return;
            }
            case 4: {
                final OtherViewModel viewModel = this.fragment.getViewModel();
                final OtherViewModel$openHealthCityGame$1 action = new OtherViewModel$openHealthCityGame$1(viewModel, null);
                viewModel.launch(new HandlerDispatchFunction(11), action);
                return;
            }
            case 3: {
                final OtherViewModel viewModel = this.fragment.getViewModel();
                final OtherViewModel$closeReleaseOrActivateOffer$1 action = new OtherViewModel$closeReleaseOrActivateOffer$1(viewModel, null);
                viewModel.launch(new HandlerDispatchFunction(11), action);
                return;
            }
            case 2: {
                final OtherViewModel viewModel = this.fragment.getViewModel();
                final OtherViewModel$openActivateCardOffer$1 action = new OtherViewModel$openActivateCardOffer$1(viewModel, null);
                viewModel.launch(new HandlerDispatchFunction(11), action);
                return;
            }
            // Only id 1 supplies its own error handler, bound to handleReleaseLoyaltyCardError.
            // Every other launch call gets a new HandlerDispatchFunction(11).
            case 1: {
                final OtherViewModel viewModel = this.fragment.getViewModel();
                final OtherViewModel$releaseLoyaltyCard$1 errorHandler = new OtherViewModel$releaseLoyaltyCard$1(1, viewModel, OtherViewModel.class, "handleReleaseLoyaltyCardError", "handleReleaseLoyaltyCardError(Ljava/lang/Throwable;)Z", 0);
                final OtherViewModel$releaseLoyaltyCard$2 action = new OtherViewModel$releaseLoyaltyCard$2(viewModel, null);
                viewModel.launch(errorHandler, action);
                return;
            }
            case 0: {
                final OtherViewModel viewModel = this.fragment.getViewModel();
                final OtherViewModel$openRegionPick$1 action = new OtherViewModel$openRegionPick$1(viewModel, null);
                viewModel.launch(new HandlerDispatchFunction(11), action);
                return;
            }
        }
    }
}
