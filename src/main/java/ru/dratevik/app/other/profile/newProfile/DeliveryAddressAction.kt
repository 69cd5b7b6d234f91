/*
 * Callback that starts the view model's add-address handler through its launch.
 */
package ru.dratevik.app.other.profile.newProfile

public class DeliveryAddressAction(private val viewModel: NewProfileViewModel) : Function0<Unit> {
  override fun invoke() {
    viewModel.launch { viewModel.onAddAddress() }
  }
}
