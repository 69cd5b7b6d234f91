/*
 * Runs the loyalty card form screen. When started, it publishes a toolbar title and shrinks that
 * title if the toolbar shows it cut off with an ellipsis. When the view is created, it wires the
 * form fields and the activation button and then binds the view model. The activation button is
 * enabled in two ways: a shared text watcher enables it only while all four fields hold text, and
 * the view model's loading flow sets it directly. Whichever of the two runs last decides the
 * button's state.
 */
package ru.dratevik.app.other.loyalty.loyaltycardform

import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.fragment.basefragment.BaseFragmentBinding
import ru.dratevik.app.common.android.ui.custombar.TypeToolBarVisible
import ru.dratevik.app.common.android.ui.custombar.loyalty.LoyaltyBar
import ru.dratevik.app.common.android.ui.view.setPressScaleTouchListener
import ru.dratevik.app.databinding.FragmentLoyaltyCardFormBinding
import ru.dratevik.app.other.auth.smscode.AuthSmsCodeTouchListener

@AndroidEntryPoint
class LoyaltyCardFormFragment :
    Hilt_LoyaltyCardFormFragment<FragmentLoyaltyCardFormBinding>(FragmentLoyaltyCardFormBinding::inflate) {

    val viewModel: LoyaltyFormViewModel by viewModels()

    override fun onStart() {
        super.onStart()
        // The launch runs in the view lifecycle's scope, so the emission is tied to the view
        // rather than the fragment, and a new LoyaltyBar is emitted on every onStart.
        viewLifecycleOwner.lifecycleScope.launch {
            uiBar.emit(
                LoyaltyBar(
                    typeVisible = TypeToolBarVisible.ToolBar(R.string.loyalty_form_fragment_title)
                )
            )
        }

        // If the activity has no view with this toolbar id, the safe call skips the whole
        // title-shrinking step.
        activity?.findViewById<Toolbar>(R.id.toolbar)?.apply {
            // Shrinks the title text when it is ellipsized
            doOnPreDraw {
                // Uses the layout of the toolbar's first TextView child; if there is no such child
                // or it has no layout yet, the title is left as it is.
                val layout = (0 until childCount).map(::getChildAt).filterIsInstance<TextView>().firstOrNull()?.layout ?: return@doOnPreDraw
                // The first line with any ellipsized characters triggers the shrink, and the loop
                // stops there.
                for (i in 0 until layout.lineCount) {
                    if (layout.getEllipsisCount(i) > 0) {
                        // The span covers the whole title at 0.8 of its size, so a 20sp title is
                        // drawn at 16sp.
                        title = SpannableString(title).apply {
                            setSpan(
                                RelativeSizeSpan(0.8f),
                                0,
                                title.length,
                                Spannable.SPAN_INCLUSIVE_INCLUSIVE
                            )
                        }
                        return@doOnPreDraw
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel(viewModel)

        binding.root.setOnTouchListener(AuthSmsCodeTouchListener(5))

        binding.editTextGender.apply {
            setPressScaleTouchListener()
            setOnClickListener(
                LoyaltyCardFormClickListener(this@LoyaltyCardFormFragment, 1)
            )
        }

        binding.editTextDate.apply {
            setPressScaleTouchListener()
            setOnClickListener(
                LoyaltyCardFormClickListener(this@LoyaltyCardFormFragment, 2)
            )
        }

        binding.activateBtn.apply {
            setPressScaleTouchListener()
            setOnClickListener(
                LoyaltyCardFormClickListener(this@LoyaltyCardFormFragment, 0)
            )
        }

        // One watcher is shared by all four fields, and every change rechecks all of them, so it
        // does not matter which field fired.
        val watcherToEnableButtonActivate = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(editable: Editable?) {
                // Text made only of spaces still counts as filled, because only null or empty text
                // is rejected.
                binding.activateBtn.isEnabled = binding.editTextTextPersonName.text.isNullOrEmpty().not()
                        && binding.editTextTextPersonPatronymic.text.isNullOrEmpty().not()
                        && binding.editTextGender.text.isNullOrEmpty().not()
                        && binding.editTextDate.text.isNullOrEmpty().not()
            }
        }

        binding.editTextTextPersonName.addTextChangedListener(watcherToEnableButtonActivate)
        binding.editTextTextPersonPatronymic.addTextChangedListener(watcherToEnableButtonActivate)
        binding.editTextGender.addTextChangedListener(watcherToEnableButtonActivate)
        binding.editTextDate.addTextChangedListener(watcherToEnableButtonActivate)

        // Binding runs after the listeners are attached, so loading and profile updates reach
        // fields that are already watched.
        bindViewModel()
    }

    private fun bindViewModel() {
        // Each loading value overwrites the button state that the text watcher set.
        viewModel.loading.collectFlowOnce(::enableActivateBtn)
        viewModel.getUserProfileData()
        viewModel.userData.collectFlowOnce { LoyaltyCardFormCallback(1, this).invoke(it) }
        viewModel.events.collectFlow { LoyaltyCardFormCallback(0, this).invoke(it) }
    }

    /**
     * Back handling goes entirely to the view model; the fragment does not navigate here itself.
     */
    override fun onBackPressed() {
        viewModel.onBack()
    }

    private fun enableActivateBtn(isEnableBtn: Boolean) {
        binding.activateBtn.isEnabled = isEnableBtn
    }
}
