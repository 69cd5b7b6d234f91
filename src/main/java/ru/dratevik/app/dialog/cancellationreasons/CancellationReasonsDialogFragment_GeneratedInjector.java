/*
 * Declares an empty injector interface that the dialog's base class casts its component to when it
 * is first attached.
 */
package ru.dratevik.app.dialog.cancellationreasons;

public interface CancellationReasonsDialogFragment_GeneratedInjector {
}
