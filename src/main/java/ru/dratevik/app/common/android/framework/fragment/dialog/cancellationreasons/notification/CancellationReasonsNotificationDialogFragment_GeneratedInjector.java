/*
 * Empty marker interface; Hilt's component for the cancellation-reasons fragment is cast to it
 * during injection.
 */
package ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.notification;

public interface CancellationReasonsNotificationDialogFragment_GeneratedInjector {
}
