/*
 * Declares no methods; the dialog's Hilt base class only casts its component to this type.
 */
package ru.dratevik.app.other.auth.confirm.dialog.closeregistration;

public interface CancelRegistrationBottomSheetDialog_GeneratedInjector {
}
