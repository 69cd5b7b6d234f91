package ru.dratevik.app.other.profile.newProfile.interactor.fullprofile

/**
 * The user's sex: value is the key kept in the profile cache, title the text the profile screen
 * and the loyalty form show and their gender menus hand back.
 */
enum class Sex(val value: String, val title: String) {
    MALE("male", "Мужской"),
    FEMALE("female", "Женский"),
    UNKNOWN("unknown", "Не указан");

    companion object {
        fun fromValue(value: String): Sex? = entries.firstOrNull { it.value == value }

        fun fromString(title: String): Sex? = entries.firstOrNull { it.title == title }
    }
}
