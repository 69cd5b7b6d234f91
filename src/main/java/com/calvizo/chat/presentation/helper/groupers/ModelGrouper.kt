/*
 * Clears every message's firstMessageInDay flag, then sets it on one message for each calendar day
 * formatted as dd.MM.yyyy in the default time zone. It returns the same list, changed in place.
 */
package com.calvizo.chat.presentation.helper.groupers

import android.annotation.SuppressLint

import com.calvizo.chat.presentation.model.MessageModel

import java.text.SimpleDateFormat

@SuppressLint("SimpleDateFormat")
fun groupPageByDate(messages: List<MessageModel>): List<MessageModel> {
    val commonDateFormat = SimpleDateFormat("dd.MM.yyyy")
    messages.forEach {
        it.firstMessageInDay = false
    }
    val dateList = ArrayList<String>()
    messages.forEach { messageModel ->
        dateList.add(commonDateFormat.format(messageModel.timestamp))
    }
    val dateListIndexFirst = dateList.toSet()
    // Flags the last message in the list for each distinct date
    dateListIndexFirst.forEach { dateString ->
        val index = dateList.indexOfLast { candidate -> candidate == dateString }
        // For dates [A, A, B], indexOfLast gives 1 for A and 2 for B, so messages 1 and 2 are
        // flagged.
        if (index != -1) messages[index].firstMessageInDay = true
    }
    return messages
}
