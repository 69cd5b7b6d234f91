package ru.dratevik.app.home.dialog;

import android.view.View;

import app.callbacks.HandlerDispatchFunction;

/**
 * Click listener for the advertising dialog. The action code picks copying the link or opening the
 * web page.
 */
public final class AdvertisingDialogClickListener implements android.view.View.OnClickListener {
    // Selects which of the dialog's click actions this listener performs.
    public final int action;
    public final AdvertisingDialogFragment fragment;

    public AdvertisingDialogClickListener(AdvertisingDialogFragment advertisingDialogFragment, int i) {
        this.action = i;
        this.fragment = advertisingDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 launches the view model's copy-link block and any other code its open-web block. Both
        // go through launch with the same HandlerDispatchFunction argument.
        switch (this.action) {
            case 0: {
                AdvertisingDialogViewModel model = this.fragment.getViewModel();
                AdvertisingDialogViewModel$copyLink$1 block = new AdvertisingDialogViewModel$copyLink$1(model, null);
                model.launch(new HandlerDispatchFunction(11), block);
                break;
            }
            default: {
                AdvertisingDialogViewModel model = this.fragment.getViewModel();
                AdvertisingDialogViewModel$openWeb$1 block = new AdvertisingDialogViewModel$openWeb$1(model, null);
                model.launch(new HandlerDispatchFunction(11), block);
                break;
            }
        }
    }
}
