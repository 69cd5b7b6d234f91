/*
 * Declares the single method used to inject a WatchedFragment's dependencies.
 */
package ru.dratevik.app.catalog.watched;

public interface WatchedFragment_GeneratedInjector {
    void injectFragment(WatchedFragment fragment);
}
