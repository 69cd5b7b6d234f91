/*
 * Declares the injection call that Hilt_ConfirmAndSubscribeAuthFragment makes on its component the
 * first time it attaches.
 */
package ru.dratevik.app.other.auth.confirm;

public interface ConfirmAndSubscribeAuthFragment_GeneratedInjector {
  void injectConfirmAndSubscribeAuthFragment(ConfirmAndSubscribeAuthFragment fragment);
}
