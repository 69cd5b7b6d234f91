/*
 * Contract for registering a phone number with an SMS code, returning the resulting auth data.
 */
package ru.dratevik.app.other.auth.smscode.graph.registration

import ru.dratevik.app.common.entity.Phone
import ru.dratevik.app.common.network.graph.request.auth.module.AuthData

interface RegistrationInteractor {
    suspend fun register(phone: Phone, code: String?): AuthData
}
