/*
 * Abstract holder whose sole member is the constant KEY, set to 0.
 */
package ru.dratevik.app.start.splash;

public abstract class SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int KEY = 0;
}
