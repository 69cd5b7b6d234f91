/*
 * Adapts CancellationReasonsDialogViewModel to a generic one-argument lambda, with kind choosing
 * between a start-effect body and an action forwarder.
 */
package app.norlenix

import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.CancellationReasonsDialogViewModel
import ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.ui.CancellationReasonsDialogAction

/**
 * Прокидывает диалоговые лямбды к viewModel. kind 0: тело LifecycleStartEffect,
 * запускающее viewModel; иначе действие диалога передаётся во viewModel.
 */
class ViewModelActionCallback(
    private val viewModel: CancellationReasonsDialogViewModel,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? =
        when (kind) {
            0 -> {
                val scope = value as LifecycleStartStopEffectScope
                viewModel.start()
                // onStopOrDispose supplies the result that a LifecycleStartEffect block must
                // return. Its empty body means nothing runs on stop or disposal, while start()
                // runs again on every start.
                scope.onStopOrDispose { }
            }

            else -> {
                viewModel.handleAction(value as CancellationReasonsDialogAction)
                // Unit is returned so that both branches yield a value.
                Unit
            }
        }
}
