/*
 * Saves a search word through the lazily obtained source inside viewModelScope; empty words are
 * skipped and never saved.
 */
package ru.dratevik.app.purchase.pickup.common.old

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun OldPickupCommonViewModel.saveWordDB(word : String){
    viewModelScope.launch {
        if (word.isNotEmpty()) searchHintsRemoteSource.get().saveWord(word)
    }
}
