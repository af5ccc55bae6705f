/*
 * Binds the fragment_trip_prompt layout: an image, two lists and two text views under an outer
 * ConstraintLayout. Either inflate overload inflates the layout and then calls bind, which also
 * serves callers that already hold an inflated root. bind checks six child IDs in a fixed order,
 * keeps five of the views in final fields, and throws naming the first view it cannot find.
 */
package com.jalrotia.hcgpc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrotia.hcgpc.R;

public final class FragmentTripPromptBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView10;

  @NonNull
  public final RecyclerView recyclerView11;

  @NonNull
  public final TextView textView344;

  @NonNull
  public final TextView textView345;

  public FragmentTripPromptBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView,
      @NonNull RecyclerView recyclerView10, @NonNull RecyclerView recyclerView11,
      @NonNull TextView textView344, @NonNull TextView textView345) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.recyclerView10 = recyclerView10;
    this.recyclerView11 = recyclerView11;
    this.textView344 = textView344;
    this.textView345 = textView345;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root parent-appropriate layout parameters without
    // attaching it; the explicit addView below attaches it only when requested.
    View root = inflater.inflate(R.layout.fragment_trip_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripPromptBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment precedes its search, so after a break id names the first missing view in
    // this order.
    missingId: {
      id = 2131231036;
      ImageView imageView = ViewBindings.findChildViewById(rootView, 2131231036);
      if (imageView == null) {
        break missingId;
      }

      // This view is only checked for presence: no field keeps it, but its absence still breaks
      // out and is reported.
      id = 2131231780;
      if (ViewBindings.findChildViewById(rootView, 2131231780) == null) {
        break missingId;
      }

      id = 2131231980;
      RecyclerView recyclerView10 = ViewBindings.findChildViewById(rootView, 2131231980);
      if (recyclerView10 == null) {
        break missingId;
      }

      id = 2131231986;
      RecyclerView recyclerView11 = ViewBindings.findChildViewById(rootView, 2131231986);
      if (recyclerView11 == null) {
        break missingId;
      }

      id = 2131232199;
      TextView textView344 = ViewBindings.findChildViewById(rootView, 2131232199);
      if (textView344 == null) {
        break missingId;
      }

      id = 2131232200;
      TextView textView345 = ViewBindings.findChildViewById(rootView, 2131232200);
      if (textView345 == null) {
        break missingId;
      }

      // The cast of the root throws a ClassCastException if the view handed to bind is not a
      // ConstraintLayout.
      return new FragmentTripPromptBinding((ConstraintLayout) rootView, imageView, recyclerView10,
          recyclerView11, textView344, textView345);
    }
    // getResourceName converts the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
