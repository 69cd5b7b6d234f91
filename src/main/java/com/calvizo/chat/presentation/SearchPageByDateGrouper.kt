/*
 * Groups one page of message models by date through groupPageByDate, with the same body as
 * PageByDateGrouper.
 */
package com.calvizo.chat.presentation

import com.calvizo.chat.presentation.helper.groupers.groupPageByDate
import com.calvizo.chat.presentation.model.MessageModel

private object SearchPageByDateGrouper : (List<MessageModel>) -> List<MessageModel> {
    override fun invoke(it: List<MessageModel>): List<MessageModel> = groupPageByDate(it)
}
