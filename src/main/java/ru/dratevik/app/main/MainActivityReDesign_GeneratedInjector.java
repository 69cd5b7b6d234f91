/*
 * Declares the method through which Hilt injects a MainActivityReDesign instance.
 */
package ru.dratevik.app.main;

public interface MainActivityReDesign_GeneratedInjector {
  void injectActivity(MainActivityReDesign mainActivityReDesign);
}
