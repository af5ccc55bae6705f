/*
 * Binds the item_travel_guide layout, a ConstraintLayout root, as a ViewBinding. inflate builds
 * the view unattached, adds it to the parent on request, then calls bind. bind checks for arrow,
 * tv_describe and tv_name in that order, throwing at the first one absent. Only then does it cast
 * and wrap the root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrotia.hcgpc.R;

public final class ItemTravelGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemTravelGuideBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTravelGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTravelGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes inflate return the layout's own root instead of the parent; the parent
    // still provides layout params.
    View root = inflater.inflate(R.layout.item_travel_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTravelGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // arrow must be an ImageView and the next two TextViews, because each typed assignment casts
      // the lookup result.
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      // If both tv_describe and tv_name are absent, the message names tv_describe, since it is
      // checked first.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast last, so a wrong root type shows up only once all three children are
      // found.
      return new ItemTravelGuideBinding((ConstraintLayout) rootView);
    }
    // id holds the first failing ID and is turned into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
