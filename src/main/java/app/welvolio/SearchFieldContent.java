/*
 * Draws the trailing icon button of a search field, chosen by kind, from a text state and an
 * action callback. Kinds 0 and 3 show a clear icon and kinds 1 and 2 a send arrow, each only while
 * the text is non-empty. The default kind always shows the clear icon. Each branch stores its
 * click handler in the composition, keyed on onAction alone. The conditional branches wrap their
 * content in replace groups, so the slot table lines up whether or not an icon is drawn.
 */
package app.welvolio;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.VectorResources_androidKt;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.actions.ActionLambda;
import app.stateactions.StateActionLambda;
import ru.dratevik.app.R;
import ru.dratevik.app.filters.screen.second.ui.SearchFiltersBarTag;
import ru.dratevik.uikit.button.NormalButtonKt;

public final class SearchFieldContent implements Function2 {
    public final int kind;
    /**
     * A new click handler is built only when onAction is a different object; see the remember
     * blocks below.
     */
    public final Function1 onAction;
    /**
     * Holds a String for kinds 0 to 2 and a TextFieldValue for kind 3. The default kind never
     * reads it and only hands it to its click handler. A value of the wrong type throws
     * ClassCastException when read.
     */
    public final MutableState state;

    /**
     * The arguments come in the order kind, state, callback, which differs from the field order.
     */
    public SearchFieldContent(int i, MutableState mutableState, Function1 function1) {
        this.kind = i;
        this.onAction = function1;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Kinds 0 and 3 clear and kinds 1 and 2 send. Kinds 1 and 2 draw the same arrow and differ
        // only in their group keys and the StateActionLambda kind, 4 versus 6.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                int i = ((Integer) p2).intValue();
                Composer composerImpl = (Composer) composer;
                // p2 carries the changed mask. When shouldExecute returns false, R is called and no icon is
                // drawn.
                if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
                    // A one-character text such as "a" shows the button, while "" goes to the
                    // empty group.
                    if (((String) this.state.getValue()).length() > 0) {
                        // Each branch starts a replace group with its own constant key and ends it.
                        // The empty branch keeps that pair too, so both paths make the same kind
                        // of calls. Keep the keys distinct if you add a branch.
                        composerImpl.startReplaceGroup(538084737);
                        Painter painter = PainterResources_androidKt.painterResource(R.drawable.ic_clear_search, composerImpl, 6);
                        Modifier.Companion companion = Modifier.Companion;
                        Dp.Companion dpCompanion = Dp.Companion;
                        Modifier modifier = PaddingKt.k(companion, 0.0f, 0.0f, 6, 0.0f, 11);
                        // Only onAction is compared. A new StateActionLambda over state and
                        // onAction is made when onAction changed or the slot is still empty;
                        // otherwise the stored one is reused.
                        boolean changed = composerImpl.changed(this.onAction);
                        Object remembered = composerImpl.rememberedValue();
                        if (!changed) {
                            Composer.Companion.getClass();
                        }
                        if (changed || remembered == Composer.Companion.getEmpty()) {
                            // StateActionLambda kind 1 is built with both the text state and the
                            // callback, so the handler has access to both.
                            remembered = new StateActionLambda(1, this.state, this.onAction);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        NormalButtonKt.PainterIconButton(painter, modifier, (Function0) remembered, composerImpl, 48, 0);
                        // This call must follow the matching startReplaceGroup on the same path,
                        // or the group nesting is left unbalanced.
                        composerImpl.endReplaceGroup();
                    } else {
                        // When the text becomes empty, the different key lets Compose drop the
                        // button's slots instead of matching them to this branch.
                        composerImpl.startReplaceGroup(-502683552);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    // Skipping jumps past this lambda's content and leaves the previously composed
                    // button and remembered handler in place.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                int i = ((Integer) p2).intValue();
                Composer composerImpl = (Composer) composer;
                // This is the same mask test as kind 0: only (i & 3) == 2 lets the composer skip.
                if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
                    // This is the same non-empty test as kind 0, but the button here sends rather
                    // than clears.
                    if (((String) this.state.getValue()).length() > 0) {
                        composerImpl.startReplaceGroup(846171324);
                        ImageVector.Companion.getClass();
                        ImageVector imageVector = VectorResources_androidKt.vectorResource(ImageVector.Companion, R.drawable.ic_arrow_send, composerImpl, 54);
                        Color.b_3.getClass();
                        long color = Color.c;
                        // The handler is keyed on onAction only, as in kind 0, and here it is
                        // StateActionLambda kind 4.
                        boolean changed = composerImpl.changed(this.onAction);
                        Object remembered = composerImpl.rememberedValue();
                        if (!changed) {
                            Composer.Companion.getClass();
                        }
                        if (changed || remembered == Composer.Companion.getEmpty()) {
                            remembered = new StateActionLambda(4, this.state, this.onAction);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        // VectorIconButton gets the arrow, a fixed tint and null for its third
                        // parameter, and the trailing 48 and 4 are passed as they are.
                        NormalButtonKt.VectorIconButton(imageVector, color, null, (Function0) remembered, composerImpl, 48, 4);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(457642376);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p1;
                int i = ((Integer) p2).intValue();
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
                    if (((String) this.state.getValue()).length() > 0) {
                        // Kind 2 draws exactly what kind 1 draws; only these group keys and the
                        // handler's StateActionLambda kind, 6, differ.
                        composerImpl.startReplaceGroup(-317565387);
                        ImageVector.Companion.getClass();
                        ImageVector imageVector = VectorResources_androidKt.vectorResource(ImageVector.Companion, R.drawable.ic_arrow_send, composerImpl, 54);
                        Color.b_3.getClass();
                        long color = Color.c;
                        boolean changed = composerImpl.changed(this.onAction);
                        Object remembered = composerImpl.rememberedValue();
                        if (!changed) {
                            Composer.Companion.getClass();
                        }
                        if (changed || remembered == Composer.Companion.getEmpty()) {
                            remembered = new StateActionLambda(6, this.state, this.onAction);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        NormalButtonKt.VectorIconButton(imageVector, color, null, (Function0) remembered, composerImpl, 48, 4);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1264152989);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) p1;
                int i = ((Integer) p2).intValue();
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
                    // Kind 3 tests emptiness on the text of the annotated string rather than on a
                    // plain String.
                    if (((TextFieldValue) this.state.getValue()).getAnnotatedString().getText().length() > 0) {
                        // This clear button works on a TextFieldValue state. Unlike kind 0, it
                        // carries the CLEAR_BUTTON test tag, so UI tests can find it by that tag.
                        composerImpl.startReplaceGroup(1592044458);
                        Painter painter = PainterResources_androidKt.painterResource(R.drawable.ic_clear_search, composerImpl, 6);
                        Modifier.Companion companion = Modifier.Companion;
                        Dp.Companion dpCompanion = Dp.Companion;
                        Modifier modifier = PaddingKt.k(companion, 0.0f, 0.0f, 6, 0.0f, 11);
                        SearchFiltersBarTag.INSTANCE.getClass();
                        Modifier taggedModifier = TestTagKt.testTag(modifier, SearchFiltersBarTag.CLEAR_BUTTON);
                        boolean changed = composerImpl.changed(this.onAction);
                        Object remembered = composerImpl.rememberedValue();
                        if (!changed) {
                            Composer.Companion.getClass();
                        }
                        if (changed || remembered == Composer.Companion.getEmpty()) {
                            // The handler is ActionLambda kind 14, built from onAction alone.
                            // Unlike the handlers of the other kinds, it is not given the state.
                            remembered = new ActionLambda(14, this.onAction);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        NormalButtonKt.PainterIconButton(painter, taggedModifier, (Function0) remembered, composerImpl, 48, 0);
                        composerImpl.endReplaceGroup();
                    } else {
                        // Empty text keeps an empty replace group with a key of its own.
                        composerImpl.startReplaceGroup(1584740176);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                int i = ((Integer) p2).intValue();
                Composer composerImpl = (Composer) composer;
                // The default kind draws the clear button even for empty text and opens no replace
                // group.
                if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
                    Painter painter = PainterResources_androidKt.painterResource(R.drawable.ic_clear_search, composerImpl, 6);
                    Modifier.Companion companion = Modifier.Companion;
                    Dp.Companion dpCompanion = Dp.Companion;
                    Modifier modifier = PaddingKt.k(companion, 0.0f, 0.0f, 6, 0.0f, 11);
                    SearchFiltersBarTag.INSTANCE.getClass();
                    // This is the same tag as kind 3, so tests cannot tell the two kinds' clear
                    // buttons apart by tag.
                    Modifier taggedModifier = TestTagKt.testTag(modifier, SearchFiltersBarTag.CLEAR_BUTTON);
                    boolean changed = composerImpl.changed(this.onAction);
                    Object remembered = composerImpl.rememberedValue();
                    if (!changed) {
                        Composer.Companion.getClass();
                    }
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // The default kind uses StateActionLambda kind 9, so the handler is given
                        // the state even though this branch never reads it.
                        remembered = new StateActionLambda(9, this.state, this.onAction);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    NormalButtonKt.PainterIconButton(painter, taggedModifier, (Function0) remembered, composerImpl, 48, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
