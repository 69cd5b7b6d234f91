/*
 * Stores the arguments of a TextStylesKt.LabelText call and replays that call when invoked with a
 * composer, so the label can be recomposed on its own. The changed value passed to invoke is
 * ignored, and the flags are rebuilt from changedFlags with bit 1 set.
 */
package app.uikit.text;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.dratevik.uikit.textview.TextStylesKt;

public final class SimpleTextLambda implements Function2 {
    public final long color;
    public final int changedFlags;
    public final long fontSize;
    public final int minLines;
    public final boolean softWrap;
    public final int maxLines;
    public final int overflow;
    public final String text;
    public final Modifier modifier;

    public SimpleTextLambda(String text, Modifier modifier, long color, long fontSize, int minLines, boolean softWrap, int maxLines, int overflow, int changedFlags) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.fontSize = fontSize;
        this.minLines = minLines;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.overflow = overflow;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // For example, a changedFlags of 0 becomes 1 before updateChangedFlags, and 5 stays 5.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        TextStylesKt.LabelText(this.text, this.modifier, this.color, this.fontSize, this.minLines, this.softWrap, this.maxLines, this.overflow, composer, changed);
        return Unit.INSTANCE;
    }
}
