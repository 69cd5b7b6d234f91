/*
 * Runs a four-field entry screen for a four-digit code. Each field moves focus forward once it
 * gets a character and moves back on backspace when it is empty. Filling the last field joins the
 * four fields and passes the result to viewModel.setCode. Codes also arrive from a broadcast
 * receiver and an activity result supplied by authSmsHelper and go to
 * viewModel.setCodeFromMessage; the view model's code flow is then written back into the fields by
 * setCodeToField. The receiver is created in onViewCreated and unregistered in onDestroy or before
 * it is replaced.
 */
package ru.dratevik.app.other.auth.smscode

import android.animation.ValueAnimator
import android.content.BroadcastReceiver
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.keyboard.KeyboardUtils
import ru.dratevik.app.common.android.ui.custombar.TypeToolBarVisible
import ru.dratevik.app.common.android.ui.custombar.auth.AuthUiBarToolBar
import ru.dratevik.app.common.android.ui.flow.launchWhenCreated
import ru.dratevik.app.common.android.ui.flow.launchWhenStarted
import ru.dratevik.app.databinding.FragmentAuthSmsCodeBinding
import ru.dratevik.app.other.auth.smscode.helper.IAuthSmsHelper

@AndroidEntryPoint
class AuthSmsCodeFragment :
    Hilt_AuthSmsCodeFragment<FragmentAuthSmsCodeBinding>(FragmentAuthSmsCodeBinding::inflate) {
    @Inject
    lateinit var authSmsHelper: IAuthSmsHelper

    /**
     * Kept so the same receiver instance can be unregistered later. It is null until onViewCreated
     * asks authSmsHelper for one.
     */
    private var smsReceiver: BroadcastReceiver? = null

    /**
     * Registered while the fragment is being constructed, because registerForActivityResult must
     * be called before the fragment is created. The helper reads the result and passes any
     * extracted code to the view model.
     */
    val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            authSmsHelper.handleActivityIntentResult(result) {
                viewModel.setCodeFromMessage(it)
            }
        }

    val viewModel by viewModels<AuthSmsCodeViewModel>()
    /**
     * Offsets that swing back and forth with shrinking amplitude (25, 15, 7), starting and ending
     * at zero, over 500 ms.
     */
    val shakeAnimator = ValueAnimator.ofFloat(
        0.0f,
        25f,
        -25f,
        15f,
        -15f,
        7f,
        -7f,
        0.0f,
    ).setDuration(500)

    override fun onCreate(savedInstanchState: Bundle?) {
        super.onCreate(savedInstanchState)
        // Makes the window resize when the keyboard opens, so the code fields are not covered.
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )

        // The first request passes false, while the send button passes true.
        viewModel.getPasswordOrSmsCode(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration done in onViewCreated. Nothing is called when the fragment is
        // no longer attached to an activity.
        smsReceiver?.let {
            activity?.unregisterReceiver(it)
        }
    }

    override fun onResume() {
        super.onResume()
        focusFirstEmptyField()
    }

    override fun onStart() {
        super.onStart()
        // Emitted on every start, so the toolbar title is restored when the user returns to this
        // screen.
        viewLifecycleOwner.lifecycleScope.launch {
            uiBar.emit(
                AuthUiBarToolBar(
                    TypeToolBarVisible.ToolBar(
                        idTitle = R.string.authorization
                    )
                )
            )
        }
    }

    override fun onStop() {
        super.onStop()
        KeyboardUtils.hideKeyboard(activity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.apply {
            tvCode1.apply {
                setOnClickListener { focusFirstEmptyField() }
                // Focuses the touched field on press and returns false, so the click listener and
                // normal editing still run.
                setOnTouchListener { v, event ->
                    if (event?.action == MotionEvent.ACTION_DOWN) {
                        v.requestFocus()
                    }
                    false
                }
                // Any non-empty text moves focus to the next field. The background state is
                // cleared on every change, deletions included.
                doAfterTextChanged { text ->
                    if (!text.isNullOrEmpty()) {
                        binding!!.tvCode2.requestFocus()
                    }

                    viewModel.clearStateBackGround()
                }
                requestFocus()
            }
            tvCode2.apply {
                setOnClickListener { focusFirstEmptyField() }
                setOnTouchListener { v, event ->
                    if (event?.action == MotionEvent.ACTION_DOWN) {
                        v.requestFocus()
                    }
                    false
                }
                doAfterTextChanged { text ->
                    if (!text.isNullOrEmpty()) {
                        tvCode3.requestFocus()
                    }

                    viewModel.clearStateBackGround()
                }
                // Backspace on an empty field moves back to the previous one
                setOnKeyListener { _, keyCode, event ->
                    if (keyCode != KeyEvent.KEYCODE_DEL || event.action != KeyEvent.ACTION_DOWN) {
                        return@setOnKeyListener false
                    }
                    // When this field is already empty, the previous field is cleared and focused.
                    // The key is consumed only in that case.
                    if (text.toString() == "") {
                        tvCode1.apply {
                            // Clearing the previous field means one backspace on an empty field
                            // erases the digit before it. That field's own text listener then runs
                            // with empty text and only clears the background state.
                            text = null
                            requestFocus()
                            setSelection(tvCode1.length())
                        }
                    }
                    text.toString() == ""
                }
            }
            tvCode3.apply {
                setOnClickListener { focusFirstEmptyField() }
                setOnTouchListener { v, event ->
                    if (event?.action == MotionEvent.ACTION_DOWN) {
                        v.requestFocus()
                    }
                    false
                }
                doAfterTextChanged { text ->
                    if (!text.isNullOrEmpty()) {
                        tvCode4.requestFocus()
                    }

                    viewModel.clearStateBackGround()
                }
                setOnKeyListener { _, keyCode, event ->
                    if (keyCode != KeyEvent.KEYCODE_DEL || event.action != KeyEvent.ACTION_DOWN) {
                        return@setOnKeyListener false
                    }
                    if (text.toString() == "") {
                        tvCode2.apply {
                            text = null
                            requestFocus()
                            setSelection(tvCode2.length())
                        }
                    }
                    text.toString() == ""
                }
            }
            tvCode4.apply {
                setOnClickListener { focusFirstEmptyField() }
                setOnTouchListener { v, event ->
                    if (event?.action == MotionEvent.ACTION_DOWN) {
                        v.requestFocus()
                    }
                    false
                }
                doAfterTextChanged { text ->
                    viewModel.clearStateBackGround()

                    // Returns for null as well as empty text, because null?.isEmpty() gives null
                    // and null != false is true.
                    if (text?.isEmpty() != false) return@doAfterTextChanged

                    val code = text.toString()
                    // Joins all four fields, for example "1", "2", "3" and "4" give "1234". If an
                    // earlier field is empty, the string is shorter than four characters.
                    viewModel.setCode(
                        "${tvCode1.text}${tvCode2.text}${tvCode3.text}$code"
                    )
                }
                setOnKeyListener { _, keyCode, event ->
                    if (keyCode != KeyEvent.KEYCODE_DEL || event.action != KeyEvent.ACTION_DOWN) {
                        return@setOnKeyListener false
                    }
                    // A filled last field keeps the default deletion. Only a backspace on an
                    // already empty last field jumps back and clears the third field.
                    if (!text.isNullOrEmpty()) {
                        return@setOnKeyListener false
                    }
                    tvCode3.apply {
                        setText("")
                        requestFocus()
                        setSelection(text.length)
                    }
                    true
                }
            }
            butSendCode.setOnClickListener {
                viewModel.getPasswordOrSmsCode(true)
            }

            viewModel.phoneText.launchWhenStarted(
                viewLifecycleOwner,
            ) { originNumber ->
                val formattedNumber = with(originNumber.replace("-", "")) {
                    replaceRange(
                        startIndex = lastIndex - 3,
                        endIndex = lastIndex - 1,
                        replacement = "**"
                    )
                }

                // Appended after the subtitle's existing text, with a space in between.
                tvSubtitle.append(" $formattedNumber")
            }
            // Disables the code container while a request is in progress.
            viewModel.loadingStateFlow2.launchWhenStarted(
                viewLifecycleOwner,
            ) { isLoading ->
                binding!!.llCode.isEnabled = !isLoading
            }
            viewModel.timerStateFlow.launchWhenStarted(
                viewLifecycleOwner,
                SmsCodeStateObserver(this@AuthSmsCodeFragment, 2),
            )

            onb2Root.setOnClickListener {
                focusFirstEmptyField()
            }
        }

        observeViewModel(viewModel)

        // onViewCreated can run again for the same fragment when its view is recreated, so any
        // earlier receiver is unregistered before a new one replaces it.
        smsReceiver?.let {
            activity?.unregisterReceiver(it)
        }
        smsReceiver = authSmsHelper.getSmsReceiver {
            viewModel.setCodeFromMessage(it)
        }
        activity?.also { activity ->
            smsReceiver?.also { safeSmsReceiver ->
                authSmsHelper.register(activity, safeSmsReceiver)

                // The code flow is collected only when both an activity and a receiver exist. Each
                // value is written into the four fields.
                viewModel.code.launchWhenCreated(
                    viewLifecycleOwner,
                    this::setCodeToField,
                )
            }
        }
    }

    // Checked from the last field to the first, so the first empty field keeps the focus
    fun focusFirstEmptyField() {
        binding!!.apply {
            // The keyboard is always shown against the first field, whichever field ends up
            // focused.
            KeyboardUtils.showKeyboard(activity, tvCode1)

            // Example: with "1" in the first field and the rest empty, focus is requested on the
            // fourth, then the third, then the second field. The last request wins, so the second
            // field is focused.
            if (tvCode4.text.isNullOrEmpty()) tvCode4.requestFocus()
            if (tvCode3.text.isNullOrEmpty()) tvCode3.requestFocus()
            if (tvCode2.text.isNullOrEmpty()) tvCode2.requestFocus()
            if (tvCode1.text.isNullOrEmpty()) tvCode1.requestFocus()
        }
    }

    private fun setCodeToField(sharedCodeValue: String) {
        // Values shorter than four characters are ignored. For longer values, only the first four
        // characters are used.
        if (sharedCodeValue.length < 4) return

        binding!!.apply {
            tvCode4.apply {
                // Each setText fires that field's text listener and moves focus forward. Setting
                // the fourth field last therefore sends the full code to viewModel.setCode.
                tvCode1.setText("${sharedCodeValue[0]}")
                tvCode2.setText("${sharedCodeValue[1]}")
                tvCode3.setText("${sharedCodeValue[2]}")
                setText("${sharedCodeValue[3]}")

                // Puts the cursor after the digit in the last field.
                setSelection(text.length)
            }
        }
    }
}
