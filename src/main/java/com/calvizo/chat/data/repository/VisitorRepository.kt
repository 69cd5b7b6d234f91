/*
 * Persists the single current visitor as one JSON string in a Preferences DataStore. saveVisitor
 * serialises it with Gson under the "visitor" key, and getVisitor parses the latest snapshot back,
 * giving null when nothing was saved.
 */
package com.calvizo.chat.data.repository

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.calvizo.chat.domain.entity.auth.Visitor
import com.calvizo.chat.domain.repository.IVisitorRepository
import com.google.gson.Gson
import kotlinx.coroutines.flow.first

class VisitorRepository(private val pref: DataStore<Preferences>) : IVisitorRepository {
    private val gson = Gson()

    override suspend fun saveVisitor(visitor: Visitor) {
        pref.edit { it[VISITOR] = gson.toJson(visitor) }
    }

    override suspend fun getVisitor(): Visitor? =
        pref.data.first()[VISITOR]?.let { gson.fromJson(it, Visitor::class.java) }

    private companion object {
        val VISITOR = stringPreferencesKey("visitor")
    }
}
