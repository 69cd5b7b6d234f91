/*
 * Focus listener shared by two unrelated fields. It picks its behaviour from kind and casts owner
 * and extra to the types that behaviour needs. Kind 0 shows an address text layout's end icon only
 * while it has focus, then passes the event on to an optional listener. Any other kind copies the
 * address field's text into a view model's address state. It then clears the address error on
 * focus gain or blank text, or, when focus leaves with text present, asks the view model for
 * details of that address.
 */
package ru.dratevik.app.common.android.ui.view.customview;

import android.text.Editable;
import android.view.View;

import kotlinx.coroutines.flow.MutableStateFlow;

import ru.dratevik.app.databinding.FragmentAddAddressProfileBinding;
import ru.dratevik.app.other.profile.newProfile.addaddress.AddAddressForProfileFragment;
import ru.dratevik.app.other.profile.newProfile.addaddress.AddAddressForProfileViewModel;
import ru.dratevik.app.other.profile.newProfile.addaddress.AddOrUpdateAddress;

public final class AddressFocusChangeListener implements View.OnFocusChangeListener {
    /**
     * 0 selects the end-icon behaviour and every other value selects the profile address
     * behaviour, so owner and extra must match the chosen kind or the casts throw
     * ClassCastException.
     */
    public final int kind;
    public final Object owner;
    public final Object extra;

    public AddressFocusChangeListener(int kind, Object owner, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (kind) {
            case 0: {
                AddressEditTextLayout editTextLayout = (AddressEditTextLayout) owner;
                View.OnFocusChangeListener userFocusChangeListener = (View.OnFocusChangeListener) extra;
                editTextLayout.setEndIconVisible(hasFocus);
                if (userFocusChangeListener != null) {
                    userFocusChangeListener.onFocusChange(v, hasFocus);
                }
                return;
            }
            default: {
                AddAddressForProfileFragment fragment = (AddAddressForProfileFragment) owner;
                FragmentAddAddressProfileBinding binding = (FragmentAddAddressProfileBinding) extra;
                AddAddressForProfileViewModel viewModel = fragment.getViewModel();
                Editable text = binding.textInputAddress.getText();
                // A null Editable is passed on as a null address rather than as an empty string,
                // and the check below treats both the same.
                String currentAddress = text != null ? text.toString() : null;
                MutableStateFlow state = viewModel.getAddressState();
                // atomically replace the state with a copy holding the current address
                Object expected;
                AddOrUpdateAddress updated;
                // Retries until no other write slipped in between reading and replacing the value,
                // so a concurrent change to the other fields of the state is not lost.
                do {
                    AddOrUpdateAddress value;
                    expected = value = (AddOrUpdateAddress) state.getValue();
                    updated = value.copy(value.getId(), currentAddress, value.getErrorAddress(), value.getAddressSuggestions(), value.getOffice(), value.getEntrance(), value.getFloor(), value.getComment(), value.getEnableSaved());
                } while (!state.compareAndSet(expected, updated));
                // For example, leaving the field with text present skips this branch and requests
                // details. Gaining focus, or leaving the field blank, nulls the error slot (third
                // copy argument) instead and requests nothing.
                if (hasFocus || currentAddress == null || currentAddress.length() == 0) {
                    AddOrUpdateAddress value;
                    while (!state.compareAndSet(value = (AddOrUpdateAddress) state.getValue(),
                            value.copy(value.getId(), value.getFullAddress(), null, value.getAddressSuggestions(), value.getOffice(), value.getEntrance(), value.getFloor(), value.getComment(), value.getEnableSaved()))) {
                    }
                    return;
                }
                viewModel.getAddressDetails(currentAddress);
                return;
            }
        }
    }
}
