package ru.dratevik.app.other.profile.newProfile

/**
 * Action 0: fragment result listener of [NewProfileFragment] that reloads the delivery addresses.
 * Other actions: notifications change handler of [NewProfileViewModel].
 */
class ProfileResultHandler(
    private val action: Int,
    private val target: Any,
) : (Any, Any) -> Unit {

    override fun invoke(first: Any, second: Any) {
        when (action) {
            // Action 0 needs a NewProfileFragment target, or the cast throws ClassCastException;
            // both arguments are ignored.
            0 -> (target as NewProfileFragment).viewModel.run { launch { updateDeliveryAddresses() } }
            // notification changes need no handling
            else -> Unit
        }
    }
}
