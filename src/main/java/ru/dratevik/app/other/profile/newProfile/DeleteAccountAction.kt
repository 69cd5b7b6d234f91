/*
 * Deletes the account while a loading indicator is shown. On success it logs the user out and
 * navigates back; on failure it emits an error message.
 */
package ru.dratevik.app.other.profile.newProfile

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.SimpleBackAction
import ru.dratevik.app.other.profile.newProfile.router.ProfileViewModelRouterBase

internal class DeleteAccountAction(
    private val model: NewProfileViewModel
) {

    suspend operator fun invoke() {
        model.setLoading(true)

        val accountDeleted = model.deleteAccountInteractor.delete()

        if (!accountDeleted) {
            model.emitMessageRes(R.string.error)

        } else {
            model.userLogOutInteractor.logOut()
            (model.router as ProfileViewModelRouterBase).navigationFlow.emit(SimpleBackAction)
        }

        // This line runs after both branches, so loading is cleared whatever the outcome, unless a
        // call above throws.
        model.setLoading(false)
    }
}
