/*
 * Dismiss callback that launches a coroutine in the captured scope with the sheet state, then,
 * once that job has finished, runs a DispatchLambda built from the sheet state and onDismiss.
 */
package ru.dratevik.app.filters.screen.main.ui;

import androidx.compose.material3.SheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class OfflinePromoSheetDismissAction implements Function0 {
    public final CoroutineScope $scope;
    public final SheetState $sheetState;
    public final Function0 $onDismiss;

    public OfflinePromoSheetDismissAction(SheetState sheetState, Function0 function0, CoroutineScope coroutineScope) {
        this.$scope = coroutineScope;
        this.$sheetState = sheetState;
        this.$onDismiss = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // invokeOnCompletion fires when the job completes normally, fails or is cancelled, so the
        // DispatchLambda runs only after the launched block has ended in any of these ways.
        BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OfflinePromoBottomSheetKt$OfflinePromoBottomSheet$3$1$1$1(this.$sheetState, null)).invokeOnCompletion(new DispatchLambda(0, this.$sheetState, this.$onDismiss));
        return Unit.INSTANCE;
    }
}
