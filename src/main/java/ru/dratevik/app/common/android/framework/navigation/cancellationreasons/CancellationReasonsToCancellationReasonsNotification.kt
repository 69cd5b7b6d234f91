/*
 * Targets the cancellation reasons notification dialog with the cancellation outcome and order id;
 * the bundle is built once at construction, so each read returns the same instance.
 */
package ru.dratevik.app.common.android.framework.navigation.cancellationreasons

import android.os.Bundle
import androidx.core.os.bundleOf
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction

public class CancellationReasonsToCancellationReasonsNotification(
    cancellationResult: Boolean,
    orderId: String
) : NavAction {

    override val id: Int
        get() = R.id.cancellationReasonsNotificationDialogFragment
    override val arguments: Bundle = bundleOf(
        "Cancellation_Reasons_Result" to cancellationResult,
        "Cancellation_Reasons_Order_Id" to orderId,
    )

}
