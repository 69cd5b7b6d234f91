/*
 * Captures every argument of a TextStylesKt.AnnotatedText call so Compose can invoke it again
 * later as a Function2 of composer and changed flags. Each invoke ignores the incoming int,
 * recomputes the flags from the stored changedFlags, and replays the call with the same text,
 * styling, links and click callback.
 */
package app.uikit.text;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.dratevik.uikit.textview.TextStylesKt;

public final class AnnotatedTextLambda implements Function2 {
    public final AnnotatedString annotatedText;
    public final long backgroundColor;
    /**
     * This is the caller's changed bitmask at capture time. invoke ORs in 1 before passing it
     * through updateChangedFlags.
     */
    public final int changedFlags;
    public final long color;
    /**
     * Passed unchanged as the last argument of AnnotatedText.
     */
    public final int defaultFlags;
    public final boolean softWrap;
    public final Modifier modifier;
    public final Function1 onClick;
    public final int maxLines;
    public final int minLines;
    public final int overflow;
    public final Map links;

    public AnnotatedTextLambda(AnnotatedString annotatedText, Modifier modifier, long color, long backgroundColor, int maxLines, boolean softWrap, int minLines, int overflow, Map links, Function1 onClick, int changedFlags, int defaultFlags) {
        this.annotatedText = annotatedText;
        this.modifier = modifier;
        this.color = color;
        this.backgroundColor = backgroundColor;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.minLines = minLines;
        this.overflow = overflow;
        this.links = links;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Setting bit 1 turns a changedFlags of 6 into 7 before updateChangedFlags, while a value
        // that already has bit 1 set stays the same.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        TextStylesKt.AnnotatedText(this.annotatedText, this.modifier, this.color, this.backgroundColor, this.maxLines, this.softWrap, this.minLines, this.overflow, this.links, this.onClick, composer, changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
