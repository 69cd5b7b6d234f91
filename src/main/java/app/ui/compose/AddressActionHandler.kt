/*
 * Lets the address-list UI send actions through a plain one-argument function, passing each action
 * straight to the view model's onAction.
 */
package app.ui.compose

import ru.dratevik.app.purchase.address.list.AddressListViewModel
import ru.dratevik.app.purchase.address.list.ui.AddressListAction

/** Lambdas: (AddressListAction) -> AddressListViewModel.onAction(it). */
class AddressActionHandler(val model: AddressListViewModel, val kind: Int) :
    Function1<AddressListAction, Unit> {
    override fun invoke(action: AddressListAction) { when (kind) { else -> model.onAction(action) } }
}
