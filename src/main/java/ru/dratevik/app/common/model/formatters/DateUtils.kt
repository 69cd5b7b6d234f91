/*
 * Turns date strings or Date objects into short Russian-locale display strings, and measures the
 * time left until a date. Every string input goes through parseDate. It trims long fractional
 * seconds, then tries the shared dateFormats list in order and returns the first successful parse,
 * or null. The display formatters format string-derived dates in UTC but format Date inputs in the
 * device's default zone. Four of the five display formatters turn any failure into an empty
 * string. dateFormats and russianMonthSymbols are single shared instances that every call reuses.
 */
package ru.dratevik.app.common.model.formatters

import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateUtils {

    /**
     * Accepts a String, which is parsed with parseDate, or a Date; any other type gives "". A
     * string that no pattern parses makes parseDate return null, the !! throws, and the catch
     * returns "".
     */
    fun formatDateDotted(date: Any): String {
        try {
            val outputDateFormat = SimpleDateFormat("dd.MM.yyyy", Locale("ru"))
            return when (date) {
                is String -> {
                    // Most patterns parse into UTC, so formatting in UTC keeps the same calendar
                    // day. For example, 23:30 parsed as UTC would roll to the next day if
                    // formatted in a zone ahead of UTC.
                    outputDateFormat.timeZone = TimeZone.getTimeZone("UTC")
                    outputDateFormat.format(parseDate(date)!!)
                }
                is Date -> {
                    outputDateFormat.format(date)
                }
                else -> ""
            }
        } catch (e: Exception) {
            return ""
        }
    }

    /**
     * Uses the same dispatch as formatDateDotted, but a null value falls to the "" branch and only
     * the month and year are printed.
     */
    fun formatMonthYear(value: Any?): String {
        try {
            val outputDateFormat = SimpleDateFormat("MM.yyyy", Locale("ru"))
            return when (value) {
                is String -> {
                    outputDateFormat.timeZone = TimeZone.getTimeZone("UTC")
                    outputDateFormat.format(parseDate(value)!!)
                }
                is Date -> {
                    outputDateFormat.format(value)
                }
                else -> ""
            }
        } catch (e: Exception) {
            return ""
        }
    }

    fun formatDayMonthTime(value: Any?): String {
        try {
            val outputDateFormat = SimpleDateFormat("dd MMMM HH:mm", Locale("ru"))
            return when (value) {
                is String -> {
                    outputDateFormat.timeZone = TimeZone.getTimeZone("UTC")
                    outputDateFormat.format(parseDate(value)!!)
                }
                is Date -> {
                    outputDateFormat.format(value)
                }
                else -> ""
            }
        } catch (e: Exception) {
            return ""
        }
    }

    /**
     * Accepts only strings; MMM prints the abbreviated Russian month name.
     */
    fun formatDayMonth(date: String): String {
        return try {
            val outputDateFormat = SimpleDateFormat("dd MMM", Locale("ru"))
            outputDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            outputDateFormat.format(parseDate(date)!!)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Has no try, so the caller gets the exception from !! when the string does not parse; callers
     * must pass a parseable string.
     */
    fun formatDayMonthNumeric(date: String): String {
        val outputDateFormat = SimpleDateFormat("dd.MM", Locale("ru"))
        outputDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        return outputDateFormat.format(parseDate(date)!!)
    }

    fun daysUntilExpiration(expirationDateString: String): Int? {
        try {
            // An unparseable string returns null here, before the current time is read.
            val expirationDate = parseDate(expirationDateString) ?: return null
            val todayDate = Calendar.getInstance().time

            val differenceInMilliseconds = expirationDate.time - todayDate.time
            // Integer division truncates toward zero, so a date 36 hours ahead gives 1 and one 12
            // hours past gives 0, not -1.
            val differenceInDays = (differenceInMilliseconds / (1000 * 60 * 60 * 24)).toInt()
            return differenceInDays
        } catch (e: Exception) {
        }
        return null
    }

    /**
     * A null or unparseable string is not turned into null: the elvis uses 0, so the result is
     * minus the current epoch milliseconds, a large negative number.
     */
    fun millisUntil(dateString: String?): Long? {
        val todayDate = Calendar.getInstance().time

        try {
            val expirationDate = parseDate(dateString)
            return (expirationDate?.time ?: 0) - todayDate.time
        } catch (e: Exception) {
        }

        return null
    }

    /**
     * Overrides only getMonths, with genitive month names; it is passed to the three MMMM patterns
     * in dateFormats that are meant to match Russian day-month text.
     */
    val russianMonthSymbols = object : DateFormatSymbols() {
        override fun getMonths(): Array<String> {
            return arrayOf(
                "января", "февраля", "марта", "апреля", "мая", "июня",
                "июля", "августа", "сентября", "октября", "ноября", "декабря"
            )
        }
    }

    // Tried in this order by parseDate; the first one that parses wins
    val dateFormats: List<SimpleDateFormat> =
        listOf(
            SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSSSSSSz"
            ),
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").apply {
                // Patterns without an offset are pinned to UTC; the first and third patterns read
                // the zone from the text itself.
                timeZone = TimeZone.getTimeZone("UTC")
            },
            SimpleDateFormat("dd MMM yyyy HH:mm:ss Z"),
            SimpleDateFormat("dd.MM.yyyy HH:mm").apply {
                // Must stay before plain dd.MM.yyyy. DateFormat.parse(String) ignores trailing
                // text, so the shorter pattern would accept input that ends in HH:mm and drop the
                // time.
                timeZone = TimeZone.getTimeZone("UTC")
            },
            SimpleDateFormat("dd MMMM HH:mm", russianMonthSymbols).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            },
            SimpleDateFormat("dd MMMM yyyy", russianMonthSymbols).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            },
            SimpleDateFormat("dd MMMM", russianMonthSymbols).apply {
                // There is no year field, so the parsed date falls in 1970, and
                // daysUntilExpiration on such a value is far negative.
                timeZone = TimeZone.getTimeZone("UTC")
            },
            SimpleDateFormat("yyyy-MM-dd").apply {
                timeZone = TimeZone.getTimeZone("UTC")
            },
            SimpleDateFormat("dd.MM.yyyy").apply {
                timeZone = TimeZone.getTimeZone("UTC")
            },
            SimpleDateFormat("dd MMMM yyyy").apply {
                timeZone = TimeZone.getTimeZone("UTC")
            },
            SimpleDateFormat("HH:mm").apply {
                // Parses a time of day alone, on 1 January 1970 UTC.
                timeZone = TimeZone.getTimeZone("UTC")
            }
        )

    fun parseDate(dateString: String?): Date? {
        if (dateString != null) {
            // Fraction digits past the third are cut once, before the patterns are tried.
            val millisString = dateString.replace(Regex("(T\\d{2}:\\d{2}:\\d{2}\\.\\d{3})\\d+"), "\$1")
            for (format in dateFormats) {
                try {
                    // The first pattern that does not throw wins; a ParseException moves on to the
                    // next pattern.
                    val res = format.parse(millisString)
                    return res
                } catch (e: Exception) {
                }
            }
        }
        return null
    }
}
