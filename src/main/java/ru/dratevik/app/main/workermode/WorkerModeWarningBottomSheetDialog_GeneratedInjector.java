/*
 * Interface the dialog's generated component is cast to; declares no members.
 */
package ru.dratevik.app.main.workermode;

public interface WorkerModeWarningBottomSheetDialog_GeneratedInjector {
}
