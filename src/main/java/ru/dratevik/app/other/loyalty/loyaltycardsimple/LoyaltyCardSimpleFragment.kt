/*
 * Shows the screen for entering a loyalty card number. The next button is enabled only while the
 * number field holds text. The next and not-now buttons both use LoyaltyCardSimpleClickListener,
 * with codes 0 and 1. Error messages from the view model are passed to a result handler while the
 * view is started, and back presses go to the view model. Each start emits a LoyaltyBar to uiBar.
 */
package ru.dratevik.app.other.loyalty.loyaltycardsimple

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import ru.dratevik.app.common.android.ui.custombar.loyalty.LoyaltyBar
import ru.dratevik.app.common.android.ui.flow.launchWhenStarted
import ru.dratevik.app.databinding.FragmentLoyaltyCardSimpleBinding
import ru.dratevik.app.other.auth.smscode.AuthSmsCodeTouchListener

/**
 * Форма ввода
 * номера карты лояльности
 */
@AndroidEntryPoint
class LoyaltyCardSimpleFragment :
    Hilt_LoyaltyCardSimpleFragment<FragmentLoyaltyCardSimpleBinding>(FragmentLoyaltyCardSimpleBinding::inflate) {

    val viewModel: LoyaltyCardSimpleViewModel by viewModels()


    override fun onStart() {
        super.onStart()
        // The emission runs in the view's lifecycle scope, so it is cancelled if the view is
        // destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            uiBar.emit(LoyaltyBar())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel(viewModel)
        val dropInOut = binding.root

        dropInOut.setOnTouchListener(AuthSmsCodeTouchListener(6))

        // The button state changes only when the text changes, so until the first edit its enabled
        // state comes from the layout.
        binding.cardNumberTv.doAfterTextChanged {
            binding.nextBtn.isEnabled = it.isNullOrEmpty().not()
        }

        binding.nextBtn.setOnClickListener(
            LoyaltyCardSimpleClickListener(this, 0))

        binding.notNowBtn.setOnClickListener(
            LoyaltyCardSimpleClickListener(this, 1))

        viewModel.errorMessage.launchWhenStarted(viewLifecycleOwner) {
            LoyaltyCardSimpleResultHandler(1, this).invoke(it) }
    }

    override fun onBackPressed() {
        viewModel.onBack()
    }
}
