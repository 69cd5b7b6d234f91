/*
 * Works as a function value: given an ErrorPharmacyType, it launches a coroutine in the supplied
 * scope to hide the sheet, then attaches a completion handler built from a DispatchLambda over
 * onTypeSelected and that type.
 */
package ru.dratevik.app.other.mypharmacy.ui.common

import androidx.compose.material3.SheetState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import ru.dratevik.app.filters.screen.main.ui.DispatchLambda

class ErrorSheetTypeHandler(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val onTypeSelected: (ErrorPharmacyType) -> Unit
) : (ErrorPharmacyType) -> Unit {
    override fun invoke(type: ErrorPharmacyType): Unit {
        // hide() suspends until the sheet is hidden, and the job lets the follow-up wait for it;
        // invokeOnCompletion also fires if the job is cancelled, passing the cause.
        val job = scope.launch {
            sheetState.hide()
        }

        // Report the chosen type once the sheet has been closed
        job.invokeOnCompletion(
            DispatchLambda(
            10,
            onTypeSelected,
            type
        ) as (Throwable?) -> Unit
        )
    }
}
