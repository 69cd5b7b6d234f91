/*
 * Forwards preview lookups by person id to the person repository.
 */
package com.calvizo.chat.domain.interactors

import com.calvizo.chat.domain.repository.IPersonRepository

class PersonInteractor(private val personRepository: IPersonRepository) {
    suspend fun getPersonPreview(personId: String): String? = personRepository.getPersonPreview(personId)
}
