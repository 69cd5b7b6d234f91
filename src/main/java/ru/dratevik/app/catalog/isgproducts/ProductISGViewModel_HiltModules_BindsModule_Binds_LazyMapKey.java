/*
 * Abstract holder of one public static int constant, mapKey, set to zero.
 */
package ru.dratevik.app.catalog.isgproducts;

public abstract class ProductISGViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int mapKey = 0;
}
