/*
 * A restart lambda that reinvokes the captcha web view composable with its captured URL, modifier
 * and result callback.
 */
package ru.dratevik.app.captcha.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SmartCaptchaScreenContent implements Function2 {
    public final String captchaUrl;
    public final Modifier modifier;
    public final Function1 onCaptchaResult;

    public SmartCaptchaScreenContent(String str, Modifier modifier, Function1 function1, int i) {
        this.captchaUrl = str;
        this.modifier = modifier;
        this.onCaptchaResult = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = this.captchaUrl;
        Modifier modifier = this.modifier;
        Function1 function1 = this.onCaptchaResult;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Compose integer argument is only null-checked. The changed mask is rebuilt as 1, the
        // force bit, so the web view recomposes on restart.
        SmartCaptchaScreenKt.SmartCaptchaWebView(str, modifier, function1, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
