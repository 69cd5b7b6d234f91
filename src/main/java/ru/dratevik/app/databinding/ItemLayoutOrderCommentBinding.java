/*
 * Gives typed access to the views of the item_layout_order_comment layout, a LinearLayout root
 * holding an EditText. Both inflate overloads build the tree and pass it to bind, which finds the
 * EditText and wraps it with the root, so every path shares one lookup and one failure.
 */
package ru.dratevik.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;

public final class ItemLayoutOrderCommentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText commentEditText;

  public ItemLayoutOrderCommentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText commentEditText) {
    this.rootView = rootView;
    this.commentEditText = commentEditText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutOrderCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutOrderCommentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params while the view is left unattached; addView attaches it
    // afterwards, so passing true with a null parent throws here.
    View root = inflater.inflate(R.layout.item_layout_order_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutOrderCommentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the shared error code below, with id still
    // holding the resource it looked for.
    missingId: {
      id = R.id.commentEditText;
      EditText commentEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentEditText == null) {
        break missingId;
      }

      return new ItemLayoutOrderCommentBinding((LinearLayout) rootView, commentEditText);
    }
    // getResourceName returns the full name, for example ru.dratevik.app:id/commentEditText, which
    // ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
