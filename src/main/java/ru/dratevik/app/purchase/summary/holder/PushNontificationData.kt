/*
 * Carries the callback for the push-notification prompt row. Its id and type are getters computed
 * on every read, and equality stays reference-based.
 */
package ru.dratevik.app.purchase.summary.holder

import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseAdapterData

class PushNontificationData(
    val onEnableClick: () -> Unit
): BaseAdapterData {

    override val type: Int
        get() = R.layout.purchase_summary_item_push_notification

    override val id: String
        get() = PushNontificationData::class.simpleName.orEmpty()

    override val key: String
        get() = id

}
