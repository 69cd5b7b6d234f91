package ru.dratevik.app.common.android.ui.view.recyclerview.holder

import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseAdapterData

/**
 * An adapter item for a blank spacer of the given height in dp, which defaults to 50. Every
 * instance shares one key and one id.
 */
data class SpaceData(val height: Float = 50f) : BaseAdapterData {

    override val type: Int = R.layout.space_view_holder
    override val key: String = "SpaceData"
    override val id: String = "SpaceData"

}
