/*
 * Parcelable phone entry mapped by Gson. The string constructor splits raw text at the extension
 * marker into number and comment. The number is normalized to bare digits, and the tel link adds
 * the comment's digits after a comma.
 */
package ru.dratevik.app.common.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Matches four groups of 3, 3, 2 and 2 digits or asterisks, used as $1 to $4 in format templates.
 */
private val phoneFormatRegex = Regex("([\\d*]{3})([\\d*]{3})([\\d*]{2})([\\d*]{2})")
/**
 * Strips a leading +7 or 8 and every run of non-digits, so "8 (912) 345-67-89" becomes
 * "9123456789".
 */
private val phoneCleanupRegex = Regex("^(\\+7|8)|(\\D+)")

@Parcelize
data class Phone(
    @SerializedName("phone") private val phone: String,
    @SerializedName("comment") private val comment: String
) : Parcelable {

    // A marker at index 0 is not split: the whole text becomes the phone and the comment is empty.
    constructor(phoneNumber: String) : this(
        head(phoneNumber),
        tail(phoneNumber)
    )

    fun getComment(): String = comment

    val normalizedPhone: String
        get() = phone.replace(phoneCleanupRegex, "")


    // With fewer than ten usable characters nothing matches and the digits come back unformatted;
    // characters past the first ten stay after the formatted part.
    fun formatPhone(format: String) =
        normalizedPhone.replaceFirst(phoneFormatRegex, format)

    // For phone "89123456789" with comment "доб. 12", this gives "tel:+79123456789,12".
    fun toTelLink(): String {
        val containsDigit = comment.any { char -> char.isDigit() }

        return if (containsDigit) {
            formatPhone("tel:+7$1$2$3$4") + "," + comment.filter { char -> char.isDigit() }
        } else {
            formatPhone("tel:+7$1$2$3$4")
        }
    }

    override fun toString(): String {
        return phone
    }

    companion object {
        private fun head(phoneNumber: String): String {
            val index = phoneNumber.indexOf("доб", startIndex = 0, ignoreCase = false)

            if (index > 0) {
                return phoneNumber.substring(0, index)
            }

            return phoneNumber
        }

        private fun tail(phoneNumber: String): String {
            val index = phoneNumber.indexOf("доб", startIndex = 0, ignoreCase = false)

            return if (index > 0) {
                phoneNumber.substring(index, phoneNumber.length)
            } else {
                ""
            }
        }
    }
}
