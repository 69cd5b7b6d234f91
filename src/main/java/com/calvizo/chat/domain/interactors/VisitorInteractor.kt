/*
 * Passes saving and reading of the current visitor to the visitor repository; other interactors
 * use it to find the uuid.
 */
package com.calvizo.chat.domain.interactors

import com.calvizo.chat.domain.entity.auth.Visitor
import com.calvizo.chat.domain.repository.IVisitorRepository

class VisitorInteractor(private val visitorRepository: IVisitorRepository) {
    suspend fun saveVisitor(visitor: Visitor) = visitorRepository.saveVisitor(visitor)

    suspend fun getVisitor(): Visitor? = visitorRepository.getVisitor()
}
