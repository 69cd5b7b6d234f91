/*
 * Stores and returns the current visitor; null before any is saved.
 */
package com.calvizo.chat.domain.repository

import com.calvizo.chat.domain.entity.auth.Visitor

interface IVisitorRepository {
    suspend fun saveVisitor(visitor: Visitor)
    suspend fun getVisitor(): Visitor?
}
