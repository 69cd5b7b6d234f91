/*
 * Restart callback for the PageIndicator composable: Compose calls it with a Composer and an int,
 * and it draws the indicator again with the pager state, modifier, colours, sizes and flags it
 * captured. It always returns Unit.
 */
package app.pageindicator;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.dratevik.uikit.pageindicator.PageIndicatorKt;

public final /* synthetic */ class PageIndicatorLambda implements Function2 {
    public final /* synthetic */ PagerState pagerState;
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ long activeColor;
    public final /* synthetic */ long inactiveColor;
    public final /* synthetic */ float dotSize;
    public final /* synthetic */ float spacing;
    public final /* synthetic */ float strokeWidth;
    /**
     * Holds the last int constructor argument and is passed to PageIndicator as its final
     * argument.
     */
    public final /* synthetic */ int changed;

    public /* synthetic */ PageIndicatorLambda(PagerState pagerState, Modifier modifier, long j, long j2, float f, float f2, float f3, int i, int i2) {
        this.pagerState = pagerState;
        this.modifier = modifier;
        this.activeColor = j;
        this.inactiveColor = j2;
        this.dotSize = f;
        this.spacing = f2;
        this.strokeWidth = f3;
        this.changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only checked for null, and getClass throws NullPointerException
        // if it is null; its value is otherwise ignored.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The constant 1 sets the lowest changed bit, which Compose reads as a forced
        // recomposition, so the captured changed value is not merged into this flag word.
        PageIndicatorKt.PageIndicator(this.pagerState, this.modifier, this.activeColor, this.inactiveColor, this.dotSize, this.spacing, this.strokeWidth, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.changed);
        return Unit.INSTANCE;
    }
}
