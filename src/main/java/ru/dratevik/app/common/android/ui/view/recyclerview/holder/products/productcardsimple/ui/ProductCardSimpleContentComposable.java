/*
 * Repeats a ProductCardSimpleContent call with the card, modifier, alpha, callback and flags
 * captured at construction. The int passed in is unboxed and discarded, so a null there throws.
 * The stored changed flags get bit 0 set and pass through updateChangedFlags, while changedDefault
 * is passed unchanged.
 */
package ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ProductCardSimple;

public final class ProductCardSimpleContentComposable implements Function2 {
  public final ProductCardSimple card;
  public final Modifier modifier;
  public final float alpha;
  public final Function1 function1;
  public final int changed;
  public final int changedDefault;

  public ProductCardSimpleContentComposable(ProductCardSimple productCardSimple, Modifier modifier, float f, Function1 function1, int i, int i2) {
    this.card = productCardSimple;
    this.modifier = modifier;
    this.alpha = f;
    this.function1 = function1;
    this.changed = i;
    this.changedDefault = i2;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    ((Integer) obj2).intValue();
    ProductCardSimpleContentKt.ProductCardSimpleContent(this.card, this.modifier, this.alpha, this.function1, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedDefault);
    return Unit.INSTANCE;
  }
}
