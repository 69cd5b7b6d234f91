package ru.dratevik.app.main.fragment.main.adapter.product

import android.content.res.Resources

object LocalizedResourcesHelper {

    /**
     * The app's Resources in Russian (DeferredInitializer 0), fetched only on first access.
     */
    val lazyResources = lazy {
        DeferredInitializer(0).invoke() as Resources
    }

}
