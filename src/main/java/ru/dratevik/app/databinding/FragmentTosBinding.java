/*
 * Gives typed access to the views of the fragment_tos layout: a ScrollView root with four sections
 * (PrivacyPolicy, UserAgreement, MinistryOrder, PharmsAgreement), each made of a LinearLayout, a
 * TextView, an ImageView and a WebView. Both inflate methods build the view tree and pass its root
 * to bind. bind looks up all sixteen child views by id in a fixed order. It returns a binding only
 * when every lookup succeeds, and otherwise throws naming the first missing id. The binding keeps
 * no state beyond these view references: callers use the public final fields and reach the root
 * through getRoot.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;

/**
 * Binding for layout fragment_tos.xml: a field for each view with an id.
 */
public final class FragmentTosBinding implements ViewBinding {
  /**
   * Private and typed as ScrollView because bind casts the root to that class; callers reach it
   * only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The sixteen public fields form four groups of container, title text, expand icon and WebView,
   * one group per section; each is assigned once in the constructor and never changes.
   */
  @NonNull
  public final LinearLayout llPrivacyPolicy;

  @NonNull
  public final TextView tvTitlePrivacyPolicy;

  @NonNull
  public final ImageView ivExpandPrivacyPolicy;

  @NonNull
  public final WebView wvPrivacyPolicy;

  @NonNull
  public final LinearLayout llUserAgreement;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final ImageView ivExpandUserAgreement;

  @NonNull
  public final WebView wvUserAgreement;

  @NonNull
  public final LinearLayout llMinistryOrder;

  @NonNull
  public final TextView tvMinistryOrder;

  @NonNull
  public final ImageView ivExpandMinistryOrder;

  @NonNull
  public final WebView wvMinistryOrder;

  @NonNull
  public final LinearLayout llPharmsAgreement;

  @NonNull
  public final TextView tvPharmsAgreement;

  @NonNull
  public final ImageView ivExpandPharmsAgreement;

  @NonNull
  public final WebView wvPharmsAgreement;

  /**
   * Private, so bind is the only way to get an instance, and every instance therefore holds
   * seventeen views that bind has found non-null.
   */
  private FragmentTosBinding(@NonNull ScrollView rootView, @NonNull LinearLayout llPrivacyPolicy, @NonNull TextView tvTitlePrivacyPolicy, @NonNull ImageView ivExpandPrivacyPolicy, @NonNull WebView wvPrivacyPolicy, @NonNull LinearLayout llUserAgreement, @NonNull TextView tvUserAgreement, @NonNull ImageView ivExpandUserAgreement, @NonNull WebView wvUserAgreement, @NonNull LinearLayout llMinistryOrder, @NonNull TextView tvMinistryOrder, @NonNull ImageView ivExpandMinistryOrder, @NonNull WebView wvMinistryOrder, @NonNull LinearLayout llPharmsAgreement, @NonNull TextView tvPharmsAgreement, @NonNull ImageView ivExpandPharmsAgreement, @NonNull WebView wvPharmsAgreement) {
    this.rootView = rootView;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.tvTitlePrivacyPolicy = tvTitlePrivacyPolicy;
    this.ivExpandPrivacyPolicy = ivExpandPrivacyPolicy;
    this.wvPrivacyPolicy = wvPrivacyPolicy;
    this.llUserAgreement = llUserAgreement;
    this.tvUserAgreement = tvUserAgreement;
    this.ivExpandUserAgreement = ivExpandUserAgreement;
    this.wvUserAgreement = wvUserAgreement;
    this.llMinistryOrder = llMinistryOrder;
    this.tvMinistryOrder = tvMinistryOrder;
    this.ivExpandMinistryOrder = ivExpandMinistryOrder;
    this.wvMinistryOrder = wvMinistryOrder;
    this.llPharmsAgreement = llPharmsAgreement;
    this.tvPharmsAgreement = tvPharmsAgreement;
    this.ivExpandPharmsAgreement = ivExpandPharmsAgreement;
    this.wvPharmsAgreement = wvPharmsAgreement;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTosBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root element are not turned into
    // LayoutParams; use the three-argument form when the view will go into a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTosBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams of the parent's type, but attach
    // stays false so the call returns the layout root itself rather than the parent; bind needs
    // that root for its ScrollView cast.
    View root = inflater.inflate(R.layout.fragment_tos, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException; the view is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A labeled block: any failed lookup breaks out to the throw below, and only a full run
    // reaches the return.
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed.
      // Since the lookups stop at the first gap, if both tvUserAgreement and wvMinistryOrder are
      // absent only tvUserAgreement is reported.
      id = R.id.llPrivacyPolicy;
      // findChildViewById searches below the root and returns null when nothing has the id. Its
      // generic result is cast to the declared type, so a view with this id but of another class
      // throws ClassCastException here instead of taking the missing-view path.
      LinearLayout llPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvTitlePrivacyPolicy;
      TextView tvTitlePrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.ivExpandPrivacyPolicy;
      ImageView ivExpandPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.wvPrivacyPolicy;
      WebView wvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (wvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.llUserAgreement;
      LinearLayout llUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llUserAgreement == null) {
        break missingId;
      }

      id = R.id.tvUserAgreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.ivExpandUserAgreement;
      ImageView ivExpandUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandUserAgreement == null) {
        break missingId;
      }

      id = R.id.wvUserAgreement;
      WebView wvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (wvUserAgreement == null) {
        break missingId;
      }

      id = R.id.llMinistryOrder;
      LinearLayout llMinistryOrder = ViewBindings.findChildViewById(rootView, id);
      if (llMinistryOrder == null) {
        break missingId;
      }

      id = R.id.tvMinistryOrder;
      TextView tvMinistryOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvMinistryOrder == null) {
        break missingId;
      }

      id = R.id.ivExpandMinistryOrder;
      ImageView ivExpandMinistryOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandMinistryOrder == null) {
        break missingId;
      }

      id = R.id.wvMinistryOrder;
      WebView wvMinistryOrder = ViewBindings.findChildViewById(rootView, id);
      if (wvMinistryOrder == null) {
        break missingId;
      }

      id = R.id.llPharmsAgreement;
      LinearLayout llPharmsAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llPharmsAgreement == null) {
        break missingId;
      }

      id = R.id.tvPharmsAgreement;
      TextView tvPharmsAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvPharmsAgreement == null) {
        break missingId;
      }

      id = R.id.ivExpandPharmsAgreement;
      ImageView ivExpandPharmsAgreement = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandPharmsAgreement == null) {
        break missingId;
      }

      id = R.id.wvPharmsAgreement;
      WebView wvPharmsAgreement = ViewBindings.findChildViewById(rootView, id);
      if (wvPharmsAgreement == null) {
        break missingId;
      }

      // The root cast runs only after all lookups succeed; a root that is not a ScrollView throws
      // ClassCastException at this point.
      return new FragmentTosBinding((ScrollView) rootView, llPrivacyPolicy, tvTitlePrivacyPolicy, ivExpandPrivacyPolicy, wvPrivacyPolicy, llUserAgreement, tvUserAgreement, ivExpandUserAgreement, wvUserAgreement, llMinistryOrder, tvMinistryOrder, ivExpandMinistryOrder, wvMinistryOrder, llPharmsAgreement, tvPharmsAgreement, ivExpandPharmsAgreement, wvPharmsAgreement);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and itself
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, not a custom type, so callers that want
    // to handle it must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
