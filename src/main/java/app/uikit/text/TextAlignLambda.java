/*
 * Holds the arguments of a TextStylesKt.AlignedText call, including a TextAlign, and replays the
 * call each time it is invoked with a composer. Unlike the sibling text lambdas, invoke builds its
 * flags from the constant 24625 alone, whatever changedFlags the constructor received.
 */
package app.uikit.text;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.TextAlign;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.dratevik.uikit.textview.TextStylesKt;

public final class TextAlignLambda implements Function2 {
    public final long color;
    public final long fontSize;
    public final boolean softWrap;
    public final String text;
    public final Modifier modifier;
    public final int maxLines;
    public final int minLines;
    public final int overflow;
    public final TextAlign textAlign;

    public TextAlignLambda(String text, Modifier modifier, long color, TextAlign textAlign, long fontSize, int maxLines, boolean softWrap, int minLines, int overflow, int changedFlags) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.textAlign = textAlign;
        this.fontSize = fontSize;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.minLines = minLines;
        this.overflow = overflow;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The constant is the same on every invoke, so the flags never depend on how this object
        // was constructed.
        int changed = RecomposeScopeImplKt.updateChangedFlags(24625);
        TextStylesKt.AlignedText(this.text, this.modifier, this.color, this.textAlign, this.fontSize, this.maxLines, this.softWrap, this.minLines, this.overflow, composer, changed);
        return Unit.INSTANCE;
    }
}
