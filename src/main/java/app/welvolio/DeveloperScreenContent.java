/*
 * Renders one developer-menu screen, chosen by kind, with the shared DeveloperMainViewModels.
 * Every branch casts the first argument to Composer and only checks that the second is an Integer.
 * Each branch passes a changed mask computed from the constant 1, so the caller's mask never
 * reaches the screen.
 */
package app.welvolio;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.dratevik.app.developer.DeveloperMainViewModels;
import ru.dratevik.app.developer.ui.screen.configinfo.RemoteConfigScreenKt;
import ru.dratevik.app.developer.ui.screen.crash.CrashAndLoggerScreenKt;
import ru.dratevik.app.developer.ui.screen.developerinfo.DeveloperInfoScreenKt;
import ru.dratevik.app.developer.ui.screen.features.FeaturesScreenKt;
import ru.dratevik.app.developer.ui.screen.host.HostScreenKt;
import ru.dratevik.app.developer.ui.screen.main.DeveloperMainScreenKt;

public final class DeveloperScreenContent implements Function2 {
    public final int kind;
    /**
     * The single view-model holder goes unchanged to whichever screen kind selects.
     */
    public final DeveloperMainViewModels viewModels;

    /**
     * kind is read from the last argument.
     */
    public DeveloperScreenContent(DeveloperMainViewModels viewModels, int i, int i2) {
        this.kind = i2;
        this.viewModels = viewModels;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // 0 gives the features screen, 1 remote config, 2 crash and logger, 3 developer info and 4
        // host. Any other value, such as 5 or -1, falls to the main developer screen.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Each branch computes this same mask, and no branch decides to skip from p2, so
                // every invoke calls the chosen screen.
                int i = RecomposeScopeImplKt.updateChangedFlags(1);
                FeaturesScreenKt.FeaturesScreen(this.viewModels, composer, i);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int i = RecomposeScopeImplKt.updateChangedFlags(1);
                RemoteConfigScreenKt.RemoteConfigScreen(this.viewModels, composer, i);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int i = RecomposeScopeImplKt.updateChangedFlags(1);
                CrashAndLoggerScreenKt.CrashAndLoggerScreen(this.viewModels, composer, i);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int i = RecomposeScopeImplKt.updateChangedFlags(1);
                DeveloperInfoScreenKt.DeveloperInfoScreen(this.viewModels, composer, i);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int i = RecomposeScopeImplKt.updateChangedFlags(1);
                HostScreenKt.HostScreen(this.viewModels, composer, i);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int i = RecomposeScopeImplKt.updateChangedFlags(1);
                DeveloperMainScreenKt.DeveloperMainScreen(this.viewModels, composer, i);
                return Unit.INSTANCE;
            }
        }
    }
}
