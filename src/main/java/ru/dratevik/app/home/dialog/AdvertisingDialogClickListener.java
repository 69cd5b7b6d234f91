package ru.dratevik.app.home.dialog;

import android.view.View;


/**
 * Click listener for the advertising dialog. The action code picks copying the link or opening the
 * web page.
 */
public final class AdvertisingDialogClickListener implements android.view.View.OnClickListener {
    // Selects which of the dialog's click actions this listener performs.
    public final int action;
    public final AdvertisingDialogFragment fragment;

    public AdvertisingDialogClickListener(AdvertisingDialogFragment advertisingDialogFragment, int action) {
        this.action = action;
        this.fragment = advertisingDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 copies the advertised link and any other code opens the web page.
        switch (this.action) {
            case 0: {
                this.fragment.getViewModel().copyLink();
                break;
            }
            default: {
                this.fragment.getViewModel().openWeb();
                break;
            }
        }
    }
}
