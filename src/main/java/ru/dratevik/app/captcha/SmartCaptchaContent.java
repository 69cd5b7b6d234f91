/*
 * Builds the captcha fragment's Compose UI in two layers. The theme layer wraps a remembered
 * instance of this same class with variant 1, and that inner layer draws the captcha screen from
 * the fragment's view model. Each layer skips to its group end when Compose reports nothing to
 * redo.
 */
package ru.dratevik.app.captcha;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.dratevik.app.captcha.ui.SmartCaptchaScreenKt;
import ru.dratevik.uikit.theme.ThemeKt;

public final class SmartCaptchaContent implements Function2 {
    // 0 wraps the screen in the app theme, any other value renders the screen itself
    public final int variant;
    public final SmartCaptchaFragment fragment;

    public SmartCaptchaContent(SmartCaptchaFragment smartCaptchaFragment, int i) {
        this.variant = i;
        this.fragment = smartCaptchaFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                Composer composerImpl = (Composer) composer;
                // A changed mask whose low two bits equal 2 may skip, and bit 0 is passed as the
                // force flag. For example, mask 2 can skip, while 0 or 3 runs the body.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Remembering the variant-1 lambda lets recomposition reuse it instead of
                    // allocating a new one on each pass.
                    ThemeKt.AppTheme(ComposableLambdaKt.rememberComposableLambda(-1415326353, true, new SmartCaptchaContent(this.fragment, 1), composerImpl, 54), composerImpl, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composerImpl2 = (Composer) composer;
                if (composerImpl2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The view model is fetched through the fragment's lazy holder each time this
                    // body runs.
                    SmartCaptchaScreenKt.SmartCaptchaScreen((SmartCaptchaViewModel) this.fragment.viewModel.getValue(), composerImpl2, 0, 0);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
