/*
 * Injection method the old fragment's Hilt base calls on its component.
 */
package ru.dratevik.app.filters.screen.main.oldfragment;

public interface OldFilterMainScreenFragment_GeneratedInjector {
  void injectOldFilterMainScreenFragment(OldFilterMainScreenFragment oldFilterMainScreenFragment);
}
