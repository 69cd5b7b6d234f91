/*
 * Interface that the Hilt fragment base casts its component to for injection.
 */
package ru.dratevik.app.filters.screen.main;

public interface FilterMainScreenFragment_GeneratedInjector {
  void injectFilterMainScreenFragment(FilterMainScreenFragment filterMainScreenFragment);
}
