/*
 * Handles the two buttons of the referral program terms dialog, with the action chosen by caseId.
 * Case 0 dismisses the dialog. Any other value fires a view intent for the terms page through the
 * fragment's context.
 */
package ru.dratevik.app.other.personalpromos.dialogs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class ReferralProgramTermsClickListener implements View.OnClickListener {
    /**
     * 0 selects dismiss, and every other value opens the terms page.
     */
    public final int caseId;
    public final ReferralProgramTermsDialogFragment fragment;

    public ReferralProgramTermsClickListener(ReferralProgramTermsDialogFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (caseId) {
            case 0:
                // Closes the dialog.
                fragment.dismiss();
                return;
            default:
                {
                    // Opens the referral program terms page in a browser.
                    Intent intent = new Intent("android.intent.action.VIEW",
                            Uri.parse("https://pharmacy.example/referalnaya-programma/"));
                    Context context = fragment.getContext();
                    // The fragment's getContext can return null, for example before attach, and
                    // then the click does nothing.
                    if (context != null) {
                        context.startActivity(intent);
                    }
                    return;
                }
        }
    }
}
