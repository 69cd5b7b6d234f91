/*
 * A click listener shared by the ready-to-pickup dialog's buttons, where actionId picks the
 * behaviour: 0 asks the view model to open the map, and any other value dismisses the dialog.
 */
package ru.dratevik.app.home.dialog.readytopickup;

import android.view.View;


public final class NotificationReadyToPickupClickHandler implements View.OnClickListener {
    public final int actionId;
    public final NotificationReadyToPickupDialogFragment fragment;

    public NotificationReadyToPickupClickHandler(NotificationReadyToPickupDialogFragment notificationReadyToPickupDialogFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = notificationReadyToPickupDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0: {
                // Open the pickup point on the map
                fragment.getViewModel().openMap();
                return;
            }
            // Any other id, for example 1, falls through to dismiss.
            default:
                fragment.dismiss();
                return;
        }
    }
}
