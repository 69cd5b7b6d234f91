/*
 * Single inject hook that the fragment's component provides for SplashFragment.
 */
package ru.dratevik.app.start.splash;

public interface SplashFragment_GeneratedInjector {
    void inject(SplashFragment fragment);
}
