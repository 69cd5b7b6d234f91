/*
 * Sends a score for a dialog, named by its id.
 */
package com.calvizo.chat.domain.repository

interface IFeedbackRepository {
    fun sendScore(dialogId: String, score: Int)
}
