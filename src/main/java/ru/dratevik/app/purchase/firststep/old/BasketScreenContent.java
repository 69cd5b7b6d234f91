/*
 * Compose content for the basket widget. It collects the view model's widget state with lifecycle
 * awareness and, when there are items, draws them inside the app theme through
 * BasketWidgetHorizontalContent. The collected state object itself, not a snapshot of it, is
 * handed down, so the child reads the current items on its own recompositions.
 */
package ru.dratevik.app.purchase.firststep.old;

import androidx.lifecycle.LifecycleOwner;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.compose.FlowExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.dratevik.app.purchase.firststep.old.adapter.model.BasketWidgetState;
import ru.dratevik.uikit.theme.ThemeKt;

public final class BasketScreenContent implements Function2 {

    public final BasketFragment fragment;

    public BasketScreenContent(BasketFragment basketFragment) {
        this.fragment = basketFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        int i = BasketFragment.DEFAULT_INDEX;
        // Only the low two bits of the change flags are tested. A value of 6 gives 6 & 3 = 2, so
        // the body may be skipped, while 7 gives 3, so the composer is asked to run the body.
        boolean shouldRender = (intValue & 3) != 2;
        int flags = intValue & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(shouldRender, flags)) {
            BasketFragment fragment = this.fragment;
            MutableState b = (MutableState) FlowExtKt.collectAsStateWithLifecycle(fragment.getViewModel().widgetState, (LifecycleOwner) null, null, null, composerImpl, 0, 7);
            // Nothing is shown while the widget has no items
            if (((BasketWidgetState) b.getValue()).items.isEmpty()) {
                return Unit.INSTANCE;
            }
            ThemeKt.AppTheme(ComposableLambdaKt.rememberComposableLambda(-1946077146, true, new BasketWidgetHorizontalContent(fragment, b), composerImpl, 54), composerImpl, 6);
        } else {
            // Skipping leaves the previously composed output in place.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
