/*
 * Handles outcomes for the profile view model by action. For the two error actions it logs the
 * error, then passes it to the matching error callback through viewModel.launch. Any other action
 * writes new notifications into the view model's flow.
 */
package ru.dratevik.app.other.profile.newProfile

import kotlinx.coroutines.flow.update

import ru.dratevik.app.common.interactor.userinfo.Notifications

import timber.log.Timber

/**
 * Actions of [NewProfileViewModel]:
 * 0 - user info save error, 1 - order save error, other - notifications update.
 */
class ProfileErrorHandler(
    private val viewModel: NewProfileViewModel,
    private val action: Int,
) : (Any) -> Any {

    override fun invoke(value: Any): Any {
        when (action) {
            0 -> {
                // Value must be a Throwable here, or the cast throws.
                val error = value as Throwable
                Timber.e(error, "Profile update error")
                viewModel.launch { viewModel.onErrorSaveUserInfo(error) }
            }
            1 -> {
                val error = value as Throwable
                Timber.i(error, error.message ?: "")
                viewModel.launch { viewModel.onErrorSaveOrder() }
            }
            else -> {
                val notifications = value as Notifications
                // The update lambda ignores the current value and returns the new notifications.
                viewModel.notificationsFlow.update { notifications }
                return Unit
            }
        }
        // Both error actions return false; the notifications branch returns Unit before reaching
        // this line.
        return false
    }
}
