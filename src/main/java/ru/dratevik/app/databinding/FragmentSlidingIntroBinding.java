/*
 * Binds the fragment_sliding_intro layout to its LinearLayout root and five children: two Buttons,
 * a ViewPager, a CustomScrollingPagerIndicator and a TextView. inflate creates the tree and calls
 * bind, which finds the five children by id in declaration order and throws a NullPointerException
 * on the first missing one. The fields are final, so the binding keeps the same view instances for
 * its lifetime.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import ru.dratevik.app.R;
import ru.dratevik.app.common.android.ui.view.customview.CustomScrollingPagerIndicator;

public final class FragmentSlidingIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button introChooseRegionBtn;

  @NonNull
  public final Button introNextBtn;

  @NonNull
  public final ViewPager introPager;

  /**
   * Typed as the app's CustomScrollingPagerIndicator, so bind's generic lookup is assigned to that
   * type directly; a different view class with this id would fail at that assignment with
   * ClassCastException.
   */
  @NonNull
  public final CustomScrollingPagerIndicator introPagerIndicator;

  @NonNull
  public final TextView skipBtn;

  private FragmentSlidingIntroBinding(@NonNull LinearLayout rootView, @NonNull Button introChooseRegionBtn, @NonNull Button introNextBtn, @NonNull ViewPager introPager, @NonNull CustomScrollingPagerIndicator introPagerIndicator, @NonNull TextView skipBtn) {
    this.rootView = rootView;
    this.introChooseRegionBtn = introChooseRegionBtn;
    this.introNextBtn = introNextBtn;
    this.introPager = introPager;
    this.introPagerIndicator = introPagerIndicator;
    this.skipBtn = skipBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSlidingIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSlidingIntroBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false makes inflate return this layout's root; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_sliding_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSlidingIntroBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for which id the error names: if both the pager and the skip TextView are
    // absent, id stops at R.id.intro_pager.
    missingId: {
      id = R.id.intro_choose_region_btn;
      Button introChooseRegionBtn = ViewBindings.findChildViewById(rootView, id);
      if (introChooseRegionBtn == null) {
        break missingId;
      }

      id = R.id.intro_next_btn;
      Button introNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (introNextBtn == null) {
        break missingId;
      }

      id = R.id.intro_pager;
      ViewPager introPager = ViewBindings.findChildViewById(rootView, id);
      if (introPager == null) {
        break missingId;
      }

      id = R.id.intro_pager_indicator;
      CustomScrollingPagerIndicator introPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (introPagerIndicator == null) {
        break missingId;
      }

      id = R.id.skip_btn;
      TextView skipBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
        break missingId;
      }

      // All five lookups succeeded; the cast requires a LinearLayout root.
      return new FragmentSlidingIntroBinding((LinearLayout) rootView, introChooseRegionBtn, introNextBtn, introPager, introPagerIndicator, skipBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
