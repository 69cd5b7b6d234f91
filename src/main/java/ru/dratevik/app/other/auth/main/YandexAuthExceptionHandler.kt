/*
 * Handles coroutine failures in the Yandex sign-in by copying the error's message into a
 * DratevikException. It logs that exception through Timber. It then asks the fragment to show the
 * generic error string.
 */
package ru.dratevik.app.other.auth.main

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import ru.dratevik.app.R
import ru.dratevik.app.common.exception.DratevikException
import timber.log.Timber

class YandexAuthExceptionHandler(
  key: CoroutineExceptionHandler.Key,
  private val fragment: AuthFragment
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

  override fun handleException(context: CoroutineContext, exception: Throwable) {
    DratevikException(exception.message).let {
      Timber.e(it, it.message)
    }
    fragment.showMessageResId(R.string.error)
  }
}
