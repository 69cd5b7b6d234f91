/*
 * Dagger module class for the big-sale cache, with an empty body.
 */
package ru.dratevik.app.common.storage.cache.bigsale

import dagger.Module

@Module
class BigSaleCacheModule
