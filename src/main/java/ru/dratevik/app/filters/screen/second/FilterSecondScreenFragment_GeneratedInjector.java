/*
 * Declares the injection entry point that Hilt_FilterSecondScreenFragment reaches by casting its
 * generated component.
 */
package ru.dratevik.app.filters.screen.second;

public interface FilterSecondScreenFragment_GeneratedInjector {
  void inject(FilterSecondScreenFragment unsafeCastToThis);
}
