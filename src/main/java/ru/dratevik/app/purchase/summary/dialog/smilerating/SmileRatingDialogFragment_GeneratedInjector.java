/*
 * Injector interface for the smile rating dialog; it declares no injection methods.
 */
package ru.dratevik.app.purchase.summary.dialog.smilerating;

public interface SmileRatingDialogFragment_GeneratedInjector {
}
