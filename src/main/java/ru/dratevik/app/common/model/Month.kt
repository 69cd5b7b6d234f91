package ru.dratevik.app.common.model

import java.util.Calendar

/** The months of the year with the title they are shown under. */
enum class Month(val title: String) {
    JANUARY("Январь"),
    FEBRUARY("Февраль"),
    MARCH("Март"),
    APRIL("Апрель"),
    MAY("Май"),
    JUNE("Июнь"),
    JULY("Июль"),
    AUGUST("Август"),
    SEPTEMBER("Сентябрь"),
    OCTOBER("Октябрь"),
    NOVEMBER("Ноябрь"),
    DECEMBER("Декабрь");

    companion object {
        /** The month of the device's current date. */
        fun current(): Month = entries[Calendar.getInstance().get(Calendar.MONTH)]
    }
}
