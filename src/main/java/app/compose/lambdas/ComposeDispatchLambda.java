/*
 * Re-runs one of seven composable functions with the arguments it captured, and the stored kind
 * picks which one. Each call to invoke receives a Composer and an Integer. It passes the stored
 * objects, the boolean flag and the composer to the chosen composable, then returns Unit. The
 * five-argument constructor takes kind from its second int and ignores the first. The
 * four-argument constructor fixes kind at 5 and ignores its int. What primary and secondary hold
 * differs per kind, so the casts in invoke must match what the creator stored.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.dratevik.app.developer.DeveloperActivity;
import ru.dratevik.app.developer.ui.screen.main.DeveloperMainScreenKt;
import ru.dratevik.app.favorit.personalproducts.ui.Sorting;
import ru.dratevik.app.favorit.personalproducts.ui.SortingBottomSheetDialogKt;
import ru.dratevik.app.filters.screen.second.data.FilterItemData;
import ru.dratevik.app.filters.screen.second.ui.SecondScreenFilterItemKt;
import ru.dratevik.app.purchase.firststep.ui.FirstStepToolBarKt;
import ru.dratevik.app.purchase.pickup.common.screen.PickupScreenKt;
import ru.dratevik.app.purchase.pickup.common.screen.search.MapSearchPickupContentKt;
import ru.dratevik.app.purchase.pickup.common.screen.search.PickupSearchHint;

public final class ComposeDispatchLambda implements Function2 {
    /**
     * Values 0 to 5 each select a specific composable. Any other value falls to the default
     * branch, which calls HintItem.
     */
    public final int kind;
    public final boolean flag;
    public final Object primary;
    public final Object secondary;

    /**
     * Only i2 is kept as kind; i is not stored anywhere.
     */
    public ComposeDispatchLambda(int i, int i2, Object obj, Object obj2, boolean z) {
        this.kind = i2;
        this.primary = obj;
        this.flag = z;
        this.secondary = obj2;
    }

    /**
     * The modifier goes into secondary and the callback into primary, which is the reverse of the
     * other constructor's argument order. Case 5 reads them back in this arrangement.
     */
    public ComposeDispatchLambda(Modifier modifier, boolean z, Function1 function1, int i) {
        this.kind = 5;
        this.secondary = modifier;
        this.flag = z;
        this.primary = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // In every branch the Integer is only cast and never read, and getClass makes a null
        // argument throw here. Each branch passes updateChangedFlags(1) because this class stores
        // no flags value.
        switch (this.kind) {
            case 0:
                FilterItemData filterItemData = (FilterItemData) this.primary;
                Modifier modifier = (Modifier) this.secondary;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                SecondScreenFilterItemKt.SecondScreenFilterItem(filterItemData, this.flag, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                DeveloperActivity developerActivity = (DeveloperActivity) this.primary;
                Function0 function0 = (Function0) this.secondary;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int stable = DeveloperActivity.$stable;
                developerActivity.AnimatedFab(this.flag, function0, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                Function0 function02 = (Function0) this.primary;
                Function0 function03 = (Function0) this.secondary;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                DeveloperMainScreenKt.DeveloperInfoScaffold(function02, this.flag, function03, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                Sorting sorting = (Sorting) this.primary;
                Function1 function1 = (Function1) this.secondary;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                SortingBottomSheetDialogKt.SortingItem(sorting, this.flag, function1, composer4, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                String str = (String) this.primary;
                Function0 function04 = (Function0) this.secondary;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                FirstStepToolBarKt.ToolBarTitle(str, this.flag, function04, composer5, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                Modifier modifier2 = (Modifier) this.secondary;
                Function1 function12 = (Function1) this.primary;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                // AnimatedPickupContent takes its arguments in a different order from the other
                // callees: flags and composer first, then modifier and callback, with the flag
                // last.
                PickupScreenKt.AnimatedPickupContent(RecomposeScopeImplKt.updateChangedFlags(1), composer6, modifier2, function12, this.flag);
                return Unit.INSTANCE;
            // Reached for any kind other than 0 to 5, including 6.
            default:
                PickupSearchHint.Hint hint = (PickupSearchHint.Hint) this.primary;
                Function1 function13 = (Function1) this.secondary;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                MapSearchPickupContentKt.HintItem(hint, this.flag, function13, composer7, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
