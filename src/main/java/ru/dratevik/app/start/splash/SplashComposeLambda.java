/*
 * Compose content for the splash screen. Variant 0 wraps the screen in AppTheme and passes a
 * remembered variant 1 instance as the theme content. Any other variant draws SplashScreen with
 * the fragment's view model cast to SplashViewModel.
 */
package ru.dratevik.app.start.splash;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.dratevik.app.start.splash.ui.SplashScreenKt;
import ru.dratevik.uikit.theme.ThemeKt;

public final class SplashComposeLambda implements Function2 {
    public final int variant;
    public final SplashFragment fragment;

    public SplashComposeLambda(SplashFragment splashFragment, int i) {
        this.variant = i;
        this.fragment = splashFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        switch (this.variant) {
            case 0: {
                Composer impl = (Composer) composer;
                // With changed = 2 the low two bits equal 2, so the first argument is false and
                // the composer may skip the body; with 0 or 3 the body runs.
                if (impl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ThemeKt.AppTheme(ComposableLambdaKt.rememberComposableLambda(-1071659616, true, new SplashComposeLambda(this.fragment, 1), impl, 54), impl, 6);
                } else {
                    // Skips the rest of the current group and reuses what was composed before.
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer impl = (Composer) composer;
                if (impl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    SplashScreenKt.SplashScreen((SplashViewModel) this.fragment.getViewModel(), impl, 0);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
