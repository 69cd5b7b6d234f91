/*
 * Cast target for the cancel dialog's component on attach; it declares no methods, so nothing is
 * injected.
 */
package ru.dratevik.app.other.order.common.dialog;

public interface OrderCancelDialogFragment_GeneratedInjector {
}
