/*
 * Handles clicks on the Mnogo.ru card block of the checkout loyalty list; the constructor that is
 * used decides which of two behaviours runs. Mode 0 reads the card number typed into the binding
 * and either reports it through the attach callback or resets the holder and reports a detach.
 * Mode 1 switches the holder's views into input mode and prefills the field from the loyalty
 * model. The binding, loyalty model and holder are captured at construction and read only when a
 * click arrives.
 */
package app.loyalty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.text.StringsKt;


import ru.dratevik.app.common.android.ui.view.ViewExtensionKt;
import ru.dratevik.app.databinding.Basket2AddMnogoRuCardBinding;
import ru.dratevik.app.purchase.checkout.adapter.loyalty.holder.MnogoViewHolder;
import ru.dratevik.app.purchase.checkout.adapter.loyalty.model.CheckOutLoyaltyMnogoRu;

public final /* synthetic */ class MnogoCardClickListener implements View.OnClickListener {
    /**
     * Set only by the constructors: 0 submits the entered number, and any other value (only 1 is
     * ever set) opens the input form.
     */
    public final /* synthetic */ int mode;
    public final /* synthetic */ Basket2AddMnogoRuCardBinding binding;
    public final /* synthetic */ CheckOutLoyaltyMnogoRu loyalty;
    public final /* synthetic */ MnogoViewHolder holder;

    /**
     * Parameter order binding, loyalty, holder selects mode 0; the two constructors differ only in
     * argument order.
     */
    public /* synthetic */ MnogoCardClickListener(Basket2AddMnogoRuCardBinding basket2AddMnogoRuCardBinding, CheckOutLoyaltyMnogoRu checkOutLoyaltyMnogoRu, MnogoViewHolder mnogoViewHolder) {
        this.mode = 0;
        this.binding = basket2AddMnogoRuCardBinding;
        this.loyalty = checkOutLoyaltyMnogoRu;
        this.holder = mnogoViewHolder;
    }

    /**
     * Parameter order loyalty, holder, binding selects mode 1.
     */
    public /* synthetic */ MnogoCardClickListener(CheckOutLoyaltyMnogoRu loyalty, MnogoViewHolder holder, Basket2AddMnogoRuCardBinding binding) {
        this.mode = 1;
        this.loyalty = loyalty;
        this.holder = holder;
        this.binding = binding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Basket2AddMnogoRuCardBinding binding = this.binding;
        MnogoViewHolder holder = this.holder;
        CheckOutLoyaltyMnogoRu loyalty = this.loyalty;
        switch (this.mode) {
            case 0:
                // String.valueOf turns a null Editable into the text "null", which has 4
                // characters and so takes the detach branch.
                String cardNumber = String.valueOf(binding.etMnogoruCard.getText());
                // The length includes spaces, so "1234 5678" (9 characters) passes and is sent as
                // "12345678", while "1234 567" (8 characters) is treated as too short.
                if (cardNumber.length() > 8) {
                    loyalty.getOnAttachMnogoruCard().invoke(StringsKt.replace(cardNumber, " ", "", false));
                    return;
                } else {
                    // Rebinds the holder from the current loyalty model before the detach callback
                    // runs, so the views show the model's state rather than the rejected input.
                    holder.bind(loyalty);
                    loyalty.getOnDetachMnogoruCard().invoke();
                    return;
                }
            default:
                // A disabled loyalty model makes this click do nothing.
                if (loyalty.isEnable()) {
                    FrameLayout frameLayout = holder.getBinding().flAddMnogoruCard;
                    TextView tvNumberMnogoCard = holder.getBinding().tvMnogoruError;
                    TextInputEditText inputNumberMnogoCard = holder.getBinding().etMnogoruCard;
                    // Shows the input frame and hides the add-card view and the card layout.
                    ViewExtensionKt.setVisible(frameLayout, true);
                    ViewExtensionKt.setVisible(holder.getBinding().mcvAddMnogoruCard, false);
                    ViewExtensionKt.setVisible(holder.getBinding().clMnogoruCard, false);
                    String formattedNumber = loyalty.getFormattedNumber();
                    // Prefills only when a formatted number exists, and moves the caret to the end
                    // so typing continues after it.
                    if (formattedNumber.length() > 0) {
                        inputNumberMnogoCard.setText(formattedNumber);
                        inputNumberMnogoCard.setSelection(inputNumberMnogoCard.length());
                    }
                    // Clears and hides the error text and resets the field's stroke, so the form
                    // never opens showing an earlier error.
                    tvNumberMnogoCard.setText("");
                    MnogoViewHolder.Companion.resetBoxStroke(holder.getBinding().tilMnogoruCard);
                    ViewExtensionKt.setVisible(tvNumberMnogoCard, false);
                    // Posting the focus request delays it until the view's queue runs, after the
                    // visibility changes above have been applied.
                    binding.etMnogoruCard.post(() -> binding.etMnogoruCard.requestFocus());
                    return;
                }
                return;
        }
    }
}
