/*
 * Injection hook: Hilt_BarcodeScannerFragment casts its generated component to this type to inject
 * the fragment.
 */
package ru.dratevik.app.common.android.framework.activivty;

public interface BarcodeScannerFragment_GeneratedInjector {
  void inject(BarcodeScannerFragment fragment);
}
