/*
 * Declares the call Hilt_AuthFragment makes on its component to inject an AuthFragment on first
 * attach.
 */
package ru.dratevik.app.other.auth.main;

public interface AuthFragment_GeneratedInjector {
  void injectAuthFragment(AuthFragment fragment);
}
