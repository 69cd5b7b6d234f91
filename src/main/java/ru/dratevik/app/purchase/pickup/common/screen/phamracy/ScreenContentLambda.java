/*
 * One Compose content callback shared by four unrelated screens, with kind deciding how item is
 * cast and rendered. Kind 0 shows a pharmacy products group from an ImmutableList, and kind 1 the
 * splash screen from its SplashViewModel. Kind 2 shows the onboarding update screen from its view
 * model. Any other value shows a detail skeleton.
 */
package ru.dratevik.app.purchase.pickup.common.screen.phamracy;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

import ru.dratevik.app.start.splash.SplashViewModel;
import ru.dratevik.app.start.splash.ui.SplashScreenKt;
import ru.dratevik.app.start.update.OnboardingUpdateViewModel;
import ru.dratevik.app.start.update.ui.OnboardingUpdateScreenKt;
import ru.dratevik.uikit.detail.DetailKt;
import ru.dratevik.uikit.detail.DetailState;

public final class ScreenContentLambda implements Function2 {
    public final int kind;
    /**
     * Its runtime type must match kind. A mismatch throws ClassCastException only when invoke
     * runs, not at construction.
     */
    public final Object item;

    /**
     * The first int is ignored; kind comes from the second, and the object becomes item.
     */
    public ScreenContentLambda(int unused, int i, Object obj) {
        this.kind = i;
        this.item = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object paramObject1, Object paramObject2) {
        // These are declared before the switch but are assigned and read only inside their own
        // branches.
        SplashViewModel splashVM;
        OnboardingUpdateViewModel onboardingUpdateVM;
        switch (this.kind) {
            case 0: {
                ImmutableList list = (ImmutableList) this.item;
                // Every branch casts the first argument to Composer and the second to Integer. A
                // wrong type throws before anything is drawn.
                Composer composer = (Composer) paramObject1;
                ((Integer) paramObject2).getClass();
                PharmacyPickupProductsGroupKt.PharmacyPickupProductsGroup(list, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                splashVM = (SplashViewModel) this.item;
                Composer composer1 = (Composer) paramObject1;
                ((Integer) paramObject2).getClass();
                SplashScreenKt.SplashScreen(splashVM, composer1, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 2: {
                onboardingUpdateVM = (OnboardingUpdateViewModel) this.item;
                Composer composer2 = (Composer) paramObject1;
                ((Integer) paramObject2).getClass();
                OnboardingUpdateScreenKt.OnboardingUpdateScreen(onboardingUpdateVM, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                DetailState.Skeleton skeleton = (DetailState.Skeleton) this.item;
                Composer composer3 = (Composer) paramObject1;
                ((Integer) paramObject2).getClass();
                // The default branch catches every kind other than 0, 1 and 2, negatives included,
                // so item must then be a DetailState.Skeleton.
                DetailKt.DetailSkeleton(skeleton, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
