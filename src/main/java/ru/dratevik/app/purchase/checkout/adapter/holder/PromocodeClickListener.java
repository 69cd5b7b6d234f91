/*
 * On click, passes the promo code typed into the binding's promo code field to the holder's
 * callback. Both index branches take the same steps: read the field's text, turn it into a String
 * and invoke the callback with it, using an empty string when the field has no text object.
 */
package ru.dratevik.app.purchase.checkout.adapter.holder;

import android.text.Editable;
import android.view.View;

import kotlin.jvm.functions.Function1;

import ru.dratevik.app.databinding.PayWithPromocodeBinding;

public final class PromocodeClickListener implements View.OnClickListener {
    public final int index;

    public final OrderInfoViewHolder holder;

    public final PayWithPromocodeBinding binding;

    public PromocodeClickListener(
        OrderInfoViewHolder holder,
        PayWithPromocodeBinding binding,
        int index
    ) {
        this.index = index;
        this.holder = holder;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                // The callback is read from the holder at click time rather than at construction,
                // so whichever callback the holder holds at that moment receives the code.
                Function1 callback = this.holder.getCallback();
                Editable promocodeEditable = this.binding.etPromocode.getText();
                String promocode;
                // A null Editable falls back to "", so the callback always gets a non-null String.
                // A field with nothing typed also ends up as "" through toString.
                if (promocodeEditable != null && (promocode = promocodeEditable.toString()) != null) {
                    callback.invoke(promocode);
                } else {
                    callback.invoke("");
                }
                break;
            default:
                // Same steps as index 0, reading the same field and calling the same callback.
                callback = this.holder.getCallback();
                promocodeEditable = this.binding.etPromocode.getText();
                String promocode2;
                if (promocodeEditable != null && (promocode2 = promocodeEditable.toString()) != null) {
                    callback.invoke(promocode2);
                } else {
                    callback.invoke("");
                }
                break;
        }
    }
}
