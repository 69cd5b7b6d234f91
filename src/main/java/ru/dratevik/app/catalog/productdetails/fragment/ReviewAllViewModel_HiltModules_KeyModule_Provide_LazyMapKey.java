/*
 * Contains a single public int constant, LAZY_MAP_KEY, set to zero.
 */
package ru.dratevik.app.catalog.productdetails.fragment;

public abstract class ReviewAllViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int LAZY_MAP_KEY = 0;
}
