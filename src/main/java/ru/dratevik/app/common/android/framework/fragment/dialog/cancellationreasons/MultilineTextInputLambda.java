/*
 * Captures all arguments of a MultilineTextInput call and replays that call when invoked. invoke
 * takes a Composer and an Integer, whose value is ignored. It passes the stored values, with the
 * first flag set adjusted, to MultilineTextInputKt.MultilineTextInput.
 */
package ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MultilineTextInputLambda implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final Function3 content;
    public final String label;
    public final TextFieldColors colors;
    public final long tailOperation;
    public final TextStyle textStyle;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final int minLines;
    public final int maxLines;
    public final PaddingValues contentPadding;
    public final Function1 onValueChange;
    /**
     * OR-ed with 1 and passed through updateChangedFlags before the call.
     */
    public final int changedFlags;
    /**
     * Forwarded unchanged as the last argument.
     */
    public final int changedFlags2;

    /**
     * Stores all fifteen values as given; nothing is checked or copied.
     */
    public MultilineTextInputLambda(Modifier modifier, String text, Function3 content, String label, TextFieldColors colors, long tailOperation, TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, int minLines, int maxLines, PaddingValues contentPadding, Function1 onValueChange, int changedFlags, int changedFlags2) {
        this.modifier = modifier;
        this.text = text;
        this.content = content;
        this.label = label;
        this.colors = colors;
        this.tailOperation = tailOperation;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.contentPadding = contentPadding;
        this.onValueChange = onValueChange;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        ((Integer) o2).getClass();
        // For example, changedFlags 6 becomes 6 | 1 = 7 before updateChangedFlags is applied; the
        // second argument must be a non-null Integer or the cast above fails.
        MultilineTextInputKt.MultilineTextInput(this.modifier, this.text, this.content, this.label, this.colors, this.tailOperation, this.textStyle, this.keyboardOptions, this.keyboardActions, this.minLines, this.maxLines, this.contentPadding, this.onValueChange, (Composer) o1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedFlags2);
        return Unit.INSTANCE;
    }
}
