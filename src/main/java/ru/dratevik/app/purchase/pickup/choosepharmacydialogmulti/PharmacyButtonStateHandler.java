/*
 * Sets the look and click behavior of the dialog's putToAddBasket button each time it receives a
 * Boolean. True installs the continue listener built for the fragment, with an orange tint and
 * white text. False installs a PaymentMethodClickListener(1), with a gray_5 tint and gray_3 text.
 */
package ru.dratevik.app.purchase.pickup.choosepharmacydialogmulti;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.material.button.MaterialButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.dratevik.app.R;
import ru.dratevik.app.databinding.DialogChoosePharmacyMultiPostBinding;
import ru.dratevik.app.purchase.checkout.adapter.holder.PaymentMethodClickListener;

public final class PharmacyButtonStateHandler implements Function1 {
    public final ChoosePharmacyMultiPostDialogFragment fragment;
    public final DialogChoosePharmacyMultiPostBinding binding;

    public PharmacyButtonStateHandler(ChoosePharmacyMultiPostDialogFragment choosePharmacyMultiPostDialogFragment, DialogChoosePharmacyMultiPostBinding dialogChoosePharmacyMultiPostBinding) {
        this.fragment = choosePharmacyMultiPostDialogFragment;
        this.binding = dialogChoosePharmacyMultiPostBinding;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // The value must be a non-null Boolean: null makes unboxing throw NullPointerException,
        // and other types throw ClassCastException.
        boolean enabled = ((Boolean) value).booleanValue();
        MaterialButton materialButton = this.binding.putToAddBasket;
        if (enabled) {
            // A new continue listener is built on each enabled call, and each call replaces the
            // previous listener, so the latest value decides what a tap does. For example, true
            // then false leaves the gray PaymentMethodClickListener(1) state.
            Function1<View, Unit> onContinue = ContinueButtonClickListenerKt.ContinueButtonClickListener(this.fragment);
            materialButton.setOnClickListener(onContinue::invoke);
            materialButton.setBackgroundTintList(ContextCompat.getColorStateList(materialButton.getContext(), R.color.orange));
            materialButton.setTextColor(materialButton.getContext().getColor(R.color.white));
        } else {
            materialButton.setOnClickListener(new PaymentMethodClickListener(1));
            materialButton.setBackgroundTintList(ContextCompat.getColorStateList(materialButton.getContext(), R.color.gray_5));
            materialButton.setTextColor(materialButton.getContext().getColor(R.color.gray_3));
        }
        return Unit.INSTANCE;
    }
}
