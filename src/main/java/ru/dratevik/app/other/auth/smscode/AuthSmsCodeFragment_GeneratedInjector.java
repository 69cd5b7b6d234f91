/*
 * Cast target for the fragment component; inject takes the AuthSmsCodeFragment instance.
 */
package ru.dratevik.app.other.auth.smscode;

public interface AuthSmsCodeFragment_GeneratedInjector {
  void inject(AuthSmsCodeFragment authSmsCodeFragment);
}
