/*
 * Holds the arguments of a composable call and, when invoked with a Composer and a boxed int,
 * calls that composable again with them. kind picks the callee: a Transition, a pager item
 * provider, CompositionLocalKt.a or b, a ComposableLambdaImpl, or one of several screens and
 * widgets. target and content are cast to the callee's first two parameter types. The boxed int is
 * unboxed or null-checked, but its value is never passed on. Most kinds build the callee's flags
 * with updateChangedFlags from changed with its low bit set; kinds 1, 4 and 11 differ.
 */
package androidx.compose.animation.core;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.dratevik.app.common.android.ui.hidable.Hidable;
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ProductCardSimple;
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ui.ProductCardSimpleDataExpiredItemKt;
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ui.ProductCardSimpleImageItemKt;
import ru.dratevik.app.developer.ui.screen.features.FeaturesScreenKt;
import ru.dratevik.app.other.personalpromos.PersonalPromosState;
import ru.dratevik.app.other.personalpromos.adapter.viewholder.ReferralBannerState;
import ru.dratevik.app.other.personalpromos.ui.PersonalPromosScreenKt;
import ru.dratevik.app.other.personalpromos.ui.ReferralBannerKt;
import ru.dratevik.app.purchase.firststep.ui.FirstStepToolBarKt;
import ru.dratevik.app.purchase.firststep.ui.FirstStepToolBarState;
import ru.dratevik.uikit.badges.AdvBadgeKt;

/**
 * Restart lambdas of several composables merged into one class; {@code kind} selects the composable to call again.
 */
public final class n_2 implements Function2 {
    /**
     * Bit flags for updateChangedFlags in most kinds; kind 1 uses this value as the item index
     * instead, and kind 11 passes it as AdvBadge's last argument.
     */
    public final int changed;
    public final Object content;
    /**
     * Values 0 to 10 pick a case; 11 and any other value run the default case, which calls
     * AdvBadge.
     */
    public final int kind;
    public final Object target;

    /**
     * The argument order differs from the other two constructors: changed comes first, then kind,
     * target and content.
     */
    public n_2(int changed, int kind, Object target, Object content) {
        this.kind = kind;
        this.target = target;
        this.content = content;
        this.changed = changed;
    }

    /**
     * Fixes kind to 1 and keeps index in changed, which is later passed to e as the item index.
     */
    public n_2(PagerLazyLayoutItemProvider itemProvider, int index, Object key, int ignored) {
        this.kind = 1;
        this.target = itemProvider;
        this.changed = index;
        this.content = key;
    }

    /**
     * Fixes kind to 11, the default case; changed is stored and handed to AdvBadge as its final
     * argument.
     */
    public n_2(Modifier modifier, Function0 action, int ignored, int changed) {
        this.kind = 11;
        this.target = modifier;
        this.content = action;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedValue) {
        switch (this.kind) {
            case 0:
                {
                    ((Integer) changedValue).intValue();
                    // changedValue is unboxed only to fail on null and its value is not used; the
                    // low bit of changed is set before updateChangedFlags is applied.
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    ((Transition) this.target).a(this.content, (Composer) composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ((Integer) changedValue).getClass();
                    // changed holds the index here, so the flags come from the constant 1 alone.
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    ((PagerLazyLayoutItemProvider) this.target).e(this.changed, this.content, (Composer) composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ((Integer) changedValue).intValue();
                    // Calls CompositionLocalKt.a with a single provided value; case 3 makes the
                    // same call shape with an array of values through b.
                    CompositionLocalKt.a((ProvidedValue) this.target, (Function2) this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    ((Integer) changedValue).intValue();
                    CompositionLocalKt.b((ProvidedValue[]) this.target, (Function2) this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    ((Integer) changedValue).intValue();
                    // Unlike the other kinds, 1 is OR-ed onto the result of updateChangedFlags
                    // rather than onto changed before the call.
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed) | 1;
                    ((ComposableLambdaImpl) this.target).e(this.content, (Composer) composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    ((Integer) changedValue).intValue();
                    // For example, a changed of 6 becomes 7 before updateChangedFlags runs; a
                    // changed that already has bit 0 set passes through the OR unchanged.
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    FeaturesScreenKt.FeatureList((PaddingValues) this.target, (List) this.content, (Composer) composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    ((Integer) changedValue).getClass();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    // target and content must have the callee's parameter types in this order, or
                    // the casts throw ClassCastException before the call.
                    ProductCardSimpleDataExpiredItemKt.ProductCardSimpleDataExpiredItem((ProductCardSimple) this.target, (Modifier) this.content, (Composer) composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    ((Integer) changedValue).intValue();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    ProductCardSimpleImageItemKt.renderImage((Hidable) this.target, (Modifier) this.content, (Composer) composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    ((Integer) changedValue).getClass();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    // content is cast to Function1 here and in cases 9 and 10, so a function
                    // object that does not implement Function1 fails at this cast.
                    PersonalPromosScreenKt.PersonalPromosContent((PersonalPromosState) this.target, (Function1) this.content, (Composer) composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    ((Integer) changedValue).intValue();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    ReferralBannerKt.ActionButtons((ReferralBannerState.Data) this.target, (Function1) this.content, (Composer) composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    ((Integer) changedValue).getClass();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    // Follows the same pattern as case 8: the stored state and callback come
                    // first, then the composer and the adjusted flags.
                    FirstStepToolBarKt.FirstStepTopBar((FirstStepToolBarState) this.target, (Function1) this.content, (Composer) composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ((Integer) changedValue).getClass();
                    // The flags argument is the constant RecomposeScopeImplKt.updateChangedFlags(1); changed is
                    // passed separately as the last argument.
                    AdvBadgeKt.AdvBadge((Modifier) this.target, (Function0) this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1), this.changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
