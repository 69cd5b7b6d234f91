/*
 * Builds the sign-in screen: a masked phone field, a next button that is enabled only while the
 * view model's validity flow reports true, a Yandex button and an agreement text with two
 * clickable links. Every button and background click goes through AuthFragmentClickListener with
 * an Action value. The Yandex flow reaches the injected token source through yandexAuthBlock, and
 * yandexAuthExceptionHandler turns its failures into a message. On start the phone field takes
 * focus, and on stop the keyboard is hidden. Analytics events are sent on creation and after the
 * view is set up.
 */
package ru.dratevik.app.other.auth.main

import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.keyboard.KeyboardUtils
import ru.dratevik.app.common.android.framework.stringres.StringUtils
import ru.dratevik.app.common.android.lib.yandex.GetYandexAuthToken
import ru.dratevik.app.common.android.ui.custombar.TypeToolBarVisible
import ru.dratevik.app.common.android.ui.custombar.auth.AuthUiBarToolBar
import ru.dratevik.app.common.android.ui.flow.launchWhenStarted
import ru.dratevik.app.common.android.ui.view.edittext.CallbackPhoneTextWatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import ru.dratevik.app.databinding.FragmentAuthBinding
import ru.dratevik.app.filters.screen.main.ui.DispatchLambda
import ru.dratevik.app.other.auth.main.extension.setClickableSpan

@AndroidEntryPoint
class AuthFragment : Hilt_AuthFragment<FragmentAuthBinding>(FragmentAuthBinding::inflate) {

  /**
   * Scoped to this fragment, and also read by the handleYandexAuthResult extension.
   */
  val viewModel: AuthViewModel by viewModels()

  /**
   * Injected by Hilt when the fragment attaches, so it is set before any lifecycle callback below
   * uses it.
   */
  @Inject lateinit var getYandexAuthToken: GetYandexAuthToken

  /**
   * Failures of the Yandex sign-in show the generic error.
   */
  val yandexAuthExceptionHandler = YandexAuthExceptionHandler(CoroutineExceptionHandler, this)

  /**
   * Public suspend entry point to the internal extension, so it must be called from a coroutine.
   */
  suspend fun yandexAuthBlock() = handleYandexAuthResult()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // onCreate runs again when the fragment is recreated, so that recreation reports the event
    // again.
    viewModel.metrics.appMetricaHelper.reportEvent("tutorial_start")
  }

  override fun onStart() {
    super.onStart()
    // Uses the view lifecycle scope, so the emission is cancelled if the view is destroyed first.
    viewLifecycleOwner.lifecycleScope.launch {
      uiBar.emit(
        AuthUiBarToolBar(TypeToolBarVisible.ToolBar(R.string.authorization))
      )
    }
    // onStart runs after onViewCreated, so binding is already set here.
    binding!!.phoneField.requestFocus()
    // Posting defers the runnable until the view's message queue has processed the focus request.
    binding!!.phoneField.post(ShowKeyboardRunnable(this))
  }

  override fun onStop() {
    super.onStop()
    // Pairs with the focus request in onStart.
    KeyboardUtils.hideKeyboard(activity)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    observeViewModel(viewModel)

    // The second argument selects the action the listener performs.
    binding!!.layout.setOnClickListener(
      AuthFragmentClickListener(
        this,
        AuthFragmentClickListener.Action.HIDE_KEYBOARD
      )
    )

    val phoneMask = getString(R.string.registration_phone_mask)
    val phoneField = binding!!.phoneField
    val watcher = PhoneInputWatcher(this)
    // The mask comes from resources, and formatted input is reported back to the fragment through
    // PhoneInputWatcher.
    phoneField.addTextChangedListener(CallbackPhoneTextWatcher(phoneMask, phoneField, watcher))

    // The button receives each emitted Boolean only while the view lifecycle is at least started.
    viewModel.phoneValidityFlow.launchWhenStarted(viewLifecycleOwner, binding!!.nextButton::setEnabled)

    binding!!.nextButton.setOnClickListener(
      AuthFragmentClickListener(
        this,
        AuthFragmentClickListener.Action.AUTH
      )
    )

    binding!!.yandexButton.setOnClickListener(
      AuthFragmentClickListener(
        this,
        AuthFragmentClickListener.Action.YANDEX_AUTH
      )
    )

    StringUtils.stripUnderlines(binding!!.acceptUserAgreement)
    // Without LinkMovementMethod, taps on the clickable spans below would not be delivered.
    binding!!.acceptUserAgreement.movementMethod = LinkMovementMethod.getInstance()
    val text = getString(R.string.accept_user_agreement)
    val serviceLinkText = getString(R.string.accept_dratevik_service)
    val plusLinkText = getString(R.string.accept_dratevik_plus)
    val textview = binding!!.acceptUserAgreement
    val spannable = SpannableString(text)

    spannable.setClickableSpan(
      serviceLinkText,
      { DispatchLambda(4, this, "https://pharmacy.example/api/terms/getUserAgreement/")(it) }
    )

    spannable.setClickableSpan(
      plusLinkText,
      { DispatchLambda(4, this, "https://pharmacy.example/plus/")(it) }
    )

    // Set after both spans are added, so the view shows both links.
    textview.text = spannable

    viewModel.metrics.appMetricaHelper.reportEvent("authorization_page_show")
  }
}
