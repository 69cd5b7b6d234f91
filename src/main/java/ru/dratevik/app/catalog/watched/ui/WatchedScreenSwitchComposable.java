/*
 * Packs five composable calls behind one Function2 of composer and changed flags. The integer
 * variant picks which call runs, and each call receives the captured Function0 as its only
 * argument. Variant 0 runs the watched products Content, 1 the personal products SortButton, 2 the
 * offline promo bottom sheet, 3 the filter toolbar, and any other value the order delivery banner.
 */
package ru.dratevik.app.catalog.watched.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.dratevik.app.favorit.personalproducts.ui.PersonalProductsScreenKt;
import ru.dratevik.app.filters.screen.main.ui.OfflinePromoBottomSheetKt;
import ru.dratevik.app.filters.screen.main.ui.ProductFilterMainScreenKt;
import ru.dratevik.app.other.deliveryinfo.ui.DeliveryInfoScreenOrderDeliveryBannerKt;

public final class WatchedScreenSwitchComposable implements Function2 {
    public final int variant;
    public final Function0 action;

    public WatchedScreenSwitchComposable(int changed, int variant, Function0 function0) {
        this.variant = variant;
        this.action = function0;
    }

    // The variant selects which composable is recomposed with the captured action.
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Only the composer is used; changedObject is ignored, and each branch computes its own
        // flags.
        switch (this.variant) {
            case 0: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                WatchedProductsScreenKt.Content(this.action, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                // This branch passes 7 to updateChangedFlags where every other branch passes 1, so
                // keep each value with its own call when editing.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
                PersonalProductsScreenKt.SortButton(this.action, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                OfflinePromoBottomSheetKt.OfflinePromoBottomSheet(this.action, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ProductFilterMainScreenKt.FilterToolbar(this.action, composer, changedFlags);
                return Unit.INSTANCE;
            }
            // Covers 4 and any out-of-range variant, such as -1 or 9, so an unexpected variant
            // still renders the delivery banner and does not fail.
            default: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                DeliveryInfoScreenOrderDeliveryBannerKt.OrderDeliveryBanner(this.action, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
