/*
 * Turns a badge list, a modifier and a click callback into a composable body that Compose invokes
 * with a Composer and a changed-flags integer. The kind field picks the layout: 0 draws the badges
 * as a horizontal row through HorizontalBadges, and any other value draws them as a column through
 * BadgeColumn. Both branches pass the same three captured values.
 */
package app.badges;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.dratevik.uikit.badges.HorizontalBadgesKt;
import ru.dratevik.uikit.badges.VerticalBadgesKt;

public final class BadgesContent implements Function2 {
    public final int kind;
    public final List badges;
    public final Modifier modifier;
    public final Function0 onClick;

    public BadgesContent(List list, Modifier modifier, Function0 function0, int i, int kind) {
        this.kind = kind;
        this.badges = list;
        this.modifier = modifier;
        this.onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                // The changed flags come from fixed constants (433 here, 1 in the column branch)
                // passed through updateChangedFlags. The caller's integer is only cast, so a
                // non-Integer second argument throws ClassCastException.
                HorizontalBadgesKt.HorizontalBadges(RecomposeScopeImplKt.updateChangedFlags(433), composer, this.modifier, this.badges, this.onClick);
                return Unit.INSTANCE;
            default:
                VerticalBadgesKt.BadgeColumn(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.badges, this.onClick);
                return Unit.INSTANCE;
        }
    }
}
