/*
 * An empty interface with no methods, to which the dialog's component is cast on attach.
 */
package ru.dratevik.app.other.order.orderdetail.dialog.repeat;

public interface OrderRepeatDialogFragment_GeneratedInjector {
}
