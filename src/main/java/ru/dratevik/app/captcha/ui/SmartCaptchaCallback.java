/*
 * Packs three no-argument click actions into one class. Two of them launch a suspending clipboard
 * coroutine, and the third reloads the captcha page in a web view. The three object fields change
 * meaning with the variant, and each branch casts them back. Objects that don't match the variant
 * cause a ClassCastException when invoked.
 */
package ru.dratevik.app.captcha.ui;

import android.webkit.WebView;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.Clipboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class SmartCaptchaCallback implements Function0 {
    // 0 and 1 copy error details to the clipboard, any other value reloads the captcha page
    public final int variant;
    /**
     * Variants 0 and 1 store a coroutine scope, a clipboard and an error step. Other variants
     * store a URL, a MutableState flag and a state holding the web view.
     */
    public final Object scopeOrUrl;
    public final Object clipboardOrState;
    public final Object stepOrWebView;

    public SmartCaptchaCallback(Object scopeOrUrl, Object clipboardOrState, Object stepOrWebView, int variant) {
        this.variant = variant;
        this.scopeOrUrl = scopeOrUrl;
        this.clipboardOrState = clipboardOrState;
        this.stepOrWebView = stepOrWebView;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) this.scopeOrUrl;
                Clipboard clipboard = (Clipboard) this.clipboardOrState;
                SmartCaptchaState.ErrorStep errorStep = (SmartCaptchaState.ErrorStep) this.stepOrWebView;
                // Clipboard writes in Compose suspend, so the work runs in a coroutine launched in
                // the given scope and stops if that scope is cancelled.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SmartCaptchaScreenKt$ErrorStepContent$inlineContent$2$1$1$1(clipboard, errorStep, null));
                return Unit.INSTANCE;
            case 1:
                CoroutineScope coroutineScope2 = (CoroutineScope) this.scopeOrUrl;
                Clipboard clipboard2 = (Clipboard) this.clipboardOrState;
                SmartCaptchaState.ErrorStep errorStep2 = (SmartCaptchaState.ErrorStep) this.stepOrWebView;
                // Launches the same way as variant 0 but with a different coroutine body.
                BuildersKt.launch(coroutineScope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SmartCaptchaScreenKt$ErrorStepContent$inlineContent$1$1$1$1(clipboard2, errorStep2, null));
                return Unit.INSTANCE;
            default:
                String url = (String) this.scopeOrUrl;
                MutableState flagState = (MutableState) this.clipboardOrState;
                State webViewState = (MutableState) this.stepOrWebView;
                // The flag is set to false before the null check, so it resets even when no web
                // view is held.
                flagState.setValue(Boolean.FALSE);
                WebView webView = (WebView) webViewState.getValue();
                // A null web view skips the reload, and nothing else happens.
                if (webView != null) {
                    webView.loadUrl(url);
                }
                return Unit.INSTANCE;
        }
    }
}
