/*
 * Sends the pickup-metrics event for the pharmacy-choice screen being shown, from a coroutine in
 * viewModelScope.
 */
package ru.dratevik.app.purchase.pickup.common.old

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun OldPickupCommonViewModel.onCreate(){
    viewModelScope.launch {
        pickupMetrics.choosePharmacyShow()
    }
}
