/*
 * Wraps a no-argument callback together with an int selector and runs it when invoked as a Kotlin
 * Function0. For selector 18, invoke() returns the callback's result as a List and turns an SSL
 * peer-verification failure into an empty list. For every other value, including ones outside 0 to
 * 28, it runs the callback and returns Unit. Both fields are final, so one instance always takes
 * the same branch.
 */
package ru.dratevik.app.purchase.firststep.ui;

import androidx.compose.foundation.layout.PaddingValuesImpl;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

import okhttp3.Handshake;

import ru.dratevik.app.common.android.ui.view.URLSpanNoUnderline;
import ru.dratevik.uikit.button.ButtonsKt;

public final class FirstStepCallback implements Function0 {
    /**
     * Branch selector read by invoke(): values 0 to 28 have their own cases, and any other value
     * falls to default.
     */
    public final int kind;
    /**
     * Callback run by every branch; a null here makes invoke() throw NullPointerException.
     */
    public final Function0 action;

    public FirstStepCallback(int i, Function0 onClick) {
        this.kind = i;
        this.action = onClick;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Copies the fields into locals and switches on the selector; every branch calls action
        // exactly once.
        int kind = this.kind;
        Function0 action = this.action;
        switch (kind) {
            case 0:
                action.invoke();
                return Unit.INSTANCE;
            case 1:
                action.invoke();
                return Unit.INSTANCE;
            case 2:
                action.invoke();
                return Unit.INSTANCE;
            case 3:
                action.invoke();
                return Unit.INSTANCE;
            case 4:
                action.invoke();
                return Unit.INSTANCE;
            case 5:
                action.invoke();
                return Unit.INSTANCE;
            case 6:
                action.invoke();
                return Unit.INSTANCE;
            case 7:
                action.invoke();
                return Unit.INSTANCE;
            case 8:
                action.invoke();
                return Unit.INSTANCE;
            case 9:
                action.invoke();
                return Unit.INSTANCE;
            case 10:
                action.invoke();
                return Unit.INSTANCE;
            case 11:
                action.invoke();
                return Unit.INSTANCE;
            case 12:
                action.invoke();
                return Unit.INSTANCE;
            case 13:
                action.invoke();
                return Unit.INSTANCE;
            case 14:
                action.invoke();
                return Unit.INSTANCE;
            case 15:
                action.invoke();
                return Unit.INSTANCE;
            case 16:
                action.invoke();
                return Unit.INSTANCE;
            case 17:
                action.invoke();
                return Unit.INSTANCE;
            case 18:
                Handshake.Companion companion = Handshake.Companion;
                try {
                    // Returns whatever action yields, cast to List, so a non-List result throws
                    // ClassCastException; for example, an action returning a two-element list
                    // comes back unchanged.
                    return (List) action.invoke();
                } catch (SSLPeerUnverifiedException unused) {
                    // An SSLPeerUnverifiedException from action is absorbed here and the caller
                    // gets EmptyList.INSTANCE; any other exception propagates.
                    return EmptyList.INSTANCE;
                }
            case 19:
                action.invoke();
                return Unit.INSTANCE;
            case 20:
                PaddingValuesImpl paddingValuesImpl = ButtonsKt.ButtonPadding;
                action.invoke();
                return Unit.INSTANCE;
            case 21:
                PaddingValuesImpl paddingValuesImpl2 = ButtonsKt.ButtonPadding;
                action.invoke();
                return Unit.INSTANCE;
            case 22:
                action.invoke();
                return Unit.INSTANCE;
            case 23:
                action.invoke();
                return Unit.INSTANCE;
            case 24:
                action.invoke();
                return Unit.INSTANCE;
            case 25:
                action.invoke();
                return Unit.INSTANCE;
            case 26:
                action.invoke();
                return Unit.INSTANCE;
            case 27:
                action.invoke();
                return Unit.INSTANCE;
            case 28:
                int stable = URLSpanNoUnderline.$stable;
                action.invoke();
                return Unit.INSTANCE;
            default:
                // Selectors without their own case, such as -1 or 40, behave like the plain cases:
                // run action, then return Unit.
                action.invoke();
                return Unit.INSTANCE;
        }
    }
}
