package ru.dratevik.app.common.android.framework.navigation.purchase

import android.os.Bundle
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction

class FirstStepToOpenChangeRegionNavAction : NavAction {
    override fun getArguments(): Bundle? = null
    /**
     * Opens region picking by its fragment id; the picker gets no arguments.
     */
    override fun getId(): Int = R.id.regionPickFragment
}
