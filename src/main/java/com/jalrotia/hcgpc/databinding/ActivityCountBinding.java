/*
 * Binds the views of the activity_count layout into public final fields: two TextViews, two
 * HorizontalScrollViews, two ImageViews, a toolbar ConstraintLayout, a RecyclerView and an
 * included keyboard layout. The inflate overloads build the tree and pass its root to bind, and
 * bind can also be called on a tree inflated elsewhere. Lookups run in a fixed order, and the
 * first missing id ends the search with a NullPointerException naming that id, so every field of a
 * returned binding is set.
 */
package com.jalrotia.hcgpc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrotia.hcgpc.R;

public final class ActivityCountBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final HorizontalScrollView horizontalScrollView2;

  @NonNull
  public final ImageView fourthiImage;

  /**
   * Filled from the child with id iv_vioce; the field name does not match that id.
   */
  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final LayoutKeyboardBinding keyboardBinding;

  @NonNull
  public final ConstraintLayout clToolbar;

  /**
   * Same RelativeLayout object as rootView; bind casts the root instead of looking up a child.
   */
  @NonNull
  public final RelativeLayout clCamera;

  @NonNull
  public final RelativeLayout rlError;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityCountBinding(@NonNull RelativeLayout rootView, @NonNull TextView firstText,
      @NonNull TextView fourthText, @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull HorizontalScrollView horizontalScrollView2, @NonNull ImageView fourthiImage,
      @NonNull ImageView secondImage, @NonNull LayoutKeyboardBinding keyboardBinding,
      @NonNull ConstraintLayout clToolbar, @NonNull RelativeLayout clCamera,
      @NonNull RelativeLayout rlError, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.fourthText = fourthText;
    this.horizontalScrollView = horizontalScrollView;
    this.horizontalScrollView2 = horizontalScrollView2;
    this.fourthiImage = fourthiImage;
    this.secondImage = secondImage;
    this.keyboardBinding = keyboardBinding;
    this.clToolbar = clToolbar;
    this.clCamera = clCamera;
    this.rlError = rlError;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here returns the inflated root rather than the parent; with attachToParent
    // true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw below; id keeps the value of the lookup that failed.
    missingId: {
      id = R.id.first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.fourth_text;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.horizontal_scroll_view;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.horizontal_scroll_view2;
      HorizontalScrollView horizontalScrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView2 == null) {
        break missingId;
      }

      id = R.id.fourthi_image;
      ImageView fourthiImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthiImage == null) {
        break missingId;
      }

      id = R.id.iv_vioce;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.keyboard_binding;
      View keyboardBinding = ViewBindings.findChildViewById(rootView, id);
      if (keyboardBinding == null) {
        break missingId;
      }
      // Runs only after the include's root view was found; the nested binding is built from that
      // root.
      LayoutKeyboardBinding binding_keyboardBinding = LayoutKeyboardBinding.bind(keyboardBinding);

      id = R.id.cl_toolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      // Cast of the root; a layout root that is not a RelativeLayout makes bind throw
      // ClassCastException here, after the earlier lookups have already passed.
      RelativeLayout clCamera = (RelativeLayout) rootView;

      id = R.id.rl_error;
      RelativeLayout rlError = ViewBindings.findChildViewById(rootView, id);
      if (rlError == null) {
        break missingId;
      }

      id = R.id.rl_state;
      RelativeLayout rlState = ViewBindings.findChildViewById(rootView, id);
      if (rlState == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Pairs of the same type (two
      // TextViews, two HorizontalScrollViews, two ImageViews, three RelativeLayouts counting the
      // root) would still compile if swapped.
      return new ActivityCountBinding((RelativeLayout) rootView, firstText, fourthText,
          horizontalScrollView, horizontalScrollView2, fourthiImage, secondImage,
          binding_keyboardBinding, clToolbar, clCamera, rlError, recyclerView);
    }
    // For example, if only recycler_view is missing, the message ends with that id's resource name
    // in package:id/recycler_view form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
