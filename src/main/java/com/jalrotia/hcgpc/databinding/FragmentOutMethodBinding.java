/*
 * Binds the fragment_out_method layout, exposing its list view and its outer ConstraintLayout.
 * Both inflate overloads end in bind, which requires three child views in a fixed order and throws
 * naming the first one missing. Only the list is kept; the two text views are checked for presence
 * alone.
 */
package com.jalrotia.hcgpc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrotia.hcgpc.R;

public final class FragmentOutMethodBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView9;

  public FragmentOutMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView9) {
    this.rootView = rootView;
    this.recyclerView9 = recyclerView9;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOutMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOutMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters without attaching; the view is added to it below only on
    // request.
    View root = inflater.inflate(R.layout.fragment_out_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOutMethodBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves the ID of the failing view for the message
    // built after the block.
    missingId: {
      id = 2131231989;
      RecyclerView recyclerView9 = ViewBindings.findChildViewById(rootView, 2131231989);
      if (recyclerView9 == null) {
        break missingId;
      }

      id = 2131232225;
      // The text views are looked up only to require them: neither is passed to the constructor,
      // but either being absent stops the binding.
      TextView textView336 = ViewBindings.findChildViewById(rootView, 2131232225);
      if (textView336 == null) {
        break missingId;
      }

      id = 2131232226;
      TextView textView337 = ViewBindings.findChildViewById(rootView, 2131232226);
      if (textView337 == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root of another type throws a
      // ClassCastException here.
      return new FragmentOutMethodBinding((ConstraintLayout) rootView, recyclerView9);
    }
    // The numeric ID is turned into a resource name so the thrown message identifies which
    // required view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
