/*
 * Looks up a person's preview by id; null when none is found.
 */
package com.calvizo.chat.domain.repository

interface IPersonRepository {
    suspend fun getPersonPreview(personId: String): String?
}
