/*
 * Holds one integer constant used as a lazy map key for this binding.
 */
package ru.dratevik.app.captcha;

public abstract class SmartCaptchaViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int KEY = 0;
}
