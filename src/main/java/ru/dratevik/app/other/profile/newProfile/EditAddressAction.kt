/*
 * Passes an address id to the view model's edit handler inside a coroutine from viewModel.launch.
 */
package ru.dratevik.app.other.profile.newProfile

/**
 * Callback для редактирования адреса доставки
 */
internal class EditAddressAction(
    val viewModel: NewProfileViewModel
) : (String) -> Unit {
    override fun invoke(addressId: String) {
        viewModel.launch {
            viewModel.onEditAddress(addressId)
        }
    }
}
