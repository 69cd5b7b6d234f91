/*
 * Converts a radio button's new checked value into a price-type selection for the wrapped
 * function, using the Pair held in the Hidable data. Variant 0 compares against the pair's first
 * button and any other variant against the second. The select action is sent only when the new
 * value differs from the button's current isChecked, so repeating the current state sends nothing.
 */
package ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ui;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.dratevik.app.common.android.ui.hidable.Hidable;
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.RadioButtonIsg;

public final class RadioButtonCheckedCallback implements Function1 {
  public final int variant;
  public final Hidable.Data data;
  public final Function1 function;

  public RadioButtonCheckedCallback(Hidable.Data data, Function1 function, int variant) {
    this.variant = variant;
    this.data = data;
    this.function = function;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object value) {
    int variant = this.variant;
    boolean checked = ((Boolean) value).booleanValue();
    switch (variant) {
      case 0:
        // The pair is read from the data when the callback runs, so the comparison uses the value
        // held at that moment.
        RadioButtonIsg radioButtonIsg = (RadioButtonIsg) ((Pair) this.data.getValue()).getFirst();
        if (checked != radioButtonIsg.isChecked()) {
          this.function.invoke(radioButtonIsg.getSelectPriceTypeIdAction());
          return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
      default:
        RadioButtonIsg radioButtonIsg2 = (RadioButtonIsg) ((Pair) this.data.getValue()).getSecond();
        if (checked != radioButtonIsg2.isChecked()) {
          this.function.invoke(radioButtonIsg2.getSelectPriceTypeIdAction());
          return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
  }
}
