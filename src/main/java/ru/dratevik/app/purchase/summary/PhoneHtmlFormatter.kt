/*
 * Renders one phone as a link whose href is its tel link and whose text follows a +7 grouping
 * pattern. The phone's comment follows when it is not empty.
 */
package ru.dratevik.app.purchase.summary

import ru.dratevik.app.common.entity.Phone

class PhoneHtmlFormatter(
    impl: PhoneFormaterImpl,
    private val breakBefore: Boolean,
) : Function1<Phone, CharSequence> {

    override fun invoke(phone: Phone): CharSequence {
        val br = when {
            phone.getComment().isEmpty() -> ""
            // With breakBefore, the comment moves onto its own line under the number.
            breakBefore -> "<br/><a>${phone.getComment()}</a>"
            else -> "<a>${phone.getComment()}</a>"
        }

        // The escaped $1 to $4 reach formatPhone literally instead of being Kotlin templates.
        return """<a href="${phone.toTelLink()}">${phone.formatPhone("+7 \$1 \$2-\$3-\$4")}</a> $br"""
    }
}
