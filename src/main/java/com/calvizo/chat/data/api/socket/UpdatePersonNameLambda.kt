package com.calvizo.chat.data.api.socket

/**
 * Suspending no-op: both ids are ignored, so awaiting it changes nothing.
 */
class UpdatePersonNameLambda {
    suspend operator fun invoke(idOLD: String, idNEW: String) {
        // No action on a person name update
    }
}
