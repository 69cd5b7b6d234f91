/*
 * Routes one kind of form update per index into the add-address screen. Index 0 reacts to typed
 * address text by clearing the selection and then either fetching suggestions or selecting an
 * exact match. Index 1 hands a UI bar to the fragment, and 2 to 5 copy entrance, floor, office and
 * comment into their fields. Index 6 writes the full address, and any other index fills and opens
 * the suggestion dropdown. Each instance is bound to one index when it is built and is then
 * invoked with that index's payload, working through the fragment's viewModel and binding.
 */
package ru.dratevik.app.other.profile.newProfile.addaddress

import android.widget.ArrayAdapter
import kotlinx.coroutines.flow.update
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.custombar.address.EditAddressUiBar
import ru.dratevik.app.databinding.FragmentAddAddressProfileBinding

class AddressFormBinder(
    val fragment: AddAddressForProfileFragment,
    val index: Int,
) : Function1<Any?, Unit> {

    /**
     * The index fixed at construction picks the branch. A payload of the wrong type for that
     * branch throws ClassCastException, and any index outside 0 to 6 falls through to the dropdown
     * branch.
     */
    override fun invoke(data: Any?) {
        when (index) {
            0 -> {
                // Typed address: reset the selection and either load suggestions or pick the matching one
                val viewModel = fragment.viewModel
                val address = (data as CharSequence?)?.toString()
                if (!address.isNullOrEmpty()) {
                    viewModel.addressState.update { it.copy(isAddressSelected = false) }
                    // An exact match against the current suggestions selects it, such as typing
                    // "Main St 1" while it is listed. Any other text, such as "Main St", starts a
                    // new lookup.
                    if (!viewModel.addressState.value.addressSuggestions.contains(address)) {
                        // Cancelling the previous lookup leaves only the one for the latest text
                        // running.
                        if (viewModel.addressSuggestsJob?.isActive == true) {
                            viewModel.addressSuggestsJob?.cancel()
                        }
                        // The job is stored so that the next change of text can cancel it.
                        viewModel.addressSuggestsJob = viewModel.launchWithErrorHandler({ }) {
                            viewModel.loadAddressSuggests(address)
                        }
                    } else {
                        viewModel.selectAddress(address)
                    }
                } else {
                    // Null or empty text clears the selected address instead of searching.
                    viewModel.setSelectedAddress(null)
                }
            }

            1 -> fragment.setUiBar(data as EditAddressUiBar)

            2 -> {
                val entranceText = (data as AddOrUpdateAddress).entrance.orEmpty()
                // binding!! throws if the fragment's view binding is null, so this branch, like
                // those after it, must only run while the view exists.
                val view = fragment.binding!! as FragmentAddAddressProfileBinding
                val field = view.textInputEntrance
                // Comparing first skips setText when the field already shows the value; otherwise
                // the call would move the cursor and fire the field's text watchers again.
                if (field.text?.toString() != entranceText) field.setText(entranceText)
            }

            3 -> {
                val floorText = (data as AddOrUpdateAddress).floor.orEmpty()
                val view = fragment.binding!! as FragmentAddAddressProfileBinding
                val field = view.textInputFloor
                if (field.text?.toString() != floorText) field.setText(floorText)
            }

            4 -> {
                val officeText = (data as AddOrUpdateAddress).office.orEmpty()
                val view = fragment.binding!! as FragmentAddAddressProfileBinding
                val field = view.textInputOffice
                if (field.text?.toString() != officeText) field.setText(officeText)
            }

            5 -> {
                val commentText = (data as AddOrUpdateAddress).comment.orEmpty()
                val view = fragment.binding!! as FragmentAddAddressProfileBinding
                val field = view.textInputComment
                if (field.text?.toString() != commentText) field.setText(commentText)
            }

            6 -> {
                val addressSuggestText = (data as AddOrUpdateAddress).fullAddress.orEmpty()
                val view = fragment.binding!! as FragmentAddAddressProfileBinding
                val textWatcher = fragment.addressTextWatcher

                // Set the text without triggering the watcher
                view.textInputAddress.apply {
                    removeTextChangedListener(textWatcher)

                    setText(addressSuggestText)
                    // Re-adding the watcher right away keeps later typing observed.
                    addTextChangedListener(textWatcher)
                    // When focused, the caret goes after the last character, for example to
                    // position 9 for "Main St 5".
                    if (isFocused) setSelection(addressSuggestText.length)
                }
            }

            else -> {
                val addressDropDownText: List<String> = (data as AddOrUpdateAddress).addressSuggestions
                val view = fragment.binding!! as FragmentAddAddressProfileBinding

                view.textInputAddress.apply {
                    // A new adapter is built on every call from the latest suggestion list, and
                    // showDropDown opens it at once.
                    val adapter = ArrayAdapter(
                        fragment.context,
                        R.layout.item_drop_down_address,
                        R.id.tvItem,
                        addressDropDownText
                    )
                    setAdapter(adapter)
                    showDropDown()
                }
            }
        }
    }
}
