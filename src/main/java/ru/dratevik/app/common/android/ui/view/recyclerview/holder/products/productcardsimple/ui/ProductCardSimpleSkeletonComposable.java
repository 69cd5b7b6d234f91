/*
 * Repeats a Skeleton call with the modifier and alpha captured at construction, so the placeholder
 * can be drawn again with the same arguments. The int given on invocation is discarded. The stored
 * changed flags are passed with bit 0 set through updateChangedFlags, and the default mask is
 * passed unchanged.
 */
package ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductCardSimpleSkeletonComposable implements Function2 {
  public final Modifier modifier;
  public final float alpha;
  public final int changed;
  public final int changedDefault;

  public ProductCardSimpleSkeletonComposable(Modifier modifier, float f, int i, int i2) {
    this.modifier = modifier;
    this.alpha = f;
    this.changed = i;
    this.changedDefault = i2;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    ((Integer) obj2).intValue();
    ProductCardSimpleSkeletonKt.Skeleton(this.modifier, this.alpha, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedDefault);
    return Unit.INSTANCE;
  }
}
