/*
 * Provides a Gson with default settings to the graph.
 */
package com.calvizo.chat.di.modules.init

import com.google.gson.Gson

class GsonModule {
    fun provideGson(): Gson = Gson()
}
