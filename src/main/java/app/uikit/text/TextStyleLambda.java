/*
 * Stores one set of plain-text arguments and, when invoked with a composer, renders them as a
 * title, caption or subtitle through TextStylesKt, chosen by variant. All three branches pass the
 * same fields in the same order and differ only in the target function. The changed value passed
 * to invoke is ignored, the flags are rebuilt from changedFlags with bit 1 set, and defaultFlags
 * is passed through as is.
 */
package app.uikit.text;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.dratevik.uikit.textview.TextStylesKt;

public final class TextStyleLambda implements Function2 {
    public final long backgroundColor;
    public final int changedFlags;
    public final long color;
    public final int defaultFlags;
    public final boolean softWrap;
    public final String text;
    public final Modifier modifier;
    public final int maxLines;
    public final int minLines;
    public final int overflow;
    // Selects which text style is rendered
    public final int variant;

    public TextStyleLambda(String text, Modifier modifier, long color, long backgroundColor, int maxLines, boolean softWrap, int minLines, int overflow, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.backgroundColor = backgroundColor;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.minLines = minLines;
        this.overflow = overflow;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Variant 0 gives TitleText and 1 gives CaptionText. Any other value, not only 2, gives
        // SubtitleText, including negative numbers.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // With a changedFlags of 4, this passes 5 to updateChangedFlags. The same OR is
                // repeated in each branch, so all three styles get identical flags.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                TextStylesKt.TitleText(this.text, this.modifier, this.color, this.backgroundColor, this.maxLines, this.softWrap, this.minLines, this.overflow, composer, changed, this.defaultFlags);
                return Unit.INSTANCE;
            case 1:
                Composer captionComposer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int captionChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                TextStylesKt.CaptionText(this.text, this.modifier, this.color, this.backgroundColor, this.maxLines, this.softWrap, this.minLines, this.overflow, captionComposer, captionChanged, this.defaultFlags);
                return Unit.INSTANCE;
            default:
                Composer subtitleComposer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int subtitleChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Subtitle is the fallback style, so an unexpected variant still renders text
                // instead of failing.
                TextStylesKt.SubtitleText(this.text, this.modifier, this.color, this.backgroundColor, this.maxLines, this.softWrap, this.minLines, this.overflow, subtitleComposer, subtitleChanged, this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
