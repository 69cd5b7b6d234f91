/*
 * Shows the delivery address choice screen: it binds a list adapter, pads the list around the
 * next-step panel, and feeds the view model's address items, next-button state and error events
 * into the views. Collection follows the view lifecycle, with items and button state collected
 * while started and errors while created. Addresses are requested only when the view model holds
 * none, so a recreated view reuses the loaded list.
 */
package ru.dratevik.app.purchase.address.list.old

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.SimpleItemAnimator
import dagger.hilt.android.AndroidEntryPoint
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.fragment.dialog.BaseBottomSheetDialog
import ru.dratevik.app.common.android.ui.flow.launchWhenCreated
import ru.dratevik.app.common.android.ui.flow.launchWhenStarted
import ru.dratevik.app.databinding.FragmentAddressListBinding
import ru.dratevik.app.purchase.address.list.old.adapter.AddressListAdapter

/**
 * Выбор адреса доставки
 */
@AndroidEntryPoint
internal class OldAddressListFragment :
    Hilt_OldAddressListFragment<FragmentAddressListBinding>(FragmentAddressListBinding::inflate) {

    val viewModel: AddressListViewModel by viewModels()

    override fun onStart() {
        super.onStart()
        // Set in onStart so the bar is applied again each time the screen returns to the
        // foreground.
        setUiBar(AddressListUiBar)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = AddressListAdapter()
        binding!!.rvAddressList.adapter = adapter
        binding!!.llNextStep.post(BottomPaddingRunnable(this))
        (binding!!.rvAddressList.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

        viewModel.addressItems.launchWhenStarted(
            viewLifecycleOwner
        ) {
            adapter.submitList(it)
        }

        binding!!.butChoose.setOnClickListener(OldAddressListNextStepClickListener(this))
        viewModel.nextButtonEnabled.launchWhenStarted(
            viewLifecycleOwner,
            binding!!.butChoose::setEnabled
        )

        viewModel.errorEvents.launchWhenCreated(
            viewLifecycleOwner
        ) {
            showError(it)
        }

        observeViewModel(viewModel)
        // Addresses are loaded only once; afterwards the cached list is reused
        if (viewModel.addresses.isEmpty()) {
            viewModel.getAddressData()
        }
    }

    private fun showError(message: String?) {
        // A null message falls back to the generic error string.
        val mess: String = message ?: getString(R.string.error)
        BaseBottomSheetDialog.showDialog(requireContext(), mess)
    }

}
