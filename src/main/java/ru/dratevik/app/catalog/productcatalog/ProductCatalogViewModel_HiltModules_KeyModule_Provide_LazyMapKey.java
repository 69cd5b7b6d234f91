/*
 * Abstract holder of one public static int constant, mapKey, set to zero.
 */
package ru.dratevik.app.catalog.productcatalog;

public abstract class ProductCatalogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int mapKey = 0;
}
