/*
 * Compose content lambdas for the main activity, with four bodies in one class chosen by
 * contentIndex. Indexes 1 and 2 wrap AppTheme around a remembered inner lambda built from this
 * same class with index 0 or 3. Those inner bodies draw the primary or the secondary tripwire
 * banner, read from the activity's bannerTripwire state. Because that MutableState is read during
 * composition, a new MainBannerTripwire value recomposes the banner. Every body returns Unit and
 * skips its group when shouldExecute declines.
 */
package ru.dratevik.app.main;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.dratevik.app.common.android.framework.activivty.MainActivityStateHandler;
import ru.dratevik.uikit.banner.BannerTripwireKt;
import ru.dratevik.uikit.banner.BannerTripwireState;
import ru.dratevik.uikit.theme.ThemeKt;

public final class MainActivityComposeContent implements Function2 {
    public final int contentIndex;
    public final MainActivityReDesign activity;

    public MainActivityComposeContent(MainActivityReDesign mainActivityReDesign, int i) {
        this.contentIndex = i;
        this.activity = mainActivityReDesign;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        switch (this.contentIndex) {
            case 0: {
                // The low bits of the incoming change mask and its lowest bit go to shouldExecute,
                // which decides whether to run the body or skip the group.
                boolean changed = (intValue & 3) != 2;
                int flags = intValue & 1;
                Composer impl = (Composer) composer;
                if (impl.shouldExecute(changed, flags)) {
                    BannerTripwireState primary = ((MainBannerTripwire) ((MutableState) activity.bannerTripwire).getValue()).primary;
                    // Remembered click callback, recreated when the activity instance changes
                    Object callback = impl.rememberedValue();
                    // An empty slot means first composition, so the handler is built and stored;
                    // later passes reuse it, which keeps the callback passed to BannerTripwire
                    // stable.
                    if (impl.changedInstance(activity) || callback == Composer.Companion.getEmpty()) {
                        callback = new MainActivityStateHandler(activity, 5);
                        impl.updateRememberedValue(callback);
                    }
                    BannerTripwireKt.BannerTripwire(primary, null, (Function1) callback, impl, 0);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                boolean changed = (intValue & 3) != 2;
                int flags = intValue & 1;
                Composer impl = (Composer) composer;
                if (impl.shouldExecute(changed, flags)) {
                    // Case 1 applies the theme to the primary banner body (index 0); the inner
                    // lambda is remembered, so recomposition reuses it.
                    ThemeKt.AppTheme(ComposableLambdaKt.rememberComposableLambda(-873258002, true, new MainActivityComposeContent(activity, 0), impl, 54), impl, 6);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                boolean changed = (intValue & 3) != 2;
                int flags = intValue & 1;
                Composer impl = (Composer) composer;
                if (impl.shouldExecute(changed, flags)) {
                    // Case 2 pairs with index 3, which lands in the default branch, so it applies
                    // the theme to the secondary banner.
                    ThemeKt.AppTheme(ComposableLambdaKt.rememberComposableLambda(-1946685737, true, new MainActivityComposeContent(activity, 3), impl, 54), impl, 6);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Any index other than 0, 1 or 2 reaches this branch, so index 3, and also a value
            // such as 7, draws the secondary banner.
            default: {
                boolean changed = (intValue & 3) != 2;
                int flags = intValue & 1;
                Composer impl = (Composer) composer;
                if (impl.shouldExecute(changed, flags)) {
                    BannerTripwireState secondary = ((MainBannerTripwire) ((MutableState) activity.bannerTripwire).getValue()).secondary;
                    // Remembered click callback, recreated when the activity instance changes
                    Object callback = impl.rememberedValue();
                    if (impl.changedInstance(activity) || callback == Composer.Companion.getEmpty()) {
                        // This handler is built with argument 3, while the primary branch uses 5.
                        callback = new MainActivityStateHandler(activity, 3);
                        impl.updateRememberedValue(callback);
                    }
                    BannerTripwireKt.BannerTripwire(secondary, null, (Function1) callback, impl, 0);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
