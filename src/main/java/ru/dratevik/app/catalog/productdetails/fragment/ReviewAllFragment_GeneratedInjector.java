/*
 * Injection entry point called once by Hilt_ReviewAllFragment.onAttach with the fragment itself.
 */
package ru.dratevik.app.catalog.productdetails.fragment;

public interface ReviewAllFragment_GeneratedInjector {
  void injectReviewAllFragment(ReviewAllFragment reviewAllFragment);
}
