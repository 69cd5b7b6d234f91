/*
 * Holds the state of the pharmacy error-report dialog and sends the report to the server.
 * sendError raises loading, waits two seconds and then calls the remote source with the pharmacy's
 * id and name and the reason. On success it publishes the server's reply to errorMessage, clears
 * loading and calls onSent. pharmacyDetails has to be set before sendError so that the real id and
 * name are sent.
 */
package ru.dratevik.app.other.pharmacies.dialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.dratevik.app.common.android.framework.viewmodel.BaseViewModel
import ru.dratevik.app.common.interactor.pharmacy.SendPharmacyErrorRemoteSource
import ru.dratevik.app.common.network.graph.PharmacyDetailsData

@HiltViewModel
class PharmacyDetailsErrorVM @Inject constructor(
    val remoteSource: SendPharmacyErrorRemoteSource,
) : BaseViewModel() {

    val errorMessage = MutableLiveData<String>()
    var pharmacyDetails: PharmacyDetailsData? = null
    val loading = MutableLiveData<Boolean>()

    fun sendError(message: String, onSent: () -> Unit) {
        // The coroutine runs in viewModelScope, so clearing the view model cancels a send that is
        // still in flight.
        viewModelScope.launch {
            loading.value = true
            delay(2000)
            // Any exception, whether thrown by the call or by getOrThrow, collapses into null.
            val result = try { remoteSource.sendError(
                pharmacyId = pharmacyDetails?.id.orEmpty(),
                pharmacyName = pharmacyDetails?.name.orEmpty(),
                reason = message,
            ).getOrThrow() } catch (e: Exception) {
                // Cancellation is rethrown so that a cancelled coroutine stops instead of being
                // treated as a failed send.
                if (e is CancellationException) throw e
                null
            }
            // This shadows the parameter, so the server's reply is shown, not the text that was
            // sent. A failed request or an empty reply only ends the loading.
            val message = result?.data ?: run {
                loading.value = false
                return@launch
            }
            // The reply is published before loading is cleared, and onSent runs last, so it runs
            // only after a successful send.
            errorMessage.value = message
            loading.value = false
            onSent()
        }
    }
}
