/*
 * Declares an empty class with no members, parameters or behavior.
 */
package ru.dratevik.app.common.storage.cache.searchHints

class LoyaltyCacheModule
