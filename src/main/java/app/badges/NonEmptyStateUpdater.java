/*
 * Flips a Boolean MutableState, but the state can only become true when the captured text is
 * non-null and non-empty. Every kind value runs the same update.
 */
package app.badges;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NonEmptyStateUpdater implements Function0 {
    public final int kind;
    public final String text;
    public final MutableState state;

    public NonEmptyStateUpdater(String text, MutableState state, int kind) {
        this.kind = kind;
        this.text = text;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MutableState mutableState = this.state;
                boolean current = ((Boolean) mutableState.getValue()).booleanValue();
                String text = this.text;
                // For example, state false with text "abc" becomes true. State true becomes false
                // whatever the text is. State false with null or empty text stays false, so blank
                // text can only switch the flag off.
                mutableState.setValue(Boolean.valueOf(!current && text != null && text.length() != 0));
                break;
            default:
                MutableState otherState = this.state;
                boolean otherCurrent = ((Boolean) otherState.getValue()).booleanValue();
                String otherText = this.text;
                otherState.setValue(Boolean.valueOf(!otherCurrent && otherText != null && otherText.length() != 0));
                break;
        }
        return Unit.INSTANCE;
    }
}
