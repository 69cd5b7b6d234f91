/*
 * A stateless function object that groups one page of message models by date. It hands all of the
 * work to groupPageByDate.
 */
package com.calvizo.chat.presentation

import com.calvizo.chat.presentation.helper.groupers.groupPageByDate
import com.calvizo.chat.presentation.model.MessageModel

private object PageByDateGrouper : (List<MessageModel>) -> List<MessageModel> {
    override fun invoke(it: List<MessageModel>): List<MessageModel> = groupPageByDate(it)
}
