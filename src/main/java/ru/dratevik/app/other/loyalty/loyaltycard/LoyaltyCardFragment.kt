/*
 * Shows a screen where the user enters a loyalty card number and can activate it, request a
 * virtual card or decline. The activate button stays disabled until the number field has text.
 * Each button press goes to a LoyaltyCardClickListener with its own action code. Messages from the
 * view model are shown as an error on the number input, and view model events are passed to
 * LoyaltyCardCallback.
 */
package ru.dratevik.app.other.loyalty.loyaltycard

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.dpToPx
import ru.dratevik.app.common.android.ui.custombar.loyalty.LoyaltyBar
import ru.dratevik.app.common.android.ui.flow.launchWhenStarted
import ru.dratevik.app.common.android.ui.view.setPressScaleTouchListener
import ru.dratevik.app.databinding.FragmentLoyaltyCardBinding
import ru.dratevik.app.other.auth.smscode.AuthSmsCodeTouchListener

class LoyaltyCardFragment : Hilt_LoyaltyCardFragment<FragmentLoyaltyCardBinding>(FragmentLoyaltyCardBinding::inflate) {

    val viewModel by viewModels<LoyaltyCardViewModel>()

    /**
     * Emits a new LoyaltyBar on every start, so the bar is set again whenever the fragment becomes
     * visible again; the coroutine runs in the view lifecycle scope.
     */
    override fun onStart() {
        super.onStart()
        viewLifecycleOwner.lifecycleScope.launch {
            uiBar.emit(LoyaltyBar())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeViewModel(viewModel)

        binding.root.setOnTouchListener(AuthSmsCodeTouchListener(4))

        binding.cardNumberTv.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // Activation is only possible once a card number has been entered
                binding.activateBtn.isEnabled = s.isNullOrEmpty().not()
            }
        })

        binding.activateBtn.setPressScaleTouchListener()
        binding.activateBtn.setOnClickListener(LoyaltyCardClickListener(this, LoyaltyCardClickListener.ACTION_SAVE_CARD_CLICK))

        binding.virtualCardBtn.setPressScaleTouchListener()
        binding.virtualCardBtn.setOnClickListener(LoyaltyCardClickListener(this, LoyaltyCardClickListener.ACTION_RELEASE_VIRTUAL_CARD_CLICK))

        binding.notNowBtn.setPressScaleTouchListener()
        binding.notNowBtn.setOnClickListener(LoyaltyCardClickListener(this, -1))

        // Each message value is rendered by showErrorText, so emitting null clears an earlier
        // error.
        viewModel.message.launchWhenStarted(viewLifecycleOwner, ::showErrorText)
        // Every event gets a freshly built LoyaltyCardCallback with this fragment, rather than one
        // shared instance.
        viewModel.events.collectFlow { LoyaltyCardCallback(2, this).invoke(it) }
    }

    /**
     * Null removes the error and hides the outline (width 0, transparent); any text sets a 2dp red
     * outline, with 2f converted to pixels for the current context's density.
     */
    private fun showErrorText(text: String?) {
        binding.cardNumberInput.error = text
        when (text) {
            null -> {
                binding.cardNumberInput.boxStrokeWidth = 0
                binding.cardNumberInput.setBoxStrokeColor(Color.TRANSPARENT)
            }

            else -> {
                binding.cardNumberInput.boxStrokeWidth = requireContext().run { 2f.dpToPx(this) }
                binding.cardNumberInput.boxStrokeColor = requireContext().getColor(R.color.red)
            }
        }
    }
}
