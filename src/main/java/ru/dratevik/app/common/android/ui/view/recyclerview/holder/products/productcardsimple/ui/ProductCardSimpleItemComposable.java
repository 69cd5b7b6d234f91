/*
 * Repeats one of two card item composables, and the constructor used decides which one. The
 * constructor taking the modifier before the callback sets variant 1, which draws
 * ProductCardSimpleIsgItem. The one taking the callback first sets variant 0, which draws
 * ProductCardSimpleBundlesItem. Each call discards the incoming int and uses the stored flags with
 * bit 0 set through updateChangedFlags.
 */
package ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ProductCardSimple;

public final class ProductCardSimpleItemComposable implements Function2 {
  public final int variant;
  public final ProductCardSimple card;
  public final Modifier modifier;
  public final Function1 function1;
  public final int changed;

  /**
   * Overload resolution picks this constructor for the Modifier-then-Function1 order, which gives
   * variant 1.
   */
  public ProductCardSimpleItemComposable(ProductCardSimple productCardSimple, Modifier modifier, Function1 function1, int changed) {
    this.variant = 1;
    this.card = productCardSimple;
    this.modifier = modifier;
    this.function1 = function1;
    this.changed = changed;
  }

  /**
   * The Function1-then-Modifier order selects this constructor and variant 0, the bundles item.
   */
  public ProductCardSimpleItemComposable(ProductCardSimple productCardSimple, Function1 function1, Modifier modifier, int changed) {
    this.variant = 0;
    this.card = productCardSimple;
    this.function1 = function1;
    this.modifier = modifier;
    this.changed = changed;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    int variant = this.variant;
    Composer composer = (Composer) obj;
    ((Integer) obj2).intValue();
    switch (variant) {
      case 0:
        int bundlesChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The bundles item takes the callback before the modifier, which matches the order of this
        // variant's constructor.
        ProductCardSimpleBundlesItemKt.ProductCardSimpleBundlesItem(this.card, this.function1, this.modifier, composer, bundlesChangedFlags);
        return Unit.INSTANCE;
      default:
        int isgChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ProductCardSimpleIsgItemKt.ProductCardSimpleIsgItem(this.card, this.modifier, this.function1, composer, isgChangedFlags);
        return Unit.INSTANCE;
    }
  }
}
