package com.calvizo.chat.utils

/**
 * Whether [phone] is written in one of [patterns], where '#' stands for one digit and every other
 * character must be as given: "+7 (916) 123-45-67" fits "+7 (###) ###-##-##".
 */
fun matchesPhonePattern(phone: String, patterns: Array<String>): Boolean = patterns.any { pattern ->
    pattern.length == phone.length && pattern.indices.all { i ->
        if (pattern[i] == '#') phone[i].isDigit() else phone[i] == pattern[i]
    }
}
