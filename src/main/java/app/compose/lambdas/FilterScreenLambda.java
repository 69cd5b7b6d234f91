/*
 * Supplies two composable bodies bound to one FilterSecondScreenViewModel. Kind 0 draws a
 * full-width find button whose click action is kept in the composer's remembered slot. Kind 1
 * hands the view model to the screen's Content composable. The one-argument constructor gives kind
 * 0, and the two-argument constructor gives kind 1 whatever int it receives.
 */
package app.compose.lambdas;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.dratevik.app.filters.screen.second.FilterSecondScreenViewModel;
import ru.dratevik.app.filters.screen.second.ui.ComposableSingletons$ProductsFilterSecondScreenKt;
import ru.dratevik.app.filters.screen.second.ui.ProductsFilterSecondScreenKt;
import ru.dratevik.uikit.button.NormalButtonKt;

public final class FilterScreenLambda implements Function2 {
    public final int kind;
    public final FilterSecondScreenViewModel viewModel;

    public FilterScreenLambda(FilterSecondScreenViewModel filterSecondScreenViewModel) {
        this.kind = 0;
        this.viewModel = filterSecondScreenViewModel;
    }

    public FilterScreenLambda(FilterSecondScreenViewModel filterSecondScreenViewModel, int i) {
        this.kind = 1;
        this.viewModel = filterSecondScreenViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        FilterSecondScreenViewModel filterSecondScreenViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // The expression (flags & 3) != 2 is false only when the low two bits equal 2, for
                // example flags of 6. In that case shouldExecute may return false and the group is
                // skipped.
                int flags = ((Integer) obj2).intValue();
                Composer composerImpl = (Composer) composer;
                // When composerImpl.shouldExecute rejects these flags, nothing is emitted and composerImpl.skipToGroupEnd()
                // runs instead.
                if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
                    boolean changed = composerImpl.changedInstance(filterSecondScreenViewModel);
                    Object remembered = composerImpl.rememberedValue();
                    // The click action is stored once and reused across recompositions. A new
                    // ResetFiltersAction is made only when h reports a change for the view model,
                    // or when the slot still holds Composer.Companion.getEmpty().
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // Kind 1 makes the remembered action call applyAndBackMainScreen when the
                        // button is clicked.
                        remembered = new ResetFiltersAction(filterSecondScreenViewModel, 1);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function0 function0 = (Function0) remembered;
                    Modifier fullWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    float padding = 16;
                    Dp.Companion dpCompanion = Dp.Companion;
                    // The test tag lets UI tests find the button. The two nested padding calls
                    // each receive the value 16, in different argument positions.
                    Modifier buttonModifier = TestTagKt.testTag(PaddingKt.i(PaddingKt.i(fullWidth, 0.0f, padding, 1), padding, 0.0f, 2), "FilterSecondScreen:FIND_BUTTON");
                    ComposableSingletons$ProductsFilterSecondScreenKt.INSTANCE.getClass();
                    // Zeros fill the four long parameters and null fills four object parameters.
                    // The button's label content is the shared findButtonContent singleton.
                    NormalButtonKt.ContentButton(function0, 0L, 0L, 0L, 0L, buttonModifier, false, null, null, null, null, ComposableSingletons$ProductsFilterSecondScreenKt.findButtonContent, composerImpl, 196608, 384, 4062);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The two-argument constructor's instance delegates the whole screen body to
                // Content.
                ProductsFilterSecondScreenKt.Content(filterSecondScreenViewModel, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
