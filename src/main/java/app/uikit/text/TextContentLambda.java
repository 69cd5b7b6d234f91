/*
 * Wraps three different composable calls in one Function2, picked by the constructor used: a sort
 * header with padding and a content lambda, a text badge with a tooltip, or an icon button drawn
 * from a Painter. The payload and secondary fields are shared slots whose types follow variant,
 * and invoke casts them back in the matching branch. In each branch the incoming changed value is
 * dropped, and a fixed per-branch constant goes through updateChangedFlags instead.
 */
package app.uikit.text;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ru.dratevik.uikit.badges.TextBadgeKt;
import ru.dratevik.uikit.button.NormalIconButtonKt;
import ru.dratevik.uikit.textview.TextViewKt;

public final class TextContentLambda implements Function2 {
    public final long color;
    // 0: sort header, 1: text badge, 2: icon button
    public final int variant;
    public final Modifier modifier;
    /**
     * Holds the PaddingValues for variant 0, the badge text for variant 1 and the Painter for
     * variant 2.
     */
    public final Object payload;
    /**
     * Holds the Function3 content for variant 0, the tooltip String for variant 1 and the
     * Function0 click callback for variant 2.
     */
    public final Object secondary;

    /**
     * Each constructor takes a changedFlags argument, but invoke uses only its branch constant:
     * 24583, 1 or 49.
     */
    public TextContentLambda(Modifier modifier, long color, PaddingValues paddingValues, Function3 content, int changedFlags) {
        this.variant = 0;
        this.modifier = modifier;
        this.color = color;
        this.payload = paddingValues;
        this.secondary = content;
    }

    public TextContentLambda(String text, long color, Modifier modifier, String tooltip, int changedFlags) {
        this.variant = 1;
        this.payload = text;
        this.color = color;
        this.modifier = modifier;
        this.secondary = tooltip;
    }

    public TextContentLambda(Painter painter, Modifier modifier, long color, Function0 onClick, int changedFlags) {
        this.variant = 2;
        this.payload = painter;
        this.modifier = modifier;
        this.color = color;
        this.secondary = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only the three constructors set variant, so it is 0, 1 or 2, and the default branch is
        // the icon button case.
        switch (this.variant) {
            case 0:
                // The casts below match the types stored by the variant 0 constructor, and they
                // would throw if the slots held other types.
                Object padding = this.payload;
                Object content = this.secondary;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(24583);
                TextViewKt.SortHeader(this.modifier, this.color, (PaddingValues) padding, (Function3) content, composer, changed);
                return Unit.INSTANCE;
            case 1:
                String text = (String) this.payload;
                String tooltip = (String) this.secondary;
                Composer badgeComposer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // The badge branch passes the plain constant 1, so the flags are the same however
                // the badge was built.
                int badgeChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                TextBadgeKt.TextBadgeWithTooltip(text, this.color, this.modifier, tooltip, badgeComposer, badgeChanged);
                return Unit.INSTANCE;
            default:
                Painter painter = (Painter) this.payload;
                Function0 onClick = (Function0) this.secondary;
                Composer buttonComposer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // The icon button uses 49 as its fixed flag value, and onClick is handed on as the
                // button's callback.
                int buttonChanged = RecomposeScopeImplKt.updateChangedFlags(49);
                NormalIconButtonKt.renderPainterIconButton(painter, this.modifier, this.color, onClick, buttonComposer, buttonChanged);
                return Unit.INSTANCE;
        }
    }
}
