/*
 * Holds the views of the chat screen: a constraint layout root with a back button, the chat view,
 * and a state icon and state text. The inflate calls end in bind. bind finds the four views below
 * the root in field order and throws NullPointerException naming the first one absent.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvizo.chat.presentation.ChatView;

import ru.dratevik.app.R;

/**
 * Binding of fragment_calvizo: the chat view under a back button and the connection state.
 */
public final class FragmentCalvizoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so the view with id back_button must be a TextView or a subclass. A Button
   * qualifies, because Button extends TextView.
   */
  @NonNull
  public final TextView backButton;

  @NonNull
  public final ChatView chatView;

  @NonNull
  public final ImageView stateIcon;

  @NonNull
  public final TextView stateText;

  private FragmentCalvizoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView backButton,
      @NonNull ChatView chatView, @NonNull ImageView stateIcon, @NonNull TextView stateText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.chatView = chatView;
    this.stateIcon = stateIcon;
    this.stateText = stateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalvizoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalvizoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent's layout params apply. With attachToParent true the parent
    // must be non-null, as addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_calvizo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalvizoBinding bind(@NonNull View rootView) {
    int id;
    // If both back_button and state_text are missing, the error names back_button, because the
    // break happens at the first null and leaves id there.
    missingId: {
      id = R.id.back_button;
      TextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.chat_view;
      ChatView chatView = ViewBindings.findChildViewById(rootView, id);
      if (chatView == null) {
        break missingId;
      }

      id = R.id.state_icon;
      ImageView stateIcon = ViewBindings.findChildViewById(rootView, id);
      if (stateIcon == null) {
        break missingId;
      }

      id = R.id.state_text;
      TextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new FragmentCalvizoBinding((ConstraintLayout) rootView, backButton, chatView,
          stateIcon, stateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
