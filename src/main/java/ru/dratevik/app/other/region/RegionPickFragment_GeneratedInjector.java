/*
 * Hilt injector contract that supplies RegionPickFragment's injected members from its fragment
 * component.
 */
package ru.dratevik.app.other.region;

public interface RegionPickFragment_GeneratedInjector {
    void inject(RegionPickFragment regionPickFragment);
}
