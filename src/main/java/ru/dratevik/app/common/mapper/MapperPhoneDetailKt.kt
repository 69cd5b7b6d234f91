/*
 * Builds a Phone from the fragment and sets the comment only when it is non-empty.
 */
package ru.dratevik.app.common.mapper

import ru.dratevik.app.common.entity.Phone
import ru.dratevik.app.fragment.PhoneDetailFragment

fun PhoneDetailFragment.toPhone() = if (comment.isNullOrEmpty().not()) {
    // The !! cannot throw here, because this branch runs only when comment is non-null.
    Phone(phone = phone, comment = comment!!) // notNull
} else Phone(phoneNumber = phone)
