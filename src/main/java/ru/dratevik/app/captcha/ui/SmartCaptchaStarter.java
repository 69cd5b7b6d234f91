/*
 * Provides no-argument actions for the captcha screen. The restart branch reads the captcha key
 * from a string resource through the key interactor. It then publishes a new first-step state on
 * the view model's state flow, replacing whatever state was current.
 */
package ru.dratevik.app.captcha.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

import ru.dratevik.app.R;
import ru.dratevik.app.captcha.SmartCaptchaViewModel;
import ru.dratevik.app.captcha.interactor.GetCaptchaKeyImpl;
import ru.dratevik.app.common.android.framework.stringres.StringProviderBase;
import ru.dratevik.app.common.model.enums.HostTypeKtKt;
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper;

public final class SmartCaptchaStarter implements Function0 {
    // 0 returns to the app, any other value restarts the captcha
    public final int variant;
    public final SmartCaptchaViewModel viewModel;

    public SmartCaptchaStarter(SmartCaptchaViewModel smartCaptchaViewModel, int variant) {
        this.variant = variant;
        this.viewModel = smartCaptchaViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Hands the return to the view model and changes no state here.
                this.viewModel.returnApp();
                return Unit.INSTANCE;
            default:
                SmartCaptchaViewModel smartCaptchaViewModel = this.viewModel;
                GetCaptchaKeyImpl getCaptchaKeyImpl = (GetCaptchaKeyImpl) smartCaptchaViewModel.getGetCaptchaKey();
                HostTypeKtKt.toHostType(((UserSettingsHelper) getCaptchaKeyImpl.getUserSetting()).getHostName());
                // The key is read from the captcha_key_prod string resource through the
                // interactor's string provider.
                String key = ((StringProviderBase) getCaptchaKeyImpl.getStringProvider()).getString(R.string.captcha_key_prod);
                MutableStateFlow mutableStateFlow = smartCaptchaViewModel.getMutableState();
                // Retry until the state is swapped for the first captcha step
                Object value = mutableStateFlow.getValue();
                SmartCaptchaState smartCaptchaState = (SmartCaptchaState) value;
                // compareAndSet returns false only when another writer has changed the value since
                // it was read. For example, an ErrorStep replaced concurrently is reread on the
                // next pass and then swapped for the FirstStep.
                while (!mutableStateFlow.compareAndSet(value, new SmartCaptchaState.FirstStep(key))) {
                    value = mutableStateFlow.getValue();
                    SmartCaptchaState smartCaptchaState2 = (SmartCaptchaState) value;
                }
                return Unit.INSTANCE;
        }
    }
}
