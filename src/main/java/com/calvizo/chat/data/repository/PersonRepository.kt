/*
 * Resolves the preview for a person id. The local table is read first; otherwise the person
 * endpoint is asked, and its answer is cached in that table.
 */
package com.calvizo.chat.data.repository

import com.calvizo.chat.data.api.rest.PersonApi
import com.calvizo.chat.data.local.db.dao.MessagesDao
import com.calvizo.chat.data.local.db.dao.PersonDao
import com.calvizo.chat.data.local.db.entity.PersonEntity
import com.calvizo.chat.domain.repository.IPersonRepository
import org.json.JSONObject

class PersonRepository(
    private val personDao: PersonDao,
    private val messagesDao: MessagesDao,
    private val personApi: PersonApi
) : IPersonRepository {

    /** The stored preview, else the server's, which is then kept. */
    override suspend fun getPersonPreview(personId: String): String? =
        personDao.getPersonPreview(personId) ?: runCatching {
            // runCatching turns any failure, whether network or unparseable JSON, into null. A
            // missing "preview" key gives an empty string, which takeIf drops, so nothing empty is
            // stored.
            JSONObject(personApi.getPerson(personId).string()).optString("preview")
        }.getOrNull()?.takeIf { it.isNotEmpty() }?.also {
            personDao.addPersonPreview(PersonEntity(personId, it))
        }
}
