/*
 * Hilt injector contract that fills GeoProviderReceiver's injected members from the application
 * component.
 */
package ru.dratevik.app.other.region;

public interface GeoProviderReceiver_GeneratedInjector {
    void inject(GeoProviderReceiver geoProviderReceiver);
}
