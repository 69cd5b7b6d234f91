/*
 * Composable lambda over a FilterMainScreenViewModel whose variant decides what it draws. Variant
 * 0, set by the one-argument constructor, draws FilterToolbar with a remembered reset callback and
 * skips its body when the composer allows it. The two-argument constructor sets variant 1, which
 * calls ProductFilterMainScreen with the same view model. The lambda takes the Composer and an Int
 * of change flags and returns Unit.
 */
package ru.dratevik.app.filters.screen.main.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.dratevik.app.filters.screen.main.FilterMainScreenViewModel;

public final class ProductFilterContent implements Function2 {
    /**
     * 0 draws FilterToolbar, and any other value draws ProductFilterMainScreen again (its restart).
     */
    public final int variant;
    public final FilterMainScreenViewModel $viewModel;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        switch (this.variant) {
            case 0:
                // When shouldExecute is false, skipToGroupEnd keeps the group's earlier output and
                // the view model is not touched.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    FilterMainScreenViewModel filterMainScreenViewModel = this.$viewModel;
                    // changedInstance compares the view model by reference with the one recorded
                    // at this slot on the previous composition.
                    boolean instanceChanged = composer.changedInstance(filterMainScreenViewModel);
                    Object remembered = composer.rememberedValue();
                    // Builds the reset action (FilterMainScreenAction variant 1) only when instanceChanged
                    // is set or the slot holds Composer.Companion.getEmpty(). Otherwise the remembered
                    // instance is reused, so FilterToolbar gets a stable callback.
                    if (instanceChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new FilterMainScreenAction(filterMainScreenViewModel, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    ProductFilterMainScreenKt.FilterToolbar((Function0) remembered, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            default:
                // This branch has no skip check of its own and always calls
                // ProductFilterMainScreen.
                ProductFilterMainScreenKt.ProductFilterMainScreen(this.$viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * The one-argument constructor builds the toolbar variant.
     */
    public ProductFilterContent(FilterMainScreenViewModel filterMainScreenViewModel) {
        this.variant = 0;
        this.$viewModel = filterMainScreenViewModel;
    }

    /**
     * The two-argument constructor builds variant 1, the ProductFilterMainScreen call.
     */
    public ProductFilterContent(FilterMainScreenViewModel filterMainScreenViewModel, int i) {
        this.variant = 1;
        this.$viewModel = filterMainScreenViewModel;
    }
}
