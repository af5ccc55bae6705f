/*
 * Binds a layout whose root is a LinearLayout holding one required ImageView. inflate builds the
 * tree from a layout resource and passes it to bind, which finds the image by id or throws an
 * exception naming the missing id.
 */
package com.jalrotia.hcgpc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCompassDescriptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgGray;

  public ActivityCompassDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgGray) {
    this.rootView = rootView;
    this.imgGray = imgGray;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompassDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompassDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. attachToParent true needs a non-null parent for
    // the addView call.
    View root = inflater.inflate(2131427375, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompassDescriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131230829;
      ImageView imgGray = ViewBindings.findChildViewById(rootView, id);
      if (imgGray == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityCompassDescriptionBinding((LinearLayout) rootView, imgGray);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
