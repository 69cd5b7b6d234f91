/*
 * Binds the user_info_menu_item_layout layout: inflate builds the tree and bind looks up eleven
 * views by id in a fixed order, two LinearLayouts, five TextViews and four views typed as plain
 * View, then stores them with the LinearLayout root. The first missing id ends the lookups and is
 * reported by name in a NullPointerException, so one bad id hides any later ones.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;

/**
 * Binding for layout user_info_menu_item_layout.xml: a field for each view with an id.
 */
public final class UserInfoMenuItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llUserName;

  @NonNull
  public final TextView navItemUserNameTextView;

  /**
   * Typed as plain View, so the lookup accepts any view class carrying this id; the same holds for
   * the other three skeleton fields.
   */
  @NonNull
  public final View skeletonNavItemUserNameTextView;

  @NonNull
  public final LinearLayout llRegionOther;

  @NonNull
  public final TextView navItemRegionTextView;

  @NonNull
  public final TextView editItemRegionTextView;

  @NonNull
  public final View skeletonNavItemRegionTextView;

  @NonNull
  public final TextView navItemLogout;

  @NonNull
  public final TextView navItemAut;

  @NonNull
  public final View skeletonNavItemUserNameLogin;

  @NonNull
  public final View skeletonNavItemUserNameLogout;

  /**
   * Private, so instances come only from bind, which has checked every argument non-null before
   * calling it.
   */
  private UserInfoMenuItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llUserName, @NonNull TextView navItemUserNameTextView, @NonNull View skeletonNavItemUserNameTextView, @NonNull LinearLayout llRegionOther, @NonNull TextView navItemRegionTextView, @NonNull TextView editItemRegionTextView, @NonNull View skeletonNavItemRegionTextView, @NonNull TextView navItemLogout, @NonNull TextView navItemAut, @NonNull View skeletonNavItemUserNameLogin, @NonNull View skeletonNavItemUserNameLogout) {
    this.rootView = rootView;
    this.llUserName = llUserName;
    this.navItemUserNameTextView = navItemUserNameTextView;
    this.skeletonNavItemUserNameTextView = skeletonNavItemUserNameTextView;
    this.llRegionOther = llRegionOther;
    this.navItemRegionTextView = navItemRegionTextView;
    this.editItemRegionTextView = editItemRegionTextView;
    this.skeletonNavItemRegionTextView = skeletonNavItemRegionTextView;
    this.navItemLogout = navItemLogout;
    this.navItemAut = navItemAut;
    this.skeletonNavItemUserNameLogin = skeletonNavItemUserNameLogin;
    this.skeletonNavItemUserNameLogout = skeletonNavItemUserNameLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Unattached inflation returns the layout's own root instead of the parent, which bind needs
    // for its lookups and its LinearLayout cast.
    View root = inflater.inflate(R.layout.user_info_menu_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoMenuItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every break below leaves id at the lookup that just returned null; for example, if only
    // navItemAut is absent, the eight earlier lookups succeed and the message names
    // R.id.navItemAut.
    missingId: {
      id = R.id.llUserName;
      // findChildViewById infers its type from this variable, so a view with this id that is not a
      // LinearLayout fails with ClassCastException instead of taking the missing-id path.
      LinearLayout llUserName = ViewBindings.findChildViewById(rootView, id);
      if (llUserName == null) {
        break missingId;
      }

      id = R.id.navItemUserNameTextView;
      TextView navItemUserNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (navItemUserNameTextView == null) {
        break missingId;
      }

      id = R.id.skeletonNavItemUserNameTextView;
      View skeletonNavItemUserNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (skeletonNavItemUserNameTextView == null) {
        break missingId;
      }

      id = R.id.llRegionOther;
      LinearLayout llRegionOther = ViewBindings.findChildViewById(rootView, id);
      if (llRegionOther == null) {
        break missingId;
      }

      id = R.id.navItemRegionTextView;
      TextView navItemRegionTextView = ViewBindings.findChildViewById(rootView, id);
      if (navItemRegionTextView == null) {
        break missingId;
      }

      id = R.id.editItemRegionTextView;
      TextView editItemRegionTextView = ViewBindings.findChildViewById(rootView, id);
      if (editItemRegionTextView == null) {
        break missingId;
      }

      id = R.id.skeletonNavItemRegionTextView;
      View skeletonNavItemRegionTextView = ViewBindings.findChildViewById(rootView, id);
      if (skeletonNavItemRegionTextView == null) {
        break missingId;
      }

      id = R.id.navItemLogout;
      TextView navItemLogout = ViewBindings.findChildViewById(rootView, id);
      if (navItemLogout == null) {
        break missingId;
      }

      // navItemLogout and navItemAut are separate lookups, so both must be present for bind to
      // succeed.
      id = R.id.navItemAut;
      TextView navItemAut = ViewBindings.findChildViewById(rootView, id);
      if (navItemAut == null) {
        break missingId;
      }

      id = R.id.skeletonNavItemUserNameLogin;
      View skeletonNavItemUserNameLogin = ViewBindings.findChildViewById(rootView, id);
      if (skeletonNavItemUserNameLogin == null) {
        break missingId;
      }

      // Last lookup: an absent skeletonNavItemUserNameLogout is reported only when all ten earlier
      // views were found.
      id = R.id.skeletonNavItemUserNameLogout;
      View skeletonNavItemUserNameLogout = ViewBindings.findChildViewById(rootView, id);
      if (skeletonNavItemUserNameLogout == null) {
        break missingId;
      }

      // The eleven found views and the cast root are passed in the order of the constructor's
      // parameters.
      return new UserInfoMenuItemLayoutBinding((LinearLayout) rootView, llUserName, navItemUserNameTextView, skeletonNavItemUserNameTextView, llRegionOther, navItemRegionTextView, editItemRegionTextView, skeletonNavItemRegionTextView, navItemLogout, navItemAut, skeletonNavItemUserNameLogin, skeletonNavItemUserNameLogout);
    }
    // getResourceName turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
