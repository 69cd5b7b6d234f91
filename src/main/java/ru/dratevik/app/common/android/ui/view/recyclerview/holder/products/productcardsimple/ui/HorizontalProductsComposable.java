/*
 * Repeats a HorizontalProducts call with the items, modifier, padding and click callback captured
 * at construction. The int passed in is unboxed and discarded. Instead, the stored changed flags
 * get bit 0 set and go through updateChangedFlags, and the default mask is passed as given.
 */
package ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ui;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

public final class HorizontalProductsComposable implements Function2 {
  public final int changed;
  public final int changedDefault;
  public final ImmutableList items;
  public final Modifier modifier;
  public final PaddingValues padding;
  public final Function1 onClick;

  public HorizontalProductsComposable(ImmutableList immutableList, Modifier modifier, PaddingValues paddingValues, Function1 function1, int i, int i2) {
    this.items = immutableList;
    this.modifier = modifier;
    this.padding = paddingValues;
    this.onClick = function1;
    this.changed = i;
    this.changedDefault = i2;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    ((Integer) obj2).intValue();
    // The argument order has to match HorizontalProducts: items, modifier, padding, click handler,
    // composer, flags and defaults.
    HorizontalProductsKt.HorizontalProducts(this.items, this.modifier, this.padding, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedDefault);
    return Unit.INSTANCE;
  }
}
