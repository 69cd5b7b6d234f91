package ru.dratevik.app.main.fragment.main.adapter.product

import android.content.res.Resources

object LocalizedResourcesHelper {

    /**
     * The system Resources object is fetched only on first access. It holds framework resources
     * only, not the app's own.
     */
    val lazyResources = lazy {
        Resources.getSystem()
    }

}
