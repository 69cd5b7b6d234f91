/*
 * Kotlin one-argument callback that writes a value into the address form binding. The variant
 * chosen at construction decides which view the value goes to.
 */
package ru.dratevik.app.purchase.address.edit.old;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.dratevik.app.databinding.FragmentAddressBinding;

public final class AddressFieldUpdater implements Function1 {

    /**
     * 0 treats the value as the error text of the address input layout; any other number treats it
     * as the enabled flag of the apply button.
     */
    public final int variant;
    public final FragmentAddressBinding binding;

    public AddressFieldUpdater(FragmentAddressBinding fragmentAddressBinding, int variant) {
        this.variant = variant;
        this.binding = fragmentAddressBinding;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0: {
                String error = (String) value;
                this.binding.textInputLayoutAddress.setError(error);
                return Unit.INSTANCE;
            }
            default: {
                // The value must be a non-null Boolean here, because unboxing null would throw.
                boolean enabled = (Boolean) value;
                this.binding.butApply.setEnabled(enabled);
                return Unit.INSTANCE;
            }
        }
    }
}
