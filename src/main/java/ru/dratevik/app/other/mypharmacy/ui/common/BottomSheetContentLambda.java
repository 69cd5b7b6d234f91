/*
 * Recomposes one of three bottom sheet composables from captured arguments, so Compose can call it
 * again with a composer and a changed-flags integer. In invoke, kind 0 calls ErrorPharmacyContent,
 * kind 1 calls ErrorPharmacyBottomSheet, and any other value calls PharmacyInfoBottomSheet. The
 * untyped state and content fields are cast per kind, so their runtime types must match the chosen
 * target or the cast throws.
 */
package ru.dratevik.app.other.mypharmacy.ui.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BottomSheetContentLambda implements Function2 {

    // Selects which bottom sheet composable is recomposed.
    public final int kind;
    public final Object state;
    /**
     * Cast to Function0 for kinds 0 and 1, and to Modifier for any other kind.
     */
    public final Object content;
    public final Function1 onEvent;

    public BottomSheetContentLambda(Object state, Object content, Function1 onEvent, int changed, int kind) {
        this.kind = kind;
        this.state = state;
        this.content = content;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (kind) {
            case 0:
                // Kind 0 builds its flags from 1, while the other kinds build theirs from 49,
                // which is 48 with the lowest bit set.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ErrorPharmacyBottomSheetKt.ErrorPharmacyContent((ErrorPharmacyState) this.state, (Function0) this.content, this.onEvent, composer, changed);
                return Unit.INSTANCE;
            case 1:
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(49);
                ErrorPharmacyBottomSheetKt.ErrorPharmacyBottomSheet((ErrorPharmacyState) this.state, (Function0) this.content, this.onEvent, composer, changed2);
                return Unit.INSTANCE;
            default:
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(49);
                PharmacyInfoMyPharmaciesBottomSheetKt.PharmacyInfoBottomSheet((PharmacyInfoMyPharmaciesState) this.state, (Modifier) this.content, this.onEvent, composer, changed3);
                return Unit.INSTANCE;
        }
    }
}
