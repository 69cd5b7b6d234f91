/*
 * Supplies two nested composable bodies for the interest product holder, each called by Compose
 * with a Composer and an int of changed flags. Both bodies call skipToGroupEnd instead of drawing
 * when shouldExecute returns false. The inner body reads the holder's products MutableState during
 * composition and keeps one remembered click handler for the holder across recompositions.
 */
package ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.interestproduct;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.dratevik.app.catalog.catalog.CatalogActionHandler;
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.interestproduct.ui.RalteMex;
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.interestproduct.ui.RalteMexContentKt;
import ru.dratevik.uikit.theme.ThemeKt;

/**
 * Variant 0 wraps a variant 1 instance of this class in AppTheme. Variant 1 draws
 * RalteMexContent from the holder's state.
 */
public final class InterestProductComposable implements Function2 {
  public final int variant;
  public final InterestProductViewHolder holder;

  public InterestProductComposable(InterestProductViewHolder interestProductViewHolder, int i) {
    this.variant = i;
    this.holder = interestProductViewHolder;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    int i = this.variant;
    InterestProductViewHolder interestProductViewHolder = this.holder;
    Composer composer = (Composer) obj;
    int intValue = ((Integer) obj2).intValue();
    switch (i) {
      case 0:
        InterestProductViewHolder.Companion companion = InterestProductViewHolder.Companion;
        // The low two flag bits are compared with 2, so flags of 2 give false while 0, 1 or 3 give
        // true, and shouldExecute receives this result together with bit 0.
        boolean changed = (intValue & 3) != 2;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(changed, intValue & 1)) {
          // The nested instance is built with variant 1, so AppTheme receives the content branch
          // below as its child, and the numeric arguments are passed through as given.
          ThemeKt.AppTheme(ComposableLambdaKt.rememberComposableLambda(-1864372833, true, new InterestProductComposable(interestProductViewHolder, 1), composerImpl, 54), composerImpl, 6);
        } else {
          // Skipped branch: nothing is drawn and the content already in this group is kept.
          composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      default:
        InterestProductViewHolder.Companion companion2 = InterestProductViewHolder.Companion;
        boolean changed2 = (intValue & 3) != 2;
        Composer composerImpl2 = (Composer) composer;
        if (composerImpl2.shouldExecute(changed2, intValue & 1)) {
          // The state value is cast to RalteMex, and any other type held there fails with a
          // ClassCastException.
          RalteMex ralteMex = (RalteMex) ((MutableState) interestProductViewHolder.getProductsState()).getValue();
          // changedInstance reports whether the holder differs from the one recorded in the
          // previous composition, and this feeds the reuse check below.
          boolean h = composerImpl2.changedInstance(interestProductViewHolder);
          Object L = composerImpl2.rememberedValue();
          // A new CatalogActionHandler is built and handed to updateRememberedValue only when h is true or L equals
          // Composer.Companion.getEmpty(). Otherwise the object from L is reused as the click handler.
          if (h || L == Composer.Companion.getEmpty()) {
            L = new CatalogActionHandler(18, interestProductViewHolder);
            composerImpl2.updateRememberedValue(L);
          }
          // The remembered handler becomes RalteMexContent's one-argument callback, so clicks on
          // the content reach the CatalogActionHandler built for this holder.
          RalteMexContentKt.RalteMexContent(ralteMex, (Function1) L, null, false, composerImpl2, 3072, 4);
        } else {
          composerImpl2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
  }
}
