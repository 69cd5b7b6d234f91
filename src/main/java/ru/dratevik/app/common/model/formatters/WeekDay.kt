package ru.dratevik.app.common.model.formatters

/**
 * A day of the week: its place in the week, the backend's full and short names for it and the
 * abbreviation that working hours are printed with.
 */
enum class WeekDay(val order: Int, val fullName: String, val shortName: String, val abbreviation: String) {
    MONDAY(1, "monday", "mon", "Пн"),
    TUESDAY(2, "tuesday", "tue", "Вт"),
    WEDNESDAY(3, "wednesday", "wed", "Ср"),
    THURSDAY(4, "thursday", "thu", "Чт"),
    FRIDAY(5, "friday", "fri", "Пт"),
    SATURDAY(6, "saturday", "sat", "Сб"),
    SUNDAY(7, "sunday", "sun", "Вс"),
}
