/*
 * Gives screen view models one coroutine launcher whose failures become loading, message and
 * logout events. launch runs a block on the default dispatcher and sends any error it throws to a
 * handler that sorts it by type. The handler's helpers push into shared event flows that the
 * screen collects. dispatcherProvider must be set before the first launch or helper call, and
 * openUnBanInteractor before any BanClientException reaches the handler.
 */
package ru.dratevik.app.common.android.framework.viewmodel

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import ru.dratevik.app.R
import ru.dratevik.app.common.android.lib.coroutine.DispatcherProvider
import ru.dratevik.app.common.android.lib.coroutine.flow.singleEventFlow
import ru.dratevik.app.common.exception.AuthException
import ru.dratevik.app.common.exception.BanClientException
import ru.dratevik.app.common.exception.NetworkClientException
import ru.dratevik.app.common.exception.DratevikException
import ru.dratevik.app.common.interactor.unban.OpenUnbanInteractor
import timber.log.Timber

abstract class BaseViewModel : ViewModel() {

    lateinit var openUnBanInteractor: OpenUnbanInteractor
    open lateinit var dispatcherProvider: DispatcherProvider

    /**
     * Private writable sources; the public SharedFlow views only let the screen collect, not emit.
     */
    private val messageResIds: MutableSharedFlow<Int> = singleEventFlow()
    val messageResIdsFlow: SharedFlow<Int> = messageResIds.asSharedFlow()
    private val messageTexts: MutableSharedFlow<String> = singleEventFlow()
    val messageTextsFlow: SharedFlow<String> = messageTexts.asSharedFlow()

    /**
     * A null emission, sent by dismissLoading, is a third state beside true and false.
     */
    val loadingState: MutableSharedFlow<Boolean?> = singleEventFlow()
    val loadingStateFlow = loadingState.asSharedFlow()
    val logoutEvents: MutableSharedFlow<Unit> = singleEventFlow()
    val logoutEventsFlow: SharedFlow<Unit> = logoutEvents.asSharedFlow()

    // Runs the block; any error it throws is handed to the exception handler on the main dispatcher.
    fun launch(
        catchException: (Throwable) -> Any? = { true },
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        // Only a result equal to true counts as handled; any other return value, including null,
        // does not.
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            val name = this::class.simpleName ?: "BaseViewModel"
            // Only the first matching branch runs, so the narrower exception types must stay above
            // the DratevikException and else branches.
            when (throwable) {
                is BanClientException -> {
                    // This branch calls the handler's own launch, so it runs in a new coroutine
                    // where it can call the suspending setLoading.
                    launch {
                        if (catchException(throwable) == true) {
                            setLoading(false)
                            showMessage(throwable.message)
                        }

                        // Navigation runs whether or not catchException accepted the error.
                        openUnBanInteractor.navigateToUnbanIfNeed(
                            path = throwable.path
                        )
                    }
                }

                is CancellationException -> {
                    // Cancellation never consults catchException; it only logs and hides loading.
                    Timber.tag(name).w(throwable, "Coroutine was stoped.")
                    showLoading(false)
                    return@CoroutineExceptionHandler
                }

                is AuthException -> {
                    Timber.tag(name).i(throwable, "Logout.")
                    showLoading(false)
                    // tryEmit is used because the handler cannot suspend.
                    logoutEvents.tryEmit(Unit)
                    return@CoroutineExceptionHandler
                }

                is NetworkClientException -> {
                    // When catchException declines, nothing else runs for a network error: it is
                    // not logged and no message is shown.
                    if (catchException(throwable) == true) {
                        showLoading(false)
                        showMessage(R.string.internet_not_available)
                        return@CoroutineExceptionHandler
                    }
                }

                is DratevikException -> {
                    val message = throwable.message
                    // Logged before catchException is asked, so even declined errors are recorded.
                    Timber.tag(name).e(throwable, message)

                    if (catchException(throwable) == true) {
                        showLoading(false)
                        showMessage(throwable.message)
                        return@CoroutineExceptionHandler
                    }
                }

                else -> {
                    val message = throwable.message
                    Timber.tag(name).e(throwable, message)
                    // For a declined generic error, logging is the only effect.
                    if (catchException(throwable) == true) {
                        showLoading(false)
                        showMessage(R.string.error)
                    }
                }

            }
        }

        return viewModelScope.launch(
            context = dispatcherProvider.defaultDispatcher + coroutineExceptionHandler
        ) {
            // Catching here, rather than leaving errors to the context handler, lets the handler
            // also see cancellation, which the context handler does not receive.
            try {
                block.invoke(this)
            } catch (e: Throwable) {
                // NonCancellable lets handling finish inside an already cancelled job, and the
                // main dispatcher runs the handler's work on the main thread.
                withContext(context = NonCancellable + dispatcherProvider.mainDispatcher) {
                    coroutineExceptionHandler.handleException(coroutineContext, e)
                }
            }
        }
    }

    /**
     * Each non-suspending helper starts its own coroutine through launch, so it can be called from
     * any thread; the suspend twins emit directly in the caller's coroutine.
     */
    fun showLoading(show: Boolean) {
        launch {
            loadingState.emit(show)
        }
    }

    suspend fun setLoading(show: Boolean) {
        loadingState.emit(show)
    }

    fun dismissLoading() {
        launch {
            loadingState.emit(null)
        }
    }

    fun showMessage(@StringRes messageResId: Int) {
        launch {
            messageResIds.emit(messageResId)
        }
    }

    suspend fun emitMessageRes(@StringRes messageResId: Int) {
        messageResIds.emit(messageResId)
    }

    /**
     * A null message becomes the generic error resource.
     */
    fun showMessage(message: String?) {
        launch {
            if (message != null) {
                messageTexts.emit(message)
            } else {
                messageResIds.emit(R.string.error)
            }
        }
    }

    /**
     * Any non-null message goes out as text, even an empty one; only null falls back to errorRes.
     */
    suspend fun emitErrorMessage(
        message: String? = null,
        @StringRes errorRes: Int = R.string.error
    ) {
        val errorText = if (message != null) {
            message.orEmpty()
        } else {
            null
        }

        if (errorText != null) {
            messageTexts.emit(errorText.orEmpty())
        } else {
            messageResIds.emit(errorRes)
        }
    }

    suspend fun emitToast(toast: Toast) {
        val res = when (toast) {
            is Toast.Resource -> toast.res
        }
        messageResIds.emit(res)
    }

    /**
     * WhileSubscribed with no timeout stops the upstream as soon as the last collector leaves; the
     * last value is kept for the next one.
     */
    protected fun <T> Flow<T>.toStateFlow(initialValue: T) = stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        initialValue
    )

    /**
     * shareIn replays nothing by default, so a collector that subscribes late misses earlier
     * values.
     */
    protected fun <T : Any?> Flow<T>.shareMap(
        transform: (T) -> T
    ): SharedFlow<T> = map { transform(it) }.shareIn(viewModelScope, SharingStarted.WhileSubscribed())
}
