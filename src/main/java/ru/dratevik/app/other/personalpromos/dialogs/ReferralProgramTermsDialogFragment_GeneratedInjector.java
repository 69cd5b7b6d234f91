/*
 * Declares no methods, so the dialog base only casts its component to this type.
 */
package ru.dratevik.app.other.personalpromos.dialogs;

public interface ReferralProgramTermsDialogFragment_GeneratedInjector {
}
