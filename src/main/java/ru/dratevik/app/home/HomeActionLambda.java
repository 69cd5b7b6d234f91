/*
 * Maps an integer action code to one Home screen callback with no arguments. Codes 0 to 3 cast
 * target to HomeViewModel and call one method each; for example, action 2 calls
 * openExpiringScreen. Any other code treats target as HomeFragment. Every path returns Unit.
 */
package ru.dratevik.app.home;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase;
import ru.dratevik.app.home.event.homeviewmodelmetrics.HomeViewModelsMetricsBase;

public final class HomeActionLambda implements Function0 {
   public final int action;
   /**
    * Must be a HomeViewModel for codes 0 to 3 and a HomeFragment otherwise, or the cast in invoke
    * throws ClassCastException.
    */
   public final Object target;

   public HomeActionLambda(int action, Object target) {
      this.action = action;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch (action) {
         case 0: {
            HomeViewModel viewModel = (HomeViewModel) target;
            viewModel.openAuthWithLoyaltyCardRelease();
            return Unit.INSTANCE;
         }
         case 1: {
            HomeViewModel viewModel = (HomeViewModel) target;
            viewModel.rejectReleaseLoyaltyCardOffer();
            return Unit.INSTANCE;
         }
         case 2: {
            HomeViewModel viewModel = (HomeViewModel) target;
            viewModel.openExpiringScreen();
            return Unit.INSTANCE;
         }
         case 3: {
            HomeViewModel viewModel = (HomeViewModel) target;
            viewModel.openDiscountsScreen();
            return Unit.INSTANCE;
         }
         default: {
            // Reports the exit click and closes the app's task
            HomeFragment fragment = (HomeFragment) target;
            ((AppMetricaHelperBase) ((HomeViewModelsMetricsBase) fragment.getViewModel().getMetrics()).getAppMetricaHelper()).reportEvent("go_out_button_click");
            // The event is reported before this check, so it is sent even when the fragment has no
            // activity; a null activity only skips finishing the task.
            Activity activity = fragment.getActivity();
            if (activity != null) {
               activity.finishAndRemoveTask();
            }
            return Unit.INSTANCE;
         }
      }
   }
}
