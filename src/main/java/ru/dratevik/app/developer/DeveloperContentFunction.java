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
import androidx.compose.runtime.ComposerImpl;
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

/**
 * One composable body per type: 0 wraps type 1 in the dev theme, 1 builds the screen, and any
 * other value shows the snackbar host for the captured SnackbarHostState.
 */
public final class DeveloperContentFunction implements Function2 {
    public final int type;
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
                ComposerImpl composer = (ComposerImpl) obj;
                int changed = (Integer) obj2;
                // With changed = 2 the second argument is false; with 0, 1 or 3 it is true. When O
                // returns false, composer.R() runs instead of the body.
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // Type 1 receives the same activity, so the screen is built inside the dev
                    // theme.
                    ThemeDevKt.ThemeDev(false, ComposableLambdaKt.b(-19850058, new DeveloperContentFunction(1, activity), composer), composer, 48);
                } else {
                    composer.R();
                }
                return Unit.a;
            }
            case 1: {
                DeveloperActivity activity = (DeveloperActivity) obj3;
                ComposerImpl composer = (ComposerImpl) obj;
                int changed = (Integer) obj2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    Object snackbarValue = composer.L();
                    Object empty = Composer.Companion.b;
                    // A new SnackbarHostState is made only when the slot yields
                    // Composer.Companion.b, so later passes reuse the stored instance.
                    if (snackbarValue == empty) {
                        snackbarValue = new SnackbarHostState();
                        composer.j0(snackbarValue);
                    }
                    SnackbarHostState snackbarHostState = (SnackbarHostState) snackbarValue;
                    // Navigation controller kept across recreation through a saveable state.
                    Navigator[] navigators = new Navigator[0];
                    Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b_3);
                    Object[] inputs = Arrays.copyOf(navigators, 0);
                    androidx.compose.foundation.lazy.h save = new androidx.compose.foundation.lazy.h(5);
                    androidx.navigation.compose.e_2 restore = new androidx.navigation.compose.e_2(context);
                    SaverKt$Saver$1 saver = new SaverKt$Saver$1(restore, save);
                    boolean contextChanged = composer.h(context);
                    Object navControllerFactory = composer.L();
                    // The factory captures context, so it is rebuilt when context changes as well
                    // as on first use.
                    if (contextChanged || navControllerFactory == empty) {
                        navControllerFactory = new androidx.navigation.compose.d_2(0, context);
                        composer.j0(navControllerFactory);
                    }
                    NavHostController navController = (NavHostController) RememberSaveableKt.d(inputs, saver, (Function0) navControllerFactory,
                            composer, 0, 4);
                    navController.g = false;
                    navController.f();
                    Object scopeValue = composer.L();
                    if (scopeValue == empty) {
                        scopeValue = EffectsKt.h(EmptyCoroutineContext.a, composer);
                        composer.j0(scopeValue);
                    }
                    CoroutineScope scope = (CoroutineScope) scopeValue;
                    SharedFlow navigationEvents = activity.getViewModel().navigationEvents;
                    boolean navControllerChanged = composer.h(navController);
                    Object navigationHandler = composer.L();
                    // Keyed on navController so the handler never drives a controller that has
                    // been replaced.
                    if (navControllerChanged || navigationHandler == empty) {
                        navigationHandler = new DeveloperEventHandler(2, navController);
                        composer.j0(navigationHandler);
                    }
                    // Navigation events are collected with the activity as the lifecycle owner.
                    FlowExtensionKt.collectWithLifecycle(navigationEvents, activity, (Function1) navigationHandler);
                    SharedFlow snackbarEvents = activity.getViewModel().snackbarEvents;
                    boolean scopeChanged = composer.h(scope);
                    Object snackbarHandler = composer.L();
                    // Keyed only on scope; snackbarHostState is the instance kept above and does
                    // not change between passes.
                    if (scopeChanged || snackbarHandler == empty) {
                        snackbarHandler = new DeveloperScopedEventHandler(0, scope, snackbarHostState);
                        composer.j0(snackbarHandler);
                    }
                    FlowExtensionKt.collectWithLifecycle(snackbarEvents, activity, (Function1) snackbarHandler);
                    MutableState fabVisible = SnapshotStateKt.b(activity.getViewModel().fabVisible, composer);
                    FillElement fillMaxSize = SizeKt.c;
                    int fabPosition = FabPosition.b;
                    AndroidWindowInsets contentInsets = WindowInsetsHolder.Companion.b(composer).e;
                    // The three lambdas supply the snackbar host (type 2 of this class), the
                    // floating button, and the body holding navController.
                    ScaffoldKt.a(fillMaxSize, null, null, ComposableLambdaKt.b(671289008, new DeveloperContentFunction(2, snackbarHostState), composer),
                            ComposableLambdaKt.b(-1912399921, new DeveloperStateContent(activity, fabVisible), composer), fabPosition, 0L, 0L, contentInsets,
                            ComposableLambdaKt.b(-1463340025, new DeveloperScaffoldContent(activity, navController), composer), composer, 805334022,
                            198);
                } else {
                    composer.R();
                }
                return Unit.a;
            }
            default: {
                SnackbarHostState snackbarHostState = (SnackbarHostState) obj3;
                ComposerImpl composer = (ComposerImpl) obj;
                int changed = (Integer) obj2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    SnackbarHostKt.b(snackbarHostState, null, null, composer, 6);
                } else {
                    composer.R();
                }
                return Unit.a;
            }
        }
    }
}
