/*
 * Function0 callback that launches a coroutine in the stored scope, built from sheetState, and
 * passes the view model to a CatalogActionHandler once that coroutine finishes.
 */
package ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.notification.ui;

import androidx.compose.material3.SheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import ru.dratevik.app.catalog.catalog.CatalogActionHandler;
import ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.notification.CancellationReasonsNotificationDialogViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class CancellationReasonsSheetHideAction implements Function0 {
    /**
     * Owns the launched job; if this scope is cancelled, the completion handler still runs.
     */
    public final CoroutineScope scope;
    public final SheetState sheetState;
    public final CancellationReasonsNotificationDialogViewModel viewModel;

    public CancellationReasonsSheetHideAction(CoroutineScope scope, SheetState sheetState, CancellationReasonsNotificationDialogViewModel viewModel) {
        this.scope = scope;
        this.sheetState = sheetState;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // launch returns at once, so invoke does not wait for the sheet; invokeOnCompletion fires
        // on normal end, cancellation or failure, so the handler runs in every case.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CancellationReasonsNotificationBottomSheetKt$CancellationReasonsNotificationBottomSheet$1$1$1$1(this.sheetState, null)).invokeOnCompletion((kotlin.jvm.functions.Function1) new CatalogActionHandler(13, this.viewModel));
        return Unit.INSTANCE;
    }
}
