/*
 * Defers a TextBadge call until Compose invokes it with a Composer, then supplies the captured
 * text, color and modifier.
 */
package app.badges;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.dratevik.uikit.badges.TextBadgeKt;

public final class TextBadgeContent implements Function2 {
    public final long color;
    public final Modifier modifier;
    public final String text;
    public final int flags;

    public TextBadgeContent(String text, long color, Modifier modifier, int flags) {
        this.text = text;
        this.color = color;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is ORed into the captured flags before updateChangedFlags; for example, flags 6
        // become 7. The Integer that Compose passes in is only cast to check its type.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        TextBadgeKt.TextBadge(this.text, this.color, this.modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
