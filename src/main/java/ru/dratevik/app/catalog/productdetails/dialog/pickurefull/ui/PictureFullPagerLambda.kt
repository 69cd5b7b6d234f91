/*
 * Draws one pager page: it looks up the image at the page index, applies a remembered scale lambda
 * that reads dragOffset through graphicsLayer, and hands FullPicture a remembered click lambda
 * bound to that index. The two rememberedValue calls read composer slots in order, so their
 * sequence must stay the same on every recomposition.
 */
package ru.dratevik.app.catalog.productdetails.dialog.pickurefull.ui

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import kotlinx.collections.immutable.ImmutableList

class PictureFullPagerLambda(
    val pictures: ImmutableList<PictureFullState.Data.Image>,
    val onPageClick: Function1<Int, Unit>,
    val dragOffset: MutableFloatState,
) : Function4<PagerScope, Int, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(pagerScope: PagerScope, num: Int, composer: Composer, num2: Int) {
        val intValue = num
        val intValue2 = num2
        // Throws if the pager asks for an index at or past pictures.size.
        val str = pictures[intValue].scr
        val z = pictures[intValue].isAd
        val impl = composer as Composer
        var dragLambda = impl.rememberedValue()
        val empty = Composer.Empty
        if (dragLambda == empty) {
            // Built once; the lambda reads dragOffset itself, so drag changes rescale without
            // rebuilding it.
            dragLambda = PictureFullDragLambda(dragOffset, 0)
            impl.updateRememberedValue(dragLambda)
        }
        val graphicsLayer = Modifier.graphicsLayer(dragLambda as GraphicsLayerScope.() -> Unit)
        val function1 = onPageClick
        // The non-short-circuit or always evaluates impl.changed. For example, num2 = 32 forces true,
        // num2 = 0 defers to impl.changed, and num2 = 16 or 48 leaves only impl.changed.
        val f = impl.changed(function1) or ((((intValue2 and 112) xor 48) > 32 && impl.changed(intValue)) || (intValue2 and 48) == 32)
        var onClick = impl.rememberedValue()
        // Rebuilt when onPageClick or the page index changes, so the click reports the current
        // page.
        if (f || onClick == empty) {
            onClick = PictureFullClickLambda(function1, intValue, 0)
            impl.updateRememberedValue(onClick)
        }
        FullPicture(384, impl, graphicsLayer, str, onClick as () -> Unit, z)
    }
}
