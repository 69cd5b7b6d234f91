/*
 * Repeats a renderImageWithBadges call with the image list, Hidable, enabled flag, alpha, two
 * no-argument callbacks and modifier captured at construction. The int supplied on invocation is
 * discarded. Instead, the stored changed flags are used with bit 0 set through updateChangedFlags.
 * Unlike the content and skeleton wrappers, no default mask is stored or passed.
 */
package ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.dratevik.app.common.android.ui.hidable.Hidable;

public final class ProductCardSimpleImageComposable implements Function2 {
  public final List items;
  public final Hidable hidable;
  public final boolean enabled;
  public final float alpha;
  public final Function0 onFirst;
  public final Function0 onSecond;
  public final Modifier modifier;
  public final int changed;

  public ProductCardSimpleImageComposable(List list, Hidable hidable, boolean z, float f, Function0 function0, Function0 function02, Modifier modifier, int i) {
    this.items = list;
    this.hidable = hidable;
    this.enabled = z;
    this.alpha = f;
    this.onFirst = function0;
    this.onSecond = function02;
    this.modifier = modifier;
    this.changed = i;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    ((Integer) obj2).intValue();
    // onFirst and onSecond reach the callee in constructor order, so swapping them at construction
    // swaps the two callbacks.
    ProductCardSimpleImageItemKt.renderImageWithBadges(this.items, this.hidable, this.enabled, this.alpha, this.onFirst, this.onSecond, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
    return Unit.INSTANCE;
  }
}
