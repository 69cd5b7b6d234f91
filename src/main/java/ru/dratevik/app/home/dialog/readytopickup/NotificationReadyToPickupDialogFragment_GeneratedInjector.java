/*
 * An interface with no methods that the Hilt component is cast to when the ready-to-pickup
 * fragment attaches.
 */
package ru.dratevik.app.home.dialog.readytopickup;

public interface NotificationReadyToPickupDialogFragment_GeneratedInjector {
}
