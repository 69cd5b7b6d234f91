/*
 * Empty interface; the dialog's Hilt base class casts its generated component to it.
 */
package ru.dratevik.app.common.android.framework.fragment.dialog.bundle;

public interface BottomSheetBundleInfoProductCartDialog_GeneratedInjector {
}
