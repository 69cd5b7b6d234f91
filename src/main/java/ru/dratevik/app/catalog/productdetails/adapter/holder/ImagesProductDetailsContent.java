/*
 * Supplies the Compose content for the product images view holder in two nested layers chosen by
 * kind. Kind 0 applies AppTheme around a remembered lambda of kind 1 that holds the same holder.
 * Kind 1 reads the holder's current ImagesProductDetailsState and renders ImagesContent with a
 * remembered action callback.
 */
package ru.dratevik.app.catalog.productdetails.adapter.holder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.dratevik.app.catalog.catalog.CatalogActionHandler;
import ru.dratevik.app.catalog.productdetails.adapter.ui.ImagesProductDetailsKt;
import ru.dratevik.app.catalog.productdetails.adapter.ui.ImagesProductDetailsState;
import ru.dratevik.uikit.theme.ThemeKt;

public final class ImagesProductDetailsContent implements Function2 {
    // 0: themed wrapper, otherwise: the images content itself
    public final int kind;
    
    public final ImagesProductDetailsViewHolder holder;
    
    public ImagesProductDetailsContent(final ImagesProductDetailsViewHolder holder,final int n) {
        this.kind = n;
        this.holder = holder;
    }
    
    @Override
    public final Object invoke(final Object o,final Object o2) {
        switch (this.kind) {
            case 0: {
                final Composer composer = (Composer)o;
                final Integer n = (Integer)o2;
                final ImagesProductDetailsViewHolder.Companion companion = ImagesProductDetailsViewHolder.Companion;
                final int intValue = n;
                // The low two bits equal 2 when nothing this group depends on changed, which makes
                // b false. For example, flags 2 give false and flags 3 give true. shouldExecute
                // uses this and bit 0 to decide whether to compose or skip.
                final boolean b = (intValue & 3) != 2;
                final int n2 = intValue & 1;
                final Composer composerImpl = (Composer)composer;
                if (composerImpl.shouldExecute(b, n2)) {
                    // The inner lambda is remembered under a fixed key, so recompositions reuse it
                    // instead of allocating a new lambda on each pass.
                    ThemeKt.AppTheme(ComposableLambdaKt.rememberComposableLambda(786130894, true, new ImagesProductDetailsContent(this.holder, 1), composerImpl, 54), composerImpl, 6);
                }
                else {
                    // A skipped group must still be closed so the composer's slot table stays
                    // aligned with the previous composition.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer2 = (Composer)o;
                final Integer n3 = (Integer)o2;
                final ImagesProductDetailsViewHolder.Companion companion2 = ImagesProductDetailsViewHolder.Companion;
                final int intValue2 = n3;
                final boolean b2 = (intValue2 & 3) != 2;
                final int n4 = intValue2 & 1;
                final Composer composerImpl2 = (Composer)composer2;
                if (composerImpl2.shouldExecute(b2, n4)) {
                    final ImagesProductDetailsState state = (ImagesProductDetailsState)this.holder.getState().getValue();
                    // remembered callback, recreated only when the holder changes
                    final boolean holderChanged = composerImpl2.changedInstance(this.holder);
                    Object onAction = composerImpl2.rememberedValue();
                    // The empty marker means nothing is stored yet, as on the first composition.
                    // Otherwise the earlier callback is reused for as long as the same holder
                    // instance is passed.
                    if (holderChanged || onAction == Composer.Companion.getEmpty()) {
                        onAction = new CatalogActionHandler(4, this.holder);
                        composerImpl2.updateRememberedValue(onAction);
                    }
                    // The state and the callback are passed together, so the images content gets
                    // both its data and the handler for its user actions from this single call.
                    ImagesProductDetailsKt.ImagesContent(state, (Function1)onAction, composerImpl2, 0);
                }
                else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
