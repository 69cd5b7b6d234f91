/*
 * Empty interface; the Hilt base class casts its generated component to it.
 */
package ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons;

public interface CancellationReasonsDialogFragment_GeneratedInjector {
}
