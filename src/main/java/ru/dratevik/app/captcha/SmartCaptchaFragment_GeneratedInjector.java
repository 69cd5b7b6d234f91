/*
 * Declares the hook that the generated component uses to inject the captcha fragment.
 */
package ru.dratevik.app.captcha;

public interface SmartCaptchaFragment_GeneratedInjector {
    void injectFragment(SmartCaptchaFragment smartCaptchaFragment);
}
