package ru.dratevik.app.other.auth.smscode

import ru.dratevik.app.other.auth.smscode.graph.getsms.SMSCodeDratevikException

/**
 * Mode 0: registration error, mode 1: code check error, otherwise: restarts the resend timer.
 */
class SmsCodeErrorHandler(
    private val viewModel: AuthSmsCodeViewModel,
    private val mode: Int
) : (Throwable) -> Boolean {

    /**
     * Every mode returns true, including a non-SMSCodeDratevikException in the timer branch.
     */
    override fun invoke(e: Throwable): Boolean {
        when (mode) {
            0 -> viewModel.launch { viewModel.registrationUser() }
            1 -> viewModel.launch { viewModel.setCode() }
            else -> {
                if (e !is SMSCodeDratevikException) {
                    return true
                }

                viewModel.apply {
                    // After cancel the job is no longer active, so the check below always starts a
                    // new timer.
                    timerJob?.cancel()
                    // code2 sets the timer start, for example 60 restarts the countdown at 60.
                    val sendAgainInSeconds = e.code2
                    if (timerJob?.isActive != true) {
                        timerJob = launch {
                            this@apply.startTimer(sendAgainInSeconds)
                        }
                    }
                }
            }
        }

        return true
    }
}
