/*
 * Declares an empty class, which StartPrefMigrations receives as a dependency.
 */
package ru.dratevik.app.common.storage.datastore

class DataStoreFacadeModule
