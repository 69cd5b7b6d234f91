/*
 * Forwards a dialog's score to the feedback repository unchanged.
 */
package com.calvizo.chat.domain.interactors

import com.calvizo.chat.domain.repository.IFeedbackRepository

class FeedbackInteractor(private val feedbackRepository: IFeedbackRepository) {
    fun sendScore(dialogId: String, score: Int) = feedbackRepository.sendScore(dialogId, score)
}
