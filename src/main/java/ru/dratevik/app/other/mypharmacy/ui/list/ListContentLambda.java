/*
 * Holds three Compose content blocks for the my-pharmacies list screen, chosen by kind in invoke.
 * Kind 0 composes Header with a remembered forwarding callback, kind 1 replays a Header call with
 * flags built from 1, and any other kind composes the toolbar, tagged for tests, with the list's
 * visibility flag. Kind 0 and the default kind may skip their body when the incoming flags allow
 * it, while kind 1 ignores the incoming flags.
 */
package ru.dratevik.app.other.mypharmacy.ui.list;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.dratevik.app.favorit.personalproducts.ui.ActionForwardingLambda;
import ru.dratevik.app.other.mypharmacy.ui.MyPharmaciesState;
import ru.dratevik.app.other.mypharmacy.ui.common.ToolBarMyPharmaciesKt;

public final class ListContentLambda implements Function2 {

    public final int kind;
    public final MyPharmaciesState state;
    public final Function1 onAction;

    /**
     * Always builds kind 1; the changed argument is not stored.
     */
    public ListContentLambda(MyPharmaciesState myPharmaciesState, Function1 function1, int changed) {
        this.kind = 1;
        this.state = myPharmaciesState;
        this.onAction = function1;
    }

    /**
     * The trailing byte only tells this overload apart from the other one and is not stored.
     */
    public ListContentLambda(MyPharmaciesState myPharmaciesState, Function1 function1, int kind, byte overloadMarker) {
        this.kind = kind;
        this.state = myPharmaciesState;
        this.onAction = function1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        Integer num = (Integer) changedArg;
        switch (kind) {
            case 0: {
                int flags = num.intValue();
                // Example: flags 2 gives false, while 0, 1 or 3 give true, since only the low two
                // bits are compared.
                boolean parametersChanged = (flags & 3) != 2;
                Composer composerImpl = (Composer) composer;
                // When shouldExecute returns false, Header is not composed and R is called instead.
                if (composerImpl.shouldExecute(parametersChanged, flags & 1)) {
                    MyPharmaciesState myPharmaciesState = this.state;
                    Function1 function1 = this.onAction;
                    boolean actionChanged = composerImpl.changed(function1);
                    Object remembered = composerImpl.rememberedValue();
                    // The forwarding lambda is rebuilt only when onAction changed or the slot
                    // still holds Composer.Companion.getEmpty(). Otherwise the stored instance is reused,
                    // so Header keeps the same callback object.
                    if (actionChanged || remembered == Composer.Companion.getEmpty()) {
                        // Wraps the current onAction, so a new instance appears only after
                        // onAction itself changes.
                        remembered = new ActionForwardingLambda(4, function1);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    ListMyPharmaciesKt.Header(myPharmaciesState, (Function1) remembered, composerImpl, 0);
                } else {
                    // On the skipped path the composer jumps past this group, leaving the previous
                    // Header output in place.
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 1:
                // Only a null check on the boxed flags; their value is not used.
                num.getClass();
                ListMyPharmaciesKt.Header(this.state, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default: {
                int flags = num.intValue();
                // The same low-two-bit test as kind 0 decides whether the toolbar body may be
                // skipped.
                boolean parametersChanged = (flags & 3) != 2;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(parametersChanged, flags & 1)) {
                    MyPharmaciesState myPharmaciesState2 = this.state;
                    boolean visibleList = myPharmaciesState2.isVisibleList;
                    // UI tests can find the toolbar by this tag, so changing the string breaks
                    // lookups that use it.
                    Modifier toolBarModifier = TestTagKt.testTag(Modifier.Companion, "SearchMyPharmacies_ToolBar");
                    Function1 function12 = this.onAction;
                    boolean actionChanged = composerImpl.changed(function12);
                    Object remembered = composerImpl.rememberedValue();
                    // The same remember pattern as kind 0, but with a forwarding instance built
                    // from 15.
                    if (actionChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ActionForwardingLambda(15, function12);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function1 function13 = (Function1) remembered;
                    // Passes elevation 0.0f and the constant flags 48 and 4 rather than flags
                    // derived from this call's input.
                    ToolBarMyPharmaciesKt.toolBarMyPharmacies(visibleList, toolBarModifier, 0.0f, function13, composerImpl, 48, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
