/*
 * Kotlin Function2 that draws RatingBar with the stored float and Modifier, using the Composer it
 * is given. The changed-flags int from the caller is unboxed but not used, and the flags passed on
 * are derived from a fixed constant instead.
 */
package ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.dratevik.uikit.ratingbar.RatingBarKt;

public final class RatingBarContent implements Function2 {
    public final float alpha;
    public final Modifier context;

    /**
     * The flags argument is not stored; size goes into alpha and starColor into context.
     */
    public RatingBarContent(float size, Modifier starColor, int flags) {
        this.alpha = size;
        this.context = starColor;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags passed on come from this constant through updateChangedFlags, never from the
        // caller's int.
        int a3 = RecomposeScopeImplKt.updateChangedFlags(433);
        RatingBarKt.RatingBar(this.alpha, this.context, composer, a3);
        return Unit.INSTANCE;
    }
}
