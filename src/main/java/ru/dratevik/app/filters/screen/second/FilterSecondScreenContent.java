/*
 * Supplies Compose content for the second filter screen as a callback taking a Composer and a
 * changed-flags integer. The variant field picks the role. Variant 0 wraps a nested instance of
 * this class, built with variant 1, in AppTheme. Any other variant draws
 * ProductsFilterSecondScreen with the view model taken from the fragment, and both branches return
 * Unit.
 */
package ru.dratevik.app.filters.screen.second;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.dratevik.app.filters.screen.second.ui.ProductsFilterSecondScreenKt;
import ru.dratevik.uikit.theme.ThemeKt;

public final class FilterSecondScreenContent implements Function2 {
   /**
    * Selects the branch in invoke: 0 for the themed wrapper, any other value for the screen
    * itself.
    */
   public final int variant;
   public final FilterSecondScreenFragment fragment;

   public FilterSecondScreenContent(FilterSecondScreenFragment fragment, int variant) {
      this.variant = variant;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      switch (variant) {
         case 0: {
            // Wraps the screen content in the app theme
            Composer impl = (Composer) composer;
            // Runs the body unless the low two bits of changed equal 2 and the composer lets it
            // skip. For example, changed 6 gives 6 & 3 = 2, so the group may be skipped, while
            // changed 0 makes the first argument true.
            if (impl.shouldExecute((changed & 3) != 2, changed & 1)) {
               // The nested lambda reuses the same fragment with variant 1, so invoking it takes
               // the default branch below.
               ThemeKt.AppTheme(ComposableLambdaKt.rememberComposableLambda(1552193062, true, new FilterSecondScreenContent(fragment, 1), impl, 54), impl, 6);
            } else {
               impl.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         default: {
            // Renders the filter screen for the fragment's view model
            Composer impl = (Composer) composer;
            if (impl.shouldExecute((changed & 3) != 2, changed & 1)) {
               ProductsFilterSecondScreenKt.ProductsFilterSecondScreen((FilterSecondScreenViewModel) fragment.viewModelLazy.getValue(), impl, 0);
            } else {
               impl.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
      }
   }
}
