/*
 * Hilt_HealthCityGameFragment casts its component to this type to inject the fragment.
 */
package ru.dratevik.app.other.game;

public interface HealthCityGameFragment_GeneratedInjector {
  void inject(HealthCityGameFragment healthCityGameFragment);
}
