package ru.dratevik.app.common.model.formatters.phone

/**
 * Проверка на корректность номера корректность номера телефона
 * Номер считается корректным, если в нем присутствует 11 цифр.
 * @param phone номер телефона
 */
fun isValidPhoneNumber(phone: String?): Boolean = phone
    ?.replace(Regex("[^\\d]"), "")
    ?.length == 11
