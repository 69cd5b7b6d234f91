/*
 * Click handler for the go-out button. It reports the go_out_button_click event through the view
 * model's analytics helper, then finishes the host activity and removes its task.
 */
package ru.dratevik.app.start.splash;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase;

public final class SplashGoOutAction implements Function0 {
    public final SplashFragment fragment;

    public SplashGoOutAction(SplashFragment splashFragment) {
        this.fragment = splashFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SplashFragment splashFragment = this.fragment;
        ((AppMetricaHelperBase) splashFragment.getViewModel().getEvents().getAppMetricaHelper()).reportEvent("go_out_button_click");
        Activity activity = splashFragment.getActivity();
        // A detached fragment has no activity, so only the event is reported.
        if (activity != null) {
            activity.finishAndRemoveTask();
        }
        return Unit.INSTANCE;
    }
}
