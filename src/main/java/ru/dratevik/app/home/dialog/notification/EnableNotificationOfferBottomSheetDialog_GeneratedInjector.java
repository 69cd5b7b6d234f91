/*
 * Declares the one method through which the Hilt component injects an
 * EnableNotificationOfferBottomSheetDialog.
 */
package ru.dratevik.app.home.dialog.notification;

public interface EnableNotificationOfferBottomSheetDialog_GeneratedInjector {
  void injectFragment(EnableNotificationOfferBottomSheetDialog fragment);
}
