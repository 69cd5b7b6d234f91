/*
 * Injector interface that the Hilt base fragment casts its generated component to.
 */
package ru.dratevik.app.purchase.firststep;

public interface FirstStepCartFragment_GeneratedInjector {
  void injectFirstStepCartFragment(FirstStepCartFragment firstStepCartFragment);
}
