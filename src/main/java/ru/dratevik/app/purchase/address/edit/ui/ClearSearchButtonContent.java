/*
 * Composable lambda body that draws a clear button as a PainterButton with the ic_clear_search
 * icon, in two variants. Variant 0 adds SearchFiltersBarTag.CLEAR_TAG as a test tag; any other
 * variant leaves the button untagged. Each variant builds its click handler from searchFieldState
 * once, stores it in the composer's remembered slot and reuses it on later recompositions. When
 * the changed flags show there is nothing to redo, the group is skipped.
 */
package ru.dratevik.app.purchase.address.edit.ui;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.lazy.d_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.dratevik.app.filters.screen.second.ui.SearchFiltersBarTag;
import ru.dratevik.uikit.button.NormalButtonKt;

public final class ClearSearchButtonContent implements Function2 {
    public final int variant;
    public final MutableState searchFieldState;

    public ClearSearchButtonContent(MutableState mutableState, int i) {
        this.variant = i;
        this.searchFieldState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer.Companion composerCompanion = Composer.Companion;
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Low two bits equal to 2 are read as unchanged input. For example, changed=2
                // gives 2&3=2, so false; changed=3 gives 3, so true.
                boolean parametersChanged = (changed & 3) != 2;
                int skipFlag = changed & 1;
                Composer composerImpl = (Composer) composer;
                // shouldExecute combines the change decision with the lowest flag bit. When it
                // returns false, nothing is drawn and the group is skipped instead.
                if (composerImpl.shouldExecute(parametersChanged, skipFlag)) {
                    Painter painterA = PainterResources_androidKt.painterResource(ru.dratevik.app.R.drawable.ic_clear_search, composerImpl, 6);
                    Modifier.Companion companion = Modifier.Companion;
                    Dp.Companion companion2 = Dp.Companion;
                    Modifier modifierK = PaddingKt.k(companion, 0.0f, 0.0f, 6, 0.0f, 11);
                    SearchFiltersBarTag.INSTANCE.getClass();
                    // The test tag lets UI tests find this button by
                    // SearchFiltersBarTag.CLEAR_TAG.
                    Modifier modifierA = TestTagKt.testTag(modifierK, SearchFiltersBarTag.CLEAR_TAG);
                    Object objL = composerImpl.rememberedValue();
                    composerCompanion.getClass();
                    // The handler is created only while the slot still holds the empty sentinel.
                    // It is therefore built on the first composition and reused afterwards, always
                    // capturing the same searchFieldState.
                    if (objL == Composer.Companion.getEmpty()) {
                        objL = new d_2(this.searchFieldState, 18);
                        composerImpl.updateRememberedValue(objL);
                    }
                    NormalButtonKt.PainterButton(painterA, modifierA, (Function0) objL, composerImpl, 432, 0);
                } else {
                    // Skipping leaves the button already emitted, and its remembered handler, in
                    // place.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int changed2 = (Integer) obj2;
                boolean parametersChanged2 = (changed2 & 3) != 2;
                int skipFlag2 = changed2 & 1;
                Composer composerImpl2 = (Composer) composer2;
                if (composerImpl2.shouldExecute(parametersChanged2, skipFlag2)) {
                    Painter painterA2 = PainterResources_androidKt.painterResource(ru.dratevik.app.R.drawable.ic_clear_search, composerImpl2, 6);
                    Modifier.Companion companion3 = Modifier.Companion;
                    Dp.Companion companion4 = Dp.Companion;
                    // Same padding call as variant 0, but no test tag is applied to this modifier.
                    Modifier modifierK2 = PaddingKt.k(companion3, 0.0f, 0.0f, 6, 0.0f, 11);
                    Object objL2 = composerImpl2.rememberedValue();
                    composerCompanion.getClass();
                    if (objL2 == Composer.Companion.getEmpty()) {
                        // Built with a different int argument than variant 0. It is remembered in
                        // this composition's own slot under the same empty-sentinel check.
                        objL2 = new d_2(this.searchFieldState, 17);
                        composerImpl2.updateRememberedValue(objL2);
                    }
                    NormalButtonKt.PainterButton(painterA2, modifierK2, (Function0) objL2, composerImpl2, 432, 0);
                } else {
                    // The skip path also returns Unit, so callers see the same result either way.
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
