/*
 * Dispatches a tap on a menu view to an OtherViewModel action, chosen by an integer actionId that
 * is fixed at construction. Each tap reads the view model from the fragment afresh and then does
 * one of three things. It hands a suspend block to launch together with an error handler, or it
 * hands a block taking only a continuation to launchIfLoggedOrOpenLoginScreen, or it calls a plain
 * view-model method directly. Because actionId is final, one instance serves exactly one action.
 */
package ru.dratevik.app.other.menu;

import android.view.View;

import app.callbacks.HandlerDispatchFunction;
import ru.dratevik.app.other.game.HealthCityBannerAnalyticsKt;

public final class OtherMenuClickListener implements View.OnClickListener {
    // Selects which menu action this listener triggers
    public final int actionId;
    /**
     * Used on every click instead of caching the view model, so each tap acts on whatever
     * getViewModel returns at that moment.
     */
    public final OtherFragment fragment;

    public OtherMenuClickListener(final OtherFragment fragment, final int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        // Ids 0 to 19 each have their own case. Any other value, negative or above 19, falls to
        // default and calls openCardReleaseRegistration. For example, actionId 20 takes the
        // default branch.
        switch (this.actionId) {
            default: {
                final OtherViewModel viewModel = this.fragment.getViewModel();
                // Most launch calls pass a fresh HandlerDispatchFunction(11) as their first
                // argument. The block ignores its scope parameter and forwards only the view model
                // and the continuation.
                viewModel.launch(new HandlerDispatchFunction(11), (scope, continuation) -> OtherViewModelOpenCardReleaseRegistrationKt.openCardReleaseRegistration(viewModel, continuation));
                return;
            }
            case 19: {
                final OtherViewModel viewModel = this.fragment.getViewModel();
                // Ids 19, 17, 12, 11, 7 and 6 go through launchIfLoggedOrOpenLoginScreen, whose
                // block takes only the continuation. The remaining launched ids call launch
                // directly.
                viewModel.launchIfLoggedOrOpenLoginScreen(continuation -> OtherViewModelOpenChatKt.openChat(viewModel, continuation));
                return;
            }
            case 18: {
                final OtherViewModel viewModel = this.fragment.getViewModel();
                viewModel.launch(new HandlerDispatchFunction(11), (scope, continuation) -> OpenAboutProjectKt.openAboutProject(viewModel, continuation));
                return;
            }
            case 17: {
                final OtherViewModel viewModel = this.fragment.getViewModel();
                viewModel.launchIfLoggedOrOpenLoginScreen(continuation -> OtherViewModelOpenNotificationsKt.openNotifications(viewModel, continuation));
                return;
            }
            case 16: {
                final OtherViewModel viewModel = this.fragment.getViewModel();
                viewModel.launch(new HandlerDispatchFunction(11), (scope, continuation) -> OtherViewModelOpenBarcodeDialogKt.openBarcodeDialog(viewModel, continuation));
                return;
            }
            case 15: {
                final OtherViewModel viewModel = this.fragment.getViewModel();
                viewModel.launch(new HandlerDispatchFunction(11), (scope, continuation) -> OtherViewModelOpenLoginScreenKt.openLoginScreen(viewModel, continuation));
                return;
            }
            case 14: {
                final OtherViewModel viewModel = this.fragment.getViewModel();
                viewModel.launch(new HandlerDispatchFunction(11), (scope, continuation) -> LogoutUserKt.logoutUser(viewModel, continuation));
                return;
            }
            case 13: {
                final OtherViewModel viewModel = this.fragment.getViewModel();
                viewModel.launch(new HandlerDispatchFunction(11), (scope, continuation) -> OtherViewModelOpenHowOrderKt.openHowOrder(viewModel, continuation));
                return;
            }
            case 12: {
                final OtherViewModel viewModel = this.fragment.getViewModel();
                viewModel.launchIfLoggedOrOpenLoginScreen(continuation -> OtherViewModelOpenPersonalPromosKt.openPersonalPromos(viewModel, continuation));
                return;
            }
            case 11: {
                final OtherViewModel viewModel = this.fragment.getViewModel();
                viewModel.launchIfLoggedOrOpenLoginScreen(continuation -> OpenProfileEventKt.openProfileEvent(viewModel, continuation));
                return;
            }
            case 10: {
                final OtherViewModel viewModel = this.fragment.getViewModel();
                viewModel.launch(new HandlerDispatchFunction(11), (scope, continuation) -> OtherViewModelOpenMyPharmaciesKt.openMyPharmacies(viewModel, continuation));
                return;
            }
            case 9: {
                final OtherViewModel viewModel = this.fragment.getViewModel();
                viewModel.launch(new HandlerDispatchFunction(11), (scope, continuation) -> OpenTermsEventKt.openTermsEvent(viewModel, continuation));
                return;
            }
            case 8: {
                final OtherViewModel viewModel = this.fragment.getViewModel();
                viewModel.launch(new HandlerDispatchFunction(11), (scope, continuation) -> OpenAboutLoyaltyKt.openAboutLoyalty(viewModel, continuation));
                return;
            }
            case 7: {
                final OtherViewModel viewModel = this.fragment.getViewModel();
                viewModel.launchIfLoggedOrOpenLoginScreen(continuation -> OtherViewModelOpenDiscountPointsHistoryKt.openDiscountPointsHistory(viewModel, continuation));
                return;
            }
            case 6: {
                final OtherViewModel viewModel = this.fragment.getViewModel();
                viewModel.launchIfLoggedOrOpenLoginScreen(continuation -> OtherViewModelOpenMyOrdersKt.openMyOrders(viewModel, continuation));
                return;
            }
            case 5: {
                final OtherViewModel viewModel = this.fragment.getViewModel();
                // The cast requires getOtherEvent to return an OtherEventBase. Any other type
                // throws ClassCastException here, before the banner click is sent.
                final OtherEventBase otherEvent = (OtherEventBase) viewModel.getOtherEvent();
                // The logged-in flag is false when the user settings helper is null, so a missing
                // helper is reported as logged out. The click is tagged "other_page".
                HealthCityBannerAnalyticsKt.sendBannerClick(otherEvent.getAppMetricsHelper(), "other_page", otherEvent.getUserSettingsHelper() != null && otherEvent.getUserSettingsHelper().isLoggedIn());
                // After the analytics call this runs the same openHealthCityGame action as id 4,
                // so ids 4 and 5 differ only in whether the banner click is recorded.
                viewModel.launch(new HandlerDispatchFunction(11), (scope, continuation) -> OtherViewModelOpenHealthCityGameKt.openHealthCityGame(viewModel, continuation));
                return;
            }
            case 4: {
                final OtherViewModel viewModel = this.fragment.getViewModel();
                viewModel.launch(new HandlerDispatchFunction(11), (scope, continuation) -> OtherViewModelOpenHealthCityGameKt.openHealthCityGame(viewModel, continuation));
                return;
            }
            case 3: {
                final OtherViewModel viewModel = this.fragment.getViewModel();
                // The only case that calls the view model synchronously, with no launch wrapper
                // and no continuation.
                viewModel.closeReleaseOrActivateOffer();
                return;
            }
            case 2: {
                final OtherViewModel viewModel = this.fragment.getViewModel();
                viewModel.launch(new HandlerDispatchFunction(11), (scope, continuation) -> OpenActivateCardOfferKt.openActivateCardOffer(viewModel, continuation));
                return;
            }
            case 1: {
                final OtherViewModel viewModel = this.fragment.getViewModel();
                // Unlike the other launched actions, the first argument here is the method
                // reference viewModel::handleReleaseLoyaltyCardError rather than a
                // HandlerDispatchFunction.
                viewModel.launch(viewModel::handleReleaseLoyaltyCardError, (scope, continuation) -> ReleaseLoyaltyCardEventKt.releaseLoyaltyCardEvent(viewModel, continuation));
                return;
            }
            case 0: {
                final OtherViewModel viewModel = this.fragment.getViewModel();
                viewModel.launch(new HandlerDispatchFunction(11), (scope, continuation) -> OpenRegionPickEventKt.openRegionPickEvent(viewModel, continuation));
                return;
            }
        }
    }
}
