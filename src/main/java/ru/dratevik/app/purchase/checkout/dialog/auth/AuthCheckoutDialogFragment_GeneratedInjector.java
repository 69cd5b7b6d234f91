/*
 * Injector interface that the Hilt base fragment casts its generated component to.
 */
package ru.dratevik.app.purchase.checkout.dialog.auth;

public interface AuthCheckoutDialogFragment_GeneratedInjector {
  void injectAuthCheckoutDialogFragment(AuthCheckoutDialogFragment authCheckoutDialogFragment);
}
