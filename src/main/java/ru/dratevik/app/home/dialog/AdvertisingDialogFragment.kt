package ru.dratevik.app.home.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ru.dratevik.app.databinding.AdvertisingBottomSheetDialogBinding

/**
 * The advertiser sheet of a product or banner: the advertiser's name (with its erid), a button
 * that copies the advertised link (shown only when there is one) and a link to the marketing policy.
 */
@AndroidEntryPoint
class AdvertisingDialogFragment :
    Hilt_AdvertisingDialogFragment<AdvertisingBottomSheetDialogBinding>(
        AdvertisingBottomSheetDialogBinding::inflate
    ) {

    val viewModel: AdvertisingDialogViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.sheetButtonProduct.setOnClickListener(AdvertisingDialogClickListener(this, 0))
        binding.sheetButtonWeb.setOnClickListener(AdvertisingDialogClickListener(this, 1))

        viewModel.titleFlow.collectInViewLifecycle(
            AdvertisingDialogCallback(AdvertisingDialogCallback.FORMAT_TITLE, this)
        )
        viewModel.linkPresentFlow.collectInViewLifecycle(
            AdvertisingDialogCallback(AdvertisingDialogCallback.SHOW_BUTTON_BY_PRESENT, binding)
        )
        viewModel.webOpenEvents.collectInViewLifecycle(
            AdvertisingDialogCallback(AdvertisingDialogCallback.WEB_OPEN, this)
        )
        observeViewModel(viewModel)
    }
}
