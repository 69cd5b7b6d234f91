/*
 * Holds the views of the address list screen: a frame layout root with a RecyclerView, a bottom
 * linear layout and a choose button. The constructor and the root field are public, and getRoot
 * returns a plain View. inflate and bind find the three child views and throw NullPointerException
 * on the first one missing.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import ru.dratevik.app.R;

public final class FragmentAddressListBinding implements ViewBinding {
    public final FrameLayout root;

    public final RecyclerView rvAddressList;

    public final LinearLayout llNextStep;

    public final MaterialButton butChoose;

    /**
     * Takes the views as given with no checks, so only an instance from bind is sure to have every
     * field non-null.
     */
    public FragmentAddressListBinding(
            FrameLayout rootView,
            RecyclerView rvAddressList,
            LinearLayout llNextStep,
            MaterialButton butChoose
    ) {
        this.root = rootView;
        this.rvAddressList = rvAddressList;
        this.llNextStep = llNextStep;
        this.butChoose = butChoose;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

  @NonNull
  public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the parent's layout params apply; a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.fragment_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressListBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the error: if rvAddressList is missing, the message names it whatever
    // the state of the other two views.
    missingId: {
      id = R.id.rvAddressList;
      RecyclerView rvAddressList = ViewBindings.findChildViewById(rootView, id);
      if (rvAddressList == null) {
        break missingId;
      }

      id = R.id.llNextStep;
      LinearLayout llNextStep = ViewBindings.findChildViewById(rootView, id);
      if (llNextStep == null) {
        break missingId;
      }

      id = R.id.butChoose;
      MaterialButton butChoose = ViewBindings.findChildViewById(rootView, id);
      if (butChoose == null) {
        break missingId;
      }

      return new FragmentAddressListBinding((FrameLayout) rootView, rvAddressList, llNextStep, butChoose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
