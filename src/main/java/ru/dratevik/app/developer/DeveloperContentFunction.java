/*
 * Builds the developer screen's Compose tree as Function2 lambdas taking a Composer and a
 * changed-flags int, with the type code picking which body runs. Type 0 wraps type 1 in ThemeDev;
 * type 1 remembers a snackbar host state, a saveable navigation controller and a composition
 * coroutine scope. It wires the view model's navigation and snackbar flows to handlers built from
 * them. It then lays out the screen with type 2, DeveloperStateContent and
 * DeveloperScaffoldContent as nested remembered lambdas. Each remembered value is looked up in the
 * slot order written here, so steps must not be reordered between recompositions.
 */
package ru.dratevik.app.developer;

import android.content.Context;

import androidx.compose.foundation.layout.AndroidWindowInsets;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.material3.FabPosition;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.SaverKt$Saver$1;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.SharedFlow;

import ru.dratevik.app.common.android.ui.flow.FlowExtensionKt;
import ru.dratevik.uikit.theme.ThemeDevKt;

public final class DeveloperContentFunction implements Function2 {
    /**
     * Selects the body: 0 themes the screen, 1 builds it, any other value hosts snackbars.
     */
    public final int type;
    /**
     * The DeveloperActivity for types 0 and 1, or the SnackbarHostState for any other type.
     */
    public final Object captured;

    public DeveloperContentFunction(int type, Object obj) {
        this.type = type;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3 = this.captured;
        switch (this.type) {
            case 0: {
                DeveloperActivity activity = (DeveloperActivity) obj3;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // With changed = 2 the second argument is false; with 0, 1 or 3 it is true. When O
                // returns false, composer.skipToGroupEnd() runs instead of the body.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The nested type-1 lambda is kept by rememberComposableLambda under a fixed
                    // key, so recomposition reuses it rather than building a new instance each
                    // pass.
                    ThemeDevKt.ThemeDev(false, ComposableLambdaKt.rememberComposableLambda(-19850058, true, new DeveloperContentFunction(1, activity), composer, 54), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                DeveloperActivity activity = (DeveloperActivity) obj3;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Object snackbarValue = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // A new SnackbarHostState is made only when the slot yields
                    // Composer.Companion.getEmpty(), so later passes reuse the stored instance.
                    if (snackbarValue == empty) {
                        snackbarValue = new SnackbarHostState();
                        composer.updateRememberedValue(snackbarValue);
                    }
                    SnackbarHostState snackbarHostState = (SnackbarHostState) snackbarValue;
                    // Navigation controller kept across recreation through a saveable state.
                    Navigator[] navigators = new Navigator[0];
                    Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                    // Copying a zero-length array gives an empty inputs array, so no input change
                    // ever discards the saved navigation controller.
                    Object[] inputs = Arrays.copyOf(navigators, 0);
                    androidx.compose.foundation.lazy.h save = new androidx.compose.foundation.lazy.h(5);
                    androidx.navigation.compose.e_2 restore = new androidx.navigation.compose.e_2(context);
                    // The saver pairs the save object with a restore object bound to the current
                    // context, and rememberSaveable uses it to store and rebuild the controller.
                    SaverKt$Saver$1 saver = new SaverKt$Saver$1(restore, save);
                    boolean contextChanged = composer.changedInstance(context);
                    Object navControllerFactory = composer.rememberedValue();
                    // The factory is rebuilt when the context instance differs from the one last
                    // seen, so a new controller would come from the current context.
                    if (contextChanged || navControllerFactory == empty) {
                        navControllerFactory = new androidx.navigation.compose.d_2(0, context);
                        composer.updateRememberedValue(navControllerFactory);
                    }
                    // rememberSaveable restores the controller from saved state when present,
                    // otherwise it calls the factory; the trailing 4 is a defaults bitmask passed
                    // through unchanged.
                    NavHostController navController = (NavHostController) RememberSaveableKt.rememberSaveable(inputs, saver, null, (Function0) navControllerFactory,
                            composer, 0, 4);
                    // Turns off the controller's own back-press handling, so back presses are not
                    // consumed by the navigation graph.
                    navController.enableOnBackPressed(false);
                    Object scopeValue = composer.rememberedValue();
                    if (scopeValue == empty) {
                        // The scope is created once per composition slot, so snackbar work
                        // launched in it shares the composition's lifetime instead of being
                        // recreated each pass.
                        scopeValue = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                        composer.updateRememberedValue(scopeValue);
                    }
                    CoroutineScope scope = (CoroutineScope) scopeValue;
                    SharedFlow navigationEvents = activity.getViewModel().navigationEvents;
                    boolean navControllerChanged = composer.changedInstance(navController);
                    Object navigationHandler = composer.rememberedValue();
                    // The handler is rebuilt whenever the navigation controller instance changes,
                    // so navigation events always reach the controller that is currently shown.
                    if (navControllerChanged || navigationHandler == empty) {
                        navigationHandler = new DeveloperEventHandler(2, navController);
                        composer.updateRememberedValue(navigationHandler);
                    }
                    // Collection is tied to the activity as the lifecycle owner passed to
                    // collectWithLifecycle.
                    FlowExtensionKt.collectWithLifecycle(navigationEvents, activity, (Function1) navigationHandler);
                    SharedFlow snackbarEvents = activity.getViewModel().snackbarEvents;
                    boolean scopeChanged = composer.changedInstance(scope);
                    Object snackbarHandler = composer.rememberedValue();
                    // Keyed on the scope instance, so a new scope yields a new handler that still
                    // posts to the same remembered snackbar state.
                    if (scopeChanged || snackbarHandler == empty) {
                        snackbarHandler = new DeveloperScopedEventHandler(0, scope, snackbarHostState);
                        composer.updateRememberedValue(snackbarHandler);
                    }
                    FlowExtensionKt.collectWithLifecycle(snackbarEvents, activity, (Function1) snackbarHandler);
                    // The resulting State is read inside DeveloperStateContent, so a new
                    // fabVisible value recomposes only that lambda.
                    MutableState fabVisible = (MutableState) SnapshotStateKt.collectAsState(activity.getViewModel().fabVisible, null, composer, 0, 1);
                    FillElement fillMaxSize = SizeKt.c;
                    int fabPosition = FabPosition.b;
                    AndroidWindowInsets contentInsets = WindowInsetsHolder.Companion.b(composer).e;
                    // Three nested lambdas are remembered under fixed keys: type 2 with the
                    // snackbar state, DeveloperStateContent with the activity and fabVisible, and
                    // DeveloperScaffoldContent with the activity and navController.
                    ScaffoldKt.a(fillMaxSize, null, null, ComposableLambdaKt.rememberComposableLambda(671289008, true, new DeveloperContentFunction(2, snackbarHostState), composer, 54),
                            ComposableLambdaKt.rememberComposableLambda(-1912399921, true, new DeveloperStateContent(activity, fabVisible), composer, 54), fabPosition, 0L, 0L, contentInsets,
                            ComposableLambdaKt.rememberComposableLambda(-1463340025, true, new DeveloperScaffoldContent(activity, navController), composer, 54), composer, 805334022,
                            198);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                SnackbarHostState snackbarHostState = (SnackbarHostState) obj3;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Renders the captured snackbar state; snackbar events collected in type 1
                    // reach it through that shared instance.
                    SnackbarHostKt.SnackbarHost(snackbarHostState, null, null, composer, 6, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
