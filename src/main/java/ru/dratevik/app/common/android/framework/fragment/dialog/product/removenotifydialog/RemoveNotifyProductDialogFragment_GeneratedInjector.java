/*
 * Empty interface that inject() casts the fragment's generated component to.
 */
package ru.dratevik.app.common.android.framework.fragment.dialog.product.removenotifydialog;

public interface RemoveNotifyProductDialogFragment_GeneratedInjector {
}
