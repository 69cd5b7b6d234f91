/*
 * Hides a material3 bottom sheet and then notifies the caller. invoke launches a coroutine on the
 * stored scope in the default start mode and returns Unit at once, so the caller does not wait for
 * the sheet to close; onHidden runs later through a completion handler on that job.
 */
package ru.dratevik.app.other.mypharmacy.ui.common;

import androidx.compose.material3.SheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class SheetHideAction implements Function0 {

    public final CoroutineScope scope;
    public final SheetState sheetState;
    public final Function0 onHidden;

    public SheetHideAction(SheetState sheetState, Function0 onHidden, CoroutineScope scope) {
        this.scope = scope;
        this.sheetState = sheetState;
        this.onHidden = onHidden;
    }

    @Override
    public final Object invoke() {
        CoroutineScope coroutineScope = this.scope;
        SheetState sheetState = this.sheetState;
        // Launches the hide animation and runs the callback once it completes.
        Job job = BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ErrorPharmacyBottomSheetKt$ErrorPharmacyBottomSheet$3$1$1$1(sheetState, null));
        Function0 function0 = this.onHidden;
        kotlin.sequences.a_2 completionHandler = new kotlin.sequences.a_2(1, function0);
        // The handler is attached after launch; kotlinx runs it at once if the job has already
        // finished, and also when the job ends by cancellation.
        job.invokeOnCompletion(completionHandler);
        return Unit.INSTANCE;
    }
}
