/*
 * Declares the single method through which a component fills an AnalogFragment's dependencies.
 */
package ru.dratevik.app.catalog.analog;

public interface AnalogFragment_GeneratedInjector {
  void injectAnalogFragment(AnalogFragment analogFragment);
}
