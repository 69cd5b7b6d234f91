/*
 * Holds the views of the phone sign-in screen: a linear layout root with a phone field, a next
 * button, a second sign-in button and a text view for accepting the user agreement. The inflate
 * calls reach bind. bind takes the root itself as the layout field and finds the four other views
 * below it, failing on the first missing one.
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
import com.google.android.material.textfield.TextInputEditText;
import ru.dratevik.app.R;

/**
 * Binding for layout fragment_auth.xml: a field for each view with an id.
 */
public final class FragmentAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root, so layout and getRoot() return one view.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextInputEditText phoneField;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final Button yandexButton;

  @NonNull
  public final TextView acceptUserAgreement;

  private FragmentAuthBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout, @NonNull TextInputEditText phoneField, @NonNull Button nextButton, @NonNull Button yandexButton, @NonNull TextView acceptUserAgreement) {
    this.rootView = rootView;
    this.layout = layout;
    this.phoneField = phoneField;
    this.nextButton = nextButton;
    this.yandexButton = yandexButton;
    this.acceptUserAgreement = acceptUserAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the parent's layout params still apply. With attachToParent true the
    // parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root is taken by cast rather than by lookup, because findChildViewById searches only
      // below the given view and never matches the root's own id. The cast throws
      // ClassCastException before any lookup if the root is not a LinearLayout.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.phoneField;
      TextInputEditText phoneField = ViewBindings.findChildViewById(rootView, id);
      if (phoneField == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.yandexButton;
      Button yandexButton = ViewBindings.findChildViewById(rootView, id);
      if (yandexButton == null) {
        break missingId;
      }

      id = R.id.acceptUserAgreement;
      TextView acceptUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (acceptUserAgreement == null) {
        break missingId;
      }

      // The same root is passed twice: once as the private root and once as layout.
      return new FragmentAuthBinding((LinearLayout) rootView, layout, phoneField, nextButton, yandexButton, acceptUserAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
