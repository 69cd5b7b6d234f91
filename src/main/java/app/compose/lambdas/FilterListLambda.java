/*
 * Re-runs one of two product-filter list composables with a captured padding, item list and
 * changed-flags value. Kind 0 calls the second filter screen's ProductsList, and any other kind
 * calls the main screen's ProductFilterList. Both branches pass the stored flags with bit 1 set,
 * run through updateChangedFlags, plus the Composer given to invoke.
 */
package app.compose.lambdas;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

import ru.dratevik.app.filters.screen.main.ui.ProductFilterMainScreenKt;
import ru.dratevik.app.filters.screen.second.ui.ProductsFilterSecondScreenKt;

public final class FilterListLambda implements Function2 {
    public final int changedFlags;
    public final ImmutableList items;
    public final int kind;
    public final PaddingValues padding;

    /**
     * The parameter order does not match the field order: i becomes changedFlags and i2 becomes
     * kind.
     */
    public FilterListLambda(PaddingValues paddingValues, ImmutableList immutableList, int i, int i2) {
        this.kind = i2;
        this.padding = paddingValues;
        this.items = immutableList;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int mainFlags;
        int secondFlags;
        switch (this.kind) {
            case 0:
                ((Integer) obj2).intValue();
                // OR-ing with 1 keeps the stored bits and sets the lowest one. For example, stored
                // flags of 6 become 7 before updateChangedFlags is applied.
                secondFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ProductsFilterSecondScreenKt.ProductsList(this.padding, this.items, (Composer) obj, secondFlags);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                mainFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ProductFilterMainScreenKt.ProductFilterList(this.padding, this.items, (Composer) obj, mainFlags);
                return Unit.INSTANCE;
        }
    }
}
