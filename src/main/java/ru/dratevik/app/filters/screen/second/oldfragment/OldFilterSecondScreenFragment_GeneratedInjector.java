/*
 * Declares the hook that injects dependencies into an OldFilterSecondScreenFragment instance.
 */
package ru.dratevik.app.filters.screen.second.oldfragment;

public interface OldFilterSecondScreenFragment_GeneratedInjector {
  void injectFragment(OldFilterSecondScreenFragment unusedFragment);
}
