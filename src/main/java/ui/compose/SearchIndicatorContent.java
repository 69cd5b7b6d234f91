/*
 * Kotlin Function2 that draws one of four small composables, chosen by the int field context and
 * given the boolean field size. Case 0 draws a rating icon. Cases 1 and 2 draw a 24-size progress
 * spinner when size is true and a padded search icon when it is false; they differ only in the
 * spinner color and the group keys. Any other value draws the recent-searches header. Cases 1 and
 * 2 honour the caller's changed flags and skip their group when told to; cases 0 and default
 * ignore those flags and pass a fixed one.
 */
package ui.compose;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.VectorResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.dratevik.app.R;
import ru.dratevik.app.purchase.pickup.common.screen.search.MapSearchPickupContentKt;
import ru.dratevik.uikit.colors.AppColors;
import ru.dratevik.uikit.ratingbar.RatingBarKt;

public final class SearchIndicatorContent implements Function2 {
    // Selects which of the composable bodies below runs.
    public final int context;
    public final boolean size;

    /**
     * The first argument is not stored; kind picks the case and loading becomes size.
     */
    public SearchIndicatorContent(int flags, int kind, boolean loading) {
        this.context = kind;
        this.size = loading;
    }

    /**
     * Takes the boolean first and the selector second, the reverse of the other constructor.
     * Swapping them would not compile, since the types differ.
     */
    public SearchIndicatorContent(boolean context, int size) {
        this.context = size;
        this.size = context;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Values 0, 1 and 2 have their own cases; every other value, negative ones included, draws
        // RecentHeader.
        switch (this.context) {
            case 0: {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The caller's flags are unboxed but not used; RatingIcon gets flags made from
                // this constant.
                int a3 = RecomposeScopeImplKt.updateChangedFlags(1);
                RatingBarKt.RatingIcon(this.size, composer2, a3);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int i3 = ((Integer) obj2).intValue();
                // The second argument is an int bit set. When this call returns false, nothing is
                // drawn and only skipToGroupEnd() runs.
                if (composer.shouldExecute((i3 & 3) != 2, i3 & 1)) {
                    // True shows the loading spinner and false shows the search icon.
                    if (this.size) {
                        // Each branch opens a replace group with its own constant and closes it.
                        // Keep each pair together when editing a branch.
                        composer.startReplaceGroup(1618130354);
                        // Case 1 uses this fixed Color value for the spinner, while case 2 reads
                        // its color from the MaterialTheme color scheme.
                        long j = Color.c;
                        Modifier n3 = SizeKt.n(Modifier.Companion, 24);
                        ProgressIndicatorKt.a(n3, j, 2.5f, AppColors.mistBlue, 0, composer, 438, 16);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1618380276);
                        // Start padding of 6 on the icon; the other three padding arguments are
                        // zero.
                        IconKt.b(VectorResources_androidKt.vectorResource(ImageVector.Companion, R.drawable.ic_search, composer, 54), "", PaddingKt.k(Modifier.Companion, 6, 0.0f, 0.0f, 0.0f, 14), 0L, composer, 432, 8);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int i3 = ((Integer) obj2).intValue();
                // Same skip logic as case 1: the body runs only when shouldExecute allows it, and
                // otherwise the group is skipped.
                if (composer.shouldExecute((i3 & 3) != 2, i3 & 1)) {
                    if (this.size) {
                        // These group keys differ from case 1's, so each case and each branch
                        // keeps its own group identity.
                        composer.startReplaceGroup(-200120006);
                        // Reads a color from MaterialTheme, so this spinner follows the current
                        // theme.
                        long j3 = MaterialTheme.a(composer).o;
                        Modifier n4 = SizeKt.n(Modifier.Companion, 24);
                        ProgressIndicatorKt.a(n4, j3, 2.5f, AppColors.mistBlue, 0, composer, 390, 16);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-199812517);
                        IconKt.b(VectorResources_androidKt.vectorResource(ImageVector.Companion, R.drawable.ic_search, composer, 54), "", PaddingKt.k(Modifier.Companion, 6, 0.0f, 0.0f, 0.0f, 14), 0L, composer, 432, 8);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int a4 = RecomposeScopeImplKt.updateChangedFlags(1);
                MapSearchPickupContentKt.RecentHeader(this.size, composer3, a4);
                return Unit.INSTANCE;
            }
        }
    }
}
