/*
 * Declares the injection entry point that Hilt_HomeFragment reaches by casting its generated
 * component.
 */
package ru.dratevik.app.home;

public interface HomeFragment_GeneratedInjector {
  void inject(HomeFragment unsafeCastToThis);
}
