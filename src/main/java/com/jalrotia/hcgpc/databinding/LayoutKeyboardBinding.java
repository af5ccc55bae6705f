/*
 * Gives typed access to a LinearLayout holding eighteen key images, keyImage1 to keyImage18. Both
 * inflate methods end in bind, which looks up every image by id. It returns a binding only when
 * all eighteen are found; otherwise it throws, naming the first missing one. The fields are
 * declared in name order (1, then 10 to 18, then 2 to 9). The constructor takes, and bind checks,
 * the images in numeric order, so anyone calling the constructor directly must pass them by
 * number, not by field order.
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

import com.jalrotia.hcgpc.R;

public final class LayoutKeyboardBinding implements ViewBinding {
  /**
   * The root kept as its layout type; getRoot hands back this same object as a plain View.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView keyImage1;

  @NonNull
  public final ImageView keyImage10;

  @NonNull
  public final ImageView keyImage11;

  @NonNull
  public final ImageView keyImage12;

  @NonNull
  public final ImageView keyImage13;

  @NonNull
  public final ImageView keyImage14;

  @NonNull
  public final ImageView keyImage15;

  @NonNull
  public final ImageView keyImage16;

  @NonNull
  public final ImageView keyImage17;

  @NonNull
  public final ImageView keyImage18;

  @NonNull
  public final ImageView keyImage2;

  @NonNull
  public final ImageView keyImage3;

  @NonNull
  public final ImageView keyImage4;

  @NonNull
  public final ImageView keyImage5;

  @NonNull
  public final ImageView keyImage6;

  @NonNull
  public final ImageView keyImage7;

  @NonNull
  public final ImageView keyImage8;

  @NonNull
  public final ImageView keyImage9;

  /**
   * Only stores the references and does no null checks of its own, so a caller that skips bind
   * must supply all nineteen views itself.
   */
  public LayoutKeyboardBinding(@NonNull LinearLayout rootView, @NonNull ImageView keyImage1,
      @NonNull ImageView keyImage2, @NonNull ImageView keyImage3, @NonNull ImageView keyImage4,
      @NonNull ImageView keyImage5, @NonNull ImageView keyImage6, @NonNull ImageView keyImage7,
      @NonNull ImageView keyImage8, @NonNull ImageView keyImage9, @NonNull ImageView keyImage10,
      @NonNull ImageView keyImage11, @NonNull ImageView keyImage12, @NonNull ImageView keyImage13,
      @NonNull ImageView keyImage14, @NonNull ImageView keyImage15, @NonNull ImageView keyImage16,
      @NonNull ImageView keyImage17, @NonNull ImageView keyImage18) {
    this.rootView = rootView;
    this.keyImage1 = keyImage1;
    this.keyImage2 = keyImage2;
    this.keyImage3 = keyImage3;
    this.keyImage4 = keyImage4;
    this.keyImage5 = keyImage5;
    this.keyImage6 = keyImage6;
    this.keyImage7 = keyImage7;
    this.keyImage8 = keyImage8;
    this.keyImage9 = keyImage9;
    this.keyImage10 = keyImage10;
    this.keyImage11 = keyImage11;
    this.keyImage12 = keyImage12;
    this.keyImage13 = keyImage13;
    this.keyImage14 = keyImage14;
    this.keyImage15 = keyImage15;
    this.keyImage16 = keyImage16;
    this.keyImage17 = keyImage17;
    this.keyImage18 = keyImage18;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // This root is what a caller adds to a window or container.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static LayoutKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here and the parent only supplies layout params. Attaching is
    // done below when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in numeric order from 1 to 18 and stops at the first null. So if both
   * keyImage5 and keyImage12 are absent, only keyImage5 is reported.
   */
  @NonNull
  public static LayoutKeyboardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.keyImage1;
      ImageView keyImage1 = ViewBindings.findChildViewById(rootView, id);
      if (keyImage1 == null) {
        break missingId;
      }

      id = R.id.keyImage2;
      ImageView keyImage2 = ViewBindings.findChildViewById(rootView, id);
      if (keyImage2 == null) {
        break missingId;
      }

      id = R.id.keyImage3;
      ImageView keyImage3 = ViewBindings.findChildViewById(rootView, id);
      if (keyImage3 == null) {
        break missingId;
      }

      id = R.id.keyImage4;
      ImageView keyImage4 = ViewBindings.findChildViewById(rootView, id);
      if (keyImage4 == null) {
        break missingId;
      }

      id = R.id.keyImage5;
      ImageView keyImage5 = ViewBindings.findChildViewById(rootView, id);
      if (keyImage5 == null) {
        break missingId;
      }

      id = R.id.keyImage6;
      ImageView keyImage6 = ViewBindings.findChildViewById(rootView, id);
      if (keyImage6 == null) {
        break missingId;
      }

      id = R.id.keyImage7;
      ImageView keyImage7 = ViewBindings.findChildViewById(rootView, id);
      if (keyImage7 == null) {
        break missingId;
      }

      id = R.id.keyImage8;
      ImageView keyImage8 = ViewBindings.findChildViewById(rootView, id);
      if (keyImage8 == null) {
        break missingId;
      }

      id = R.id.keyImage9;
      ImageView keyImage9 = ViewBindings.findChildViewById(rootView, id);
      if (keyImage9 == null) {
        break missingId;
      }

      id = R.id.keyImage10;
      ImageView keyImage10 = ViewBindings.findChildViewById(rootView, id);
      if (keyImage10 == null) {
        break missingId;
      }

      id = R.id.keyImage11;
      ImageView keyImage11 = ViewBindings.findChildViewById(rootView, id);
      if (keyImage11 == null) {
        break missingId;
      }

      id = R.id.keyImage12;
      ImageView keyImage12 = ViewBindings.findChildViewById(rootView, id);
      if (keyImage12 == null) {
        break missingId;
      }

      id = R.id.keyImage13;
      ImageView keyImage13 = ViewBindings.findChildViewById(rootView, id);
      if (keyImage13 == null) {
        break missingId;
      }

      id = R.id.keyImage14;
      ImageView keyImage14 = ViewBindings.findChildViewById(rootView, id);
      if (keyImage14 == null) {
        break missingId;
      }

      id = R.id.keyImage15;
      ImageView keyImage15 = ViewBindings.findChildViewById(rootView, id);
      if (keyImage15 == null) {
        break missingId;
      }

      id = R.id.keyImage16;
      ImageView keyImage16 = ViewBindings.findChildViewById(rootView, id);
      if (keyImage16 == null) {
        break missingId;
      }

      id = R.id.keyImage17;
      ImageView keyImage17 = ViewBindings.findChildViewById(rootView, id);
      if (keyImage17 == null) {
        break missingId;
      }

      id = R.id.keyImage18;
      ImageView keyImage18 = ViewBindings.findChildViewById(rootView, id);
      if (keyImage18 == null) {
        break missingId;
      }

      // Reached only with all eighteen found. The cast requires the layout root to be a
      // LinearLayout; any other root type throws ClassCastException here.
      return new LayoutKeyboardBinding((LinearLayout) rootView, keyImage1, keyImage2, keyImage3,
          keyImage4, keyImage5, keyImage6, keyImage7, keyImage8, keyImage9, keyImage10, keyImage11,
          keyImage12, keyImage13, keyImage14, keyImage15, keyImage16, keyImage17, keyImage18);
    }
    // id still holds the last id tried, which is the missing one. getResourceName turns it into a
    // readable package:id/name string for the message; for example, it ends in id/keyImage7 when
    // keyImage7 is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException thrown at bind time, so no binding with
    // a null field is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
