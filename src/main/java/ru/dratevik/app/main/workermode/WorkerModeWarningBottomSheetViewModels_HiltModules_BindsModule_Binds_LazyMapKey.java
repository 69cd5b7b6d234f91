/*
 * Holds one compile-time int constant, key, equal to zero.
 */
package ru.dratevik.app.main.workermode;

public abstract class WorkerModeWarningBottomSheetViewModels_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int key = 0;
}
