/*
 * Callback for the two buttons of the onboarding geolocation bottom sheet. It dismisses the
 * dialog, asks the intro ViewModel to open region picking, then logs which button was pressed.
 */
package ru.dratevik.app.start.onboarding;

import app.callbacks.HandlerDispatchFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.dratevik.app.common.android.framework.fragment.dialog.BaseBottomSheetDialog;

public final class SlidingIntroGeolocationAction implements Function0 {

    public final int action;
    public final BaseBottomSheetDialog dialog;
    public final SlidingIntroFragment fragment;

    public SlidingIntroGeolocationAction(BaseBottomSheetDialog dialog, SlidingIntroFragment fragment, int action) {
        this.action = action;
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Action 0 passes true to openPickRegion and logs AcceptGeolocationNoClick. Any other
        // action passes false and logs AcceptGeolocationYesClick, each with an empty extra string.
        switch (action) {
            case 0: {
                dialog.dismiss();
                SlidingIntroViewModel model = fragment.getViewModel();
                model.launch(new HandlerDispatchFunction(11), new SlidingIntroViewModel$openPickRegion$1(model, true, null));
                fragment.getViewModel().trackEvent(EventTypeOnboarding.AcceptGeolocationNoClick, "");
                // Returns Unit.INSTANCE because a Function0 must give its Kotlin caller a value.
                return Unit.INSTANCE;
            }
            default: {
                dialog.dismiss();
                SlidingIntroViewModel model = fragment.getViewModel();
                model.launch(new HandlerDispatchFunction(11), new SlidingIntroViewModel$openPickRegion$1(model, false, null));
                fragment.getViewModel().trackEvent(EventTypeOnboarding.AcceptGeolocationYesClick, "");
                return Unit.INSTANCE;
            }
        }
    }
}
